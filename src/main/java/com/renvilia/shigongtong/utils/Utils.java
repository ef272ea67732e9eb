package com.renvilia.shigongtong.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Input checks for the account screens, and dp to px.
 */
public class Utils {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean checkPhone(String phone) {
        // The second digit must be 3 to 9, so "12012345678" fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 短信验证码：6 位数字
     */
    public static boolean checkCode(String code) {
        return code != null && code.matches("^\\d{6}$");
    }

    /**
     * 密码：8-16 位，字母和数字组合
     */
    public static boolean checkPassword(String password) {
        // The lookaheads refuse passwords of all digits or all letters: "abcd1234" passes,
        // "12345678" fails.
        return password != null && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    }

    public static float dp2px(Context context, float dp) {
        // Example: 16dp at density 2.0 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
