/*
 * Checks the message centre's three tabs with two accounts against the backend. The seeded user
 * posts a comment. A second listener then registers, logs in through the UI, writes to user 10001,
 * and replies to and likes that comment. After that the seeded user logs back in and answers. The
 * screen is then checked: the unread count and row on the private tab, the conversation's order
 * and a new message written from it, the reply and like notices on the comment tab, and only this
 * user's system news on the news tab. The into helper bridges each asynchronous API callback to an
 * Await, so every call can be waited on with a timeout.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.privatemessage.PrivateApi;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A private message another listener sent shows, unread, on the private tab and opens as a conversation; their reply
 * to the user's comment is on the comment tab, and the news tab holds the user's own system news.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    /**
     * Both the success and the error result are handed to the Await, so the caller's get returns
     * either way and the test checks getRt itself.
     */
    private static <T extends AppBaseBean> AppCallBack<T> into(Activity a, Await<T> await) {
        return new AppCallBack<T>(a) {
            @Override
            public void onResultOk(T result) {
                await.set(result);
            }

            @Override
            public void onResultError(T result) {
                await.set(result);
            }
        };
    }

    /**
     * Logs in through the LoginActivity screen, not the API. Clearing Constants.userBean first
     * makes UserInfo.isLogin start false, so the polling below waits for this login and not an
     * earlier session.
     */
    private static void loginAs(String phone, String pwd) {
        Constants.userBean = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvLoginSwitch).performClick();
        ((TextView) login.findViewById(R.id.login_user_edit)).setText(phone);
        ((TextView) login.findViewById(R.id.etPwd)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // Polls at most 40 times at 100 ms each, about four seconds, and stops as soon as the
        // login lands; the assertion after it fails if it never does.
        for (int i = 0; i < 40 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
    }

    @Test
    public void privateMessageIsListedAndOpens() {
        AppDriver.login(); // the seeded user (10001) comments on an album
        Activity any = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Await<SendCommentBean> mine = new Await<>();
        new CommentApi().sendComment(any, "", "", "", "好听的故事", "4011", "", "", "", "", "", "", "0", "", "", "", "", "", into(any, mine));
        // Waits up to ten seconds; the comment id is kept so the second listener can reply to and
        // like this exact comment.
        String commentId = mine.get(10000).getId();
        // Another listener signs up, logs in, replies to that comment and writes to the seeded user.
        Await<LoginBean> signUp = new Await<>();
        // The result is only waited on; loginAs on the next line asserts that this phone and
        // password can log in.
        new UserApi().register(any, "135790", "13900000050", "peer5050", "邻居阿明", "0", "", "", into(any, signUp));
        signUp.get(10000);
        loginAs("13900000050", "peer5050");
        Await<AppBaseBean> sent = new Await<>();
        // Addressed to "10001", the seeded user named above.
        new PrivateApi().sendPrivateMessage(any, "周末一起听节目吗", "", "0", "10001", "", "", into(any, sent));
        assertEquals(1, sent.get(10000).getRt());
        Await<SendCommentBean> reply = new Await<>();
        new CommentApi().sendComment(any, "", "", "", "我也爱听", "4011", "", commentId, "10001", "听友小林", "", "", "0", "", "", "", "", "", into(any, reply));
        assertEquals(1, reply.get(10000).getRt());
        Await<com.dravovel.xlyt.Api.comment.PraiseBean> liked = new Await<>();
        new CommentApi().sendPraise(any, commentId, "0", "3010", "", "", into(any, liked)); // and likes it
        assertEquals(1, liked.get(10000).getRt());
        // Read while the second listener is still logged in; after the switch back, this id is the
        // recipient of the answer.
        String peer = UserInfo.getBase().getAppUserId();

        AppDriver.login(); // who answers
        Await<AppBaseBean> answered = new Await<>();
        new PrivateApi().sendPrivateMessage(any, "好呀，周六上午", "", "0", peer, "", "", into(any, answered));
        assertEquals(1, answered.get(10000).getRt());
        // Built only after both messages are sent, so the screen's first load already includes
        // them.
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        AppDriver.settle(500);
        assertNotNull(AppDriver.shownOnScreen(messages.getWindow().getDecorView(), "tab_private"));
        messages.findViewById(R.id.tab_private).performClick();
        AppDriver.settle(1000);
        TextView unread = messages.findViewById(R.id.tv_private_num);
        // Only the second listener's message is expected as unread; the seeded user's own answer
        // is not counted.
        assertEquals("1", unread.getText().toString());
        ListView list = null;
        // Finds the private-tab fragment by type; if none matches, list stays null and the lookup
        // below throws.
        for (androidx.fragment.app.Fragment f : ((MyMessageActivity) messages).fragments) {
            if (f instanceof MsgPrivateFragment) {
                list = f.getView().findViewById(R.id.list_view);
            }
        }
        // Building row 0 straight from the adapter reads its content without the list having to be
        // laid out.
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.private_msg_content);
        assertEquals("周末一起听节目吗", row.getText().toString());

        android.view.View decor = messages.getWindow().getDecorView();
        android.view.View text = AppDriver.shownOnScreen(decor, "private_msg_content"); // a row: avatar, then name over the text
        android.view.View head = AppDriver.shownOnScreen(decor, "private_msg_head");
        // Layout check: the text starts at or right of the avatar's right edge and sits lower than
        // the name.
        assertTrue(text.getLeft() >= head.getRight() && text.getTop() > AppDriver.shownOnScreen(decor, "private_msg_name").getTop());
        AppDriver.fingerTap(text);
        Activity talk = AppDriver.followStarted(messages);
        assertTrue(talk instanceof PrivateActivity);
        AppDriver.settle(1000);
        ListView talkList = talk.findViewById(R.id.list_view);
        assertEquals(2, talkList.getAdapter().getCount()); // in time order: their message, then the answer
        assertTrue(AppDriver.visibleTexts(talkList.getAdapter().getView(0, null, talkList)).contains("周末一起听节目吗"));
        assertTrue(AppDriver.visibleTexts(talkList.getAdapter().getView(1, null, talkList)).contains("好呀，周六上午"));
        // The badge is the same view read before opening the conversation; it is expected to be
        // hidden once the conversation has been seen.
        assertEquals(android.view.View.GONE, unread.getVisibility());
        AppDriver.fingerTap(AppDriver.shownOnScreen(talk.getWindow().getDecorView(), "comment_layout")); // 先打个招呼吧, the foot's bar: the writer
        Activity write = AppDriver.followStarted(talk);
        ((android.widget.EditText) write.findViewById(R.id.reply_edittext)).setText("好啊，周六见");
        write.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(1500);
        // The same adapter grows from two rows to three after publishing, without the list being
        // fetched again.
        assertEquals(3, talkList.getAdapter().getCount());
        assertTrue(AppDriver.visibleTexts(talkList.getAdapter().getView(2, null, talkList)).contains("好啊，周六见")); // the newest at the foot

        // The comment tab: the reply to the user's own comment; the news tab: the user's own system news.
        messages.findViewById(R.id.tab_comment).performClick();
        AppDriver.settle(1000);
        // The fragments are taken by position: index 2 for the comment tab here and index 0 for
        // the news tab below.
        ListView notices = ((MyMessageActivity) messages).fragments.get(2).getView().findViewById(R.id.list_view);
        // The |= below makes the flag true if any row matches, whatever its position among other
        // notices.
        boolean replied = false; // among the user's notices (other tests' likes and audit results may come first)
        for (int i = 0; i < notices.getAdapter().getCount(); i++) {
            replied |= AppDriver.visibleTexts(notices.getAdapter().getView(i, null, notices)).containsAll(java.util.Arrays.asList("邻居阿明", "回复了你的评论"));
        }
        assertTrue(replied);
        // The flag is reused here: it is still true from the reply check and is cleared when a
        // like notice is opened. The assertFalse below therefore passes only if at least one like
        // notice was found and its detail checked.
        for (int i = 0; i < notices.getAdapter().getCount(); i++) { // the like opens the liked comment's detail
            android.view.View notice = notices.getAdapter().getView(i, null, notices);
            if (AppDriver.visibleTexts(notice).containsAll(java.util.Arrays.asList("邻居阿明", "赞了你的评论"))) {
                // Passes i as both the position and the id of the clicked row.
                notices.performItemClick(notice, i, i);
                Activity detail = AppDriver.followStarted(messages);
                AppDriver.settle(1000);
                List<String> shown = AppDriver.visibleTexts(detail.getWindow().getDecorView());
                assertTrue(shown.toString(), shown.contains("好听的故事") && shown.contains("邻居阿明"));
                replied = false;
            }
        }
        assertFalse("no like notice", replied);
        messages.findViewById(R.id.tab_notice).performClick();
        AppDriver.settle(1000);
        ListView news = ((MyMessageActivity) messages).fragments.get(0).getView().findViewById(R.id.list_view);
        List<String> newsTexts = new java.util.ArrayList<>();
        for (int i = 0; i < news.getAdapter().getCount(); i++) newsTexts.addAll(AppDriver.visibleTexts(news.getAdapter().getView(i, null, news)));
        // The news must hold this user's "会员即将到期" and not "主播认证已通过", so that news for other
        // accounts does not show.
        assertTrue(newsTexts.toString(), newsTexts.contains("会员即将到期") && !newsTexts.contains("主播认证已通过"));
        assertEquals(null, AppDriver.shownOnScreen(decor, "et_input")); // no input bar under the news
    }

    /** A guest who taps the private tab is sent to log in first. */
    @Test
    public void guestIsSentToLogin() {
        AppDriver.app();
        // With no user bean the app counts as a guest, so tapping the private tab is expected to
        // start LoginActivity.
        Constants.userBean = null;
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        messages.findViewById(R.id.tab_private).performClick();
        assertTrue(AppDriver.followStarted(messages) instanceof LoginActivity);
    }
}
