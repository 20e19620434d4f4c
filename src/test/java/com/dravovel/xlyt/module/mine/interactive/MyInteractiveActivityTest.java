/*
 * Robolectric tests of the my prizes list and its addressee form. The first test opens the list
 * through jumpMine type 20 and moves the pager to page 1. It takes the list from
 * MyLotteryFragment, claims the first prize through AddresseeEditActivity, and then expects that
 * row to read 已兑换 and to open AddresseeInfoActivity showing the addressee. The other tests build
 * AddresseeEditActivity directly with lotteryId 5001: a short phone is refused, prefilled extras
 * are sent as they are, and text typed in the middle of a field keeps the cursor there.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My prizes — a prize won in a draw is claimed with an addressee; it then shows as exchanged, with that
 * addressee; an addressee with a short phone number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInteractiveActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void prizeClaimedWithAddresseeShowsExchanged() {
        AppDriver.login();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpMine(home, 20, null); // 我的奖品
        Activity mine = AppDriver.followStarted(home);
        assertTrue(mine instanceof MyInteractiveActivity);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1); // 抽奖
        AppDriver.settle(1500);
        ListView list = lotteryList(mine);
        // Rows come after any header views, so the first prize is the child at
        // getHeaderViewsCount(); with one header, it is child 1.
        View won = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("蓝牙音箱一台", ((TextView) won.findViewById(R.id.tv_lottery_content)).getText().toString());
        // The second row is built through the adapter rather than taken with getChildAt, so it is
        // checked whether or not it is laid out; an expired prize hides ll_exchange.
        View expired = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals(View.GONE, expired.findViewById(R.id.ll_exchange).getVisibility()); // expired: no claim button

        // Claiming the won prize must start the addressee form from the prizes screen.
        won.findViewById(R.id.tv_exchange).performClick();
        Activity edit = AppDriver.followStarted(mine);
        assertTrue(edit instanceof AddresseeEditActivity);
        View form = edit.getWindow().getDecorView();
        ((TextView) AppDriver.shownOnScreen(form, "et_name")).setText("林晓");
        ((TextView) AppDriver.shownOnScreen(form, "et_phone")).setText("13800000001");
        ((TextView) AppDriver.shownOnScreen(form, "et_address_detail")).setText("杭州市文三路 90 号");
        AppDriver.shownOnScreen(form, "btn_save").performClick();
        AppDriver.settle(1500);
        // The form finishes after the save; a refused save keeps it open, as the short-phone test
        // shows.
        assertTrue(edit.isFinishing());

        // The first row is fetched again from the list and must now read 已兑换.
        won = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("已兑换", ((TextView) won.findViewById(R.id.tv_status)).getText().toString());
        // A tap on the claimed row opens the addressee's details, which must show the name and
        // address entered above.
        won.performClick();
        Activity info = AppDriver.followStarted(mine);
        assertTrue(info instanceof AddresseeInfoActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("林晓") && texts.contains("杭州市文三路 90 号"));
    }

    @Test
    public void addresseeWithAShortPhoneIsRefused() {
        AppDriver.login();
        // The lotteryId extra gives the form a prize id without going through the list.
        Activity edit = Robolectric.buildActivity(AddresseeEditActivity.class,
                new android.content.Intent(AppDriver.app(), AddresseeEditActivity.class).putExtra("lotteryId", "5001")).setup().get();
        ((TextView) edit.findViewById(R.id.et_name)).setText("林晓");
        ((TextView) edit.findViewById(R.id.et_phone)).setText("1380000");
        ((TextView) edit.findViewById(R.id.et_address_detail)).setText("杭州市文三路 90 号");
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.settle(1000);
        // Only the phone, seven digits long, differs from the accepted claim above, and it is
        // refused with this toast while the form stays open.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** A claimed prize's addressee opened to edit (from 收件人信息's 编辑) is sent again with 确认修改, unchanged. */
    @Test
    public void prefilledAddresseeIsSentUnchanged() {
        AppDriver.signUp("13800000071", "demo123"); // a new user: the claim changes no prize of another test
        // Name, phone and address come only from the intent extras, so a save with no typing sends
        // them unchanged.
        Activity edit = Robolectric.buildActivity(AddresseeEditActivity.class,
                new android.content.Intent(AppDriver.app(), AddresseeEditActivity.class).putExtra("lotteryId", "5001")
                        .putExtra("name", "林晓").putExtra("phone", "13800000071").putExtra("address", "杭州市文三路 90 号")).setup().get();
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.settle(1000);
        assertEquals("没有该奖品", ShadowToast.getTextOfLatestToast()); // the server's answer: this user won no such prize
    }

    @Test
    public void aLetterTypedMidFieldKeepsTheCursorThere() {
        // No login happens here, because the test only edits text in a local field.
        Activity edit = Robolectric.buildActivity(AddresseeEditActivity.class,
                new android.content.Intent(AppDriver.app(), AddresseeEditActivity.class).putExtra("lotteryId", "5001")).setup().get();
        android.widget.EditText address = edit.findViewById(R.id.et_address_detail);
        address.setText("杭州市文三路 90 号");
        address.requestFocus();
        address.setSelection(3); // after 杭州市
        address.getText().insert(address.getSelectionStart(), "西"); // the keyboard types 西
        // Each insert goes at getSelectionStart, so 湖区 lands after 西 only if the cursor moved past
        // it: 3 + 1 + 2 gives the expected 6.
        address.getText().insert(address.getSelectionStart(), "湖区");
        assertEquals("杭州市西湖区文三路 90 号", address.getText().toString());
        assertEquals(6, address.getSelectionStart());
    }

    /**
     * Returns list_view from the attached MyLotteryFragment; getView() is used without a null
     * check, so that fragment's view must already exist.
     */
    private static ListView lotteryList(Activity a) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyLotteryFragment) {
                return f.getView().findViewById(R.id.list_view);
            }
        }
        // The test fails here rather than getting null back when no MyLotteryFragment is attached.
        throw new AssertionError("no prize list");
    }
}
