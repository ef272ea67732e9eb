package com.renvilia.lib_core.util;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * @return true for null, "" or only whitespace
     */
    public static boolean isBlank(CharSequence cs) {
        // trim() drops all characters up to a space, so a mix of tabs, newlines and spaces counts
        // as blank.
        return cs == null || cs.toString().trim().length() == 0;
    }

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(CharSequence cs) {
        // Unlike isBlank, a string of spaces is not empty.
        return cs == null || cs.length() == 0;
    }

    /**
     * @return the string, or "" for null
     */
    public static String getStr(String str) {
        return str == null ? "" : str;
    }
}
