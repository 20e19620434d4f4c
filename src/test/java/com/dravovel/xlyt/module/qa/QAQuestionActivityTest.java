package com.dravovel.xlyt.module.qa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCQaActivity;
import com.dravovel.xlyt.module.qa.expert.QAExpertQuestionAdapter;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Q&A v1 — from the Q&A list, a question is written, paid in coins, and comes back under "my Q&A" and opens there; an expert is picked from the list; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class QAQuestionActivityTest {

    @Test
    public void askedQuestionIsPaidAndServedBack() {
        AppDriver.login();
        long before = UserInfo.getMoney();
        Activity list = Robolectric.buildActivity(FCQaActivity.class,
                new Intent(AppDriver.app(), FCQaActivity.class).putExtra("title", "问答")).setup().get();
        AppDriver.settle(1500);
        AppDriver.shownOnScreen(list.getWindow().getDecorView(), "ask_btn").performClick();
        Activity ask = AppDriver.followStarted(list);
        assertTrue(ask instanceof QAQuestionActivity);
        AppDriver.settle(1500);

        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "question_layout").performClick(); // opens the editor
        AppDriver.settle(300);
        ((EditText) ask.findViewById(R.id.reply_edittext)).setText("Which band carries the traffic news?");
        ask.findViewById(R.id.reply_publish).performClick(); // keeps the draft
        AppDriver.settle(300);
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "ask_btn").performClick();
        assertTrue("no pay dialog", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        AppDriver.settle(2000);
        assertTrue("the question screen stays open", ask.isFinishing());
        assertEquals(before - 10, UserInfo.getMoney()); // the platform floor price, 10 coins

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger's screen: no row stays selected
        JumpUtil.jumpMine(list, 25, null); // 我的问答
        Activity mine = AppDriver.followStarted(list);
        AppDriver.settle(2000);
        assertTrue(AppDriver.visibleTexts(mine.getWindow().getDecorView()).contains("Which band carries the traffic news?"));

        // the asker opens it: the detail shows the question and no answer button (that one sits in the hidden bottom bar)
        View screen = mine.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        ListView questions = mine.findViewById(R.id.listView);
        questions.performItemClick(questions.getChildAt(0), 0, 0);
        Activity detail = AppDriver.followStarted(mine);
        assertTrue(detail instanceof QADetailActivity);
        AppDriver.settle(1500);
        assertTrue(AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("Which band carries the traffic news?"));
        assertFalse(detail.findViewById(R.id.btn_qa_bottom).isShown());
    }

    @Test
    public void expertIsPickedFromTheList() {
        AppDriver.login();
        QAQuestionActivity ask = Robolectric.buildActivity(QAQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "not_choose_layout").performClick();
        AppDriver.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1440);
        ListView experts = sheet.findViewById(R.id.list_expert);
        QAExpertBean expert = (QAExpertBean) experts.getAdapter().getItem(0);
        experts.getChildAt(0).performClick(); // the row
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.expert_layout).getVisibility());
        assertEquals(expert.getExpertName(), ((TextView) ask.findViewById(R.id.expert_name_txt)).getText().toString());
    }

    /** The expert's page: a listener asks from its 向TA提问; the expert on their own page sees their 5-star rating and opens the question from 待回答. */
    @Test
    public void expertPageAsksAndRates() {
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpExpert(host, "9201");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        assertEquals("9201", askFromExpertPage(page, "Does the tower reach the hills?").getIntent().getStringExtra("expertId"));

        AppDriver.login("13800000003", "expert123");
        JumpUtil.jumpExpert(host, "9201");
        page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        View decor = page.getWindow().getDecorView();
        android.widget.RatingBar rating = (android.widget.RatingBar) AppDriver.shownOnScreen(decor, "ratingBar");
        assertEquals(5, rating.getNumStars());
        assertEquals(5f, rating.getRating(), 0.01f);
        assertTrue(rating.getWidth() < 540); // five small stars, not stretched across the screen
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "answer_tab_txt")); // 已回答: not there
        assertNull(AppDriver.shownWithText(decor, "Does the tower reach the hills?"));
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "question_tab_txt")); // 待回答: the question asked, opened by a finger on its row
        AppDriver.fingerTap(AppDriver.shownWithText(decor, "Does the tower reach the hills?"));
        assertEquals("4", org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("type"));
    }

    /** A listener on the expert's page logs in there as that expert: the page turns to theirs on 待回答, and a question asked of them opens to be answered. */
    @Test
    public void expertLoggingInOnTheirPageGetsTheQuestionsToAnswer() {
        AppDriver.login("13800000002", "demo123"); // another listener than the other cases', whose lists stay as they were
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpExpert(host, "9201");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        askFromExpertPage(page, "Is the relay on at night?");

        AppDriver.login("13800000003", "expert123"); // the page stays open and rebuilds for its expert
        AppDriver.settle(1500);
        AppDriver.fingerTap(AppDriver.shownWithText(page.getWindow().getDecorView(), "Is the relay on at night?"));
        Intent opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("4", opened.getStringExtra("type"));
    }

    /** A question whose time to answer runs out leaves the expert's 待回答 at the page's next redraw; the one below it still shows. */
    @Test
    public void expiredQuestionLeavesTheExpertsPage() {
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpExpert(host, "9201");
        Activity page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        askFromExpertPage(page, "Is the older relay still open?");
        askFromExpertPage(page, "Is the newer relay still open?");
        AppDriver.login("13800000003", "expert123");
        JumpUtil.jumpExpert(host, "9201");
        page = AppDriver.followStarted(host);
        AppDriver.settle(1500);
        QAExpertQuestionAdapter questions = (QAExpertQuestionAdapter) ((HeaderViewListAdapter) ((ListView) page.findViewById(R.id.listView)).getAdapter()).getWrappedAdapter();
        questions.getList().get(0).setExpireDate("2020-01-01 00:00:00"); // the newer one's time has run out
        questions.notifyDataSetChanged(); // the page's one-second redraw
        assertNull(AppDriver.shownWithText(page.getWindow().getDecorView(), "Is the newer relay still open?"));
        assertNotNull(AppDriver.shownWithText(page.getWindow().getDecorView(), "Is the older relay still open?"));
    }

    @Test
    public void emptyQuestionIsRefused() {
        AppDriver.login();
        QAQuestionActivity ask = Robolectric.buildActivity(QAQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ask.findViewById(R.id.ask_btn).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse("a pay dialog opened", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        assertFalse(ask.isFinishing());
    }

    /** Asks from the expert page's 向TA提问 and pays for the question; returns the ask screen. */
    private static Activity askFromExpertPage(Activity page, String question) {
        AppDriver.fingerTap(AppDriver.shownOnScreen(page.getWindow().getDecorView(), "ask_expert_txt"));
        Activity ask = AppDriver.followStarted(page);
        AppDriver.settle(1500);
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "question_layout").performClick();
        AppDriver.settle(300);
        ((EditText) ask.findViewById(R.id.reply_edittext)).setText(question);
        ask.findViewById(R.id.reply_publish).performClick();
        AppDriver.settle(300);
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "ask_btn").performClick();
        assertTrue("no pay dialog", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        AppDriver.settle(2000);
        return ask;
    }
}
