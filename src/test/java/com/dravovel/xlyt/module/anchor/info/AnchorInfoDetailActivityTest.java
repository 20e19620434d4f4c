/*
 * Follows and unfollows anchor 7001 through its page and checks the followed-anchors list, the
 * follow icon's drawable resource and the toasts after each step. The first test also taps the 直播
 * tab's comment bar and shrinks the content view to check that the reply bar replaces it. The
 * second test follows 7002 through AnchorListApi, then taps unfollow in the list once inside
 * AppDriver.offline and once after, expecting the second tap to succeed.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the followed-anchors list a user opens an anchor's page, follows the anchor, and finds it in the list. */
@RunWith(RobolectricTestRunner.class)
public class AnchorInfoDetailActivityTest {

    /**
     * Each call builds a new list screen and waits 800 ms, so later checks read a newly created
     * list rather than the first one.
     */
    private MyFollowAnchorActivity followList() {
        MyFollowAnchorActivity list = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        AppDriver.settle(800);
        return list;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the keyboard check below measures the content against it
    public void followAnchorFromItsPage() {
        AppDriver.login();
        MyFollowAnchorActivity list = followList();
        // Baseline: 7001 must be absent before the follow, so its later presence shows that the
        // tap added it.
        assertFalse(AppDriver.visibleTexts(list.findViewById(R.id.list_view_anchor)).contains("主播 7001"));

        JumpUtil.jumpAnchorDetail(list, "7001", "");
        Activity page = AppDriver.followStarted(list);
        assertTrue(page instanceof AnchorInfoDetailActivity);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(page.getWindow().getDecorView()).contains("主播 7001的专区"));

        android.widget.ImageView follow = (android.widget.ImageView) AppDriver.shownOnScreen(page.getWindow().getDecorView(), "follow_img");
        // The follow state is shown only as an image, so the drawable's resource id is compared.
        assertEquals(R.drawable.anchor_default_unfollow, org.robolectric.Shadows.shadowOf(follow.getDrawable()).getCreatedFromResId()); // its picture reads +关注
        AppDriver.fingerTap(follow);
        AppDriver.settle(800);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.anchor_default_follow, org.robolectric.Shadows.shadowOf(follow.getDrawable()).getCreatedFromResId()); // now 已关注
        List<String> followed = AppDriver.visibleTexts(followList().findViewById(R.id.list_view_anchor));
        assertTrue(followed.contains("主播 7001"));
        // The fans text on the anchor page plus 粉丝 must equal a text in the list, tying the counts
        // on the two screens together.
        assertTrue(followed.contains(((TextView) page.findViewById(R.id.tv_anchor_fans_num)).getText() + "粉丝")); // the fans its page shows

        // the 直播 tab at the foot: one bar, 写评论, opens the comment writer; with the keyboard up the reply bar takes its place
        View decor = page.getWindow().getDecorView();
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "rl_tab_live"));
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "comment_layout"));
        // Only the class name's suffix is checked, without importing ReplyActivity.
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith(".ReplyActivity"));
        View content = decor.findViewById(android.R.id.content);
        // Laying the content out 1000 px tall against the 1920 px screen set by the Config
        // qualifiers, then dispatching a global layout, leaves 920 px to the keyboard; the page
        // must then hide comment_layout and show tv_send.
        content.layout(0, 0, 1080, 1000);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNull(AppDriver.shownOnScreen(decor, "comment_layout"));
        assertNotNull(AppDriver.shownOnScreen(decor, "tv_send"));

        // a second tap unfollows
        page.findViewById(R.id.follow_img).performClick();
        AppDriver.settle(800);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // A freshly built list must no longer show 主播 7001.
        assertFalse(AppDriver.visibleTexts(followList().findViewById(R.id.list_view_anchor)).contains("主播 7001"));
    }

    /** An unfollow tapped in the list while the phone is offline fails; back online, the next tap unfollows. */
    @Test
    public void unfollowAfterAFailedOne() {
        AppDriver.login();
        // The follow is made directly through the API and given 800 ms, so the list opens with
        // 7002 already in it.
        new AnchorListApi().followAnchor(AppDriver.app(), "7002", "1", UserInfo.getBase().getAppUserId(), new AppCallBack(AppDriver.app()));
        AppDriver.settle(800);
        MyFollowAnchorActivity list = followList();
        // The view is found once and reused, so the row must still be there to take the second tap
        // after the failed one.
        View unlike = AppDriver.shownOnScreen(list.getWindow().getDecorView(), "tv_unlike");
        AppDriver.offline(() -> {
            unlike.performClick();
            AppDriver.settle(800);
        });
        unlike.performClick();
        AppDriver.settle(800);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // The same list instance is checked, so the row must be removed in place without reopening
        // the screen.
        assertFalse(AppDriver.visibleTexts(list.findViewById(R.id.list_view_anchor)).contains("主播 7002"));
    }
}
