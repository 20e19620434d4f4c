package com.dravovel.xlyt.module.play.topic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J32: a host posts a topic, then a vote, for a program; the program's topic block shows them and a listener votes. */
@RunWith(RobolectricTestRunner.class)
public class NewTopicActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void postedTopicAndVoteShowInTheProgramBlock() {
        AppDriver.login();
        // started as TopicFragment's add dialog starts it for a topic
        Intent intent = new Intent(AppDriver.app(), NewTopicActivity.class).putExtra("programId", "p-32")
                .putExtra("channelId", "b-32").putExtra("columnId", "c-32").putExtra("type", 0).putExtra("liveVideoId", "");
        NewTopicActivity screen = Robolectric.buildActivity(NewTopicActivity.class, intent).setup().get();
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("话题标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.new_topic_title)).setText("Your river memories");
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("话题内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.new_topic_content)).setText("Tell us where you swam as a child");
        screen.findViewById(R.id.right_txt).performClick();
        AppDriver.settle(1000);
        assertEquals("话题发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // the program page's topic block (as PlayActivity adds it) shows the topic
        assertTrue(topicBlockTexts().contains("Tell us where you swam as a child"));

        // a vote for the same program, as the add dialog starts it; one option alone is refused
        intent = new Intent(AppDriver.app(), CreateVoteActivity.class).putExtra("programId", "p-32")
                .putExtra("channelId", "b-32").putExtra("columnId", "c-32").putExtra("liveVideoId", "");
        CreateVoteActivity vote = Robolectric.buildActivity(CreateVoteActivity.class, intent).setup().get();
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
        FragmentActivity block = topicBlock(); // a vote comes first in the block
        List<String> texts = AppDriver.visibleTexts(block.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("How do you cross the river?") && texts.contains("Ferry"));

        // the listener votes for the second option; the block shows the results
        ListView options2 = block.findViewById(R.id.select_listView);
        options2.performItemClick(options2.getAdapter().getView(1, null, options2), 1, 1);
        AppDriver.settle(800);
        ListView results = (ListView) AppDriver.shownOnScreen(block.getWindow().getDecorView(), "vote_listView");
        for (int i = 0; i < 2; i++) { // each option one line: its name, a bar filled to its share, its percent
            View line = results.getChildAt(i);
            assertEquals(i == 0 ? "Bridge" : "Ferry(已投)", ((TextView) line.findViewById(R.id.vote_name_txt)).getText().toString());
            assertEquals(i == 0 ? 0 : 100, ((ProgressBar) line.findViewById(R.id.progress_bar)).getProgress());
            assertEquals(i == 0 ? "0%" : "100%", ((TextView) line.findViewById(R.id.count_txt)).getText().toString());
        }
    }

    private FragmentActivity topicBlock() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TopicFragment.getInstance("p-32", "c-32", "b-32", "", new ArrayList<>())).commitNow();
        AppDriver.settle(1000);
        return host;
    }

    private List<String> topicBlockTexts() {
        return AppDriver.visibleTexts(topicBlock().getWindow().getDecorView());
    }
}
