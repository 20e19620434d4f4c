package com.dravovel.xlyt.module.play.topic;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The anchor, on her own page's 直播 tab, starts a vote through + 发起互动 and votes; the delete question removes
 * it, and she starts two topics, then deletes all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTopicActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void hostPostsVoteAndTopicsThroughTheDialogAndDeletesThem() {
        AppDriver.login("13800000002", "demo123"); // anchor 7001 on her own page
        MyFollowAnchorActivity host = Robolectric.buildActivity(MyFollowAnchorActivity.class).setup().get();
        JumpUtil.jumpAnchorDetail(host, "7001", "");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        View decor = page.getWindow().getDecorView();
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "rl_tab_live"));
        AppDriver.settle(800);

        // a vote through the dialog; one option alone is refused
        CreateVoteActivity vote = (CreateVoteActivity) choose(page, "投票");
        ((EditText) vote.findViewById(R.id.et_vote_title)).setText("How do you cross the river?");
        ViewGroup options = vote.findViewById(R.id.ll_vote_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_vote_option_title)).setText("Bridge");
        vote.findViewById(R.id.right_txt).performClick();
        assertEquals("选项一和选项二内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) options.getChildAt(1).findViewById(R.id.et_vote_option_title)).setText("Ferry");
        vote.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1000);
        assertEquals("投票发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(vote.isFinishing());
        List<String> texts = AppDriver.visibleTexts(decor);
        assertTrue(texts.toString(), texts.contains("How do you cross the river?") && texts.contains("Ferry"));

        // she votes for the second option; the block shows the results
        ListView choices = page.findViewById(R.id.select_listView);
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        AppDriver.settle(800);
        ListView results = (ListView) AppDriver.shownOnScreen(decor, "vote_listView");
        for (int i = 0; i < 2; i++) { // each option one line: its name, a bar filled to its share, its percent
            View line = results.getChildAt(i);
            assertEquals(i == 0 ? "Bridge" : "Ferry(已投)", ((TextView) line.findViewById(R.id.vote_name_txt)).getText().toString());
            assertEquals(i == 0 ? 0 : 100, ((ProgressBar) line.findViewById(R.id.progress_bar)).getProgress());
            assertEquals(i == 0 ? "0%" : "100%", ((TextView) line.findViewById(R.id.count_txt)).getText().toString());
        }
        ListView list = page.findViewById(R.id.list_view);
        list.scrollListBy(100000); // at the page's end its last row (with no comments, the results' percents) lies above the floating buttons
        AppDriver.shownOnScreen(decor, "list_view");
        Rect last = onScreen(list.getChildAt(list.getChildCount() - 1));
        for (String button : new String[]{"iv_reward", "iv_redpaper"}) assertTrue(button, last.bottom <= onScreen(AppDriver.shownOnScreen(decor, button)).top);
        for (int step = 0; step < 40 && AppDriver.shownOnScreen(decor, "delete_vote_txt") == null; step++) list.scrollListBy(-100); // back up to 删除, above the buttons
        delete(decor, "delete_vote_txt", "仅删除当前互动");

        // then a topic through the dialog
        NewTopicActivity screen = (NewTopicActivity) choose(page, "话题");
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("话题标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.new_topic_title)).setText("Your river memories");
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("话题内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        publishTopic(screen, "Tell us where you swam as a child");
        assertEquals("话题发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(AppDriver.visibleTexts(decor).contains("Tell us where you swam as a child"));

        // a second, started as the dialog started the first; the question deletes all ("0"), not only the one shown
        publishTopic(Robolectric.buildActivity(NewTopicActivity.class, screen.getIntent()).setup().get(), "And where you fished");
        delete(decor, "delete_txt", "删除全部互动");
        texts = AppDriver.visibleTexts(topicBlock(screen.getIntent().getStringExtra("programId")).getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Tell us where you swam as a child") || texts.contains("And where you fished")
                || texts.contains("How do you cross the river?"));
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Taps the block's 删除, the question's choice with these words, and 确定. */
    private void delete(View decor, String button, String choice) {
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, button));
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.fingerTap(AppDriver.shownWithText(question, choice));
        AppDriver.fingerTap(AppDriver.shownWithText(question, "确定"));
        AppDriver.settle(800);
    }

    /** Taps + 发起互动 on the page and the dialog's choice with these words; the screen it starts. */
    private Activity choose(Activity page, String words) {
        AppDriver.fingerTap(AppDriver.shownOnScreen(page.getWindow().getDecorView(), "add_layout"));
        AppDriver.fingerTap(AppDriver.shownWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), words));
        return AppDriver.followStarted(page);
    }

    private void publishTopic(NewTopicActivity screen, String content) {
        ((EditText) screen.findViewById(R.id.new_topic_title)).setText("Your river memories");
        ((EditText) screen.findViewById(R.id.new_topic_content)).setText(content);
        screen.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1000);
    }

    /** The program's topic block as PlayActivity adds it, seen by the anchor. */
    private FragmentActivity topicBlock(String programId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TopicFragment.getInstance(programId, "", "", "", new ArrayList<>())).commitNow();
        AppDriver.settle(1000);
        return host;
    }
}
