package com.dravovel.xlyt.module.mine.mymessage;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.privatemessage.PrivateApi;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J50: a private message another listener sent shows, unread, on the private tab and opens as a conversation. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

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

    private static void loginAs(String phone, String pwd) {
        Constants.userBean = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvLoginSwitch).performClick();
        ((TextView) login.findViewById(R.id.login_user_edit)).setText(phone);
        ((TextView) login.findViewById(R.id.etPwd)).setText(pwd);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        for (int i = 0; i < 40 && !UserInfo.isLogin(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(UserInfo.isLogin());
    }

    @Test
    public void privateMessageIsListedAndOpens() {
        AppDriver.app();
        Activity any = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Another listener signs up, logs in and writes to the seeded user (10001).
        Await<LoginBean> signUp = new Await<>();
        new UserApi().register(any, "135790", "13900000050", "peer5050", "邻居阿明", "0", "", "", into(any, signUp));
        signUp.get(10000);
        loginAs("13900000050", "peer5050");
        Await<AppBaseBean> sent = new Await<>();
        new PrivateApi().sendPrivateMessage(any, "周末一起听节目吗", "", "0", "10001", "", "", into(any, sent));
        assertEquals(1, sent.get(10000).getRt());

        AppDriver.login();
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        AppDriver.settle(500);
        assertNotNull(AppDriver.shownOnScreen(messages.getWindow().getDecorView(), "tab_private"));
        messages.findViewById(R.id.tab_private).performClick();
        AppDriver.settle(1000);
        TextView unread = messages.findViewById(R.id.tv_private_num);
        assertEquals("1", unread.getText().toString());
        ListView list = null;
        for (androidx.fragment.app.Fragment f : ((MyMessageActivity) messages).fragments) {
            if (f instanceof MsgPrivateFragment) {
                list = f.getView().findViewById(R.id.list_view);
            }
        }
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.private_msg_content);
        assertEquals("周末一起听节目吗", row.getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity talk = AppDriver.followStarted(messages);
        assertTrue(talk instanceof PrivateActivity);
        AppDriver.settle(1000);
        ListView talkList = talk.findViewById(R.id.list_view);
        assertEquals(1, talkList.getAdapter().getCount());
        assertTrue(AppDriver.visibleTexts(talkList.getAdapter().getView(0, null, talkList)).contains("周末一起听节目吗"));
        assertEquals(android.view.View.GONE, unread.getVisibility());
    }

    /** A guest who taps the private tab is sent to log in first. */
    @Test
    public void guestIsSentToLogin() {
        AppDriver.app();
        Constants.userBean = null;
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        messages.findViewById(R.id.tab_private).performClick();
        assertTrue(AppDriver.followStarted(messages) instanceof LoginActivity);
    }
}
