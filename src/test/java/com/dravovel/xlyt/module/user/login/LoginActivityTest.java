package com.dravovel.xlyt.module.user.login;

import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J46: the seeded user logs in with phone and password on the login screen; the app then holds the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginLoadsTheProfile() {
        AppDriver.login();
        assertTrue(UserInfo.isLogin());
        assertEquals("13800000001", UserInfo.getBase().getPhone());
    }
}
