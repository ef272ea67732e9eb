package com.renvilia.lib_core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and arithmetic on SimpleDateFormat patterns such as "yyyy-MM-dd".
 */
public class DateUtils {
    /**
     * The order follows Calendar.DAY_OF_WEEK, where SUNDAY is 1, so index 0 is 星期日.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on every call because the class is not thread-safe.
        // Locale.CHINA fixes the month and day names it prints.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Re-formats a date string, e.g. "2000-01-01 13:05:00" from "yyyy-MM-dd HH:mm:ss" to "HH:mm"
     * gives "13:05". A value that does not match fromPattern gives "".
     */
    public static String formatDate(String value, String fromPattern, String toPattern) {
        Date date = parse(value, fromPattern);
        return date == null ? "" : formatDate(date, toPattern);
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * @return the weekday of the date, "星期一" to "星期日"; "" when the date does not parse
     */
    public static String getWeekByDate(String date, String pattern) {
        Date d = parse(date, pattern);
        if (d == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives indexes 0 to 6.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * @return the date as "yyyy-MM-dd"
     */
    public static String getYYMMDD(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * @return the number of days of the current month, 28 to 31
     */
    public static int getCurrentMonthDays() {
        // This gives 29 for February of a leap year.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return the current month as "yyyy-MM"
     */
    public static String getCurrentMonthYYMM() {
        return getCurrentDate("yyyy-MM");
    }

    /**
     * @return the day of the month as two digits, "01" to "31"
     */
    public static String getDayDD(Date date) {
        return formatDate(date, "dd");
    }

    /**
     * Compares two "yyyy-MM-dd" dates.
     *
     * @return true when the first date is the same day as the second or later
     */
    public static boolean isDateOneBigger(String dateOne, String dateTwo) {
        Date one = parse(dateOne, "yyyy-MM-dd");
        Date two = parse(dateTwo, "yyyy-MM-dd");
        // Equal days count as "bigger". If either string does not parse, the result is false.
        return one != null && two != null && !one.before(two);
    }

    /**
     * @param days days to add, negative for earlier dates (-7 gives a week before)
     */
    public static String getDistanceDate(Date date, int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding days rolls over the month and year. For example, day 30 of a 31-day month plus 3
        // gives day 2 of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), pattern);
    }

    private static Date parse(String value, String pattern) {
        try {
            // Parsing is lenient by default, so a month of 13 rolls into the next year instead of
            // failing. Text after the matched pattern is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
