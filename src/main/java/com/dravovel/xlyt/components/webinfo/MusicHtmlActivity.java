/*
 * Shows a web page in a WebView, with a header menu, a bottom bar for comments and sharing, an
 * optional event sign-up button and an animated progress bar. onCreate reads the intent extras,
 * decides which bottom controls are visible and loads the page with an inApp flag appended. Script
 * in the page calls injs.runOnAndroidJavaScript, which is relayed through handler to the main
 * thread and dispatched to login, share or pausing playback. onResume rewrites url with the user
 * id after a login round trip, driven by is_change, ts_type and the login status recorded in
 * onCreate, and then reloads. The fullscreen video hooks swap the header and bottom bar for the
 * flVideo container and rotate the screen.
 */
package com.dravovel.xlyt.components.webinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.activity.ActivityApi;
import com.dravovel.xlyt.Api.activity.ActivityInfoBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareClickListener;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * Routes clicks on the header menu, bottom bar, retry area and sign-up button through one onClick
 * switch.
 */
public class MusicHtmlActivity extends FilePickWebActivity implements
        View.OnClickListener, ShareClickListener {
    public static final String TAG = "MusicHtmlActivity";
    /**
     * Page address without the inApp suffix that loadWebView adds; it is rewritten in place once
     * the user id is known and reused by refresh, retry, share and getShareURL.
     */
    private String url;
    private String wxUrl;//微信公众号矩阵地址
    private String title;
    private RelativeLayout share_html, comment_html, home_html, refresh_html;
    private MyRectangleView html_signup;
    private LinearLayout load_fail_lly;
    /**
     * Page kind from the intent extra "type", "0" if absent; it picks the title, the visible
     * bottom buttons, the share target and whether sign-up status is fetched.
     */
    private String type = "0";
    private final String TYPE_EVENT = "2";
    private final String TYPE_OTHER = "4";
    private final String TYPE_DAMAI = "5";
    private final String TYPE_WEIXIN = "14";//微信矩阵
    /**
     * A login request from the page moves "1" to "2"; onResume then reloads with the user id while
     * logged in and moves "2" to "3", so that reload runs once.
     */
    private String ts_type = "0";
    /**
     * Last string sent by page script, read by handleJavaScriptMessage.
     */
    private String retStr = "";
    private String eventid = "";
    private String imgurl = "";
    private String content;
    private String time = "";
    /**
     * Set when the page asks for login and ts_type is not "1"; onResume consumes it and clears it.
     */
    public boolean is_change = false;
    private RelativeLayout imag_bg;
    private TextView tvCommentNum;
    private LinearLayout layoutBottom;
    private boolean isWxType = false;//微信矩阵的地址
    private boolean clickSignUp = false;//报名标志位
    private boolean clickRefresh = false;//页面刷新标志位

    /**
     * The title starts empty and onCreate sets the real one after reading extras; the right image
     * opens the share dialog with refresh and home entries, and the progress bar stays visible
     * until progressChanged fades it out.
     */
    private void initHead() {
        initHeader("");
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        if (ViewUtil.isWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_chatroom_menu_more);
        } else {
            rightImg.setImageResource(R.drawable.play_song_more);
        }
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.musichtml);
        // Recorded before any login screen can open, so onResume can detect a login or logout that
        // happened while this page was hidden.
        oldLoginStatus = UserInfo.isLogin();
        YLog.d("===onCreate==oldLoginStatus=" + oldLoginStatus);
        // The WebView is set up before the bridge, touch listeners and first load below use it.
        initWebView();
        initHead();
        flVideo = findViewById(R.id.fl_video);
        load_fail_lly = (LinearLayout) findViewById(R.id.load_fail_lly);
        load_fail_lly.setOnClickListener(this);
        imag_bg = (RelativeLayout) findViewById(R.id.imag_bg);
        tvCommentNum = findViewById(R.id.tv_comment_num);
        layoutBottom = findViewById(R.id.layout_bottom);
        comment_html = (RelativeLayout) findViewById(R.id.comment_html);
        comment_html.setOnClickListener(this);
        share_html = (RelativeLayout) findViewById(R.id.share_html);
        share_html.setOnClickListener(this);
        refresh_html = (RelativeLayout) findViewById(R.id.refresh_html);
        refresh_html.setOnClickListener(this);
        home_html = (RelativeLayout) findViewById(R.id.home_html);
        home_html.setOnClickListener(this);
        html_signup = (MyRectangleView) findViewById(R.id.html_signup);
        html_signup.setVisibility(View.GONE);
        html_signup.setOnClickListener(this);
        // "-1" means the status is not known yet: onClick acts only on "0", and getSignUpStatus
        // shows the button only for "0" or "1".
        html_signup.setTag("-1");
        wxUrl = getIntent().getStringExtra("wxUrl");//暂存微信矩阵的地址,用于登录之后url的处理
        url = getIntent().getStringExtra("htmlurl");
        YLog.i("html url = " + url);
        // When logged in, the placeholder mobileId=-1 becomes the real id, e.g.
        // ...type=10&mobileId=-1 becomes ...type=10&mobileId=123 for user 123.
        if (!TextUtils.isEmpty(url) && url.contains("type=10")) {//微信矩阵地址携带userid
            if (UserInfo.isLogin()) {
                if (url.contains("mobileId=-1")) {
                    url = url.replace("mobileId=-1", "mobileId=" + UserInfo.getBase().getAppUserId());
                }
            }
        }
        title = getIntent().getStringExtra("htmltitle");
        isWxType = getIntent().getBooleanExtra("isWxType", false);
        if (getIntent().hasExtra("ts_type")) {
            ts_type = getIntent().getStringExtra("ts_type");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("eventid")) {
            eventid = getIntent().getStringExtra("eventid");
        }
        if (getIntent().hasExtra("tvPlayTime")) {
            time = getIntent().getStringExtra("tvPlayTime");
        }

        content = getIntent().getStringExtra("content");
        // Empty content becomes a single space, so the share bean never carries an empty
        // description.
        if (StringUtils.isEmpty(content)) {
            content = " ";
        }

        if (getIntent().hasExtra("imgurl")) {
            imgurl = getIntent().getStringExtra("imgurl");
            YPic.with(this).into(new ImageView(this)).resize(50, 50).load(imgurl);
        }
        // Type "2" shows comments with a default title, "14" shows comments, "5" hides sharing,
        // "25", "26" and "31" hide both, and any other type hides comments.
        if (TYPE_EVENT.equals(type)) {
            comment_html.setVisibility(View.VISIBLE);
            titleTxt.setText(TextUtils.isEmpty(title) ? "活动详情" : title);
        } else {
            if (TYPE_WEIXIN.equals(type)) {
                comment_html.setVisibility(View.VISIBLE);
            } else {
                comment_html.setVisibility(View.GONE);
            }
            titleTxt.setText(title);
            if (type.equals(TYPE_DAMAI)) {
                share_html.setVisibility(View.GONE);
            }
            if (type.equals(String.valueOf(25)) || type.equals(String.valueOf(26)) || type.equals(String.valueOf(31))) {
                share_html.setVisibility(View.GONE);
                comment_html.setVisibility(View.GONE);
            }
        }
        // This extra overrides the type rules above and can only hide the comment button, never
        // show it.
        boolean hideComment = getIntent().getBooleanExtra("hideComment", false);
        if (hideComment) {
            comment_html.setVisibility(View.GONE);
        }
        // hideCustomView repeats this rule when it restores the bar after fullscreen video.
        if (comment_html.getVisibility() == View.GONE && share_html.getVisibility() == View.GONE) {
            layoutBottom.setVisibility(View.GONE);
        }
        // The comment count is requested only when its button can be seen.
        if (comment_html.getVisibility() == View.VISIBLE) {
            getComment();
        }
        // The page reaches native code as injs.runOnAndroidJavaScript(...), handled by
        // InJavaScript.
        webView.removeJavascriptInterface("ytBridge");
        webView.addJavascriptInterface(new InJavaScript(), "injs");
        webView.requestFocus(View.FOCUS_DOWN);  //获焦
        // Taps on the page give the WebView focus if it lacks it, and returning false lets the
        // WebView still handle the touch.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP://触屏时如果没有焦点，则获取焦点
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // loadWebView adds the inApp parameter but leaves the url field unchanged.
        loadWebView(url);
        // Any press or release on the page hides the imag_bg overlay; returning false keeps normal
        // page touch handling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        imag_bg.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    int getWebViewId() {
        return R.id.html;
    }

    @Override
    public void onRefreshClick() {
        clickRefresh = true;
        imag_bg.setVisibility(View.GONE);
        loadWebView(url);//加载网页
    }

    @Override
    public void onCollectClick() {//微信公众号的地址不收藏操作

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (is_change) {
            if (UserInfo.isLogin()) {
                if (url.contains("linker2583781229caodan001")) {
                    url = url.replace("linker2583781229caodan001",
                            UserInfo.getBase().getAppUserId());
                } else if (url.contains("type=10")) {
                    if (url.contains("mobileId=-1")) {
                        url = url.replace("mobileId=-1", "mobileId=" + UserInfo.getBase().getAppUserId());
                    }
                } else {
                    url += "/" + UserInfo.getBase().getAppUserId();
                }
                loadWebView(url);
                // History is cleared a second after the new load starts, so back navigation cannot
                // return to the pages loaded before login.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);
            }
            // Reset even when the user came back still logged out, so a cancelled login does not
            // trigger a reload later.
            is_change = false;
        }
        // Refreshed on every resume, so the button updates after returning from SignupActivity.
        if (TYPE_EVENT.equals(type))
            getSignUpStatus();
        if (UserInfo.isLogin()) {
            // ts_type "2" was set by handleJavaScriptMessage; moving it to "3" makes this reload
            // happen once.
            if (TYPE_EVENT.equals(ts_type)) {
                ts_type = "3";
                if (StringUtils.isHave(url, "linker2583781229caodan001")) {
                    url = url.replace("linker2583781229caodan001",
                            UserInfo.getBase().getAppUserId());
                }
                loadWebView(url);
                webView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);
            }
        }
        newLoginStatus = UserInfo.isLogin();
        YLog.d("===onResume==newLoginStatus=" + newLoginStatus);
        // Only pages flagged isWxType rebuild their address from wxUrl; updating oldLoginStatus
        // makes this run once per change in login status.
        if (oldLoginStatus != newLoginStatus && isWxType) {
            url = WechatMatrixUtil.getWeChatMatrix(wxUrl);
            YLog.i("登陆后的微信矩阵地址url = " + url);
            loadWebView(url);
            oldLoginStatus = newLoginStatus;
        }
    }

    /**
     * Maps the server reply onto the sign-up button: already signed up gives tag "1" and gray; can
     * sign up ("1") gives tag "0" and the skin primary color; ended ("0") or not started ("2")
     * gives tag "1" and gray. Any other value leaves the tag as it was, so a first reply like that
     * keeps the button hidden. When the user has just tapped sign-up, the red point count rises by
     * one and is posted on EventBus once.
     */
    private void getSignUpStatus() {
        // This local type shadows the field and carries the "fromType" extra.
        String type = getIntent().getStringExtra("fromType");
        ActivityApi activityApi = new ActivityApi();
        activityApi.getSignUpStatus(this, eventid, type,
                UserInfo.getBase().getAppUserId(), new AppCallBack<ActivityInfoBean>(this) {
                    @Override
                    public void onResultOk(ActivityInfoBean obj) {
                        super.onResultOk(obj);
                        if ("1".equals(obj.getIfUserSignUp())) {//已报名
                            html_signup.settextStr(getWebSignedString());
                            html_signup.setTag("1");
                            html_signup.setRectangleColor(getResources().getColor(R.color.font_gray));
                            if (clickSignUp) {
                                RedPointEvent.getInstance().setEventNum(RedPointEvent.getInstance().getEventNum() + 1);
                                EventBus.getDefault().post(RedPointEvent.getInstance());
                                clickSignUp = false;
                            }
                        } else {
                            //判断 :是否可报名 0/1/2 无法报名/可以报名/未开始
                            if ("1".equals(obj.getIfCanSignUp())) {
                                html_signup.settextStr(getWebSignUpString());
                                html_signup.setRectangleColor(SkinCompatResources.getColor(MusicHtmlActivity.this, R.color.colorPrimary));
                                html_signup.setTag("0");
                            } else if ("0".equals(obj.getIfCanSignUp())) {
                                html_signup.settextStr("活动已结束");
                                html_signup.setRectangleColor(getResources().getColor(R.color.font_gray));
                                html_signup.setTag("1");
                            } else if ("2".equals(obj.getIfCanSignUp())) {
                                html_signup.settextStr("活动未开始");
                                html_signup.setRectangleColor(getResources().getColor(R.color.font_gray));
                                html_signup.setTag("1");
                            }
                        }
                        if ("1".equals(html_signup.getTag()) || "0".equals(html_signup.getTag())) {
                            html_signup.setVisibility(View.VISIBLE);
                        } else {
                            html_signup.setVisibility(View.GONE);
                        }
                        html_signup.invalidate();
                    }
                });
    }

    /**
     * Built during construction on the main thread, so handleMessage runs on the main thread and
     * may touch views; only what 3 is handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    retStr = (String) msg.obj;
                    handleJavaScriptMessage();
                    break;
            }
            return false;
        }
    });

    /**
     * Hides the keyboard, then acts on retStr: "login" opens the login screen, "share" opens the
     * share dialog with refresh, home and collect hidden, and "stop" pauses the player if it is
     * playing. Any other string does nothing.
     */
    private void handleJavaScriptMessage() {
        InputMethodUtils.hide(MusicHtmlActivity.this);
        if ("login".equals(retStr)) {
            Intent intent = new Intent(MusicHtmlActivity.this, JumpUtil.getLoginActivity());
            // "1" becomes "2" so onResume's ts_type branch reloads; otherwise is_change triggers
            // the onResume url rewrite instead.
            if ("1".equals(ts_type)) {
                ts_type = "2";
            } else {
                is_change = true;
            }
            startActivity(intent);
        } else if ("share".equals(retStr)) {
            String shareUrl;
            AppUserRecord.ObjType recordType;
            if (TYPE_EVENT.equals(type)) {
                recordType = AppUserRecord.ObjType.EVENT;
                // A logged-in type=10 address has its id put back to the placeholder, e.g.
                // mobileId=123 becomes mobileId=-1, so the shared link carries no user id.
                if (url.contains("type=10")) {
                    if (UserInfo.isLogin()) {
                        shareUrl = url.replace("mobileId=" + UserInfo.getBase().getAppUserId(), "mobileId=-1");
                    } else {
                        shareUrl = url;
                    }
                } else {
                    // Event pages that are not type=10 share a sign-up address built from eventid
                    // rather than the loaded url.
                    shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/signUp?activityId=" + eventid + "&providerCode=3010&version=6.5.0";
                }

            } else {
                shareUrl = getShareURL();
                recordType = AppUserRecord.ObjType.IMG_TEXT;
            }

            // 6 marks an event share and 5 any other page.
            int shareType = type.equals(TYPE_EVENT) ? 6 : 5;
            ShareBean shareBean = new ShareBean();
            shareBean.setShareUrl(shareUrl);
            shareBean.setImgUrl(imgurl);
            shareBean.setTitle(title);
            shareBean.setContent(content);
            shareBean.setChannel(getIntent().getIntExtra("CHANNEL", 0));
            shareBean.setCorrelateId(eventid);
            shareBean.setType(shareType);
            shareBean.setObjType(recordType);
            shareBean.setVoidType(2);
            shareBean.setShowCollect(0);
            shareBean.setShowBackHome(0);
            shareBean.setShowRefresh(0);
            ShareDialog.showDialog(this, shareBean, null, this);
        } else if ("stop".equals(retStr)) {
            if (XlPlayerService.instance != null) {
                int state = XlPlayerService.instance.getState();
                if (state == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(this).mPause();
                }
            }
        }
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so the string is
     * forwarded to handler with what 3 to be handled on the main thread.
     */
    final class InJavaScript {
        @JavascriptInterface
        public void runOnAndroidJavaScript(final String str) {
            new Thread(new Runnable() {
                public void run() {
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = str;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * Back goes through web history first and finishes the activity only when none is left; it
     * returns true to consume the key. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    private void loadWebView(String url) {
        if (!TextUtils.isEmpty(url)) {
            String param = "?";
            if (url.contains(param)) {
                param = "&";
            }
            YLog.i("网页加载url = " + url + param + "inApp=1");
            webView.loadUrl(url + param + "inApp=1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry hides the failure view and reloads the current url.
            case R.id.load_fail_lly:
                load_fail_lly.setVisibility(View.GONE);
                loadWebView(url);
                break;
            // The header menu opens the dialog with refresh and home entries; the bottom share
            // button opens it without them.
            case R.id.right_img:
                share(true);
                break;
            case R.id.share_html:
                share(false);
                break;
            // CLEAR_TOP returns to an existing MainActivitys, then the stack manager pops every
            // other activity.
            case R.id.home_html:
                Intent intent = new Intent(this, MainActivitys.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityStackManager.getInstance().popOtherActivity(MainActivitys.class);
                break;
            case R.id.comment_html:
                imag_bg.setVisibility(View.GONE);
                Intent in_comment = new Intent(this, WebCommentActivity.class);
                in_comment.putExtra("correlateId", eventid);
                in_comment.putExtra("type", type);
                in_comment.putExtra("picUrl", imgurl);
                in_comment.putExtra("title", title);
                in_comment.putExtra("tvPlayTime", time);
                in_comment.putExtra("CHANNEL", getIntent().getIntExtra("CHANNEL", 0));
                startActivity(in_comment);
                break;
            // Only tag "0" (sign-up open) reacts. Logged-out users go to login; otherwise
            // clickSignUp makes the next getSignUpStatus raise the red point once sign-up
            // succeeds.
            case R.id.html_signup:
                if ("0".equals(html_signup.getTag())) {
                    if (UserInfo.isLogin()) {
                        Intent intent_signup = new Intent(this, SignupActivity.class);
                        intent_signup.putExtra("eventId", eventid);
                        startActivity(intent_signup);
                        clickSignUp = true;
                    } else {
                        JumpUtil.jumpLogin(this);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the share address the same way handleJavaScriptMessage does; any inApp=1 in it
     * becomes inApp=0 for the shared link, and isRight adds refresh and home entries to the
     * dialog.
     */
    private void share(boolean isRight) {
        imag_bg.setVisibility(View.GONE);
        String shareUrl;
        AppUserRecord.ObjType recordType;
        if (TYPE_EVENT.equals(type)) {
            recordType = AppUserRecord.ObjType.EVENT;
            if (url.contains("type=10")) {
                if (UserInfo.isLogin()) {
                    shareUrl = url.replace("mobileId=" + UserInfo.getBase().getAppUserId(), "mobileId=-1");
                } else {
                    shareUrl = url;
                }
            } else {
                shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/signUp?activityId=" + eventid + "&providerCode=3010&version=6.5.0";
            }
        } else {
            shareUrl = getShareURL();
            recordType = AppUserRecord.ObjType.IMG_TEXT;
        }

        int shareType = type.equals(TYPE_EVENT) ? 6 : 5;
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl.replace("inApp=1", "inApp=0"));
        shareBean.setImgUrl(imgurl);
        shareBean.setTitle(title);
        shareBean.setContent(content);
        shareBean.setChannel(getIntent().getIntExtra("CHANNEL", 0));
        shareBean.setCorrelateId(eventid);
        shareBean.setType(shareType);
        shareBean.setObjType(recordType);
        shareBean.setVoidType(2);
        shareBean.setShowCollect(0);
        if (isRight) {
            shareBean.setShowRefresh(1);
            shareBean.setShowBackHome(1);
        } else {
            shareBean.setShowRefresh(0);
            shareBean.setShowBackHome(0);
        }
        ShareDialog.showDialog(this, shareBean, null, this);
    }

    /**
     * Replaces the placeholder token with -1. For isWxType pages it also replaces
     * Constants.WX_JUZHEN_USERID with -1 and, when logged in, drops "&username=" plus the
     * nickname. The empty check matters because String.replace with an empty target would insert
     * "-1" between every character.
     */
    public String getShareURL() {
        String shareURL = url;
        shareURL = shareURL.replace("linker2583781229caodan001", "-1");
        if (isWxType) {//防止网页用户id发生变化，分享地址中重复移除用户id
            if (!TextUtils.isEmpty(Constants.WX_JUZHEN_USERID)) {
                shareURL = shareURL.replace(Constants.WX_JUZHEN_USERID, "-1");
            }
            if (UserInfo.isLogin()) {
                shareURL = shareURL.replace("&username=" + UserInfo.getBase().getNickName(), "");
            }
        }
        YLog.i("===分享url = " + shareURL);
        return shareURL;
    }

    /**
     * Snapshot of the bar's progress taken in progressChanged and used as the start value of the
     * next animation.
     */
    private int currentProgress;
    /**
     * True while the fade-out runs, so a second 100% report does not start another fade.
     */
    private boolean isAnimStart = false;

    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);
        currentProgress = mProgressBar.getProgress();//获取当前的进度
        /* 动画开始时，progress 会卡着不动 ,直到动画结束 progress 才会显示 newProgress 对应的进度，
          所以这里需要判断动画是否开始，决定是否立即设置进度*/
        if (newProgress >= 100 && !isAnimStart) {
            // 防止调用多次动画
            isAnimStart = true;
            mProgressBar.setProgress(newProgress);
            startDismissAnimation(mProgressBar.getProgress());
        } else {
            startProgressAnimation(newProgress);
        }
    }

    //第一次进入该页面时显示留言数的方法
    private void getComment() {
        CommentApi commentApi = new CommentApi();
        commentApi.getCommentList(this, eventid, "0",
                "0", "", type, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(this) {
                    @Override
                    public void onResultOk(CommentBean obj) {
                        super.onResultOk(obj);
                        tvCommentNum.setText(obj.getDes());
                    }
                });
    }

    // 用于保存加载过程中的最大进度值
    private int oldProgress = 0;

    /**
     * A bar hidden by an earlier fade is made opaque and visible again. Only forward moves animate
     * over 300 ms from currentProgress; a report of 40 after 60 is ignored.
     */
    private void startProgressAnimation(int newProgress) {
        if (mProgressBar.getVisibility() == View.GONE) {
            mProgressBar.setAlpha(1.0f);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        if (newProgress >= oldProgress) {
            oldProgress = newProgress;
            ObjectAnimator animator = ObjectAnimator
                    .ofInt(mProgressBar, "progress", currentProgress, newProgress);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Fades alpha from 1 to 0 over 1500 ms while filling the rest of the bar, e.g. starting at 80
     * it shows 90 halfway. At the end, progress, visibility, oldProgress and isAnimStart are reset
     * so the next load starts from zero.
     */
    private void startDismissAnimation(final int progress) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500);  // 动画时长
        anim.setInterpolator(new DecelerateInterpolator());     // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = valueAnimator.getAnimatedFraction();      // 0.0f ~ 1.0f
                int offset = 100 - progress;
                mProgressBar.setProgress((int) (progress + offset * fraction));
            }
        });

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                oldProgress = 0;
                isAnimStart = false;
            }
        });
        anim.start();
    }

    /**
     * mCustomView is the fullscreen video view supplied by the page; mCallBack must be told when
     * it is hidden.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCallBack;
    private FrameLayout flVideo;

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.showCustomView(view, callback);
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        headerLayout.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        mCustomView = view;
        mCustomView.setVisibility(View.VISIBLE);
        mCallBack = callback;
        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();
        mCustomView.setBackgroundColor(Color.parseColor("#000000"));
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void hideCustomView() {
        super.hideCustomView();
        headerLayout.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(comment_html.getVisibility() == View.GONE
                && share_html.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Login state at creation, compared in onResume with newLoginStatus to trigger the isWxType
     * reload.
     */
    private boolean oldLoginStatus = false;
    private boolean newLoginStatus = false;
}
