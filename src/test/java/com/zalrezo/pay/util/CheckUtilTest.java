package com.zalrezo.pay.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckUtilTest {

    @Test
    public void accountAndPasswordRules() {
        // 账号只能是6-20位字母、数字或中文
        assertTrue(CheckUtil.checkUserNameValid("player01"));
        // "pl_01" breaks both rules: it has 5 characters and an underscore.
        assertFalse(CheckUtil.checkUserNameValid("pl_01"));
        // 密码长度为6-29位
        assertTrue(CheckUtil.checkpwdValid("abc123"));
        // 5 characters, one under the minimum of 6.
        assertFalse(CheckUtil.checkpwdValid("abc12"));
    }

    @Test
    public void phoneAndEmailRules() {
        assertTrue(CheckUtil.isPhoneNumberValid("13812345678"));
        // 10 digits, one short of 11.
        assertFalse(CheckUtil.isPhoneNumberValid("1381234567"));
        assertTrue(CheckUtil.checkEmailValid("player@example.com"));
        assertFalse(CheckUtil.checkEmailValid("player.example.com"));
    }
}
