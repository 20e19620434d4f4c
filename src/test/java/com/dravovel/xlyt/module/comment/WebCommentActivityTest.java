/*
 * Robolectric tests of the comment screens against the test server. A comment written in the reply
 * screen is listed, liked and replied to, and a blank one is refused. A voice comment plays, two
 * replies deleted back to back leave only the third, and private comments carry an icon in their
 * detail. The detail screen recovers from offline failures, and a private message reaches the
 * anchor's message tab. Most tests seed data through CommentApi.sendComment and then open a new
 * screen, so they check what the server kept and not what an old screen held.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A logged-in user comments on a news item, likes the comment and replies to it; all is kept and listed. */
@RunWith(RobolectricTestRunner.class)
public class WebCommentActivityTest {

    /**
     * Builds WebCommentActivity with the item id in correlateId, type "1", a title and a play
     * time. Each call builds a new screen that loads the item's comments afresh.
     */
    private WebCommentActivity open(String correlateId) {
        Intent intent = new Intent(AppDriver.app(), WebCommentActivity.class);
        intent.putExtra("correlateId", correlateId); // as ImgTextWebActivity opens it
        intent.putExtra("type", "1");
        intent.putExtra("title", "Bridge news");
        intent.putExtra("tvPlayTime", "2026-12-16 10:00:00");
        WebCommentActivity screen = Robolectric.buildActivity(WebCommentActivity.class, intent).setup().get();
        AppDriver.settle(800);
        return screen;
    }

    @Test
    public void commentIsSentAndListed() {
        AppDriver.login();
        WebCommentActivity screen = open("3701");
        View decor = screen.getWindow().getDecorView();
        // The foot bar's tap opens the reply screen, which is followed from the comment screen.
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "comment_layout")); // the foot's one bar, 写评论: the reply screen
        android.app.Activity write = AppDriver.followStarted(screen);
        ((EditText) write.findViewById(R.id.reply_edittext)).setText("Well written");
        write.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1500);

        assertTrue(AppDriver.visibleTexts(screen.findViewById(R.id.comment_activity_list)).contains("Well written"));
        // 互动评论 (1条) is the header's count: one comment for the item.
        assertTrue(AppDriver.visibleTexts(screen.getWindow().getDecorView()).contains("互动评论 (1条)"));
        // kept by the server: a fresh screen on the same item lists it
        assertTrue(AppDriver.visibleTexts(open("3701").findViewById(R.id.comment_activity_list)).contains("Well written"));

        // like the comment, then reply to it
        ListView list = screen.findViewById(R.id.comment_activity_list);
        // The like is clicked on the first row; the new count is checked later on a new screen,
        // where good_txt reads 1.
        list.getChildAt(0).findViewById(R.id.good_txt).performClick();
        AppDriver.settle(800);
        // Tapping the row's comment_txt starts a reply to that comment and brings up view_input.
        list.getChildAt(0).findViewById(R.id.comment_txt).performClick();
        AppDriver.settle(300);
        AppDriver.shownOnScreen(decor, "view_input");
        View content = decor.findViewById(android.R.id.content);
        content.layout(0, 0, 1080, 1000); // the soft keyboard comes up over the lower screen: 写评论 gives way to the reply bar
        // dispatchOnGlobalLayout runs the registered global-layout listeners, which the layout
        // call alone does not; without it view_input would stay as it was.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, screen.findViewById(R.id.view_input).getVisibility());
        ((EditText) screen.findViewById(R.id.et_input)).setText("Thanks!");
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "tv_send"));
        AppDriver.settle(1500);
        // The row is taken from a new screen for the same item, so the like count and the nested
        // reply below are the server's.
        View row = ((ListView) open("3701").findViewById(R.id.comment_activity_list)).getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.good_txt)).getText().toString());
        assertTrue(AppDriver.visibleTexts(row.findViewById(R.id.comment_listView)).toString(),
                AppDriver.visibleTexts(row.findViewById(R.id.comment_listView)).toString().contains("Thanks!"));

        // a blank comment is refused on the screen and never reaches the item
        screen = open("3702");
        ((EditText) screen.findViewById(R.id.et_input)).setText("   ");
        // A whitespace-only text is refused with the toast 评论不能为空, and a new screen for 3702 still
        // shows no_comment_txt.
        screen.findViewById(R.id.tv_send).performClick();
        AppDriver.settle(500);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, open("3702").findViewById(R.id.no_comment_txt).getVisibility());
    }

    @Test
    public void voiceCommentPlaysWhenTapped() {
        AppDriver.login();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0)); // the device's decoder
        // a voice comment, sent as ReplyActivity sends a recorded clip
        new CommentApi().sendComment(AppDriver.app(), "", "", "", "", "3703", null, null, null, null, "",
                HttpClentLinkNet.providerCode, "1", "", AppDriver.server() + "/upload/clip.mp3", "", "6", "",
                new AppCallBack<SendCommentBean>(AppDriver.app()));
        AppDriver.settle(800);

        View row = ((ListView) open("3703").findViewById(R.id.comment_activity_list)).getChildAt(0);
        assertEquals("6\"", ((TextView) row.findViewById(R.id.voice_txt)).getText().toString());
        row.findViewById(R.id.voice_layout).performClick();
        AppDriver.settle(500);
        // A running AnimationDrawable on voice_img shows that the tap on voice_layout started
        // playback.
        assertTrue(((AnimationDrawable) ((ImageView) row.findViewById(R.id.voice_img)).getDrawable()).isRunning());
    }

    /** Two of one's own replies deleted one after the other, before the first answer lands: those two go, the third stays. */
    @Test
    public void twoRepliesDeletedTogetherLeaveTheThird() {
        // A new user is signed up, so the top comment and its replies are this user's own.
        AppDriver.signUp("13800000076", "demo123");
        com.dravovel.xlyt.tools.Await<SendCommentBean> sent = new com.dravovel.xlyt.tools.Await<>();
        new CommentApi().sendComment(AppDriver.app(), "", "", "", "Nice bridge", "3776", "", "", "", "", "", "", "1", "", "", "", "", "",
                new AppCallBack<SendCommentBean>(AppDriver.app()) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        sent.set(result);
                    }
                });
        // The top comment's id, waited for up to 10000 ms, is passed to each later send, which
        // makes the three messages replies to it.
        String id = sent.get(10000).getId();
        for (String words : new String[]{"Reply one", "Reply two", "Reply three"}) {
            new CommentApi().sendComment(AppDriver.app(), "", "", "", words, "3776", "", id, "", "", "", "", "1", "", "", "", "", "",
                    new AppCallBack<SendCommentBean>(AppDriver.app()));
            AppDriver.settle(300);
        }
        WebCommentActivity screen = open("3776");
        ListView replies = ((ListView) screen.findViewById(R.id.comment_activity_list)).getChildAt(0).findViewById(R.id.comment_listView);
        assertEquals(3, replies.getAdapter().getCount());
        // The third reply's texts are read before any delete, so they can be compared with the
        // only reply left.
        String kept = AppDriver.visibleTexts(replies.getAdapter().getView(2, null, replies)).toString();
        // Both deletes are confirmed before any settling, so the second is sent while the first is
        // still unanswered. Because no answer has landed, the adapter has not changed, and indices
        // 0 and 1 still name the first two replies.
        for (int i = 0; i < 2; i++) { // long press, 删除, confirm; no answer has landed yet
            replies.getAdapter().getView(i, null, replies).findViewById(R.id.reply_txt).performLongClick();
            assertTrue(AppDriver.clickInDialog("delete_txt"));
            assertTrue(AppDriver.clickInDialog("tv_ok"));
        }
        AppDriver.settle(1500);
        ListView shown = ((ListView) screen.findViewById(R.id.comment_activity_list)).getChildAt(0).findViewById(R.id.comment_listView);
        // Only one reply is left, and its texts equal those of the third, so exactly the two
        // chosen replies went.
        assertEquals(1, shown.getAdapter().getCount());
        assertEquals(kept, AppDriver.visibleTexts(shown.getAdapter().getView(0, null, shown)).toString());
    }

    /** A private (type 6) comment and its private reply open in the comment's detail, each marked with its icon. */
    @Test
    public void privateCommentOpensInItsDetail() {
        AppDriver.login();
        com.dravovel.xlyt.tools.Await<SendCommentBean> sent = new com.dravovel.xlyt.tools.Await<>();
        // The "6" in the third argument sends the comment as private (type 6); the reply below
        // passes it too.
        new CommentApi().sendComment(AppDriver.app(), "", "", "6", "只给主播看", "3704", "", "", "", "", "", "", "1", "", "", "", "", "",
                new AppCallBack<SendCommentBean>(AppDriver.app()) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        sent.set(result);
                    }
                });
        String id = sent.get(10000).getId();
        new CommentApi().sendComment(AppDriver.app(), "", "", "6", "收到", "3704", "", id, "", "", "", "", "1", "", "", "", "", "",
                new AppCallBack<SendCommentBean>(AppDriver.app()));
        AppDriver.settle(800);

        // The detail is opened with the comment's id and type "1".
        Intent intent = new Intent(AppDriver.app(), CommentDetailActivity.class); // as CommentAdapter's 更多 opens it
        intent.putExtra("id", id);
        intent.putExtra("type", "1");
        android.app.Activity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        AppDriver.settle(1000);
        TextView content = detail.findViewById(R.id.include_item).findViewById(R.id.content_txt);
        ListView replies = detail.findViewById(R.id.listView);
        TextView reply = replies.getAdapter().getView(0, null, replies).findViewById(R.id.content_txt);
        for (TextView shown : new TextView[]{content, reply}) {
            android.text.Spanned text = (android.text.Spanned) shown.getText();
            // Exactly one ImageSpan in each text is the private icon for the comment and for its
            // reply.
            assertEquals(1, text.getSpans(0, text.length(), android.text.style.ImageSpan.class).length);
        }
        assertTrue(content.getText().toString().contains("只给主播看") && reply.getText().toString().contains("收到"));
    }

    /** A comment's detail whose load or reply fails for want of network stays usable: the wait goes, and the reply is sent on the next tap. */
    @Test
    public void failedLoadOrReplyLeavesTheDetailUsable() {
        AppDriver.login();
        com.dravovel.xlyt.tools.Await<SendCommentBean> sent = new com.dravovel.xlyt.tools.Await<>();
        new CommentApi().sendComment(AppDriver.app(), "", "", "", "Open at last", "3705", "", "", "", "", "", "", "1", "", "", "", "", "",
                new AppCallBack<SendCommentBean>(AppDriver.app()) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        sent.set(result);
                    }
                });
        Intent intent = new Intent(AppDriver.app(), CommentDetailActivity.class); // as CommentAdapter's 更多 opens it
        intent.putExtra("id", sent.get(10000).getId());
        intent.putExtra("type", "1");
        // The first detail is built while offline, so its load fails. After the wait, the wait
        // dialog must not be showing.
        AppDriver.offline(() -> {
            Robolectric.buildActivity(CommentDetailActivity.class, intent).setup();
            AppDriver.settle(800);
            assertFalse(com.dravovel.xlyt.util.DialogUtils.isShowWaitDialog()); // the wait can't be cancelled
        });

        // A second detail is built online, and it is the one whose reply is tested.
        android.app.Activity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        AppDriver.settle(1000);
        View decor = detail.getWindow().getDecorView();
        ((EditText) detail.findViewById(R.id.et_input)).setText("Seen it");
        // The first send tap happens offline and fails. The second tap, online, must get through,
        // so the text field and button stay usable after the failure.
        AppDriver.offline(() -> {
            AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "tv_send"));
            AppDriver.settle(800);
        });
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "tv_send"));
        AppDriver.settle(1500);
        // One reply in the list means the failed attempt added none and the retry added one.
        assertEquals(1, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** A private message from the anchor's page reaches the anchor's 私信 tab. */
    @Test
    public void privateMessageReachesTheAnchor() {
        AppDriver.login();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opens anchor 7001's page from a blank activity.
        com.dravovel.xlyt.util.JumpUtil.jumpAnchorDetail(host, "7001", "");
        android.app.Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        // The page's private-message entry opens the reply screen, followed just below.
        page.findViewById(R.id.private_text).performClick();
        android.app.Activity reply = AppDriver.followStarted(page);
        ((EditText) reply.findViewById(R.id.reply_edittext)).setText("想点一首老歌");
        reply.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1000);
        // The toast 发送成功 confirms the message was accepted.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The test switches to the anchor's account, whose messages are checked next.
        AppDriver.login("13800000002", "demo123"); // the anchor 7001
        android.app.Activity messages = Robolectric.buildActivity(com.dravovel.xlyt.module.mine.mymessage.MyMessageActivity.class).setup().get();
        AppDriver.settle(500);
        // tv_private_num shows one unread private message.
        assertEquals("1", ((TextView) messages.findViewById(R.id.tv_private_num)).getText().toString()); // unread, counted at login
        messages.findViewById(R.id.tab_private).performClick();
        AppDriver.settle(1000);
        ListView list = null;
        // The private tab's list is found by scanning the activity's fragments for the
        // MsgPrivateFragment and taking its list_view.
        for (androidx.fragment.app.Fragment f : ((com.dravovel.xlyt.module.mine.mymessage.MyMessageActivity) messages).fragments) {
            if (f instanceof com.dravovel.xlyt.module.mine.mymessage.MsgPrivateFragment) list = f.getView().findViewById(R.id.list_view);
        }
        // The first message row shows the sender's name and the message text.
        assertTrue(AppDriver.visibleTexts(list.getAdapter().getView(0, null, list)).containsAll(java.util.Arrays.asList("听友小林", "想点一首老歌")));
    }
}
