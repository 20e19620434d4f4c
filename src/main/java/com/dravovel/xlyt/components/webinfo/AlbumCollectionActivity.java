/*
 * Shows an album collection page in a WebView with a native comment bar under it. onCreate builds
 * the page URL from the intent's collectionId and the user's VIP and login state. It then fetches
 * the collection details into fields that JS bridge calls, the share dialog and the comment screen
 * read later. The bottom bar switches between a summary row and an edit row as the soft keyboard
 * opens and closes. Sending posts a comment, as a reply if a CommentGetFirstEvent set a target,
 * then refreshes the count shown in the bar. Load progress from the base class drives an animated
 * bar that fades out at 100.
 */
package com.dravovel.xlyt.components.webinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumCollectionBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.WebCommentActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.js.JSManager;
import com.dravovel.xlyt.view.CommonWebView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class AlbumCollectionActivity extends FilePickWebActivity implements View.OnClickListener {

    /**
     * The activity itself, kept so anonymous callbacks can pass it where a Context is needed.
     */
    private Context context;
    private String correlateId;
    private TextView tvBottomCommentNum;
    /**
     * getCommentCount updates the label only while this is 0, and a successful send sets it back
     * to 0.
     */
    private int fId = 0;
    private String lastId = "0";
    /**
     * Content type code sent with both the count request and the send request; initView sets it to
     * "62".
     */
    private String type;
    private String lastReplyTime = "";
    private EditText editText;
    /**
     * Taken from the last CommentGetFirstEvent and passed to sendComment; null until such an event
     * arrives.
     */
    private String contentType;
    /**
     * Reply target, set by CommentGetFirstEvent and cleared when the keyboard closes, so it only
     * applies to a send made before that.
     */
    private String replyCommentId, replyUserId, replyUserName;
    private int commentCount;
    private String imgUrl;
    private String title;
    private TextView tvSend;
    private View viewEdit, viewInput;
    private String collectionIntro;
    private String linkUrl;
    private JSManager jsManager;
    /**
     * Null until the detail request succeeds; the JS listener and the share branch both check for
     * null before reading it.
     */
    private AlbumCollectionBean.AlbumCollection albumCollection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isLogin = UserInfo.isLogin();
        setContentView(R.layout.activity_event_web);
        // Order matters: initView needs the WebView from initWebView, and initData and the record
        // call below need the correlateId that initView reads from the intent.
        initWebView();
        initView();
        initData();
        setListenerToRootView();
        AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, correlateId, "", "", AppUserRecord.ObjType.ALBUM_COLLECTION);
    }

    @Override
    int getWebViewId() {
        return R.id.web_view;
    }

    /**
     * Fetches details for correlateId; on success it caches the bean together with the cover, name
     * and intro that the share and comment-screen intents read.
     */
    private void initData() {
        AlbumApi albumApi = new AlbumApi();
        AppCallBack<AlbumCollectionBean> callBack = new AppCallBack<AlbumCollectionBean>(this) {

            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(AlbumCollectionBean appRet) {
                super.onResultOk(appRet);
                albumCollection = appRet.getObject();
                imgUrl = albumCollection.getCollectionCover();
                title = albumCollection.getCollectionName();
                collectionIntro = albumCollection.getCollectionIntro();
            }
        };
        albumApi.getAlbumCollectionDetail(context, correlateId, callBack);
    }

    private void initView() {
        type = "62";
        correlateId = getIntent().getStringExtra("collectionId");
        int isVIP = UserInfo.getBase().getIsVip();
        // Appends query parameters to ALBUM_COLLECTION_IP; for example collectionId "abc" with
        // isVip 0 ends in "...collectionId=abc&...&isVip=0", and "&userId=..." follows only when
        // logged in. The share link later swaps "inApp=1" for "inApp=0".
        linkUrl = HttpClentLinkNet.ALBUM_COLLECTION_IP + "inApp=1&collectionId=" + correlateId + "&appCode=3010&version=6.5.0&providerCode=3010&isVip=" + isVIP;
        if (UserInfo.isLogin()) {
            linkUrl = linkUrl + "&userId=" + UserInfo.getBase().getAppUserId();
        }
        YLog.i("AlbumCollectionActivity linkUrl =  " + linkUrl);
        initHeader("合集详情");
        webView.loadUrl(linkUrl);


        // Handles requests from the page's script bridge. If details are not loaded yet, the
        // request gets no answer and only the detail fetch is started again.
        webView.setJsListener(new CommonWebView.JSListener() {
            @Override
            public void onJsCall(JSManager jsManager, String action) {
                if (albumCollection == null) {
                    initData();
                } else {
                    HashMap<String, String> strMap = new HashMap<>();
                    // The amount defaults to the discounted price and is replaced by the VIP price
                    // only when that is non-empty and getIsVip() is 1. For example, a discount of
                    // "9.9" and a VIP price of "6.9" give "6.9" for a VIP user and "9.9" for
                    // everyone else.
                    strMap.put("amount", albumCollection.getDiscountedPriceV());
                    if (StringUtils.isNotEmpty(albumCollection.getVipPrice()) && UserInfo.getBase().getIsVip() == 1) {
                        strMap.put("amount", albumCollection.getVipPrice());
                    }
                    strMap.put("expireTime", albumCollection.getExpireTime());
                    strMap.put("title", albumCollection.getCollectionName());
                    strMap.put("id", albumCollection.getCollectionId()); //合集id
                    strMap.put("img", albumCollection.getCollectionCover()); //合集图片
                    strMap.put("vipStatus", String.valueOf(albumCollection.getVipStatus()));
                    // JSManager turns the action and map into a script call, which is run by
                    // loading it as a javascript: URL, so the reply goes back into the page.
                    jsManager.handleRequest(action, strMap, new JSManager.CallBack() {
                        @Override
                        public void onCallBack(final String method) {
                            YLog.i("javascript:" + method);
                            webView.loadUrl("javascript:" + method);
                        }
                    });
                }
            }
        });

        viewEdit = findViewById(R.id.view_edit);
        editText = (EditText) findViewById(R.id.et_input);
        tvSend = (TextView) findViewById(R.id.tv_send);
        // Enables Send for any non-empty text, whitespace included; publishToServer rejects text
        // that is empty once trimmed.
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
        tvBottomCommentNum = (TextView) viewInput.findViewById(R.id.tv_bottom_comment_num);
        viewInput.findViewById(R.id.rl_comment).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_share).setOnClickListener(this);
        viewInput.findViewById(R.id.ll_bottom_comment).setOnClickListener(this);
    }

    /**
     * Bar progress read before each animation and used as its start value.
     */
    private int currentProgress;

    @Override
    protected void progressChanged(WebView view, int newProgress) {
        super.progressChanged(view, newProgress);
        currentProgress = mProgressBar.getProgress();
        // isAnimStart makes sure only one fade starts when several callbacks report 100; values
        // below 100 go to the normal progress animation.
        if (newProgress >= 100 && !isAnimStart) {
            isAnimStart = true;
            mProgressBar.setProgress(newProgress);
            startDismissAnimation(mProgressBar.getProgress());
        } else {
            startProgressAnimation(newProgress);
        }
    }

    private boolean isOpened;

    /**
     * Treats the soft keyboard as open when the root view is more than 350 px taller than the
     * content view. For example, 2000 − 1200 = 800 counts as open.
     */
    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > 350) {
                            isOpened = true; // 显示键盘时
                            viewInput.setVisibility(View.GONE);
                            viewEdit.setVisibility(View.VISIBLE);
                        } else if (isOpened) {
                            viewInput.setVisibility(View.VISIBLE);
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

    /**
     * Reuses this instance for a new collection by rebuilding the URL the same way initView does
     * and fetching the details again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            correlateId = intent.getStringExtra("collectionId");
            int isVIP = UserInfo.getBase().getIsVip();
            linkUrl = HttpClentLinkNet.ALBUM_COLLECTION_IP + "inApp=1&collectionId=" + correlateId + "&appCode=3010&version=6.5.0&providerCode=3010&isVip=" + isVIP;
            if (UserInfo.isLogin()) {
                linkUrl = linkUrl + "&userId=" + UserInfo.getBase().getAppUserId();
            }
            webView.loadUrl(linkUrl);
            // Runs after a delay so the new page has started loading first; back navigation then
            // does not return to the previous collection.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 1000);
            initData();
        }
    }

    /**
     * Stores the tapped comment's id and its reply user as the target for the next send.
     */
    @Subscribe
    public void onEvent(CommentGetFirstEvent commentGetFirstEvent) {
        contentType = commentGetFirstEvent.getComment().getContentType();
        commentGetFirstEvent.getComment().getDiscussantName();
        replyCommentId = commentGetFirstEvent.getComment().getId();
        replyUserId = commentGetFirstEvent.getComment().getReplyUserId();
        replyUserName = commentGetFirstEvent.getComment().getReplyUserName();

    }

    /**
     * Requests the comment list for correlateId and reads the total from getDes(). Integer.valueOf
     * throws if that text is not numeric.
     */
    private void getCommentCount() {
        AppCallBack<CommentBean> callBack = new AppCallBack<CommentBean>(context) {
            @Override
            public void onResultOk(CommentBean commentBean) {
                super.onResultOk(commentBean);
                if (fId == 0) {
                    commentCount = Integer.valueOf(commentBean.getDes());
                    // Counts above 9999 are shown in units of ten thousand with one decimal: 12345
                    // → "1.2万". String.format uses the default locale's decimal sign.
                    if (commentCount > 9999) {
                        String s = String.format("%.1f", (double) commentCount / 10000);
                        tvBottomCommentNum.setText(s + "万");
                    } else {
                        tvBottomCommentNum.setText(String.valueOf(commentCount));
                    }
                }
            }
        };
        CommentApi liveApi = new CommentApi();
        liveApi.getCommentList(context, correlateId, "0", "0", "", type, UserInfo.getAnchorpersonUserId(), callBack);
    }

    /**
     * Runs on every resume, so the count is updated after returning from WebCommentActivity or
     * login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCommentCount();
    }

    /**
     * 功能描述：无论注册还是登录后均重新跳转一下h5
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        if (loginEvent.isLoginSuccess()) {
            // Appends the new user's id to linkUrl for this load only; linkUrl itself is not
            // changed, so share links still use the stored URL.
            String newLinkUrl = linkUrl + "&userId=" + UserInfo.getBase().getAppUserId();
            YLog.i("AlbumCollection login newUrl =  " + newLinkUrl);
            webView.loadUrl(newLinkUrl);
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 200);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sending and opening the editor both require login; otherwise JumpUtil opens the
            // login screen.
            case R.id.tv_send:
                if (UserInfo.isLogin()) {
                    InputMethodUtils.hide(context);
                    publishToServer(editText.getText().toString());
                } else {
                    loginInfo();
                }
                break;
            case R.id.rl_comment:
                // Passes the cover and title from the detail request; both are null if it has not
                // succeeded yet.
                Intent intent1 = new Intent(context, WebCommentActivity.class);
                intent1.putExtra("correlateId", correlateId);
                intent1.putExtra("type", "62");
                intent1.putExtra("picUrl", imgUrl);
                intent1.putExtra("title", title);
                startActivity(intent1);
                break;
            case R.id.ll_bottom_share:
                // The shared URL is the in-app page URL with inApp=1 changed to inApp=0.
                String shareUrl = linkUrl.replace("inApp=1", "inApp=0");
                ShareBean data = new ShareBean();
                data.setShareUrl(shareUrl);
                data.setImgUrl(imgUrl);
                data.setTitle(title);
                data.setContent(collectionIntro);
                data.setChannel(0);
                data.setCorrelateId(correlateId);
                data.setType(62);
                data.setObjType(AppUserRecord.ObjType.ALBUM_COLLECTION);
                data.setVoidType(2);
                data.setShowCollect(0);
                data.setShowBackHome(0);
                data.setShowRefresh(0);
                data.setShowPoster(1);
                ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
                resourceBean.setUniqueType(62);
                // The resource fields are filled only once the details are loaded; otherwise only
                // the unique type is set.
                if (albumCollection != null) {
                    resourceBean.setResourceTitle(albumCollection.getCollectionName());
                    resourceBean.setResourceDes(albumCollection.getCollectionIntro());
                    resourceBean.setResourceCover(albumCollection.getCollectionCover());
                    resourceBean.setCount(albumCollection.getCollectionAlbumNums());
                }
                data.setResourceBean(resourceBean);
                ShareDialog.showDialog(context, data, null, null);
                break;
            case R.id.ll_bottom_comment:
                if (UserInfo.isLogin()) {
                    // Shows the edit row at once; the layout listener keeps it shown once the
                    // keyboard height passes the threshold.
                    viewEdit.setVisibility(View.VISIBLE);
                    viewInput.setVisibility(View.GONE);
                    editText.requestFocus();
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    InputMethodUtils.show(context, editText);
                } else {
                    loginInfo();
                }

                break;
        }
    }

    /**
     * 功能描述：发送评论
     *
     * @param content 评论内容
     */
    private void publishToServer(String content) {
        // Text that is empty after trimming is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(context, "评论不能为空");
            return;
        }
        // Send stays unclickable while the request runs so a second tap can't post twice; each of
        // the three overridden callbacks makes it clickable again.
        tvSend.setClickable(false);
        CommentApi liveApi = new CommentApi();
        liveApi.sendComment(this, "", "", contentType, content, correlateId, null, replyCommentId, replyUserId, replyUserName, "", "3010", type, "", "", "", "", "", new AppCallBack<SendCommentBean>(this) {
            @Override
            public void onResultOk(SendCommentBean ret) {
                super.onResultOk(ret);
                YToast.shortToast(context, ret.getDes());
                // Resets the paging fields; with fId back at 0, getCommentCount updates the label.
                fId = 0;
                lastId = "0";
                lastReplyTime = "";
                getCommentCount();//发送成功 刷新评论数
                editText.setText("");
                InputMethodUtils.hide(context);
                tvSend.setClickable(true);
            }

            @Override
            public void onNull() {
                super.onNull();
                tvSend.setClickable(true);
            }

            @Override
            public void onResultError(SendCommentBean ret) {
                super.onResultError(ret);
                YToast.shortToast(AlbumCollectionActivity.this, ret.getDes());
                tvSend.setClickable(true);
            }
        });
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(this);
    }

    /**
     * Hides the keyboard after finishing so it does not stay over the previous screen.
     */
    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(this);
    }

    /**
     * Back steps through WebView history first and closes the activity only when there is none,
     * and the key is always consumed. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键时候就开始回滚界面

            if (null != webView && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    private boolean isAnimStart = false;
    private boolean isLogin = false;

    private int oldProgress = 0;

    /**
     * 页面正常进度变化，加载中 动画
     *
     * @param newProgress
     */
    private void startProgressAnimation(int newProgress) {
        if (newProgress < oldProgress) {
            return;
        }
        oldProgress = newProgress;
        mProgressBar.setAlpha(1.0f);
        mProgressBar.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", currentProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * 页面完成加载，隐藏动画
     *
     * @param progress result
     */
    private void startDismissAnimation(final int progress) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500);  // 动画时长
        anim.setInterpolator(new DecelerateInterpolator());     // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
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


}
