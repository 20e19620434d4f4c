/*
 * Keeps the app's access token current and logs the user back in. A refresh or public-token answer
 * writes the new access token to Constants.accessToken, to preferences under key_access_token and
 * to YConfig.headerMap, then posts events on EventBus, and failures retry after 2 seconds up to
 * MAX_RETRIES times. Kick-out, ban or sign-out answers log the user out, then either show a toast
 * or open the login screen, depending on whether StartActivity is on the stack. autoLogin polls on
 * a background thread until logged in or loginError is set, and updateListenTime uploads a
 * listening record kept in preferences.
 */
package com.dravovel.xlyt.components.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.TokenBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.LiveListenTimeBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.RTCode;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.StartActivity;
import com.dravovel.xlyt.module.homepage.TokenEvent;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.thirdmine.LoginStatusEvent;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>description:刷新Token</p>
 */
public class RefreshTokenService {
    private static RefreshTokenService instance;

    /**
     * Returns the one shared instance, creating it on the first call; the retry counters are
     * fields of this instance, so they only persist across calls made through it.
     */
    public static RefreshTokenService getInstence() {
        if (instance == null) {
            instance = new RefreshTokenService();
        }
        return instance;
    }

    /**
     * Retries in a row after a failed refresh and after an empty public token answer; each count
     * is cleared by a success or when it reaches MAX_RETRIES.
     */
    private static final int MAX_RETRIES = 5;
    private int refreshRetries = 0;
    private int commonTokenRetries = 0;

    /**
     * 刷新Token，失败时延时重试
     *
     * @param context
     */
    public void refreshToken(final Context context) {
        new InitApi().refreshUserToken(context, new AppCallBack<TokenBean>(context,true) {
            @Override
            public void onResultOk(TokenBean object) {
                super.onResultOk(object);
                // An answer without a token object changes no state and leaves refreshRetries as
                // it was.
                if (null != object && null != object.getObject()) {
                    // Clearing the counter gives a later failure a fresh run of retries.
                    refreshRetries = 0;
                    Constants.accessToken = object.getObject().getAccessToken();
                    UserInfo.setRefreshToken(context, object.getObject().getRefreshToken());
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);
                    // The preference copy keeps the token in storage, and the header map entry
                    // carries it on later requests that use that map.
                    YConfig.headerMap.put("accessToken", Constants.accessToken);
                    Constants.isHttpError = false;
                    TokenEvent tokenEvent = new TokenEvent();
                    tokenEvent.setRefreshSuccess(true);
                    EventBus.getDefault().post(tokenEvent);
                }
            }

            @Override
            public void onResultError(TokenBean object) {
                super.onResultError(object);
                int rt = object.getRt();
                // These three codes still carry tokens in the answer, and they are stored before
                // UserInfo.logout is called.
                if (rt == RTCode.KICK_OUT || rt == RTCode.BANNED || rt == RTCode.SIGN_OUT) {
                    //账号被踢出  封禁  注销申请被了处理
                    UserInfo.setRefreshToken(getContext(), object.getObject().getRefreshToken());
                    Constants.accessToken = object.getObject().getAccessToken();
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);
                    YConfig.headerMap.put("accessToken", Constants.accessToken);
                    UserInfo.logout(getContext());
                    // 检测启动页是否在栈中
                    if (ActivityStackManager.getInstance().hasActivity(StartActivity.class.getSimpleName())) {
                        // Only kick-out and sign-out warn the user here, and a ban shows nothing;
                        // once hasShowToast is true, later answers skip the toast.
                        if (rt == RTCode.KICK_OUT || rt == RTCode.SIGN_OUT) {
                            //账号退出需要提醒一下用户
                            if (!hasShowToast) {
                                hasShowToast = true;
                                showToast(context, rt);
                            }
                        }
                    } else {
                        // 关闭栈中除MainActivitys外的其他Activity，并跳转登录页
                        ActivityStackManager.getInstance().popOtherActivity(MainActivitys.class);
                        Intent intent = new Intent();
                        intent.setClass(CntCenteApp.getInstance(), JumpUtil.getLoginActivity());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("clientType", String.valueOf(rt));
                        CntCenteApp.getInstance().startActivity(intent);
                    }

                } else if (refreshRetries < MAX_RETRIES) {
                    refreshRetries++;
                    // Schedules a new refresh on the main looper after 2 seconds, without blocking
                    // the thread running this callback, at most MAX_RETRIES times in a row.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshToken(context);
                        }
                    }, 2000);
                } else {
                    // Reaching the limit clears the count, so a later call to refreshToken starts
                    // again with a full set of retries.
                    refreshRetries = 0;
                }
            }
        });
    }

    /**
     * 失败重试 获取公共的token
     *
     * @param context
     */
    public void getCommonToken(Context context) {
        // Only onNull retries here; onResultError is not overridden, so an error answer schedules
        // no new request from this class.
        new InitApi().getCommonToken(context, new AppCallBack<TokenBean>(context,true) {
            @Override
            public void onResultOk(TokenBean object) {
                super.onResultOk(object);
                if (null != object && null != object.getObject()) {
                    commonTokenRetries = 0;
                    Constants.accessToken = object.getObject().getAccessToken();
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);
                    YConfig.headerMap.put("accessToken", Constants.accessToken);
                    //重新获取的公共的accessToken也需要更新 refreshToken
                    UserInfo.setRefreshToken(getContext(), object.getObject().getRefreshToken());
                    // A stored duration of at least 2, with a live XlPlayerService instance, calls
                    // listenTimeRecord again with the current Constants listen type, resource id
                    // and live type.
                    int duration = SPUtils.getInstance(context).getInt("localDuration");
                    if (null != XlPlayerService.instance) {
                        if (duration > 1) {
                            // 重新记录收听时长
                            XlPlayerService.instance.listenTimeRecord(Constants.listenType, Constants.listenResourceId, Constants.listenLiveType);
                        }
                    }
                    // The events are posted from the main looper. They post a LoginStatusEvent
                    // when Util.hasCommunity() is true, a LoginEvent with loginSuccess false, the
                    // shared RedPointEvent with login false and its count cleared, and a
                    // successful TokenEvent.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (Util.hasCommunity()) {
                                LoginStatusEvent loginStatusEvent = new LoginStatusEvent();
                                loginStatusEvent.setLoginStatusChanged(true);
                                EventBus.getDefault().post(loginStatusEvent);
                            }
                            LoginEvent loginEvent = new LoginEvent();
                            loginEvent.setLoginSuccess(false);
                            EventBus.getDefault().post(loginEvent);
                            RedPointEvent redPointEvent = RedPointEvent.getInstance();
                            redPointEvent.setLogin(false);
                            redPointEvent.clearNum();
                            EventBus.getDefault().post(redPointEvent);
                            TokenEvent tokenEvent = new TokenEvent();
                            tokenEvent.setRefreshSuccess(true);
                            EventBus.getDefault().post(tokenEvent);
                            // Here isHttpError is cleared inside the posted runnable, after the
                            // events, unlike refreshToken, which clears it before posting.
                            Constants.isHttpError = false;
                        }
                    });
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty response asks again after 2 seconds on the main looper, without
                // blocking this thread, at most MAX_RETRIES times in a row.
                if (commonTokenRetries >= MAX_RETRIES) {
                    // At the limit the count resets and no request is made. Counts 0 through 4
                    // each schedule one retry, so five retries follow the first empty answer.
                    commonTokenRetries = 0;
                    return;
                }
                commonTokenRetries++;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCommonToken(context);
                    }
                }, 2000);
            }
        });
    }

    //账号被注销时提示用户
    public void showToast(Context context, int code) {
        // Only SIGN_OUT shows a message; codes 1, 2, KICK_OUT and any other value do nothing.
        switch (code) {
            case 1:
                break;
            case 2:
                break;
            case RTCode.KICK_OUT:
                break;
            case RTCode.SIGN_OUT: //账号被注销
                Toast.makeText(context, "您的账号注销申请已处理，账号数据将被清空！", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 自动登录
     * @param context
     * @param pwd
     */
    public void autoLogin(final Context context, final String pwd){
        final String name = SharePreferenceDataUtil.getSharedStringData(context, "loginphone");
        final String openId = SharePreferenceDataUtil.getSharedStringData(context, "openId");
        final int type = SharePreferenceDataUtil.getSharedIntData(context, "openIdtype");

        // Phone login needs both the stored phone and pwd, and otherwise the stored openId is
        // used; with neither, no thread is started.
        if((TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) && TextUtils.isEmpty(openId))
            return;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends only when UserInfo.isLogin() is true or a login callback sets
                // loginError. A pass without network just sleeps. Since the login calls are
                // asynchronous, a new one can be sent every 3.5 seconds while an earlier one is
                // still waiting.
                while (!UserInfo.isLogin() && !loginError) {
                    if (NetWorkUtil.hasNet(CntCenteApp.getInstance())) {
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
                            phone_login(context, name, pwd);
                        } else if (!TextUtils.isEmpty(openId)) {
                            otherLogin(context, openId, type);
                        }
                    }
                    SystemClock.sleep(3500);
                }
            }
        }).start();
    }

    /**
     * Set by the error callback of either login and read by the autoLogin loop; this class never
     * sets it back to false, so once it is set, later autoLogin threads exit at once.
     */
    public static boolean loginError = false;

    /**
     * Sends the stored openId and its type with two empty strings. Success stores the access
     * token, user id, refresh token, preference copy and header, then calls UserInfo.getUserInfo
     * with the new id; any error sets loginError.
     */
    private void otherLogin(final Context context, String openId,final int type) {
        new UserApi().otherLogin(context, openId,"","",type,new AppCallBack<LoginBean>(context, true) {

            @Override
            public void onResultOk(LoginBean loginBean) {
                super.onResultOk(loginBean);
                    Constants.accessToken = loginBean.getAccessToken();
                    Constants.loginUserId = loginBean.getId();
                    UserInfo.setRefreshToken(getContext(), loginBean.getRefreshToken());
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);
                    YConfig.headerMap.put("accessToken", Constants.accessToken);
                    UserInfo.getUserInfo(getContext(), loginBean.getId(),null);
            }

            @Override
            public void onResultError(LoginBean object) {
                super.onResultError(object);
                    loginError = true;
            }
        });
    }

    /**
     * Success stores the same token, id, preference and header values as otherLogin and requests
     * user info; an error sets loginError, which ends the autoLogin loop.
     */
    private void phone_login(final Context context, String phone, String pwd) {
        new UserApi().login(context, phone, pwd, new AppCallBack<LoginBean>(context, true) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(LoginBean loginBean) {
                super.onResultOk(loginBean);

                    Constants.accessToken = loginBean.getAccessToken();
                    Constants.loginUserId = loginBean.getId();
                    UserInfo.setRefreshToken(context, loginBean.getRefreshToken());
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);
                    YConfig.headerMap.put("accessToken", Constants.accessToken);
                    UserInfo.getUserInfo(getContext(), loginBean.getId(),null);
            }

            @Override
            public void onResultError(LoginBean object) {
                super.onResultError(object);
                    loginError = true;
            }
        });
    }
    /**
     * Uses the app user id from UserInfo.getBase() and stores the answer with
     * UserInfo.setUserAccount; no error handling is added here beyond AppCallBack's own.
     */
    public void getUserAccount(final Context context) {
        new UserApi().getUserAccount(context, UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(context,true) {
            @Override
            public void onResultOk(UserAccountBean userAccountBean) {
                super.onResultOk(userAccountBean);
                UserInfo.setUserAccount(userAccountBean);
            }
        });
    }

    /**
     * Uploads a pending listening record kept in preferences only when localTimesId is non-empty
     * and localDuration is at least 1. For example, a duration of 0 or an empty times id sends
     * nothing. localResourceId fills two argument slots of the upload call.
     */
    public void updateListenTime(final Context mContext) {
        final int localDuration = SPUtils.getInstance(mContext).getInt("localDuration");
        final String localResourceId = SPUtils.getInstance(mContext).getString("localResourceId");
        final String localType = SPUtils.getInstance(mContext).getString("localType");
        final String localLiveType = SPUtils.getInstance(mContext).getString("localLiveType");
        final String localProgramId = SPUtils.getInstance(mContext).getString("localProgramId");
        final String recordId = SPUtils.getInstance(mContext).getString("localRecordId");
        final String localTimesId = SPUtils.getInstance(mContext).getString("localTimesId");
        final String localAppUserId = SPUtils.getInstance(mContext).getString("localAppUserId");

        if (StringUtils.isNotEmpty(localTimesId) && localDuration >= 1 ) {
            new LiveInteractiveApi().uploadListenTime(mContext, localAppUserId, localResourceId, String.valueOf(localDuration), localProgramId, recordId, localLiveType, localResourceId, localTimesId, localType, new AppCallBack<LiveListenTimeBean>(mContext) {
                @Override
                public void onResultOk(LiveListenTimeBean listenTimeBean) {
                    super.onResultOk(listenTimeBean);
                    // On success every stored key is blanked and the duration set to 0, so the
                    // same record is not uploaded twice; on failure the values stay for a later
                    // call.
                    SPUtils.getInstance(mContext).putString("localRecordId","");
                    SPUtils.getInstance(mContext).putString("localResourceId","");
                    SPUtils.getInstance(mContext).putString("localType","");
                    SPUtils.getInstance(mContext).putInt("localDuration",0);
                    SPUtils.getInstance(mContext).putString("localLiveType","");
                    SPUtils.getInstance(mContext).putString("localProgramId","");
                    SPUtils.getInstance(mContext).putString("localTimesId","");
                    SPUtils.getInstance(mContext).putString("localAppUserId","");
                }
            });
        }
    }

    /**
     * Once true, refreshToken skips its kick-out and sign-out toast; this class never sets it back
     * to false.
     */
    public static boolean hasShowToast = false;
}
