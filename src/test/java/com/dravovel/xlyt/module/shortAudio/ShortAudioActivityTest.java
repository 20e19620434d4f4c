/*
 * Two tests of short audio screens, each against server data that persists from step to step
 * within the test. The first logs in and gives ShadowMediaPlayer media info so the player service
 * can prepare. It creates XlPlayerService, opens ShortAudioActivity as if from a banner, and
 * answers the quiz in the "AnswerFragment" dialog. It then reopens the quiz and finally moves the
 * pager to its last page, checking the service's current URL. The second posts a top comment with
 * CommentApi and replies to it in SecondaryCommentActivity. It then reopens that screen and checks
 * that loading more keeps the single reply, and that a long press on a finishing page shows no
 * dialog.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioSecondCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A short audio opens from a banner and plays, the short audios' list behind it; its quiz is answered once: the
 * right choice is confirmed and marked green, the button then reads answered, and the quiz opened again shows the
 * recorded choice with no way to answer again; a swipe to the list's last plays that one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortAudioActivityTest {

    /**
     * Reads a TextView's text by id under the given root. A view of another type fails with a
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void quizIsAnsweredOnce() {
        AppDriver.login();
        // Every source gets a 60000 ms duration and a 50 ms preparation delay. Without a provider,
        // ShadowMediaPlayer cannot prepare an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 50)); // the device's decoder
        // The service is built before the activity so that its getCurPlayUrl can be read after
        // playback starts.
        XlPlayerService service = Robolectric.buildService(XlPlayerService.class).create().get();
        // This is a static field, so it is set before the activity is built.
        Constants.shortAudioEnterType = 4; // opened from a banner
        // Position 0 and id 8101 select the first short audio, whose URL is checked at 275.
        Intent open = new Intent(AppDriver.app(), ShortAudioActivity.class).putExtra("position", 0).putExtra("id", "8101");
        ShortAudioActivity page = Robolectric.buildActivity(ShortAudioActivity.class, open).setup().get();
        AppDriver.settle(1500);
        assertEquals(AppDriver.server() + "/media/short-8101.mp3", service.getCurPlayUrl());
        assertEquals("答", text(page.getWindow().getDecorView(), R.id.answer_txt));

        page.findViewById(R.id.answer_txt).performClick();
        AppDriver.settle(1000);
        // The dialog is found by its tag. Its content root is kept and read again after
        // submitting, because the result is shown in the same views.
        DialogFragment quiz = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AnswerFragment");
        View dialog = quiz.getView();
        assertEquals("二十四节气中，白天最长的是哪一天？", text(dialog, R.id.answer_question_tv));
        assertEquals("夏至", text(dialog, R.id.B_answer_tv));
        // Choice B is picked before submitting. Submitting with nothing picked would test a
        // different path.
        dialog.findViewById(R.id.answer_B_ll).performClick();
        dialog.findViewById(R.id.answer_submit_btn).performClick();
        AppDriver.settle(1000);
        // The actual text is passed as the message, so a failure shows what was displayed instead.
        assertTrue(text(dialog, R.id.success_congratulations_tv), text(dialog, R.id.success_congratulations_tv).contains("答对"));
        assertEquals(View.GONE, dialog.findViewById(R.id.answer_submit_btn).getVisibility());
        // the right choice is marked green (its row and its mark)
        assertEquals(R.drawable.shape_layout_green_bg, shadowOf(dialog.findViewById(R.id.answer_B_ll).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.icon_true_green, shadowOf(((ImageView) dialog.findViewById(R.id.B_boolean_iv)).getDrawable()).getCreatedFromResId());

        // Closing the dialog must turn the page's button from 答 to 已答.
        dialog.findViewById(R.id.answer_close_iv).performClick();
        AppDriver.settle(300);
        assertEquals("已答", text(page.getWindow().getDecorView(), R.id.answer_txt));

        // Opened again, the quiz shows the recorded choice and can't be answered a second time.
        page.findViewById(R.id.answer_txt).performClick();
        AppDriver.settle(1000);
        // A fresh lookup is needed, since reopening creates a new fragment with new views.
        View again = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AnswerFragment")).getView();
        assertEquals(View.GONE, again.findViewById(R.id.answer_submit_btn).getVisibility());
        // The mark beside B stays visible, showing the recorded choice.
        assertEquals(View.VISIBLE, again.findViewById(R.id.B_boolean_iv).getVisibility());
        again.findViewById(R.id.answer_close_iv).performClick();

        ViewPager pager = page.findViewById(R.id.viewpager);
        // The last page index is count minus one. Selecting it must switch both the shown name and
        // the played URL.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppDriver.settle(1500);
        assertEquals("三分钟学会看云识天气", text(page.getWindow().getDecorView(), R.id.name_txt)); // the data's last short audio
        assertEquals(AppDriver.server() + "/media/short-8102.mp3", service.getCurPlayUrl());
    }

    @Test
    public void repliesStayWhenMoreIsLoaded() {
        AppDriver.login();
        // A one-element array lets the anonymous callback hand the new comment's id out.
        final String[] top = new String[1];
        // The comment is posted on item 8101, the same id the reply screen is opened with as
        // correlateId.
        new CommentApi().sendComment(AppDriver.app(), "", "", "3", "讲得真清楚", "8101", "", "", "", "", "", "", "34", null,
                "", "", "", "", new AppCallBack<SendCommentBean>(AppDriver.app(), true) {
                    @Override
                    public void onResultOk(SendCommentBean data) {
                        top[0] = data.getId();
                    }
                });
        // top[0] must be filled by now, or the replyCommentId extra below would be null.
        AppDriver.settle(500);
        Intent open = new Intent(AppDriver.app(), SecondaryCommentActivity.class).putExtra("replyCommentId", top[0]).putExtra("correlateId", "8101");
        SecondaryCommentActivity first = Robolectric.buildActivity(SecondaryCommentActivity.class, open).setup().get();
        AppDriver.settle(500);
        ((TextView) first.findViewById(R.id.et_input)).setText("同意，学到了");
        first.findViewById(R.id.tv_send).performClick();
        AppDriver.settle(500);
        // Finishing this instance lets the next one load the reply from the server instead of from
        // its own state.
        first.finish();

        // Opened again, the reply is listed; pulling up for more keeps it there.
        SecondaryCommentActivity page = Robolectric.buildActivity(SecondaryCommentActivity.class, open).setup().get();
        AppDriver.settle(500);
        ListView list = page.findViewById(R.id.secondary_comment_activity_list);
        // Header views are subtracted so that only data rows are counted.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount());
        ((RefreshLayout) page.findViewById(R.id.refresh_layout)).startLoadMore();
        AppDriver.settle(500);
        // After loading more, the count is still one, so the reply was neither dropped nor added
        // twice.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount());
        assertEquals("同意，学到了", ((ShortAudioSecondCommentBean.ConBean) list.getItemAtPosition(list.getHeaderViewsCount())).getContent());

        // A long press opens the reply's menu, but not over a page that is closing.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        page.finish();
        row.performLongClick();
        // The latest dialog is still the one dismissed above. No new one may appear once the page
        // is finishing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
