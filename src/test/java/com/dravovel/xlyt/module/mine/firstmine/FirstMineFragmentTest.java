package com.dravovel.xlyt.module.mine.firstmine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.mall.address.MyAddressListActivity;
import com.dravovel.xlyt.module.mall.order.MyOrderActivity;
import com.dravovel.xlyt.module.mall.shoppingCart.ShoppingCartActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" tab shows the logged-in user; a tap on the name opens the profile, and an edited nickname is kept;
 * its mall entries open; its sign-in adds points.
 */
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
        Constants.switchVIP = Constants.switchAudioCreate = true; // as the start sets them from KEY_VIP and KEY_UGC_WORKS
        Constants.switchResourceAudit = 1; // KEY_RESOURCE_AUDIT: 我的审核 only for an audit person, which the listener is not
        String before = UserInfo.getBase().getNickName();
        ActivityController<MainActivitys> controller = Robolectric.buildActivity(MainActivitys.class).setup();
        MainActivitys main = controller.get();
        AppDriver.settle(1500);
        FirstMineFragment mine = mineTab(main);
        assertNotNull(mine);
        assertTrue(AppDriver.visibleTexts(mine.getView()).containsAll(java.util.Arrays.asList("VIP会员", "音频创作", "我的作品")));
        assertFalse(AppDriver.visibleTexts(mine.getView()).contains("我的审核"));
        TextView name = mine.getView().findViewById(R.id.tvTopName);
        assertEquals(before, name.getText().toString());

        name.performClick();
        Activity edit = AppDriver.followStarted(main);
        assertTrue(edit instanceof MyMsgActivity);
        TextView nick = edit.findViewById(R.id.msg_nick_name);
        assertEquals(before, nick.getText().toString());
        nick.setText("小林改名");
        assertNotNull(AppDriver.shownOnScreen(edit.getWindow().getDecorView(), "complete_btn"));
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

    /** The mine tab's 我的购物车, 收货地址 and 我的订单 open the mall's cart, addresses and orders. */
    @Test
    public void mallEntriesOpenCartAddressesAndOrders() {
        AppDriver.login();
        Constants.switchMall = true; // as the start sets it from the server's KEY_MY_MALL switch
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().get();
        AppDriver.settle(1500);
        ListView entries = mineTab(main).getView().findViewById(R.id.listViewModule3);
        assertEquals(ShoppingCartActivity.class.getName(), open(main, entries, "我的购物车"));
        assertEquals(MyAddressListActivity.class.getName(), open(main, entries, "收货地址"));
        assertEquals(MyOrderActivity.class.getName(), open(main, entries, "我的订单"));
    }

    /** The screen an entry of the list opens, by the entry's name. */
    private static String open(MainActivitys main, ListView entries, String name) {
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            if (AppDriver.visibleTexts(row).contains(name)) {
                entries.performItemClick(row, i, i);
                AppDriver.settle(800);
                Intent next = shadowOf(main).getNextStartedActivity();
                return next == null ? null : next.getComponent().getClassName();
            }
        }
        return null;
    }

    /** 签到 on the mine tab signs in within the app once a day; the points shown are the user's own. */
    @Test
    public void signInAddsPointsOnceADay() {
        AppDriver.signUp("13800000049", "sign123"); // a new user: 200 points
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().get();
        AppDriver.settle(1500);
        View mine = mineTab(main).getView();
        assertEquals("200", ((TextView) mine.findViewById(R.id.tvScoreNum)).getText().toString());
        mine.findViewById(R.id.llSign).performClick();
        AppDriver.settle(1000);
        assertNull("left the app to sign in", shadowOf(main).getNextStartedActivity());
        assertEquals("已签到", ((TextView) mine.findViewById(R.id.tvSign)).getText().toString());
        mine.findViewById(R.id.llSign).performClick();
        AppDriver.settle(1000);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        mine.findViewById(R.id.llScore).performClick(); // the points detail
        Activity detail = AppDriver.followStarted(main);
        AppDriver.settle(1500);
        assertEquals(205, UserInfo.getScore());
        assertTrue(AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("签到"));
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

    /** A tap on the address before the region list is kept (the start fetches it) leaves the profile open. */
    @Test
    public void addressTapWithoutRegionsKeepsProfile() {
        AppDriver.login();
        Activity edit = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        edit.findViewById(R.id.msg_addr).performClick();
        AppDriver.settle(300);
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
