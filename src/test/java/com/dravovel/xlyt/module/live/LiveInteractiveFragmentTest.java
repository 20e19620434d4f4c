package com.dravovel.xlyt.module.live;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCInteractiveActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.UgcChatRoomActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live interactive page lists the live columns; tapping a live column's cover opens its chat room. */
@RunWith(RobolectricTestRunner.class)
public class LiveInteractiveFragmentTest {

    @Test
    public void liveColumnsListedAndOpenTheirRoom() {
        Intent intent = new Intent(AppDriver.app(), FCInteractiveActivity.class).putExtra("title", "直播互动");
        Activity page = Robolectric.buildActivity(FCInteractiveActivity.class, intent).setup().get();
        AppDriver.settle(1500);
        ListView list = page.findViewById(R.id.listView);
        List<String> texts = AppDriver.visibleTexts(list);
        assertTrue(texts.contains("早安城市直播间"));
        assertEquals(2, list.getAdapter().getCount()); // the replay column below the fold

        AppDriver.shownOnScreen(page.getWindow().getDecorView(), "img_cover").performClick(); // the first row's cover
        Activity room = AppDriver.followStarted(page);
        assertTrue(room instanceof NewChatRoomActivity);
        assertEquals("6001", room.getIntent().getStringExtra("roomId"));

        // the home's 直播 tab (menu type 9): the live page ranks the anchors by the coins given them
        MainActivitys main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        ViewPager tabs = main.findViewById(R.id.view_pager);
        tabs.setCurrentItem(4);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(((Fragment) tabs.getAdapter().instantiateItem(tabs, 4)).getView()).contains("主播打赏榜"));
    }

    @Test
    public void ugcEntryOpensOneRoom() {
        Intent intent = new Intent(AppDriver.app(), FCInteractiveActivity.class).putExtra("title", "直播互动");
        Activity page = Robolectric.buildActivity(FCInteractiveActivity.class, intent).setup().get();
        AppDriver.settle(1500);
        while (shadowOf(page).getNextStartedActivity() != null) {
        }
        JumpUtil.jumpUGC(page, "201", "9001"); // a UGC entry (type 61) of 城市之声, whose day holds several programmes
        AppDriver.settle(1500);
        int rooms = 0;
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            if (UgcChatRoomActivity.class.getName().equals(next.getComponent().getClassName())) {
                rooms++;
            }
        }
        assertEquals(1, rooms);
    }

    /** A coming video live's row counts down to its start; once the list binds it again, the row it replaced stops counting. */
    @Test
    public void reboundComingVideoRowStopsTheOldCountdown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600000));
        List<LiveInteractiveBean.SectionListBean> sections = new ArrayList<>();
        sections.add(new com.google.gson.Gson().fromJson("{\"uniqueType\": 10, \"sectionName\": \"预告\", \"sectionDetails\": "
                + "[{\"resourceName\": \"Night talk\", \"startTime\": \"" + start + "\"}]}", LiveInteractiveBean.SectionListBean.class));
        ListView list = new ListView(host);
        host.setContentView(list);
        LiveInteractiveAdapter adapter = new LiveInteractiveAdapter(host, sections); // as the live page lists its sections
        list.setAdapter(adapter);
        AppDriver.shownWithText(list, "Night talk"); // laid out: the row is bound
        TextView replaced = list.getChildAt(0).findViewById(R.id.timeleft_txt);
        adapter.notifyDataSetChanged(); // the page's reload binds the row again
        AppDriver.shownWithText(list, "Night talk");
        assertNotSame(replaced, list.getChildAt(0).findViewById(R.id.timeleft_txt));
        replaced.setText("");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("the replaced row still counts down", "", replaced.getText().toString());
    }
}
