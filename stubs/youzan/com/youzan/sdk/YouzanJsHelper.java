// Stand-in for the Youzan shop SDK's YouzanJsHelper (com.youzan.sdk): calls from the app into the page. The page's share data (its title, description,
// address and first picture) and the ready signal go to every bridge object added to the WebView that takes them; the user's
// details are handed to the page as window.YouzanUserInfo. WeChat pay links are opened by the app that takes them.
package com.youzan.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class YouzanJsHelper {
    /**
     * JS that calls method(arg), or method() when argExpression is null, on each object of the window that has it (the
     * bridges added by addJavascriptInterface).
     */
    static String callBridges(String method, String argExpression) {
        String call = argExpression == null ? "o." + method + "()" : "o." + method + "(a)";
        return "(function(){var a=" + argExpression + ";for(var k in window){try{var o=window[k];"
                + "if(o&&typeof o." + method + "==='function'){" + call + ";}}catch(e){}}})();";
    }

    static final String SHARE_DATA_JS = "JSON.stringify({title:document.title,"
            + "desc:(document.querySelector('meta[name=description]')||{}).content||'',"
            + "link:location.href,img_url:(document.querySelector('img')||{}).src||''})";

    public static void setWebReady(WebView webView) {
        webView.evaluateJavascript(callBridges("onWebReady", null), null);
    }

    public static void sharePage(WebView webView) {
        webView.evaluateJavascript(callBridges("onShareData", SHARE_DATA_JS), null);
    }

    public static void passUserInfoToJs(WebView webView, String userId, String nickName, String userName, int gender,
                                        String telephone, String avatar) {
        JSONObject o = new JSONObject();
        try {
            o.put("user_id", userId);
            o.put("nick_name", nickName);
            o.put("user_name", userName);
            o.put("gender", gender);
            o.put("telephone", telephone);
            o.put("avatar", avatar);
        } catch (JSONException e) {
            return;
        }
        webView.evaluateJavascript("window.YouzanUserInfo=" + o + ";", null);
    }

    /** Whether the address is a WeChat pay link; if so it is handed to the app that opens such links. */
    public static boolean handlerWapWeixinPay(Context context, String url) {
        if (url == null || !url.startsWith("weixin://")) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // WeChat is not installed; the link is still kept away from the WebView.
        }
        return true;
    }
}
