/*
 * Signs in as the account of anchor 7001, opens its page from the followed-anchors screen and goes
 * through the dynamic tab's create dialog into CreateImageTextActivity. An empty submit must show
 * the empty-text toast and leave the screen open. After text is entered the submit must finish the
 * screen, and the anchor page's list must show the new dynamic and open it in
 * AnchorDynamicDetailActivity.
 */
package com.dravovel.xlyt.module.anchor.info.dynamic;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An image-text dynamic posted for an anchor shows on the anchor's dynamic tab and opens in its detail page. */
@RunWith(RobolectricTestRunner.class)
public class CreateImageTextActivityTest {

    @Test
    public void postedDynamicIsListedAndOpens() {
        AppDriver.login("13800000002", "demo123"); // anchor 7001 on their own page
        com.dravovel.xlyt.constant.Constants.switchHostDynamicAudit = 0; // a start that has not read the anchor-post audit switch: posted directly
        MyFollowAnchorActivity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpAnchorDetail(host, "7001", "");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        // The dynamic tab is selected first, because tv_create_dynamic is searched among the views
        // shown on screen.
        page.findViewById(R.id.rl_tab_dynamic).performClick();
        AppDriver.settle(800);

        // the anchor page's create dialog starts the image-text screen
        AppDriver.shownOnScreen(page.getWindow().getDecorView(), "tv_create_dynamic").performClick();
        // The image-text option is looked up in the latest dialog's own decor view, not in the
        // page's.
        AppDriver.shownOnScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "iv_pic_text").performClick();
        Activity create = AppDriver.followStarted(page);
        assertTrue(create instanceof CreateImageTextActivity);
        create.findViewById(R.id.right_txt).performClick();
        assertEquals("输入文字内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refused submit leaves the screen running, so the same activity is reused for the
        // real submit.
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.et_image_text_content)).setText("Tonight at eight: river songs");
        create.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1500);
        assertTrue(create.isFinishing());

        ListView list = page.findViewById(R.id.list_view);
        // Header views take the first positions, so the first dynamic sits at
        // getHeaderViewsCount() and the newest post is expected there.
        int first = list.getHeaderViewsCount();
        list.setSelection(first); // scrolled below the anchor's card
        AppDriver.settle(300);
        assertTrue(AppDriver.visibleTexts(list).contains("Tonight at eight: river songs"));
        // performItemClick with a view built by the adapter and that row's id drives the list's
        // click listener as a tap would.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        Activity detail = AppDriver.followStarted(page);
        assertTrue(detail instanceof AnchorDynamicDetailActivity);
        AppDriver.settle(1000);
        assertTrue(AppDriver.visibleTexts(detail.findViewById(R.id.tv_content)).contains("Tonight at eight: river songs"));
    }
}
