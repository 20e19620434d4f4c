package com.dravovel.xlyt.module.mine.firstmine;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.mine.mymsg.MyMsgActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J49: the "mine" tab shows the logged-in user; a tap on the name opens the profile, and an edited nickname is kept. */
@RunWith(RobolectricTestRunner.class)
public class FirstMineFragmentTest {

    /** The "mine" tab page of the main screen (the stand-in's menu has one of type 1). */
    public static FirstMineFragment mineTab(MainActivitys main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstMineFragment) {
                return (FirstMineFragment) f;
            }
        }
        return null;
    }

    private static String serverNickName(Activity a) {
        Await<UserBean> user = new Await<>();
        new UserApi().getUserInfo(a, UserInfo.getAppUserId(), new AppCallBack<UserBean>(a) {
            @Override
            public void onResultOk(UserBean result) {
                user.set(result);
            }
        });
        return user.get(10000).getCon().getBaseInfo().getNickName();
    }

    @Test
    public void mineShowsUserAndProfileEditIsKept() {
        AppDriver.login();
        String before = UserInfo.getBase().getNickName();
        ActivityController<MainActivitys> controller = Robolectric.buildActivity(MainActivitys.class).setup();
        MainActivitys main = controller.get();
        AppDriver.settle(1500);
        FirstMineFragment mine = mineTab(main);
        assertNotNull(mine);
        TextView name = mine.getView().findViewById(R.id.tvTopName);
        assertEquals(before, name.getText().toString());

        name.performClick();
        Activity edit = AppDriver.followStarted(main);
        assertTrue(edit instanceof MyMsgActivity);
        TextView nick = edit.findViewById(R.id.msg_nick_name);
        assertEquals(before, nick.getText().toString());
        nick.setText("小林改名");
        edit.findViewById(R.id.complete_btn).performClick();
        AppDriver.settle(1000);
        assertTrue(edit.isFinishing());
        try {
            assertEquals("小林改名", serverNickName(main));
            controller.pause().resume();
            assertEquals("小林改名", name.getText().toString());
        } finally {
            // Put the seeded user's name back for the other tests.
            Activity again = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
            ((TextView) again.findViewById(R.id.msg_nick_name)).setText(before);
            again.findViewById(R.id.complete_btn).performClick();
            AppDriver.settle(800);
        }
    }

    /** A blank nickname is refused and nothing is sent. */
    @Test
    public void blankNickNameRefused() {
        AppDriver.login();
        Activity edit = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.msg_nick_name)).setText("   ");
        edit.findViewById(R.id.complete_btn).performClick();
        AppDriver.settle(500);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** The settings button shows at the top of the mine tab and opens the settings. */
    @Test
    public void settingsButtonOpensSettings() {
        AppDriver.login();
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(1500);
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.recyclerView);
        menu.getChildAt(main.fragmentss.indexOf(mineTab(main))).findViewById(R.id.rlTab).performClick(); // the bottom tab 我的
        android.view.View setting = AppDriver.shownOnScreen(main.getWindow().getDecorView(), "ivSetting");
        assertNotNull("settings button not shown", setting);
        setting.performClick();
        assertTrue(AppDriver.followStarted(main) instanceof com.dravovel.xlyt.module.mine.setting.AppSetActivity);
    }
}
