/*
 * Walks a new number through registration and into the label picker, then checks that a registered
 * number is refused a code. The first test runs step 2 (phone, code request, code, terms), follows
 * the started step 4 (name, password, gender), polls until UserInfo reports a login, and reads the
 * intents step 4 started. It then loads the tag list through UserApi, puts that list and the label
 * switch in Constants, and empties the saved "labellist" picks before building the guide, whose
 * last page leads to SetLabelActivity. Constants.userBean, Constants.labelList and the shared
 * preferences are global state that these steps read and write.
 */
package com.dravovel.xlyt.module.user.register;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.GuideActivity;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.MenuEmptyActivity;
import com.dravovel.xlyt.module.user.label.SetLabelActivity;
import com.dravovel.xlyt.module.user.login.LoginActivityTest;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user registers with phone, code and profile, is logged in, and picks interest labels (from the guide). */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterStep2ActivityTest {

    /**
     * Sets text on the view with that id; an id missing from the screen gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenPickLabels() {
        AppDriver.app();
        // Clearing the held user bean makes the run start logged out, whatever an earlier test
        // left in Constants.
        Constants.userBean = null;
        Activity step2 = Robolectric.buildActivity(UserRegisterStep2Activity.class).setup().get();
        // Each id is also the assertion message, so a failure names the control that is not shown.
        for (String shown : new String[]{"re_phones", "reg2_check", "reg2_check_num", "checkbox", "agree_txt", "reg_step2_but"}) {
            assertNotNull(shown, AppDriver.shownOnScreen(step2.getWindow().getDecorView(), shown));
        }
        type(step2, R.id.re_phones, "13900000047");
        step2.findViewById(R.id.reg2_check).performClick();
        AppDriver.settle(800);
        assertFalse("the countdown runs after the code is sent", step2.findViewById(R.id.reg2_check).isFocusable());
        // sentCode polls the server's record of codes for this number up to 50 times, so the typed
        // code is the one just issued.
        type(step2, R.id.reg2_check_num, LoginActivityTest.sentCode("13900000047"));
        ((CheckBox) step2.findViewById(R.id.checkbox)).setChecked(true);
        step2.findViewById(R.id.reg_step2_but).performClick();
        AppDriver.settle(800);
        // followStarted yields the screen that step 2 launched on submit, which must be step 4.
        Activity step4 = AppDriver.followStarted(step2);
        assertTrue(step4 instanceof UserRegisterStep4Activity);
        for (String shown : new String[]{"reg4_name", "reg4_password", "man", "woman", "reg_step4_but"}) {
            assertNotNull(shown, AppDriver.shownOnScreen(step4.getWindow().getDecorView(), shown));
        }

        type(step4, R.id.reg4_name, "新听友");
        type(step4, R.id.reg4_password, "pass4747");
        step4.findViewById(R.id.man).performClick();
        step4.findViewById(R.id.reg_step4_but).performClick();
        // Polls up to 60 times, settling 100 each round, and stops as soon as the registration
        // answer has logged the user in.
        for (int i = 0; i < 60 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
        assertEquals("13900000047", UserInfo.getBase().getPhone());
        assertEquals("新听友", UserInfo.getBase().getNickName());
        AppDriver.settle(300);
        java.util.List<String> opened = new java.util.ArrayList<>();
        // Drains every intent step 4 has started, so the check passes wherever the main screen
        // falls among them.
        for (android.content.Intent i; (i = shadowOf(step4).getNextStartedActivity()) != null; ) {
            opened.add(i.getComponent().getClassName());
        }
        assertTrue("the main screen opens", opened.contains(MainActivitys.class.getName()));

        // The label pages come from the start's tag list.
        Await<LabelBean> tags = new Await<>();
        // The callback hands the tag list to the Await, which the next line reads with a limit of
        // 10000.
        new UserApi().gettagList(step4, new AppCallBack<LabelBean>(step4) {
            @Override
            public void onResultOk(LabelBean result) {
                tags.set(result);
            }
        });
        Constants.labelList = tags.get(10000).getCon();
        Constants.switchTagOpen = true; // as the start sets it from the server's USER_LABEL switch
        // An empty saved "labellist" means no labels are picked yet; the commit below must write
        // the two picked ids here.
        SharePreferenceDataUtil.setSharedStringData(step4, "labellist", "");
        // A first launch: the guide's button on its last page hands on to the label pages.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.contentPager)).setCurrentItem(2);
        // The pager was moved to index 2 first, so the button tapped is the one on the third and
        // last guide page.
        AppDriver.shownOnScreen(guide.getWindow().getDecorView(), "btn").performClick();
        Activity labels = AppDriver.followStarted(guide);
        assertTrue(labels instanceof SetLabelActivity);
        // The label screen opens on the first page of Constants.labelList, so its title must equal
        // that page's title.
        assertEquals(Constants.labelList.get(0).getPageTitle(), ((TextView) labels.findViewById(R.id.set_label_title)).getText().toString());
        AppDriver.shownOnScreen(labels.getWindow().getDecorView(), "set_label_commit").performClick();
        assertEquals("至少选择一个标签", ShadowToast.getTextOfLatestToast());
        // followStarted handing back the label screen itself shows that the empty commit started
        // nothing.
        assertSame(labels, AppDriver.followStarted(labels));

        // The layout's first child is a row of label views; tapping its first two children picks
        // the first two labels of page 0.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) labels.findViewById(R.id.set_label_layout)).getChildAt(0);
        firstRow.getChildAt(0).performClick();
        firstRow.getChildAt(1).performClick();
        labels.findViewById(R.id.set_label_commit).performClick();
        List<LabelBean.Label.pageItem> page = Constants.labelList.get(0).getPageList();
        // Each picked id is written followed by a comma, so ids 12 and 15 would give "12,15,".
        assertEquals(page.get(0).getLabelId() + "," + page.get(1).getLabelId() + ",", SharePreferenceDataUtil.getSharedStringData(labels, "labellist"));
        assertTrue(labels.isFinishing());
        Activity next = AppDriver.followStarted(labels); // the main screen, or its stand-in page while no menu is kept yet
        assertTrue(next.getClass().getSimpleName(), next instanceof MainActivitys || next instanceof MenuEmptyActivity);
    }

    /** A number that is already registered gets no code. */
    @Test
    public void registeredNumberGetsNoCode() {
        AppDriver.app();
        Activity step2 = Robolectric.buildActivity(UserRegisterStep2Activity.class).setup().get();
        // This is the seeded account's number, so the server answers the code request with a
        // refusal.
        type(step2, R.id.re_phones, "13800000001");
        step2.findViewById(R.id.reg2_check).performClick();
        AppDriver.settle(800);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The send button stays focusable, which shows that no countdown was started for this
        // number.
        assertTrue(step2.findViewById(R.id.reg2_check).isFocusable());
    }
}
