/*
 * Plain JUnit tests of DateUtils: formatting, parsing, weekday names, the current-month helpers,
 * comparison and day offsets. All dates are built in the default time zone.
 */
package com.renvilia.lib_core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;

/** The date rules of the sign-in, statistics and work screens. */
public class DateUtilsTest {

    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds; the month is given 1-based and converted to
        // Calendar's 0-based month.
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    @Test
    public void formatsDatesAndRewritesPatterns() {
        Date d = date(2024, 3, 5, 13, 7);
        assertEquals("2024-03-05", DateUtils.formatDate(d, "yyyy-MM-dd"));
        assertEquals("13:07", DateUtils.formatDate(d.getTime(), "HH:mm"));
        assertEquals("03月05日", DateUtils.formatDate(d, "MM月dd日"));
        assertEquals("2024-03-05", DateUtils.getYYMMDD(d));
        assertEquals("05", DateUtils.getDayDD(d));
        assertEquals("13:05", DateUtils.formatDate("2000-01-01 13:05:00", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // A source string that does not match the source pattern yields an empty string instead of
        // an exception.
        assertEquals("", DateUtils.formatDate("13:05", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        assertEquals("星期一", DateUtils.getWeekByDate("2024-05-06", "yyyy-MM-dd"));
        // Sunday is the end of the week that starts on Monday the 6th.
        assertEquals("星期日", DateUtils.getWeekByDate("2024-05-12", "yyyy-MM-dd"));
    }

    @Test
    public void currentMonthDaysAndMonth() {
        LocalDate today = LocalDate.now();
        assertEquals(today.lengthOfMonth(), DateUtils.getCurrentMonthDays());
        assertEquals(String.format("%04d-%02d", today.getYear(), today.getMonthValue()), DateUtils.getCurrentMonthYYMM());
        assertEquals(today.toString(), DateUtils.getCurrentDate("yyyy-MM-dd"));
    }

    @Test
    public void comparesDatesAndCountsDaysAcrossMonths() {
        assertTrue(DateUtils.isDateOneBigger("2024-03-02", "2024-02-28"));
        // Equal dates count as bigger.
        assertTrue(DateUtils.isDateOneBigger("2024-03-02", "2024-03-02"));
        assertFalse(DateUtils.isDateOneBigger("2024-02-28", "2024-03-02"));
        // Seven days back from 5 March 2024 crosses a leap February: five days reach 29 February
        // and two more reach the 27th.
        assertEquals("2024-02-27", DateUtils.getDistanceDate(date(2024, 3, 5, 0, 0), -7, "yyyy-MM-dd"));
        // Adding seven days to 26 December rolls over both the month and the year.
        assertEquals("2025-01-02", DateUtils.getDistanceDate(date(2024, 12, 26, 0, 0), 7, "yyyy-MM-dd"));
    }
}
