package com.dravovel.xlyt.module.mine.pwd;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.module.user.login.LoginActivityTest;
import com.dravovel.xlyt.module.user.login.VerifyCodeActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A user who forgot the password sets a new one by SMS code, logs in with it, then changes it back in settings. */
@RunWith(RobolectricTestRunner.class)
public class PwdForgetPhoneActivityTest {

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the outcome instead of asserting it, so callers can check that a password fails as
     * well as that one works; it polls for about four seconds at most.
     */
    private static boolean loginWith(String pwd) {
        Constants.userBean = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvLoginSwitch).performClick();
        type(login, R.id.login_user_edit, "13800000001");
        type(login, R.id.etPwd, pwd);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        for (int i = 0; i < 40 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        return UserInfo.isLogin();
    }

    @Test
    public void forgetSetThenModify() {
        AppDriver.app();
        Constants.userBean = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvLoginSwitch).performClick();
        login.findViewById(R.id.right_txt).performClick();
        Activity phone = AppDriver.followStarted(login);
        assertTrue(phone instanceof PwdForgetPhoneActivity);
        type(phone, R.id.etPhone, "13800000001");
        // Clears any code stored for this phone before the request, so the code looked up below
        // comes from this request and not one left by another test.
        BackendStandIn.store().smsCodes.remove("13800000001");
        assertNotNull(AppDriver.shownOnScreen(phone.getWindow().getDecorView(), "btn"));
        phone.findViewById(R.id.btn).performClick();
        AppDriver.settle(800);
        Activity code = AppDriver.followStarted(phone);
        assertTrue(code instanceof VerifyCodeActivity);
        LoginActivityTest.typeCode(code, LoginActivityTest.sentCode("13800000001"));
        AppDriver.settle(800);
        Activity set = AppDriver.followStarted(code);
        assertTrue(set instanceof PwdForgetSetActivity);
        assertNotNull(AppDriver.shownOnScreen(set.getWindow().getDecorView(), "etPwd"));
        type(set, R.id.etPwd, "newpass48");
        AppDriver.shownOnScreen(set.getWindow().getDecorView(), "tvSubmit").performClick();
        AppDriver.settle(800);
        // A finishing set screen is the sign that the new password was accepted.
        assertTrue(set.isFinishing());

        // demo123 was the account's password before the reset.
        assertFalse("the old password no longer works", loginWith("demo123"));
        assertTrue(loginWith("newpass48"));

        // Settings → change password: a wrong old password is refused, the right one changes it.
        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        assertEquals("修改密码", ((TextView) settings.findViewById(R.id.tvModify)).getText().toString());
        settings.findViewById(R.id.app_set_x).performClick();
        Activity modify = AppDriver.followStarted(settings);
        assertTrue(modify instanceof PwdModifyActivity);
        for (String shown : new String[]{"etPwd1", "etPwd2", "etPwd3", "tvSubmit"}) {
            assertNotNull(shown, AppDriver.shownOnScreen(modify.getWindow().getDecorView(), shown));
        }
        // A wrong old password with matching new fields; the refusal is expected to keep the
        // screen open.
        type(modify, R.id.etPwd1, "notmine1");
        type(modify, R.id.etPwd2, "demo123");
        type(modify, R.id.etPwd3, "demo123");
        modify.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(800);
        assertFalse(modify.isFinishing());
        // Only the old-password field is retyped; the two new fields keep demo123 from before.
        type(modify, R.id.etPwd1, "newpass48");
        modify.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(800);
        assertEquals("密码设置成功.", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        // Confirms that demo123 works again, so the account ends with the password it started
        // with.
        assertTrue(loginWith("demo123"));
    }

    /** A new password shorter than six characters is refused before anything is sent. */
    @Test
    public void shortNewPasswordRefused() {
        AppDriver.app();
        // Opens the set screen directly with phone and code extras, skipping the SMS steps; the
        // code does not matter because the short password is refused before anything is sent.
        Activity set = Robolectric.buildActivity(PwdForgetSetActivity.class,
                new Intent().putExtra("phone", "13800000001").putExtra("code", "112233")).setup().get();
        type(set, R.id.etPwd, "abc");
        set.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(300);
        // The expected toast is the rule_pwd string resource, read from the activity's own
        // resources.
        assertEquals(set.getString(R.string.rule_pwd), ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
    }
}
