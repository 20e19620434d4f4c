/*
 * Hosts a WebView shop page and links it to native code through the Youzan SDK bridge. The bridge
 * is registered on the page as "androidJS" and calls back into this activity's handler methods:
 * onCheckUserInfo sends the user's identity to the page, onWebReady turns sharing on, and
 * onGetShareData opens the share dialog. loadFram has to run first. It sets the layout, looks up
 * the views, chooses the url from the intent, and only then calls initHead and initWeb. The back
 * arrow and the back key both step through the WebView history before closing the activity.
 */
package com.dravovel.xlyt.components.webinfo;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareClickListener;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.ViewUtil;
import com.youzan.sdk.YouzanJsBridge;
import com.youzan.sdk.YouzanJsHandler;
import com.youzan.sdk.YouzanJsHelper;
import com.youzan.sdk.YouzanShareData;

import java.util.HashMap;

public class YouzanActivity extends AppActivity implements YouzanJsHandler, View.OnClickListener, ShareClickListener {

    private WebView webView;
    private RelativeLayout share_html;
    private RelativeLayout imag_bg;
    private LinearLayout load_fail_lly;
    private RelativeLayout comment_html;
    private RelativeLayout refresh_html;
    private RelativeLayout home_html;
    private String title;
    private static final String APP_VERSION = "1.0";
    /**
     * Created in initWeb with this activity as its handler, so calls from page scripts come back
     * to the YouzanJsHandler methods below.
     */
    private YouzanJsBridge youzanJsBridge;

    // Web容器的接入方标识(拼入UA)
    private String APP_YOUZAN_UA = "YOUR_YOUZAN_UA_DEFAULT";
    /**
     * Starts false and is set only by onWebReady. onCreateOptionsMenu reads it to decide whether
     * to inflate the share menu.
     */
    private boolean isReadyForShare = false;
    /**
     * Built when the field is initialised, with this activity as the context. It is set on the
     * WebView twice in initWeb.
     */
    private final YouzanWebViewClient youzanWebViewClient = new YouzanWebViewClient(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWeb reads this field when it builds the user agent, so only a value assigned before
        // initWeb runs reaches the page.
        APP_YOUZAN_UA = "YOUR_YOUZAN_UA";
    }

    @Override
    protected void initAppView() {

    }

    @Override
    protected void loadFram() {
        // The layout must be set before any findViewById call below. The share and comment buttons
        // start hidden.
        setContentView(R.layout.layout_youzan);
        load_fail_lly = (LinearLayout) findViewById(R.id.load_fail_lly);
        load_fail_lly.setOnClickListener(this);
        imag_bg = (RelativeLayout) findViewById(R.id.imag_bg);
        imag_bg.setOnClickListener(this);
        share_html=(RelativeLayout)findViewById(R.id.share_html);
        share_html.setOnClickListener(this);
        share_html.setVisibility(View.GONE);
        comment_html=(RelativeLayout)findViewById(R.id.comment_html) ;
        comment_html.setOnClickListener(this);
        comment_html.setVisibility(View.GONE);
        refresh_html=(RelativeLayout)findViewById(R.id.refresh_html);
        refresh_html.setOnClickListener(this);
        home_html=(RelativeLayout)findViewById(R.id.home_html) ;
        home_html.setOnClickListener(this);
        // The title may be null if the intent has no "htmltitle" extra. It is passed straight to
        // initHeader.
        title = getIntent().getStringExtra("htmltitle");

        // An empty or missing "url" extra falls back to the fixed address. url must be set before
        // initWeb, because loadUrl and the host check in onCheckUserInfo both read it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "http://kdt.im/mEpgh66QE";
        }
        initHead();
        initWeb();
    }

    @Override
    public void onCollectClick() {
    }

    /**
     * backImg, rightImg and titleTxt are not declared here, so they are inherited header views.
     * The right icon is tinted white unless the white theme is active.
     */
    private void initHead() {
        initHeader(title);
        backImg.setOnClickListener(this);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        if (ViewUtil.isWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_chatroom_menu_more);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_chatroom_menu_more)));
        }
    }

    private String url = "";
    /**
     * Read only through getUrlTitle.
     */
    private HashMap<String, String> url_title = new HashMap<String, String>();

    private void initWeb() {
        webView = (WebView) findViewById(R.id.html);
        youzanJsBridge = new YouzanJsBridge(this);

        webView.setWebViewClient(youzanWebViewClient);
        // The bridge only receives calls because JavaScript is enabled on the next lines, before
        // the page loads.
        webView.addJavascriptInterface(youzanJsBridge, "androidJS");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Appends to the existing user agent, e.g. a default agent "X" becomes "X YOUR_YOUZAN_UA
        // 1.0".
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " "
                + APP_YOUZAN_UA + " " + APP_VERSION);
        webView.setWebChromeClient(new YouzanWebChromeClient());
        webView.setWebViewClient(youzanWebViewClient);
        // Loading comes last so that the clients, the bridge and the user agent are already in
        // place for the first request.
        webView.loadUrl(url);


    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The share menu is added only if onWebReady has already run when the options menu is
        // built.
        if (isReadyForShare) {
            inflater.inflate(R.menu.main, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            YouzanJsHelper.sharePage(webView);
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Native向有赞的H5传递用户身份, 未登录时传默认数据. 只传给打开的店铺地址或有赞的页面.
     */
    @Override
    public void onCheckUserInfo() {
        // If getUrl returns null, String.valueOf turns it into "null", whose parsed host is null,
        // and the method returns early.
        String host = Uri.parse(String.valueOf(webView.getUrl())).getHost();
        // User data goes only to the host of the opened url or to hosts ending in ".youzan.com".
        // For example, "shop.youzan.com" passes, but the bare "youzan.com" does not, because it
        // lacks the leading dot.
        if (host == null || !(host.equals(Uri.parse(url).getHost()) || host.endsWith(".youzan.com"))) {
            return;
        }
        if (UserInfo.isLogin()) {
            String defaultUserId = UserInfo.getBase().getAppUserId();
            String userFlag = UserInfo.getBase().getUserName();
            String userNickname = UserInfo.getBase().getNickName();
            String userTelephone = UserInfo.getPhone();
            // The stored sex code is shifted by one before it is sent, so 0 becomes 1 and 1
            // becomes 2.
            int userSex = UserInfo.getBase().getUserSex() + 1;
            String portraitUrl = UserInfo.getBase().getUserIcon();
            parseDataToJs(defaultUserId, userNickname, userFlag,
                    userSex, userTelephone, portraitUrl);
        } else {
            // A visitor who is not logged in gets the device serial as the id, fixed default
            // fields, and gender 1.
            parseDataToJs(Build.SERIAL, "unknown", "unknown", 1, "12345678911", "");
        }
    }

    private void parseDataToJs(final String userId, final String nickName, final String userName,
                               final int gender, final String telephone,
                               final String avatar) {
        // Calls into a JavaScript interface arrive on a WebView background thread, and posting
        // moves the WebView call onto the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                YouzanJsHelper.passUserInfoToJs(webView, userId, nickName, userName, gender, telephone, avatar);
            }
        });

    }

    @Override
    public void onWebReady() {
        isReadyForShare = true;
    }

    @Override
    public void onGetShareData(YouzanShareData shareData) {
        // This local title hides the activity's title field.
        String title = shareData.getTitle();
        String desc = shareData.getDesc();
        String link = shareData.getLink();
        String imgUrl = shareData.getImgUrl();
        ShareBean sharebean=new ShareBean();
        sharebean.setShareUrl(link);
        sharebean.setImgUrl(imgUrl);
        sharebean.setTitle(title);
        sharebean.setContent(desc);
        sharebean.setChannel(0);
        sharebean.setCorrelateId("");
        sharebean.setType(6);
        sharebean.setObjType(AppUserRecord.ObjType.MARKET);
        sharebean.setVoidType(2);//0 声音 1 视频 2不支持
        sharebean.setShowCollect(0);//0不显示组件 1 显示收藏
        sharebean.setShowRefresh(1);//0不显示组件 1 显示刷新
        sharebean.setShowBackHome(1);//0不显示组件 1 显示返回首页按钮
        // This activity is passed in as the ShareClickListener, so refresh and collect clicks in
        // the dialog come back to onRefreshClick and onCollectClick.
        ShareDialog.showDialog(this,sharebean,null,this);
    }


    private class YouzanWebViewClient extends YWebViewClient {

        public YouzanWebViewClient(Context context) {
            super(context);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The page is marked ready for the SDK after every finished load, and the header then
            // takes the document title.
            YouzanJsHelper.setWebReady(webView);
            titleTxt.setText(webView.getTitle());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            YLog.i("youzan url=" + s);

            // 拦截有赞微信支付的跳转
            if (YouzanJsHelper.handlerWapWeixinPay(YouzanActivity.this, s)) {
                return true;
            }

            return false;


        }

    }

    public class YouzanWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Null or empty titles are ignored, so the header keeps its last text.
            if (title != null && !"".equals(title)) {
                // 设置标题
                titleTxt.setText(title);
            }
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);


        }

    }

    @Override
    public void onRefreshClick() {
        // Reloads the page currently shown, not the initial url. The load-failure retry in onClick
        // reloads url instead.
        imag_bg.setVisibility(View.GONE);
        webView.loadUrl(webView.getUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();

                } else {
                    finish();
                }
                break;
            case R.id.right_img:
                // Does the same as the share menu item in onOptionsItemSelected.
                YouzanJsHelper.sharePage(webView);
                break;
            case R.id.load_fail_lly:
                load_fail_lly.setVisibility(View.GONE);
                webView.loadUrl(url);
                break;
        }
    }

    /**
     * Returns null for any URL that has no entry in url_title.
     */
    public String getUrlTitle(String url) {
        return url_title.get(url);
    }


}
