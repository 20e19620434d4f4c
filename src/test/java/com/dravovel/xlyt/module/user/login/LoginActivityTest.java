package com.dravovel.xlyt.module.user.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J46: the seeded user logs in with phone and password on the login screen (or, after a wrong password, by SMS code); the app then holds the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginLoadsTheProfile() {
        AppDriver.login();
        assertTrue(UserInfo.isLogin());
        assertEquals("13800000001", UserInfo.getBase().getPhone());
    }

    /** A wrong password is refused; the screen offers code login, and the code logs the user in. */
    @Test
    public void wrongPasswordIsRefusedAndCodeLoginOffered() {
        AppDriver.app();
        Constants.userBean = null;
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.tvLoginSwitch).performClick();
        ((TextView) screen.findViewById(R.id.login_user_edit)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.etPwd)).setText("wrong99");
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.login_btn).performClick();
        AppDriver.settle(1500);
        assertFalse(UserInfo.isLogin());
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("账号或密码错误，试试验证码免密登录吧"));

        assertTrue(AppDriver.clickInDialog("tv_ok"));
        Activity code = AppDriver.followStarted(screen);
        assertTrue(code instanceof VerifyCodeActivity);
        ((TextView) code.findViewById(R.id.etHide)).setText("246810");
        for (int i = 0; i < 50 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
        assertEquals("13800000001", UserInfo.getBase().getPhone());
    }
}
