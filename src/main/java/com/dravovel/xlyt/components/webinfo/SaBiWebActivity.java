/*
 * Loads a game page in the web view for a logged-in user; a logged-out user is sent to login
 * first, and the page loads once they come back. The page URL carries these query parameters:
 * appid, uid, the game id taken from the URL's last path segment, a timestamp, nickname, avatar
 * and a token. The token is an MD5 of the parameter values, joined in key order, with the private
 * token added. The header share icon opens a share dialog of type 17, and a finished share of that
 * type calls the page's onAppShare() function. isToLogin ties onCreate to the onRestart and
 * onResume checks that follow a login trip.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.ShareCompleteEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.JumpUtil;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SaBiWebActivity extends FilePickWebActivity implements View.OnClickListener {
    private String url;
    private String title;
    private String linkUrl;
    private String picAddress;
    /**
     * Set when onCreate sends a logged-out user to login; onRestart and onResume read it and clear
     * it, so the page loads only once after the user returns.
     */
    private boolean isToLogin = false;
    /**
     * Written by getParams and read by getRawStr, so the query string and the signature share this
     * one value.
     */
    private long timeStamp = 0; //秒级时间戳

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String PRIVATE_TOKEN = "YOUR_PRIVATE_TOKEN";
    /**
     * Static, so every instance of this activity shares it; onCreate overwrites it only when url
     * contains a slash, and otherwise the previous value stays.
     */
    private static String GAME_ID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_sabi);
        initWebView();
        url = getIntent().getStringExtra("url");
        linkUrl = getIntent().getStringExtra("linkUrl");
        title = getIntent().getStringExtra("title");
        picAddress = getIntent().getStringExtra("pic");
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            // Takes everything after the last slash, e.g. .../game/42 gives 42; a url that ends in
            // a slash gives an empty id.
            GAME_ID = url.substring(url.lastIndexOf("/") + 1);
        }
        initHead(title);
        if (UserInfo.isLogin()) {
            String urlRe = getUrl(UserInfo.getBase().getAppUserId());
            webView.loadUrl(urlRe);
        } else {
            JumpUtil.jumpLogin(this);
            isToLogin = true;
        }

    }

    private void initHead(String title) {
        initHeader(title);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        if (ViewUtil.isWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
    }


    @Subscribe
    public void onEvent(ShareCompleteEvent event) {
        // 17 is the type onClick puts on its ShareBean; only events with that type call the page's
        // onAppShare JavaScript function.
        if (event.getType() == 17) {
            YLog.e("通知24，撒币生命值加1");
            webView.loadUrl("javascript:onAppShare()");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onRestart before onResume, so a user still logged out has already been
        // sent to finish; clearing the flag stops later resumes from loading the page again.
        if (UserInfo.isLogin() && isToLogin) {
            String urlRe = getUrl(UserInfo.getBase().getAppUserId());
            webView.loadUrl(urlRe);
            isToLogin = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from login still logged out closes this screen instead of leaving the web
        // view with nothing loaded.
        if (!UserInfo.isLogin() && isToLogin) {
            isToLogin = false;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.reload();
        }
        super.onDestroy();
    }

    /**
     * Returns an empty string when url is empty, and that empty string is what onCreate or
     * onResume then loads.
     */
    private String getUrl(String appUserId) {
        String reqUrl = "";
        if (!StringUtils.isEmpty(url)) {
            // Java evaluates operands left to right, so getParams sets timeStamp before getRawStr
            // reads it; swapping the two calls would sign an older timestamp, or 0 on the first
            // call.
            reqUrl = url + getParams(appUserId) + getToken(getRawStr(appUserId));
        }
        YLog.e("reqUrl =====" + reqUrl);
        return reqUrl;
    }

    private String getParams(String appUserId) {
        timeStamp = System.currentTimeMillis() / 1000;

        /* 根据url中是否已带有?来决定参数的连接符 */
        if (url.contains("?")) {
            // The string ends in &token=, so getUrl appends the digest right after it; nickname
            // and avatar are URL-encoded here but signed raw in getRawStr.
            return "&appid=" + APP_ID + "&uid=" + appUserId + "&game_id=" + GAME_ID + "&is_from_app=1&timestamp=" + timeStamp + "&nickname="
                    + URLEncoder.encode(UserInfo.getBase().getNickName()) + "&headimgurl=" + URLEncoder.encode(UserInfo.getBase().getUserIcon()) + "&token=";
        }
        return "?appid=" + APP_ID + "&uid=" + appUserId + "&game_id=" + GAME_ID + "&is_from_app=1&timestamp=" + timeStamp + "&nickname="
                + URLEncoder.encode(UserInfo.getBase().getNickName()) + "&headimgurl=" + URLEncoder.encode(UserInfo.getBase().getUserIcon()) + "&token=";
    }

    /**
     * 获得签名md5字符串前先将参数字典按照key的字典序排序
     */
    private String getRawStr(String appUserId) {
        // Keys must match the query names in getParams; sorted, the order is appid, game_id,
        // headimgurl, is_from_app, nickname, timestamp, uid.
        Map<String, String> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("uid", appUserId);
        params.put("nickname", UserInfo.getBase().getNickName());
        params.put("timestamp", String.valueOf(timeStamp));
        params.put("game_id", GAME_ID);
        params.put("headimgurl", UserInfo.getBase().getUserIcon());
        params.put("is_from_app", "1");

        List<Map.Entry<String, String>> infoId = new ArrayList<>(params.entrySet());
        // 排序
        Collections.sort(infoId, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).toString().compareTo(o2.getKey());
            }
        });

        StringBuilder sb = new StringBuilder();
        String key;
        String val;
        // Only values are appended, with no keys or separators, e.g. appid A, game id 42, avatar
        // U, is_from_app 1, nickname N, timestamp 1000 and uid 9 give A42U1N10009.
        for (Map.Entry<String, String> item : infoId) {
            if (item.getKey() == null && item.getKey() == "") {
                continue;
            }
            key = item.getKey();
            val = item.getValue();
            YLog.e(key + "val =====" + val);
            // A null value adds nothing to the string.
            if (val != "" && val != null) {
                sb.append(val);
            }
        }

        String result = sb.toString();
        YLog.e("result =====" + result);
        return result;
    }

    private String getToken(String rawStr) {
        // The private token goes after the sorted values before hashing, and the digest becomes
        // the token query value.
        return MD5Util.encodeByMD5(rawStr + PRIVATE_TOKEN);
    }

    @Override
    int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public void onClick(View view) {
        // Only the header icon is handled; the dialog shares linkUrl, pic and title from the
        // launching intent, not the signed game url.
        if (view == rightImg) {
            ShareBean bean = new ShareBean();
            bean.setShareUrl(linkUrl);
            bean.setImgUrl(picAddress);
            bean.setTitle(title);
            bean.setContent("我在喜欢听参与活动领福利，你来不？");
            bean.setChannel(0);
            bean.setCorrelateId("");
            bean.setType(17);
            bean.setObjType(null);
            bean.setVoidType(2);
            bean.setShowCollect(0);
            bean.setShowRefresh(0);
            bean.setShowBackHome(0);
            ShareDialog.showDialog(this, bean, null, null);
        }
    }
}
