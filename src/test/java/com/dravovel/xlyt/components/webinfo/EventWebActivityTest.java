/*
 * Checks the JavaScript bridges of two web screens with a signed-in user. The first test reaches
 * the ytBridge object registered on EventWebActivity's WebView, invokes it by reflection with a
 * getUserInfo request naming a callback, and polls the last loaded URL until a javascript:onUser(
 * call arrives carrying code 200 and the nickname. The second test calls
 * YouzanJsBridge.onCheckUserInfo on the shop page, then again after the WebView has loaded a page
 * of another host, and expects the user info to reach only the shop.
 */
package com.dravovel.xlyt.components.webinfo;

import android.app.Activity;
import android.webkit.WebView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;
import com.youzan.sdk.YouzanJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 event page, or the shop, asks the app over the JS bridge for the user; the page gets the signed-in user back. */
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

        // The class of the registered object is not imported, so its invoke method is looked up by
        // reflection and opened with setAccessible.
        Object bridge = shadowOf(web).getJavascriptInterface("ytBridge");
        Method invoke = bridge.getClass().getMethod("invoke", String.class);
        invoke.setAccessible(true);
        invoke.invoke(bridge, "{\"methodName\":\"getUserInfo\",\"callback\":\"onUser\"}");
        String js = "";
        long end = System.currentTimeMillis() + 5000;
        // Polls every 100 ms for up to 5000 ms because the reply arrives asynchronously;
        // String.valueOf turns a null URL into the text "null", so startsWith never throws.
        while (!js.startsWith("javascript:onUser(") && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
            js = String.valueOf(shadowOf(web).getLastLoadedUrl());
        }
        assertTrue(js, js.startsWith("javascript:onUser(") && js.contains("\"code\":200"));
        assertTrue(js, js.contains(UserInfo.getBase().getNickName()));
    }

    /** The shop page gets the signed-in user over its bridge; a page of another site that it links to gets nothing. */
    @Test
    public void shopBridgeGivesTheUserOnlyToTheShop() {
        String base = AppDriver.server();
        AppDriver.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpYouZan(host, "店铺", base + "/page/shop-1.html");
        Activity shop = AppDriver.followStarted(host);
        assertTrue(shop instanceof YouzanActivity);
        WebView web = shop.findViewById(R.id.html);
        YouzanJsBridge bridge = (YouzanJsBridge) shadowOf(web).getJavascriptInterface("androidJS");
        // The page-load callbacks run before each bridge call, so the reply is judged against the
        // page just loaded.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        bridge.onCheckUserInfo();
        AppDriver.settle(200);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.YouzanUserInfo=") && js.contains(UserInfo.getBase().getNickName()));

        String elsewhere = "https://news.example.com/today.html"; // a link on the shop page
        // A false return means the WebView loads the link itself, so the other site replaces the
        // shop inside this same WebView.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, elsewhere));
        web.loadUrl(elsewhere);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        bridge.onCheckUserInfo();
        AppDriver.settle(200);
        js = shadowOf(web).getLastEvaluatedJavascript();
        // The shop's earlier script stays the last evaluated one unless another replaces it, so
        // this check passes only if a later script without YouzanUserInfo was evaluated.
        assertFalse(js, js.contains("YouzanUserInfo"));
    }
}
