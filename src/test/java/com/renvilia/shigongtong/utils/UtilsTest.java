/*
 * Unit tests for the phone, SMS-code and password checks in Utils, each with one passing value and
 * failures for null, empty, wrong length or wrong characters.
 */
package com.renvilia.shigongtong.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input checks the account screens rely on. */
public class UtilsTest {

    @Test
    public void phoneIsAnElevenDigitMobileNumberAndNullIsRefused() {
        assertTrue(Utils.checkPhone("13812345678"));
        assertFalse(Utils.checkPhone(null));
        assertFalse(Utils.checkPhone(""));
        assertFalse(Utils.checkPhone("1381234567"));
        // Eleven digits, but a leading 2 is refused.
        assertFalse(Utils.checkPhone("23812345678"));
        assertFalse(Utils.checkPhone("1381234567a"));
    }

    @Test
    public void codeIsSixDigits() {
        assertTrue(Utils.checkCode("123456"));
        assertFalse(Utils.checkCode("12345"));
        assertFalse(Utils.checkCode("12345a"));
        assertFalse(Utils.checkCode(null));
    }

    @Test
    public void passwordIsEightToSixteenLettersAndDigitsMixed() {
        assertTrue(Utils.checkPassword("abc12345"));
        assertFalse(Utils.checkPassword("abc1234"));
        // Digits only, then letters only: each is refused, since both kinds are needed.
        assertFalse(Utils.checkPassword("12345678"));
        assertFalse(Utils.checkPassword("abcdefgh"));
        // Seventeen characters, one over the limit of sixteen.
        assertFalse(Utils.checkPassword("abc12345abc123456"));
        assertFalse(Utils.checkPassword(null));
    }
}
