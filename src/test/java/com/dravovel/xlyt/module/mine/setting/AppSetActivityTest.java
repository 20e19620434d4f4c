package com.dravovel.xlyt.module.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.setting.about.AboutMeActivity;
import com.dravovel.xlyt.module.mine.skins.SkinsCenterActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.solvitor.sdk.util.SPUtils;


import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen of a logged-in user: account security shows the login phone, about shows the version, skins are listed (and still download after 清除缓存), cancellation asks the password, logout ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the lower rows are scrolled to
public class AppSetActivityTest {

    @Test
    public void aboutCancellationCheckAndLogout() {
        // The user agreed to the privacy terms at the start (StartActivity.initAfterAgree): the outside SDKs come up.
        SPUtils.getInstance(AppDriver.app()).putInt("agreePrivate", 1);
        CntCenteApp.getInstance().initThirdSDK();
        AppDriver.login();
        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_logout).getVisibility());

        // Account security shows how the account logs in.
        shown(settings, "top_view").performClick();
        Activity security = AppDriver.followStarted(settings);
        assertTrue(security instanceof AccountBindActivity);
        assertEquals("手机号", ((TextView) security.findViewById(R.id.tvType1)).getText().toString());
        assertEquals("13800000001", ((TextView) security.findViewById(R.id.tvName1)).getText().toString());

        shown(settings, "app_set_about").performClick();
        Activity about = AppDriver.followStarted(settings);
        assertTrue(about instanceof AboutMeActivity);
        assertEquals("喜欢听 V6.5.0", ((TextView) about.findViewById(R.id.tvAbout)).getText().toString());

        // The skin centre (a "mine" grid entry) lists the built-in skin and the server's skins.
        JumpUtil.jumpMine(settings, 29, new HashMap<>());
        Activity skins = AppDriver.followStarted(settings);
        assertTrue(skins instanceof SkinsCenterActivity);
        AppDriver.settle(800);
        RecyclerView skinList = skins.findViewById(R.id.skin_rv);
        assertTrue(skinList.getAdapter().getItemCount() > 1);
        assertNotNull(AppDriver.shownOnScreen(skins.getWindow().getDecorView(), "skin_pic")); // each entry its picture over its name and button
        // A server skin downloads from the address the list gives; its button then offers to use it.
        skinList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        skinList.layout(0, 0, 1080, skinList.getMeasuredHeight());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TextView download = skinList.getChildAt(1).findViewById(R.id.skin_bt);
        assertEquals("下载", download.getText().toString());
        download.performClick();
        AppDriver.settle(1500);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        skinList.layout(0, 0, 1080, skinList.getMeasuredHeight());
        assertEquals("使用", ((TextView) skinList.getChildAt(1).findViewById(R.id.skin_bt)).getText().toString());
        // After 清除缓存 (which takes the skins folder with it) another skin still downloads and applies.
        shown(settings, "app_set_q").performClick();
        skinList.getChildAt(2).findViewById(R.id.skin_bt).performClick();
        AppDriver.settle(1500);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        skinList.layout(0, 0, 1080, skinList.getMeasuredHeight());
        skinList.getChildAt(2).findViewById(R.id.skin_bt).performClick();
        AppDriver.settle(800);
        assertEquals("主题变更成功", ShadowToast.getTextOfLatestToast());

        // Account cancellation opens only after the account's own password.
        shown(settings, "app_set_signout").performClick();
        Activity pwd = AppDriver.followStarted(settings);
        assertTrue(pwd instanceof UserSignOutPwdActivity);
        ((TextView) pwd.findViewById(R.id.etPwd)).setText("wrong123");
        org.junit.Assert.assertNotNull(AppDriver.shownOnScreen(pwd.getWindow().getDecorView(), "tvSubmit"));
        pwd.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(800);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());
        ((TextView) pwd.findViewById(R.id.etPwd)).setText("demo123");
        pwd.findViewById(R.id.tvSubmit).performClick();
        AppDriver.settle(800);
        assertTrue(AppDriver.followStarted(pwd) instanceof UserSignOutActivity);

        shown(settings, "tv_logout").performClick();
        assertTrue(AppDriver.clickInDialog("tv_ok"));
        AppDriver.settle(300);
        assertFalse(UserInfo.isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }

    /** The settings row as a finger finds it: scrolled into view, then shown, sized and on the screen. */
    private static View shown(Activity settings, String id) {
        View root = settings.getWindow().getDecorView();
        if (AppDriver.shownOnScreen(root, id) == null) {
            View row = settings.findViewById(settings.getResources().getIdentifier(id, "id", settings.getPackageName()));
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        }
        View row = AppDriver.shownOnScreen(root, id);
        assertNotNull(id + " is not on the screen", row);
        return row;
    }
}
