package com.dravovel.xlyt.module.newqa.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCQaActivity;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertQuestionAdapter;
import com.dravovel.xlyt.module.newqa.user.QANewUserActivity;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Q&A v2 — a question asked on the question screen is paid in coins and comes back under "my questions";
 * one asked of the seeded expert is answered by the expert and its asker sees the answer; one dearer than the
 * coins held leads to the top-up screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class QANewQuestionActivityTest {

    @Test
    public void askedQuestionIsPaidAndServedBack() {
        AppDriver.login();
        long before = UserInfo.getMoney();
        QANewQuestionActivity ask = Robolectric.buildActivity(QANewQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ((EditText) ask.findViewById(R.id.et_question_content)).setText("How far does the night signal reach?");
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "btn_ask").performClick();
        assertTrue("no pay dialog", AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        assertTrue("the question screen stays open", AppDriver.settleUntil(ask::isFinishing, 15000));
        assertEquals(before - 10, UserInfo.getMoney()); // the platform floor price, 10 coins

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger's screen: no row stays selected
        Activity mine = Robolectric.buildActivity(QANewUserActivity.class).setup().get();
        assertTrue(AppDriver.settleUntil(() -> AppDriver.visibleTexts(mine.getWindow().getDecorView()).contains("How far does the night signal reach?"), 15000));
        Activity detail = openRow(mine, "How far does the night signal reach?"); // 我问: a finger on the row opens it
        assertTrue(detail.getClass().getName(), detail instanceof com.dravovel.xlyt.module.newqa.QANewDetailActivity);
    }

    /** The seeded user asks the seeded expert and pays, from the expert's page: a finger on 提问 in its foot bar. */
    private static void askTheExpert(String question) {
        AppDriver.login();
        Activity page = Robolectric.buildActivity(QANewExpertMainActivity.class, new Intent(AppDriver.app(), QANewExpertMainActivity.class)
                .putExtra("expertId", "9201")).setup().get();
        AppDriver.settle(1500);
        AppDriver.fingerTap(AppDriver.shownOnScreen(page.getWindow().getDecorView(), "btn_ask"));
        Activity ask = AppDriver.followStarted(page);
        assertTrue(ask instanceof QANewQuestionActivity);
        AppDriver.settle(1500);
        ((EditText) ask.findViewById(R.id.et_question_content)).setText(question);
        ask.findViewById(R.id.btn_ask).performClick();
        assertTrue(AppDriver.clickInDialog("tv_dialog_virtual_buy"));
        assertTrue(AppDriver.settleUntil(ask::isFinishing, 15000)); // paid: the question screen closes
    }

    /** A question asked of the seeded expert is answered from the expert's account, and its asker sees the answer. */
    @Test
    public void expertsAnswerIsSeenByTheAsker() {
        askTheExpert("Why does the signal fade at night?");

        AppDriver.login("13800000003", "expert123"); // the seeded expert, on the expert's own page
        Activity page = Robolectric.buildActivity(QANewExpertMainActivity.class, new Intent(AppDriver.app(), QANewExpertMainActivity.class)
                .putExtra("expertId", UserInfo.getExpertId())).setup().get();
        AppDriver.settle(1500);
        Activity detail = openRow(page, "Why does the signal fade at night?");
        Button answer = detail.findViewById(R.id.btn_qa_bottom);
        assertEquals("回答", answer.getText().toString());
        answer.performClick();
        AppDriver.settle(500);
        View sheet = detail.getWindow().getDecorView(); // the answer sheet at the foot, typed in and sent by a finger
        ((EditText) AppDriver.shownOnScreen(sheet, "reply_edittext")).setText("The sky wave carries far stations after dark.");
        AppDriver.fingerTap(AppDriver.shownOnScreen(sheet, "reply_publish"));
        AppDriver.settle(1500);

        AppDriver.login();
        Activity mine = Robolectric.buildActivity(QANewUserActivity.class).setup().get();
        AppDriver.settle(2000);
        Activity seen = openRow(mine, "Why does the signal fade at night?");
        assertTrue(AppDriver.visibleTexts(seen.getWindow().getDecorView()).contains("The sky wave carries far stations after dark."));
        assertEquals(View.GONE, seen.findViewById(R.id.ll_buy).getVisibility());

        Activity qa = Robolectric.buildActivity(FCQaActivity.class, new Intent(AppDriver.app(), FCQaActivity.class).putExtra("title", "问答"))
                .setup().get(); // the Q&A list: the question under its expert's classify tab
        AppDriver.settle(2000);
        List<String> texts = AppDriver.visibleTexts(qa.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("收听设备") && texts.contains("Why does the signal fade at night?"));
        Activity opened = openRow(qa, "Why does the signal fade at night?");
        assertTrue(opened.getClass().getName(), opened instanceof com.dravovel.xlyt.module.qa.QADetailActivity);
    }

    /** A visitor on the expert's page who logs in there as that expert gets the questions to answer: a finger on one opens it. */
    @Test
    public void expertLoggingInOnOwnPageOpensQuestionToAnswer() {
        askTheExpert("Does a loop antenna help indoors?");
        Activity page = Robolectric.buildActivity(QANewExpertMainActivity.class, new Intent(AppDriver.app(), QANewExpertMainActivity.class)
                .putExtra("expertId", "9201")).setup().get();
        AppDriver.settle(1500);
        AppDriver.login("13800000003", "expert123"); // the page rebuilds for its own expert
        AppDriver.settle(1500);
        Activity detail = openRow(page, "Does a loop antenna help indoors?");
        assertTrue(detail.getClass().getName(), detail instanceof com.dravovel.xlyt.module.newqa.QANewDetailActivity);
        assertTrue(AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("Does a loop antenna help indoors?"));
        assertEquals("回答", ((Button) detail.findViewById(R.id.btn_qa_bottom)).getText().toString());
    }

    /** A question whose time to answer runs out leaves the expert's own page at its next redraw; the one below it still shows. */
    @Test
    public void expiredQuestionLeavesTheExpertsPage() {
        askTheExpert("Is the older question still open?");
        askTheExpert("Is the newer question still open?");
        AppDriver.login("13800000003", "expert123");
        Activity page = Robolectric.buildActivity(QANewExpertMainActivity.class, new Intent(AppDriver.app(), QANewExpertMainActivity.class)
                .putExtra("expertId", UserInfo.getExpertId())).setup().get();
        AppDriver.settle(1500);
        ListView list = page.findViewById(R.id.listView);
        QANewExpertQuestionAdapter questions = (QANewExpertQuestionAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        questions.getList().get(0).setExpireDate("2020-01-01 00:00:00"); // the newer one's time has run out
        questions.notifyDataSetChanged(); // the page's one-second redraw
        assertNull(AppDriver.shownWithText(page.getWindow().getDecorView(), "Is the newer question still open?"));
        assertNotNull(AppDriver.shownWithText(page.getWindow().getDecorView(), "Is the older question still open?"));
    }

    /** A row the list recycles from a question still to answer shows no answer label or time left once bound to one with answers. */
    @Test
    public void recycledRowKeepsNoLabelOfTheQuestionBefore() {
        askTheExpert("Does the row forget the question before?");
        AppDriver.login("13800000003", "expert123");
        Activity page = Robolectric.buildActivity(QANewExpertMainActivity.class, new Intent(AppDriver.app(), QANewExpertMainActivity.class)
                .putExtra("expertId", UserInfo.getExpertId())).setup().get();
        AppDriver.settle(1500);
        ListView list = page.findViewById(R.id.listView);
        QANewExpertQuestionAdapter questions = (QANewExpertQuestionAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = questions.getView(0, null, list);
        assertEquals("回答", ((TextView) row.findViewById(R.id.txt_qa_answer)).getText().toString());
        questions.getList().get(0).setQaList(java.util.Collections.singletonList(new com.dravovel.xlyt.Api.qa.model.QASubListItemBean())); // now answered
        View fresh = questions.getView(0, null, list);
        questions.getView(0, row, list); // the row recycled
        for (int id : new int[]{R.id.txt_qa_answer, R.id.tv_status}) {
            assertEquals(((TextView) fresh.findViewById(id)).getText().toString(), ((TextView) row.findViewById(id)).getText().toString());
        }
    }

    /** Lays the screen out at 1080x1920, puts a finger on the question's text in its list row and returns the screen it opens. */
    private static Activity openRow(Activity screen, String text) {
        AppDriver.settle(1000); // the list's own reload lands first, as it does before a user taps
        AppDriver.settleUntil(() -> AppDriver.shownWithText(screen.getWindow().getDecorView(), text) != null, 15000);
        View question = AppDriver.shownWithText(screen.getWindow().getDecorView(), text);
        if (question == null) {
            throw new AssertionError("no row on the screen shows " + text);
        }
        AppDriver.fingerTap(question); // the row takes the tap: no child of it is focusable
        Activity next = AppDriver.followStarted(screen);
        AppDriver.settle(1500);
        return next;
    }

    @Test
    public void questionDearerThanTheCoinsLeadsToTopUp() {
        AppDriver.login();
        QANewQuestionActivity ask = Robolectric.buildActivity(QANewQuestionActivity.class).setup().get();
        AppDriver.settle(1500);
        ((EditText) ask.findViewById(R.id.et_question_content)).setText("Can I hear the station abroad?");
        AppDriver.shownOnScreen(ask.getWindow().getDecorView(), "tv_money_tag6").performClick(); // a typed extra charge
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.money_edt)).setText(String.valueOf(UserInfo.getMoney() + 1));
        input.findViewById(R.id.tv_ok).performClick();
        ask.findViewById(R.id.btn_ask).performClick();
        TextView buy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_virtual_buy);
        assertEquals("充值", buy.getText().toString());
        buy.performClick();
        assertEquals(VirtualCoinRechargeActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ask.isFinishing());
    }

    /** The main screen's 问政 tab (menu type 6) opens Q&A v2 with the served classes as its tabs. */
    @Test
    public void mainScreenTabOpensQa() {
        askTheExpert("Which band carries the traffic news?");
        Activity main = Robolectric.buildActivity(com.dravovel.xlyt.module.homepage.MainActivitys.class).setup().visible().get();
        AppDriver.settle(3000);
        View decor = main.getWindow().getDecorView();
        com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest.shown(decor);
        assertTrue(com.dravovel.xlyt.module.homepage.fuctioncircle.main.ScrollFunCircleFragmentTest.tap(main.findViewById(R.id.recyclerView), "问政"));
        AppDriver.settle(2000);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.vPager);
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue(page.getClass().getName(), page instanceof NewQAMainFragment);
        AppDriver.settleUntil(() -> com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest.shown(((NewQAMainFragment) page).getView())
                .containsAll(java.util.Arrays.asList("收听设备", "节目咨询")), 15000); // the served classes land
        List<String> texts = com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest.shown(((NewQAMainFragment) page).getView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("收听设备", "节目咨询")));
        AppDriver.shownOnScreen(decor, "ask_btn").performClick(); // 我要提问: the question page
        assertEquals(QANewQuestionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Activity opened = openRow(main, "Which band carries the traffic news?"); // the asked question's row under 收听设备
        assertTrue(opened.getClass().getName(), opened instanceof com.dravovel.xlyt.module.newqa.QANewDetailActivity);
    }
}
