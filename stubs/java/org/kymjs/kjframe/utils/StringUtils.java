// Stand-in for KJFrameForAndroid's org.kymjs.kjframe.utils.StringUtils: friendlyTime, a date as a short relative text.
package org.kymjs.kjframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") to "刚刚", "N分钟前", "N小时前" (today), "昨天", "前天", "N天前" (within
     * a week), else the date; a text that is no such date comes back as it is.
     */
    public static String friendlyTime(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        Date date = parse(dateStr, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = parse(dateStr, "yyyy-MM-dd");
        }
        if (date == null) {
            return dateStr;
        }
        long now = System.currentTimeMillis();
        long minutes = (now - date.getTime()) / 60000;
        int days = daysBetween(date.getTime(), now);
        if (days == 0 && minutes >= 0) {
            if (minutes < 1) {
                return "刚刚";
            }
            return minutes < 60 ? minutes + "分钟前" : (minutes / 60) + "小时前";
        }
        if (days == 1) {
            return "昨天";
        }
        if (days == 2) {
            return "前天";
        }
        if (days > 2 && days <= 7) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Calendar days from the day of {@code from} to the day of {@code to}. */
    private static int daysBetween(long from, long to) {
        return (int) ((startOfDay(to) - startOfDay(from) + 3600000L) / 86400000L);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
