package com.dravovel.xlyt.module.user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.pwd.PwdSetActivity;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The seeded user logs in with phone and password on the login screen (or, after a wrong password, by SMS code); a new number gets in by code login; the app then holds the profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The code the stand-in sent to phone once the screen has asked for it (and the send answer has landed). */
    public static String sentCode(String phone) {
        for (int i = 0; i < 50 && BackendStandIn.store().smsCodes.get(phone) == null; i++) {
            AppDriver.settle(100);
        }
        AppDriver.settle(300);
        return BackendStandIn.store().smsCodes.get(phone);
    }

    /** Types the code digit by digit into the code screen's field, which lies over the six boxes; each box shows its digit. */
    public static void typeCode(Activity code, String digits) {
        EditText field = (EditText) AppDriver.shownOnScreen(code.getWindow().getDecorView(), "etHide");
        for (int i = 0; i < digits.length(); i++) {
            View box = AppDriver.shownOnScreen(code.getWindow().getDecorView(), "tvCode" + (i + 1));
            assertTrue("the field covers the boxes", field.getWidth() >= 6 * box.getWidth() && field.getHeight() >= box.getHeight());
            field.append(digits.substring(i, i + 1));
            assertEquals(digits.substring(i, i + 1), ((TextView) box).getText().toString());
        }
    }

    @Test
    public void passwordLoginLoadsTheProfile() {
        AppDriver.login();
        assertTrue(UserInfo.isLogin());
        assertEquals("13800000001", UserInfo.getBase().getPhone());
    }

    /** A wrong password is refused; the screen offers code login, and the code logs the user in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void wrongPasswordIsRefusedAndCodeLoginOffered() {
        AppDriver.app();
        Constants.userBean = null;
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "tvLoginSwitch"));
        screen.findViewById(R.id.tvLoginSwitch).performClick();
        assertNotNull(AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "etPwd"));
        assertNotNull(AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "login_btn"));
        ((TextView) screen.findViewById(R.id.login_user_edit)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.etPwd)).setText("wrong99");
        AppDriver.shownOnScreen(screen.getWindow().getDecorView(), "login_qq").performClick(); // third-party login waits for the terms
        assertEquals("请先阅读并同意相关服务条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.login_btn).performClick();
        AppDriver.settle(1500);
        assertFalse(UserInfo.isLogin());
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("账号或密码错误，试试验证码免密登录吧"));

        BackendStandIn.store().smsCodes.remove("13800000001");
        assertTrue(AppDriver.clickInDialog("tv_ok"));
        Activity code = AppDriver.followStarted(screen);
        assertTrue(code instanceof VerifyCodeActivity);
        typeCode(code, sentCode("13800000001"));
        for (int i = 0; i < 50 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
        assertEquals("13800000001", UserInfo.getBase().getPhone());
    }

    /** A number with no account is sent to code login, which signs it up with no password; it then sets one and logs in with it. */
    @Test
    public void newNumberSignsUpByCodeAndSetsAPassword() {
        AppDriver.app();
        Constants.userBean = null;
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.tvLoginSwitch).performClick();
        ((TextView) screen.findViewById(R.id.login_user_edit)).setText("13900000077");
        ((TextView) screen.findViewById(R.id.etPwd)).setText("any123");
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.login_btn).performClick();
        AppDriver.settle(1500);
        assertTrue(AppDriver.clickInDialog("tv_ok")); // 验证码登录
        Activity code = AppDriver.followStarted(screen);
        typeCode(code, sentCode("13900000077"));
        for (int i = 0; i < 50 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
        assertEquals("13900000077", UserInfo.getBase().getPhone());

        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        assertEquals("设置密码", ((TextView) settings.findViewById(R.id.tvModify)).getText().toString());
        settings.findViewById(R.id.app_set_x).performClick();
        Activity set = AppDriver.followStarted(settings);
        assertTrue(set instanceof PwdSetActivity);
        for (String shown : new String[]{"etPwd", "etPwd2", "tvSubmit"}) {
            assertNotNull(shown, AppDriver.shownOnScreen(set.getWindow().getDecorView(), shown));
        }
        ((TextView) set.findViewById(R.id.etPwd)).setText("new456");
        ((TextView) set.findViewById(R.id.etPwd2)).setText("new456");
        set.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(1000);
        assertEquals("密码设置成功.", ShadowToast.getTextOfLatestToast());

        Constants.userBean = null; // logged out, the new password logs in
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.tvLoginSwitch).performClick();
        ((TextView) again.findViewById(R.id.login_user_edit)).setText("13900000077");
        ((TextView) again.findViewById(R.id.etPwd)).setText("new456");
        ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
        again.findViewById(R.id.login_btn).performClick();
        for (int i = 0; i < 50 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
    }

    /** A code other than the one sent is refused with the server's answer; the user stays logged out. */
    @Test
    public void wrongCodeIsRefused() {
        Activity code = codeLoginScreen();
        ((TextView) code.findViewById(R.id.etHide)).setText(otherThan(sentCode("13800000001")));
        AppDriver.settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.isLogin());
    }

    /** After a wrong code the loading dialog goes away, so the user can clear the boxes, type the sent code and get in. */
    @Test
    public void wrongCodeCanBeRetyped() {
        Activity code = codeLoginScreen();
        String sent = sentCode("13800000001");
        typeCode(code, otherThan(sent));
        AppDriver.settle(1000);
        assertFalse("the loading dialog still covers the screen", DialogUtils.isShowWaitDialog());
        ((TextView) code.findViewById(R.id.etHide)).setText("");
        typeCode(code, sent);
        for (int i = 0; i < 50 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
    }

    /** The code-login screen (type 1011) of the seeded user, logged out, with a fresh code on its way. */
    private static Activity codeLoginScreen() {
        AppDriver.app();
        Constants.userBean = null;
        BackendStandIn.store().smsCodes.remove("13800000001");
        return Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("phone", "13800000001").putExtra("type", "1011")).setup().get();
    }

    /** A code as long as sent that differs from it in its first digit. */
    private static String otherThan(String sent) {
        return sent.charAt(0) == '9' ? "0" + sent.substring(1) : (char) (sent.charAt(0) + 1) + sent.substring(1);
    }
}
