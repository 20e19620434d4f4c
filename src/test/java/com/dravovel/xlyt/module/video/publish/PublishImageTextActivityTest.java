/*
 * Publishes into live 5001 through JumpUtil's publish routes and reads the result back from
 * LiveInteractiveApi's image-text list. openPublish logs in as an anchor, turns the audit switch
 * off and follows the started publish page; liveItems fetches the list, and liveTexts reduces it
 * to item texts. The text test types, publishes, and finds the item both in the list and in the
 * live page's image-text tab, then pins it and checks that it comes first. The empty-text test
 * counts the list before and after a refused publish, and the video test publishes a given video
 * and cover. Constants.switchNewsLiveAudit is global state that every publishing path sets.
 */
package com.dravovel.xlyt.module.video.publish;

import android.app.Activity;
import android.widget.EditText;

import com.dravovel.xlyt.Api.live.ImageTextLiveListBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.custom.MsgImageTextLiveInfo;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An anchor publishes an image-text or a video item into a video live; it is then in the live's image-text list. */
@RunWith(RobolectricTestRunner.class)
public class PublishImageTextActivityTest {

    private Activity openPublish() {
        AppDriver.login("13800000002", "demo123"); // the anchor 7001, one of live 5001's anchors
        com.dravovel.xlyt.constant.Constants.switchNewsLiveAudit = 0; // a start that has not read the live image-text audit switch: published directly
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is opened for live 5001, the same live that liveItems reads back.
        JumpUtil.jumpPublishImageText(host, "room-5001", "5001");
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof PublishImageTextActivity);
        return page;
    }

    private List<MsgImageTextLiveInfo> liveItems() {
        Await<ImageTextLiveListBean> answer = new Await<>();
        // The callback stores the list answer in the Await, which the return line reads with a
        // limit of 10000.
        new LiveInteractiveApi().graphicLiveList(AppDriver.app(), "5001", new AppCallBack<ImageTextLiveListBean>(AppDriver.app(), true) {
            @Override
            public void onResultOk(ImageTextLiveListBean result) {
                answer.set(result);
            }
        });
        return answer.get(10000).getCon();
    }

    private List<String> liveTexts() {
        List<String> out = new ArrayList<>();
        for (MsgImageTextLiveInfo i : liveItems()) {
            out.add(i.getContentText());
        }
        return out;
    }

    /** A video item (a title, its video and cover, no text) is taken and listed as a video. */
    @Test
    public void videoItemIsInTheLiveList() {
        // This test logs in with the default account, not with the anchor that openPublish uses.
        AppDriver.login();
        com.dravovel.xlyt.constant.Constants.switchNewsLiveAudit = 0;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The video URL doubles as the key that finds the published item in the list below.
        String video = AppDriver.server() + "/media/bridge-5001.mp4";
        JumpUtil.jumpPublishVideoEdit(host, "room-5001", "5001", "", video, AppDriver.server() + "/img/bridge-5001.png", "Bridge at dusk");
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof PublishVideoActivity);
        page.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1500);
        assertEquals("图文发布成功", ShadowToast.getTextOfLatestToast());
        // findFirst().get() throws NoSuchElementException if no listed item carries this video
        // URL.
        MsgImageTextLiveInfo item = liveItems().stream().filter(i -> video.equals(i.getVideoUrl())).findFirst().get(); // after a pinned one, if any
        assertEquals(1, item.getVideoInfoNewsType());
    }

    @Test
    public void publishedItemIsInTheLiveList() {
        Activity page = openPublish();
        android.view.View decor = page.getWindow().getDecorView();
        EditText field = (EditText) AppDriver.shownOnScreen(decor, "et_image_text_content"); // a field that says what it takes
        assertEquals("请输入文字内容", field.getHint().toString());
        assertTrue(field.getWidth() == 1080 && field.getHeight() > 3 * field.getLineHeight()); // full width, a few lines high
        AppDriver.fingerTap(field);
        field.setText("The bridge reopens at noon.");
        // The counter shows typed characters over the 1000 allowed: "The bridge reopens at noon."
        // is 27 characters counting spaces and the full stop, hence "27/1000".
        assertEquals("27/1000", ((android.widget.TextView) AppDriver.shownOnScreen(decor, "tv_image_text_remains")).getText().toString());
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "right_txt"));
        AppDriver.settle(1500);
        assertEquals("图文发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish finishes the page, so isFinishing is already true right after the
        // toast.
        assertTrue(page.isFinishing());
        assertTrue(liveTexts().contains("The bridge reopens at noon."));

        // The live's image-text tab lists it with its time, and offers its anchor the publish button.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpVideo(host, 11, "5001");
        Activity live = AppDriver.followStarted(host);
        AppDriver.settle(2000);
        android.view.View tab = null;
        // Scans every fragment of the live page and keeps the last ImageTextLiveFragment found; if
        // none is present, tab stays null.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) live).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dravovel.xlyt.module.video.ImageTextLiveFragment) tab = f.getView();
        }
        List<String> shown = AppDriver.visibleTexts(tab);
        // The shown texts are the failure message, and "刚刚" is the relative time shown for an item
        // that was just published.
        assertTrue(shown.toString(), shown.contains("The bridge reopens at noon.") && shown.contains("刚刚"));
        assertEquals(android.view.View.VISIBLE, tab.findViewById(R.id.iv_publish).getVisibility());

        // Its anchor pins it (置顶): the live's list keeps it pinned, first.
        AppDriver.fingerTap(AppDriver.shownOnScreen(live.getWindow().getDecorView(), "tv_top"));
        AppDriver.settle(800);
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        // The pinned item is read from position 0, so the server's list must put pinned items
        // first.
        MsgImageTextLiveInfo pinned = liveItems().get(0);
        assertEquals("The bridge reopens at noon.", pinned.getContentText());
        assertEquals(1, pinned.getIsTop());
    }

    @Test
    public void emptyTextIsRefused() {
        Activity page = openPublish();
        // The count is taken before the attempt, so the last line can show that nothing was added.
        int before = liveTexts().size();
        ((EditText) page.findViewById(R.id.et_image_text_content)).setText("   ");
        page.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(500);
        assertEquals("输入文字内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals(before, liveTexts().size());
    }
}
