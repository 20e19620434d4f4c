package com.dravovel.xlyt.module.mine.shoppingCar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.mine.subscribe.MySubscribeActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An album the user bought and subscribed to shows under "my purchases" (with its expiry) and "my subscriptions" (with its
 * latest song), and a subscribed column with its anchors, opening its live room; a song favourited on its page under "my favourites". */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarMainActivityTest {

    @Test
    public void boughtAndSubscribedAlbumIsListed() {
        AppDriver.login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Await<ReplyResultBean> paid = new Await<>();
        new AlbumApi().payAlbum(from, "20", UserInfo.getBase().getAppUserId(), "7004", "6", new AppCallBack<ReplyResultBean>(from) {
            @Override
            public void onResultOk(ReplyResultBean bean) {
                paid.set(bean);
            }
        });
        assertEquals(1, paid.get(10000).getRt());
        subscribe(from, "7004", "3"); // the album
        subscribe(from, "6001", "8"); // the column of live room 6001

        JumpUtil.jumpMine(from, 15, new HashMap<>());
        Activity purchases = AppDriver.followStarted(from);
        assertEquals(ShoppingCarMainActivity.class, purchases.getClass());
        AppDriver.settle(1500);
        List<String> bought = AppDriver.visibleTexts(purchases.getWindow().getDecorView());
        assertTrue(bought.contains("城南旧事"));
        assertTrue(bought.toString(), bought.contains("有效期至：" + LocalDate.now().plusMonths(6))); // bought for 6 months

        // the album with its latest song, the column with its anchors; the column's row opens its live room
        Activity mine = Robolectric.buildActivity(MySubscribeActivity.class).setup().get();
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("城南旧事") && texts.contains("更新至： 第三集 兰姨娘"));
        assertNotNull(AppDriver.shownOnScreen(mine.getWindow().getDecorView(), "img_cover")); // the cover beside the album's name
        assertTrue(texts.toString(), texts.contains("早安城市") && texts.contains("主播：主播 7001"));
        ViewPager tabs = mine.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1); // 栏目
        AppDriver.settle(300);
        View columns = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 1)).getView();
        AppDriver.shownOnScreen(mine.getWindow().getDecorView(), "list_view");
        ((ListView) columns.findViewById(R.id.list_view)).getChildAt(0).performClick();
        Intent room = shadowOf(mine).getNextStartedActivity();
        assertEquals(NewChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("6001", room.getStringExtra("columnId"));

        // a song favourited on its page is listed under 我的收藏 → 单曲
        AppDriver.signUp("13800000046", "demo123"); // a new listener: other tests may have made 7301 the seeded user's favourite
        Robolectric.buildService(XlPlayerService.class).create();
        JumpUtil.jumpSong(from, "7301");
        Activity song = AppDriver.followStarted(from);
        AppDriver.settle(1500);
        AppDriver.shownOnScreen(song.getWindow().getDecorView(), "play_song_favourite").performClick();
        AppDriver.settle(800);
        JumpUtil.jumpMine(from, 2, new HashMap<>());
        Activity favourites = AppDriver.followStarted(from);
        AppDriver.settle(1500);
        AppDriver.fingerTap(AppDriver.shownWithText(favourites.getWindow().getDecorView(), "单曲"));
        // once the start has turned 短音频 on, 单曲 is the second page: the pager's turn to it ends, as a drawn frame ends it (nothing draws here)
        ((ViewPager) favourites.findViewById(R.id.view_pager)).computeScroll();
        assertNotNull(AppDriver.shownWithText(favourites.getWindow().getDecorView(), "第一集 老街"));
        assertNull(AppDriver.shownWithText(favourites.getWindow().getDecorView(), "暂无数据")); // no empty notice under it
    }

    private static void subscribe(Activity from, String id, String type) {
        Await<AppBaseBean> subscribed = new Await<>();
        new SubscribeApi().addSubscribe(from, id, type, new AppCallBack<AppBaseBean>(from) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                subscribed.set(bean);
            }
        });
        assertEquals(1, subscribed.get(10000).getRt());
    }
}
