/*
 * Shows an event page in a WebView with a native bottom bar for commenting, sharing and event
 * sign-up, and keeps that bar, the page URL and the sign-up button in step with login state.
 * onCreate sets up the WebView, reads the intent extras into fields, loads linkUrl and asks the
 * server for sign-up status, and onResume refreshes the comment count each time the screen comes
 * back. The page talks back in two ways: through the "injs" bridge, whose strings reach the main
 * thread through a Handler and are dispatched in handleJavaScriptMessage, and through a JSManager
 * whose reply scripts run as "javascript:" URLs. EventBus subscribers react to login,
 * reply-to-comment and sign-up results, while a global layout listener swaps the collapsed comment
 * bar for the text input as the soft keyboard opens and closes. Fullscreen video from the page is
 * moved into a separate frame and forces landscape until it is hidden.
 */
package com.dravovel.xlyt.components.webinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.activity.ActivityApi;
import com.dravovel.xlyt.Api.activity.ActivityInfoBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareClickListener;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.util.js.JSManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Handles taps on the bottom bar, send button, sign-up button and top-right menu itself, and
 * receives the share dialog's refresh and collect callbacks as its ShareClickListener.
 */
public class EventWebActivity extends FilePickWebActivity implements View.OnClickListener, ShareClickListener {

    private Context context;
    private EditText editText;
    private TextView tvSend, tvBottomCommentNum;
    private View viewEdit, viewInput;
    /**
     * True while the keyboard is judged open, so the layout listener runs its closing branch only
     * once per opening.
     */
    private boolean isOpened;
    /**
     * Target of a reply, set by CommentGetFirstEvent; all three stay null for a top-level comment
     * and are cleared again when the keyboard closes.
     */
    private String replyCommentId, replyUserId, replyUserName;
    private String eventId;
    private String linkUrl;
    /**
     * Copied from the comment being replied to and passed to sendComment; it stays null until a
     * reply event arrives.
     */
    private String contentType;
    private String retStr;//回调数据
    private String imgUrl;
    private String title;
    private String createTime;
    private String fromType;//是否从频道入口进入 from = 1 是 from = 0 否
    /**
     * "2" by default and "59" when fromType is "1"; the same value goes to the comment list
     * request, new comments and WebCommentActivity.
     */
    private String type;
    private int commentCount;
    /**
     * fId, lastId and lastReplyTime are the paging values sent to getSpecialCommentList; they are
     * reset to 0, "0" and "" before a refresh, and the bottom count is only written while fId is
     * 0.
     */
    private int fId = 0;
    private String lastId = "0";
    private String lastReplyTime = "";
    private FrameLayout flVideo;
    /**
     * The fullscreen view the WebView asked to show and the callback to notify when it goes away;
     * a non-null mCustomView means one is already on screen.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Captured the first time the page triggers the JS listener; until then the bottom share
     * button falls back to the native share dialog.
     */
    private JSManager mJsManager;
    /**
     * Message code carrying a bridge string from the worker thread to the handler.
     */
    private final int JS_RESULT = 0;
    private TextView tvSignUp;
    private String wxUrl = ""; //进入h5的原始地址
    private boolean isWxType = false; //是否是微信矩阵类型
    private boolean oldLoginStatus = false;
    private boolean newLoginStatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_event_web);

        // initWebView has to run first because initView adds the JS interface and listener to
        // webView and loads the URL into it.
        initWebView();
        oldLoginStatus = UserInfo.isLogin();
        initView();
        // Registered after initView because its callback touches viewInput, viewEdit and editText,
        // which initView looks up.
        setListenerToRootView();

        if (!"1".equals(fromType))//如果是从频道列表进入的活动, 就不再发送请求
            UploadUserAction.UploadAction("0", eventId, "3010", "9", "");
    }

    private void initHead() {
        // Falls back to the fixed heading when the intent carried no title, which is why initView
        // reads the extras before calling this.
        initHeader(TextUtils.isEmpty(title) ? "活动详情" : title);
        // The progress bar is shown at once so the first progress animation is visible.
        mProgressBar.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        if (ViewUtil.isWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_chatroom_menu_more);
        } else {
            rightImg.setImageResource(R.drawable.play_song_more);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        type = "2";
        // Every field below comes from intent extras; a missing string extra leaves the field null
        // and isWxType defaults to false.
        fromType = getIntent().getStringExtra("fromType");
        eventId = getIntent().getStringExtra("eventId");
        linkUrl = getIntent().getStringExtra("linkUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        title = getIntent().getStringExtra("title");
        wxUrl = getIntent().getStringExtra("wxUrl");
        createTime = getIntent().getStringExtra("createTime");
        isWxType = getIntent().getBooleanExtra("isWxType", false);
        if ("1".equals(fromType)) type = "59";

        YLog.i("EventWebActivity linkUrl =  " + linkUrl);
        // 如果是活动报名
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("type=10")) {
            // For sign-up pages (a URL containing "type=10") a logged-in user's id replaces the
            // "mobileId=-1" placeholder; logged-out users keep -1 until LoginEvent rewrites the
            // URL.
            if (UserInfo.isLogin())
                linkUrl = linkUrl.replace("mobileId=-1", "mobileId=" + UserInfo.getBase().getAppUserId());
        }

        initHead();

        flVideo = findViewById(R.id.fl_video);

        tvSignUp = findViewById(R.id.tv_sign_up);
        // Tag "-1" means the sign-up status is not known yet; getSignUpStatus shows the button
        // only once the tag becomes "0" or "1", and only "0" opens SignupActivity.
        tvSignUp.setTag("-1");
        tvSignUp.setOnClickListener(this);

        //html h5调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote debugging of the page is turned on only for debuggable builds on KitKat and
            // later.
            webView.setWebContentsDebuggingEnabled(true);
        }
        // Exposes InJavaScript to the page under the name "injs"; strings it receives end up in
        // handleJavaScriptMessage.
        webView.addJavascriptInterface(new InJavaScript(), "injs");
        // Fires when the page asks native code for data; it keeps jsManager for later share taps
        // and answers with the channel, event id and object type.
        webView.setJsListener((jsManager, loadData) -> {

            mJsManager = jsManager;
            HashMap<String, String> map = new HashMap<>();
            map.put("channel", String.valueOf(getIntent().getIntExtra("CHANNEL", 0)));
            map.put("id", eventId);
            map.put("type", String.valueOf(AppUserRecord.ObjType.EVENT));

            // Each script produced by handleRequest is run inside the page by loading it as a
            // "javascript:" URL.
            jsManager.handleRequest(loadData, map, script -> {
                YLog.i("javascript:" + script);
                webView.loadUrl("javascript:" + script);
            });
        });

        webView.loadUrl(linkUrl);

        viewEdit = findViewById(R.id.view_edit);
        editText = findViewById(R.id.et_input);
        tvSend = findViewById(R.id.tv_send);
        // Send stays disabled and grey while the input is empty; any text, even spaces only,
        // enables it, so publishToServer checks the trimmed text again.
        editText.addTextChangedListener(new YTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(getResources().getColor(R.color.font_gray));
                } else {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                }
            }
        });

        tvSend.setOnClickListener(this);
        viewInput = findViewById(R.id.view_input);
        tvBottomCommentNum = viewInput.findViewById(R.id.tv_bottom_comment_num);
        viewInput.findViewById(R.id.rl_comment).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_share).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_comment).setOnClickListener(this);

        // These pages get no native comment bar: both bars are hidden and the WebView's bottom
        // margin is set to 0 so the page reaches the bottom edge.
        if (isWxType) {
            viewEdit.setVisibility(View.GONE);
            viewInput.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            params.bottomMargin = 0;
            webView.setLayoutParams(params);
        }

        // The status request goes out on every creation, and the button stays hidden under tag
        // "-1" until it answers.
        getSignUpStatus();
    }

    /**
     * The bar's progress read at each callback; it is the start value of the next increment
     * animation.
     */
    private int currentProgress;

    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);

        // Read before any change so the next animation starts from what is on screen.
        currentProgress = mProgressBar.getProgress();
        // Reaching 100 starts a fade-out; isAnimStart stops repeated 100 callbacks from starting
        // more fades until the current one ends and clears it.
        if (newProgress >= 100 && !isAnimStart) {
            // 防止调用多次动画
            isAnimStart = true;
            mProgressBar.setProgress(newProgress);
            // 开启属性动画让进度条平滑消失
            startDismissAnimation(mProgressBar.getProgress());
        } else {
            // 开启属性动画让进度条平滑递增
            startProgressAnimation(newProgress);
        }
    }

    public void setListenerToRootView() {
        // Watches the content view: when the soft keyboard opens, the content shrinks and its
        // height falls behind the root view's height.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // heightDiff表示根布局中全屏高度和可见高度之间的差值，
                // 可以根据这个值的大小，来判断键盘是弹出还是收回
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                // A gap over 350 pixels counts as keyboard open, for example a root of 2000 and
                // content of 1200 give 800; the collapsed bar hides and, unless isWxType, the
                // input row shows.
                if (heightDiff > 350) {
                    isOpened = true;
                    viewInput.setVisibility(View.GONE);
                    if (!isWxType) {
                        viewEdit.setVisibility(View.VISIBLE);
                    }
                } else if (isOpened) {
                    // Runs only on the first small-gap layout after an open: it restores the
                    // collapsed bar, hides the input, resets the hint and clears the reply target
                    // so the next send is a top-level comment.
                    if (!isWxType) {
                        viewInput.setVisibility(View.VISIBLE);
                    }
                    viewEdit.setVisibility(View.INVISIBLE);
                    editText.setHint(getResources().getString(R.string.comment_first_hint));
                    isOpened = false;
                    replyCommentId = null;
                    replyUserId = null;
                    replyUserName = null;
                }
            }
        });
    }

    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        contentType = event.getComment().getContentType();
        showInputLayout(event.getComment().getDiscussantName());
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
    }

    /**
     * An empty name falls back to the anonymous-user hint; the field is made focusable before
     * requestFocus so the focus request succeeds, and the keyboard is then shown.
     */
    private void showInputLayout(String replyNickName) {
        if (StringUtils.isNotEmpty(replyNickName)) {
            editText.setHint("回复  " + replyNickName + ":");
        } else {
            editText.setHint("回复  " + "匿名用户:");
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodUtils.show(this, editText);
    }

    /**
     * 获取底部评论条数
     */
    private void getCommentList() {
        // Requests comments with the current paging values; the callback only uses the result's
        // des as the total count while fId is 0.
        new CommentApi().getSpecialCommentList(context, "", "", eventId, String.valueOf(fId), lastId,
                lastReplyTime, type, UserInfo.getAnchorpersonUserId(), new AppCallBack<CommentBean>(context) {

                    @Override
                    public void onResultOk(CommentBean info) {
                        super.onResultOk(info);
                        if (fId == 0) {
                            commentCount = Integer.valueOf(info.getDes());
                            // 显示具体数字
                            if (commentCount > 9999) {
                                // Counts above 9999 are shown in units of 万 with one decimal, e.g.
                                // 12345 gives 1.2345 and "1.2万", while 9999 stays "9999";
                                // String.format uses the default locale, so the decimal mark
                                // follows it.
                                String result = String.format("%.1f", commentCount / 10000.0);
                                tvBottomCommentNum.setText(result + "万");
                            } else {
                                tvBottomCommentNum.setText(String.valueOf(commentCount));
                            }
                        }
                    }

                });
    }

    @Override
    int getWebViewId() {
        return R.id.web_view;
    }

    @Override
    public void onCollectClick() {

    }

    @Override
    public void onRefreshClick() {
        webView.reload();
        fId = 0;
        lastId = "0";
        lastReplyTime = "";
        getCommentList();
    }

    /**
     * 供H5调用的Java方法
     */
    final class InJavaScript {
        @JavascriptInterface
        public void runOnAndroidJavaScript(final String result) {

            new Thread(new Runnable() {

                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = JS_RESULT;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so with no Looper argument it
     * handles messages on the main looper; returning false also lets the Handler's own empty
     * handleMessage run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case JS_RESULT:
                    // The string is stored in retStr before dispatch because
                    // handleJavaScriptMessage reads the field, not the message.
                    retStr = (String) msg.obj;
                    handleJavaScriptMessage();
                    break;
            }
            return false;
        }
    });

    /**
     * 处理H5向Java发送的消息
     */
    private void handleJavaScriptMessage() {
        // The keyboard is hidden for every bridge message before it is matched against exact
        // strings "login", "share" and "stop" or the "image" prefix; any other string is ignored.
        InputMethodUtils.hide(context);
        if ("login".equals(retStr)) {
            loginInfo();
        } else if ("share".equals(retStr)) {
            share(false);
        } else if ("stop".equals(retStr)) {
            // 停止音频播放
            if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                // Pauses only when the player service exists and reports the playing state.
                MyPlayer.getInstance(this).mPause();
            }
        } else if (retStr.startsWith("image")) {

            String imageUrl = retStr.split("image,")[1];

            ImgListBean bean = new ImgListBean(imageUrl, "0");
            // Zero-size bounds at the screen centre give the preview its start rectangle in the
            // middle of the screen.
            bean.setBounds(new Rect(Screen.width / 2, Screen.height / 2, Screen.width / 2, Screen.height / 2));
            List<ImgListBean> list = new ArrayList<>();
            list.add(bean);
            PreviewImageUtil.startActivity(this, list, 0);
        }
    }

    /**
     * 三种情况 1、一键分享 2、右上角分享 3、微信矩阵分享
     *
     * @param isShowRight 是否显示返回首页和刷新
     */
    private void share(boolean isShowRight) {
        // Non-isWxType sign-up pages share linkUrl with the user id swapped back to "mobileId=-1",
        // reverting the change made in initView and on login; other non-isWxType pages share a
        // built signUp URL carrying eventId; isWxType pages use getShareURL.
        String url = "";
        if (!isWxType) {
            url = linkUrl;
            if (linkUrl.contains("type=10")) {
                if (UserInfo.isLogin()) {
                    url = linkUrl.replace("mobileId=" + UserInfo.getBase().getAppUserId(), "mobileId=-1");
                }
            } else {
                url = HttpClentLinkNet.UMENG_SHARE_IP + "/signUp?activityId=" + eventId + "&providerCode=3010&inApp=1&version=6.5.0";
            }
        } else {
            url = getShareURL();
        }
        String shareTitle = TextUtils.isEmpty(title) ? "活动详情" : title;

        ShareBean bean = new ShareBean();
        bean.setShareUrl(url);
        bean.setImgUrl(imgUrl);
        bean.setTitle(shareTitle);
        bean.setContent("喜欢听");
        bean.setChannel(getIntent().getIntExtra("CHANNEL", 0));
        bean.setCorrelateId(eventId);
        bean.setType(6);
        bean.setObjType(AppUserRecord.ObjType.EVENT);
        bean.setVoidType(2);
        bean.setShowCollect(0);
        // True only from the top-right menu, which adds back-home and refresh entries to the
        // dialog; refresh comes back through onRefreshClick.
        if (isShowRight) {
            bean.setShowBackHome(1);
            bean.setShowRefresh(1);
        } else {
            bean.setShowBackHome(0);
            bean.setShowRefresh(0);
        }
        ShareDialog.showDialog(this, bean, null, this);
    }

    /**
     * Appends "&inApp=1" to linkUrl, then for isWxType replaces Constants.WX_JUZHEN_USERID with
     * "-1" when it is non-empty and drops the logged-in user's name, e.g. "p?a=1&username=Tom"
     * becomes "p?a=1&username=Tom&inApp=1" and then "p?a=1&inApp=1".
     */
    public String getShareURL() {
        String url = linkUrl + "&inApp=1";
        if (isWxType) {
            if (!TextUtils.isEmpty(Constants.WX_JUZHEN_USERID))//矩阵专属
                url = url.replace(Constants.WX_JUZHEN_USERID, "-1");
            if (UserInfo.isLogin()) {
                String name = "&username=" + UserInfo.getBase().getNickName();
                url = url.replace(name, "");
            }

        }
        return url;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one after onCreate included, so the count also updates
        // after returning from WebCommentActivity.
        getCommentList();
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        // After a successful login the sign-up status is fetched again and linkUrl is rewritten
        // with the user id, then reloaded.
        if (loginEvent.isLoginSuccess()) {
            getSignUpStatus();
            if (!isWxType) {
                // First choice: the literal token in the URL is replaced by the user id; next,
                // sign-up pages get their mobileId; otherwise "/<id>" is appended, e.g.
                // ".../event" with id 123 becomes ".../event/123".
                if (linkUrl.contains("linker2583781229caodan001")) {
                    linkUrl = linkUrl.replace("linker2583781229caodan001", UserInfo.getBase().getAppUserId());
                } else if (linkUrl.contains("type=10")) {
                    linkUrl = linkUrl.replace("mobileId=-1", "mobileId=" + UserInfo.getBase().getAppUserId());
                } else
                    linkUrl = linkUrl + "/" + UserInfo.getBase().getAppUserId();
                YLog.i("登陆后的地址url = " + linkUrl);
            } else {
                //刷新微信矩阵的地址
                linkUrl = WechatMatrixUtil.getWeChatMatrix(wxUrl);
                YLog.i("登陆后的微信矩阵地址url = " + linkUrl);
            }
            webView.loadUrl(linkUrl);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_share:
                // Page-supplied share data takes priority when the JSManager holds a share bean;
                // without it the native dialog opens without the extra entries.
                if (mJsManager != null && mJsManager.getJsShareBean() != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("channel", String.valueOf(getIntent().getIntExtra("CHANNEL", 0)));
                    map.put("id", eventId);
                    map.put("type", String.valueOf(AppUserRecord.ObjType.EVENT));
                    mJsManager.share(context, map, script -> {
                        YLog.i("javascript:" + script);
                        webView.loadUrl("javascript:" + script);
                    });
                } else
                    share(false);
                break;
            case R.id.ll_bottom_comment:
                // Opening the input needs a login; when logged in, isWxType pages do nothing here.
                if (UserInfo.isLogin()) {
                    if (!isWxType) {
                        viewEdit.setVisibility(View.VISIBLE);
                        viewInput.setVisibility(View.GONE);
                        editText.requestFocus();
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        InputMethodUtils.show(context, editText);
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.tv_send:
                if (UserInfo.isLogin()) {
                    // Logged-out users are sent to login instead of posting.
                    InputMethodUtils.hide(context);
                    publishToServer(editText.getText().toString());
                } else {
                    loginInfo();
                }
                break;
            case R.id.rl_comment:
                // Opens the full comment list for this event with the same type value.
                Intent intent = new Intent(context, WebCommentActivity.class);
                intent.putExtra("correlateId", eventId);
                intent.putExtra("type", type);
                intent.putExtra("picUrl", imgUrl);
                intent.putExtra("title", title);
                intent.putExtra("tvPlayTime", createTime);
                startActivity(intent);
                break;
            case R.id.tv_sign_up:
                // Only tag "0" acts; taps while the tag is "1" or "-1" are ignored.
                if ("0".equals(tvSignUp.getTag())) {
                    if (UserInfo.isLogin()) {
                        intent = new Intent(this, SignupActivity.class);
                        intent.putExtra("eventId", eventId);
                        startActivity(intent);
                    } else {
                        loginInfo();
                    }
                }
                break;

            case R.id.right_img:
                share(true);
                break;

        }

    }

    private void publishToServer(String content) {
        // Whitespace-only text is rejected with a toast; tvSend is made unclickable until the ok,
        // error or onNull callback restores it, so a second tap can't post twice.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(context, "评论不能为空");
            return;
        }
        tvSend.setClickable(false);
        // Null reply fields send a top-level comment; set ones make it a reply.
        new CommentApi().sendComment(this, "", "", contentType, content, eventId, null,
                replyCommentId, replyUserId, replyUserName, "", "3010", type,
                "", "", "", "", "", new AppCallBack<SendCommentBean>(this) {

                    @Override
                    public void onResultOk(SendCommentBean info) {
                        super.onResultOk(info);
                        YToast.shortToast(context, info.getDes());
                        // Paging is reset so the refreshed count comes from the first page, and
                        // the input is cleared.
                        fId = 0;
                        lastId = "0";
                        lastReplyTime = "";
                        getCommentList();
                        editText.setText("");
                        InputMethodUtils.hide(context);
                        tvSend.setClickable(true);
                    }

                    @Override
                    public void onResultError(SendCommentBean info) {
                        super.onResultError(info);
                        YToast.shortToast(context, info.getDes());
                        tvSend.setClickable(true);
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        tvSend.setClickable(true);
                    }

                });
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the keyboard on every close path, back press included.
        InputMethodUtils.hide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点的返回键
            // Back first walks the page's history; with none left, landscape consumes the key
            // without closing and portrait finishes the activity.
            if (webView != null && webView.canGoBack()) { //返回到上一级的网页
                webView.goBack();
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return true;
                }//横屏时不关闭页面
                finish();
            }
            return true; //拦截按键事件

        }
        // Keys other than back return false without calling super.
        return false;
    }

    /**
     * True from the moment progress reaches 100 until the fade-out ends.
     */
    private boolean isAnimStart = false;
    // Begin --------------------WebView优化迁移----------------
    private int oldProgress = 0;

    private void startProgressAnimation(int newProgress) {
        // Lower values than the last one are ignored so the bar never runs backwards; alpha and
        // visibility are reset in case a fade left it hidden, then it animates from
        // currentProgress over 300 ms.
        if (newProgress < oldProgress)
            return;
        oldProgress = newProgress;
        mProgressBar.setAlpha(1.0f);
        mProgressBar.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", currentProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    // 开启动画移除进度条
    private void startDismissAnimation(final int progress) {
        // Fades alpha from 1 to 0 over 1500 ms while filling the rest of the bar: from progress 80
        // the offset is 20, so at fraction 0.5 the bar shows 90.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1.0f, 0.0f);
        alphaAnimator.setDuration(1500);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                int offset = 100 - progress;
                mProgressBar.setProgress((int) (progress + offset * fraction));
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end resets the bar to 0 and hides it, and clears oldProgress and isAnimStart
                // so the next page load animates from scratch.
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                oldProgress = 0;
                isAnimStart = false;
            }
        });
        alphaAnimator.start();
    }
    // End --------------------WebView优化迁移----------------

    // Begin --------------------活动报名----------------

    /**
     * 获取报名状态
     */
    private void getSignUpStatus() {
        // The answer sets text, background and tag together; the tag is what onClick and the
        // visibility check read.
        new ActivityApi().getSignUpStatus(this, eventId, fromType, UserInfo.getBase().getAppUserId(), new AppCallBack<ActivityInfoBean>(this) {
            @Override
            public void onResultOk(ActivityInfoBean info) {
                super.onResultOk(info);
                // Already signed up gives tag "1"; otherwise ifCanSignUp "1" gives tag "0", while
                // "0" (ended) and "2" (not started) give tag "1"; any other value leaves the tag
                // unchanged.
                if ("1".equals(info.getIfUserSignUp())) {
                    tvSignUp.setText(getWebSignedString()); //已报名
                    tvSignUp.setTag("1");
                    tvSignUp.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
                } else {
                    if ("1".equals(info.getIfCanSignUp())) {
                        tvSignUp.setText(getWebSignUpString()); //立即报名
                        tvSignUp.setBackgroundResource(R.drawable.shape_corner_round_primary);
                        tvSignUp.setTag("0");
                    } else if ("0".equals(info.getIfCanSignUp())) {
                        tvSignUp.setText("活动已结束");
                        tvSignUp.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
                        tvSignUp.setTag("1");
                    } else if ("2".equals(info.getIfCanSignUp())) {
                        tvSignUp.setText("活动未开始");
                        tvSignUp.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
                        tvSignUp.setTag("1");
                    }
                }

                // Visible only for tags "0" and "1", so an unanswered or unknown status keeps the
                // button hidden.
                if ("1".equals(tvSignUp.getTag()) || "0".equals(tvSignUp.getTag())) {
                    tvSignUp.setVisibility(View.VISIBLE);
                } else {
                    tvSignUp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 是否已报名
     *
     * @param redPointEvent 报名结果事件
     */
    @Subscribe
    public void onEvent(RedPointEvent redPointEvent) {
        // A successful sign-up marks the button as signed at once without asking the server, and
        // tag "1" makes further taps do nothing.
        if (redPointEvent.isSignUpSuccess()) {
            tvSignUp.setText(getWebSignedString());
            tvSignUp.setTag("1");
            tvSignUp.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_round_gray_dark));
        }
    }
    // End --------------------活动报名----------------

    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // super runs first; if a fullscreen view is already shown, the new one is dismissed at
        // once through its own callback.
        super.showCustomView(view, callback);
        // 已有全屏视图时直接结束新的
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The header and both comment bars are hidden, the view is put in flVideo on a black
        // background above everything else, and the screen is forced to landscape.
        headerLayout.setVisibility(View.GONE);
        viewEdit.setVisibility(View.INVISIBLE);
        viewInput.setVisibility(View.GONE);
        mCustomView = view;
        view.setVisibility(View.VISIBLE);
        mCallBack = callback;
        flVideo.addView(mCustomView);
        flVideo.setVisibility(View.VISIBLE);
        flVideo.bringToFront();
        view.setBackgroundColor(Color.parseColor("#000000"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void hideCustomView() {
        // Expects showCustomView to have run, since mCustomView and mCallBack are used directly;
        // restores the header and, unless isWxType, both bars, removes the view, notifies the
        // callback and returns to portrait.
        super.hideCustomView();
        headerLayout.setVisibility(View.VISIBLE);
        if (!isWxType) {
            viewEdit.setVisibility(View.VISIBLE);
            viewInput.setVisibility(View.VISIBLE);
        }
        mCustomView.setVisibility(View.GONE);
        flVideo.removeView(mCustomView);
        mCustomView = null;
        flVideo.setVisibility(View.GONE);
        mCallBack.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Landscape turns on fullscreen and portrait forces it off; any other orientation value
        // leaves the window flags as they were.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //当前为横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else { //当前为竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super and the field nulled; the back-key handler checks
        // webView for null.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
