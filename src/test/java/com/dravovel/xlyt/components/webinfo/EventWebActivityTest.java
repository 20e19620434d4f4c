package com.dravovel.xlyt.components.webinfo;

import android.app.Activity;
import android.webkit.WebView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 event page asks the app over the JS bridge for the user; the page gets the signed-in user back. */
@RunWith(RobolectricTestRunner.class)
public class EventWebActivityTest {

    @Test
    public void pageAsksTheBridgeForTheUser() throws Exception {
        String base = AppDriver.server();
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpEvent(host, base + "/page/event-601.html?type=1", "春季听书节", "601", base + "/img/event-601.png", "");
        Activity page = AppDriver.followStarted(host);
        assertTrue(page instanceof EventWebActivity);
        WebView web = page.findViewById(R.id.web_view);

        Object bridge = shadowOf(web).getJavascriptInterface("ytBridge");
        Method invoke = bridge.getClass().getMethod("invoke", String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, "{\"methodName\":\"getUserInfo\",\"callback\":\"onUser\"}");
        String js = "";
        long end = System.currentTimeMillis() + 5000;
        while (!js.startsWith("javascript:onUser(") && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
            js = String.valueOf(shadowOf(web).getLastLoadedUrl());
        }
        assertTrue(js, js.startsWith("javascript:onUser(") && js.contains("\"code\":200"));
        assertTrue(js, js.contains(UserInfo.getBase().getNickName()));
    }
}
