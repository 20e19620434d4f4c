/*
 * Runs a carrier one-tap phone login and, once a token comes back, signs the user in and loads
 * their profile. initAppView reads jumpType, builds the token listener and auth helper, and then
 * either shows the SDK auth page or hands off to LoginActivity when the environment check fails. A
 * success token goes to login(), which stores the access and refresh tokens in Constants,
 * UserInfo, SPUtils and the YConfig request headers, and then chains getUserInfo(). After the
 * profile arrives, the activity tags the user, binds the push alias, posts login and red-point
 * events, reports the login, may open community or invite screens, and closes the auth page and
 * itself.
 */
package com.dravovel.xlyt.module.user.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.lorlenia.report.ReportManager;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.NewMsgBean;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.InviteInputActivity;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginActivity extends AppActivity {
    /**
     * Assigned twice: first in initOneKeyLogin with the activity context, then in oneKeyLogin with
     * the application context. Both calls use the same listener.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    //自定义控件配置类
    private BaseUIConfig mUIConfig;
    /**
     * Defaults to 0 when the extra is absent. It is only used later as an argument to
     * UserInfo.getUserCommunity after a successful login.
     */
    private int jumpType = 0;

    @Override
    protected void initAppView() {
        super.initAppView();

        jumpType = getIntent().getIntExtra("jumpType", 0);
        String sdkInfo = "AUTH_SDK_INFO_PLACEHOLDER";
        // This must run before checkEnvAvailable, because it is what first assigns
        // mPhoneNumberAuthHelper; calling them in the other order would dereference null.
        initOneKeyLogin(sdkInfo);
        if (mPhoneNumberAuthHelper.checkEnvAvailable()) {
            oneKeyLogin();
        } else {
            // When the environment check fails, LoginActivity opens with request code 1002 and
            // this activity closes. No auth page is shown and no token is requested.
            startActivityForResult(new Intent(this, LoginActivity.class), 1002);
            finish();
        }
    }

    private void oneKeyLogin() {

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // BaseUIConfig customises the SDK auth page, so configAuthPage has to run before
        // getLoginToken displays that page.
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper);

        mUIConfig.configAuthPage();

        /* 调用一键登录接口，超时时间10000毫秒 */
        mPhoneNumberAuthHelper.getLoginToken(this, 10000);
    }

    private void initOneKeyLogin(String sdkInfo) {

        // The outcome of getLoginToken arrives only through these callbacks, so they drive the
        // whole flow that follows.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {

                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Code 600001 is only logged, as the auth page being shown. Only 600000,
                    // logged as the token being obtained, carries a token and starts login(). A
                    // parse exception is printed and otherwise ignored, which leaves the page as
                    // it is.
                    if ("600001".equals(ret.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        Log.i("TAG", "获取token成功");
                        login(ret.getToken());
                        // The listener is detached after handing off the token, so later SDK
                        // callbacks cannot start a second login.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Code 700000 just closes this activity. Every other failure code falls back
                    // to LoginActivity with request code 1002.
                    if ("700000".equals(ret.getCode())) {
                        finish();
                    } else {
                        //切换到其他登录方式
                        Intent intent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1002);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the listener is detached after every failure
                // callback, even when parsing threw.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };


        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(OneKeyLoginActivity.this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);

    }

    private void login(String token) {
        // The wait dialog is dismissed in the onNull and onResultOk paths below.
        DialogUtils.showWaitDialog(this, "登录中...");
        //使用提供的一键登录接口
        UserApi userApi = new UserApi();
        userApi.oneClickLogin(this, token, new AppCallBack<LoginBean>(this, true) {
            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(LoginBean bean) {
                super.onResultError(bean);
                Toast.makeText(OneKeyLoginActivity.this, bean.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                Toast.makeText(OneKeyLoginActivity.this, "登录失败，请重试...", Toast.LENGTH_LONG).show();
            }


            @Override
            public void onResultOk(LoginBean bean) {
                super.onResultOk(bean);
                DialogUtils.dismissDialog();
                // The token is kept in three places: in static Constants for use within the
                // process, in SPUtils under key_access_token for later launches, and in
                // YConfig.headerMap so later requests send it as the accessToken header.
                Constants.accessToken = bean.getAccessToken();
                Constants.loginUserId = bean.getId();
                UserInfo.getBase().setAppUserId(bean.getId());
                YLog.e("登录获取到新的RF");
                UserInfo.setRefreshToken(getContext(), bean.getRefreshToken());
                SPUtils.getInstance(getContext()).putString("key_access_token", Constants.accessToken);
                YConfig.headerMap.put("accessToken", Constants.accessToken);
                YToast.shortToast(OneKeyLoginActivity.this, "登录成功");
                UserInfo.addCurrency(OneKeyLoginActivity.this, bean.getId());
                // The profile fetch is chained here, so everything in getUserInfo happens only
                // after the server accepts the one-tap token.
                getUserInfo(bean.getId());
            }
        });
    }


    private void getUserInfo(String userId) {
        UserApi userApi = new UserApi();
        userApi.getUserInfo(this, userId, new AppCallBack<UserBean>(this, true) {

            @Override
            public void onResultOk(UserBean userBean) {
                super.onResultOk(userBean);
                // When userBean is null, nothing is stored and the activity stays open.
                if (userBean != null) {
                    Constants.userBean = userBean;
                    // The saved phone is read through getCon().getBaseInfo(), so the profile must
                    // contain both objects.
                    SharePreferenceDataUtil.setSharedStringData(OneKeyLoginActivity.this, "loginphone", userBean.getCon().getBaseInfo().getPhone());
                    SPUtils.getInstance(getContext()).putObj("key_user_info", userBean.getCon());

                    // The listening time record is sent only when the player service is running
                    // and the stored localDuration is above 1. For example, a value of 1 skips it,
                    // while 2 sends the current Constants listen type, resource id and live type.
                    int localDuration = SPUtils.getInstance(getContext()).getInt("localDuration");
                    if (XlPlayerService.instance != null
                            && localDuration > 1) {
                        XlPlayerService.instance.listenTimeRecord(Constants.listenType
                                , Constants.listenResourceId, Constants.listenLiveType);
                    }
                    // Replaced only when a model type is already set; a null value stays null.
                    if (Constants.modelType != null) {
                        Constants.modelType = UserInfo.getTack().getTackModel();
                    }
                    setLabel();
                    // The push alias is the app user id that login() stored in UserInfo.
                    PushManager.getInstance().bindAlias(OneKeyLoginActivity.this, UserInfo.getBase().getAppUserId());
                    postEvent();
                    //上报login事件数据
                    ReportManager.authorizations(userId, new HashMap<String, Object>(), new ReportManager.AuthorizationsCallback() {
                        @Override
                        public void onSuccess() {
                            YLog.e("reportManager", "======== 一键登录 authorizations == onSuccess ===");
                            ReportActionEntity entity = new ReportActionEntity();
                            entity.setAction_type(ReportActionType.LOGIN.getValue());
                            entity.setItem_type(0);
                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("login_type" , "FAST_LOGIN");
                            entity.setExtra(extra);
                            NewBlueRecord.action(entity);
                        }
                    });

                    if (Util.hasCommunity()) {
                        UserInfo.getUserCommunity(OneKeyLoginActivity.this, userId, jumpType);
                    }
                    // When getIsInvited() is 1, the invite-code screen opens with a skip option,
                    // started just before this activity finishes.
                    if (UserInfo.getBase().getIsInvited() == 1) {
                        startActivity(new Intent(OneKeyLoginActivity.this, InviteInputActivity.class).putExtra("showSkip", true));
                    }

                    // The SDK auth page and this activity close only when a non-null profile
                    // arrived.
                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();

                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty profile response closes this activity without an explicit quitLoginPage
                // call.
                finish();
            }
        });
    }

    public void setLabel() {
        // The label list comes from shared preferences under labellist. A null or empty value
        // means no request is made. The callback does nothing beyond the base handling.
        String label = SharePreferenceDataUtil.getSharedStringData(this, "labellist");
        if (TextUtils.isEmpty(label)) return;
        new UserApi().addTagToUser(this, label, UserInfo.getBase().getAppUserId(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
            }
        });
    }

    private void postEvent() {
        // Nothing is posted unless UserInfo reports a logged-in state. When it does, a LoginEvent
        // goes out, the red-point singleton is marked as logged in, and unread counts are fetched.
        if (UserInfo.isLogin()) {
            LoginEvent event = new LoginEvent();
            event.setLoginSuccess(true);
            EventBus.getDefault().post(event);
            RedPointEvent.getInstance().setLogin(true);
            getNewMsgNum();
        }
    }

    private void getNewMsgNum() {
        new MyMessageApi().getNewMsgNum(this, -1,
                UserInfo.getBase().getAppUserId(),
                UserInfo.getAnchorId(),
                new AppCallBack<NewMsgBean>(this) {
                    @Override
                    public void onResultOk(NewMsgBean bean) {
                        super.onResultOk(bean);
                        RedPointEvent event = RedPointEvent.getInstance();

                        // When con is null, onResultOk posts nothing. Message type 0 sets notice,
                        // 1 sets comment and 2 sets private counts; other types are ignored.
                        if (bean.getCon() != null) {
                            int size = bean.getCon().size();
                            for (int i = 0; i < size; i++) {
                                if (bean.getCon().get(i).getType() == 0) {
                                    event.setNoticeMsgNum(bean.getCon().get(i).getMessageNum());
                                } else if (bean.getCon().get(i).getType() == 1) {
                                    event.setCommentMsgNum(bean.getCon().get(i).getMessageNum());
                                } else if (bean.getCon().get(i).getType() == 2) {
                                    event.setPrivateMsgNum(bean.getCon().get(i).getMessageNum());
                                }
                            }
                            event.setMsgNum(bean.getEntity());
                            event.setFavouriteNum(bean.getSubAlbumSongNum());
                            // New events are counted against a per-user count stored locally under
                            // event_number plus the user id. For example, server 5 and local 3 set
                            // eventNum to 2. If the server count is not larger, eventNum keeps
                            // whatever value the singleton already held.
                            int localNum = SharePreferenceDataUtil.getSharedIntData(OneKeyLoginActivity.this, "event_number" + UserInfo.getBase().getAppUserId());
                            if (bean.getActivityNum() > localNum) {
                                event.setEventNum(bean.getActivityNum() - localNum);
                            }

                            EventBus.getDefault().post(RedPointEvent.getInstance());
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // An empty response still posts the singleton, so subscribers refresh with
                        // its current counts.
                        EventBus.getDefault().post(RedPointEvent.getInstance());
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations removes the transition when this activity is paused.
        overridePendingTransition(0, 0);
    }
}
