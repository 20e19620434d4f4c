/*
 * Runs SMS code entry: it reads phone, type and title from the intent, starts a 60-second resend
 * countdown and, 100 ms later, requests an SMS and opens the keyboard on a hidden edit text. A
 * watcher on that field mirrors up to six characters into six display boxes. Once six are present
 * it dispatches by sms type: "1011" logs in with the code, "1006" binds the phone, and any other
 * type checks the code. A successful login or bind loads user info, which on a non-null result
 * caches the user, posts login events, fetches unread counts and finishes the screen. The
 * isFromMsg and skipTextChange flags link the watcher's callbacks to its own setText calls.
 */
package com.dravovel.xlyt.module.user.login;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.lorlenia.report.ReportManager;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.TextViewCounter;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.NewMsgBean;
import com.dravovel.xlyt.Api.sms.SMSApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityVerifyCodeBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.InviteInputActivity;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.pwd.PwdForgetSetActivity;
import com.dravovel.xlyt.module.mine.thirdmine.LoginStatusEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * description: 验证码
 */
public class VerifyCodeActivity extends AppBaseActivity<ActivityVerifyCodeBinding> implements View.OnClickListener {

    /**
     * Comes from the "type" extra. It is sent with every SMS request and chooses which action runs
     * once six characters are entered.
     */
    private String smsType;
    private String phone = "";
    private String title = "";
    /**
     * Holds a 60-second resend countdown keyed by the activity's simple class name. It is started
     * in initView and again by each sendSms, and stopped in onStop under the same key.
     */
    TextViewCounter counter;
    /**
     * Set in beforeTextChanged when more than one character is about to be inserted at once, so
     * afterTextChanged handles the change as a paste.
     */
    private boolean isFromMsg = false;
    /**
     * Set just before the watcher rewrites the hidden field itself, so the afterTextChanged call
     * caused by that setText returns at once and clears the flag.
     */
    private boolean skipTextChange = false;

    @Override
    protected void initAppView() {
        super.initAppView();
        initHeader("");
        showWhiteHeader(true);
        initView();
    }

    private void initView() {
        // getStringExtra returns null for a missing extra, which replaces the empty defaults. Only
        // title is checked before use; phone and smsType are passed on as they are.
        phone = getIntent().getStringExtra("phone");
        smsType = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(title)) {
            vb.tvTitle.setText(title);
        }
        vb.tvSend.setOnClickListener(this);

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= 21) {
            //设置每个字符之间的距离，分开各个输入区域
            vb.etHide.setLetterSpacing(1.3F);
        }
        // The field holds the real code. The six tvCode views only display it and are updated
        // piecewise from here.
        vb.etHide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // after > 1 说明是一次粘贴（包括输入验证码 和 长按复制文字） ==》 全部填充进去
                if (after > 1) {
                    isFromMsg = true;
                } else {
                    isFromMsg = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                int length = string.length();
                // This check must come before any box update, or the field's own rewrite would be
                // processed a second time as user input.
                if (skipTextChange) {
                    // 跳过 afterTextChanged 的回调
                    skipTextChange = false;
                    return;
                }
                // Clearing only the first box is enough here, because the typed branch always
                // blanks the box after the one it fills. For example, deleting from "12" to "1"
                // sets box 1 and clears box 2.
                if (length < 1) {
                    vb.tvCode1.setText("");
                    return;
                }

                // The last character is used only by the typed branch, where the new character is
                // assumed to sit at the end.
                char c = s.charAt(s.length() - 1);
                String ch = "" + c;
                // For a paste, the whole text is shown, or only its last six characters when
                // longer. For example, "12345678" gives boxes 3,4,5,6,7,8. A three-character paste
                // into an empty field fills boxes 1 to 3 and leaves boxes 4 to 6 as they were.
                if (isFromMsg) {
                    // 是粘贴
                    CharSequence cs = s.toString();
                    // 截取后6位
                    if (length > 6) {
                        cs = s.subSequence(length - 6, length);
                    }
                    // The loop runs to the full length, but only indices 0 to 5 have a case, so
                    // cs.charAt never goes past its six characters.
                    for (int i = 0; i < length; i++) {
                        switch (i) {
                            case 0:
                                vb.tvCode1.setText(String.valueOf(cs.charAt(0)));
                                break;
                            case 1:
                                vb.tvCode2.setText(String.valueOf(cs.charAt(1)));
                                break;
                            case 2:
                                vb.tvCode3.setText(String.valueOf(cs.charAt(2)));
                                break;
                            case 3:
                                vb.tvCode4.setText(String.valueOf(cs.charAt(3)));
                                break;
                            case 4:
                                vb.tvCode5.setText(String.valueOf(cs.charAt(4)));
                                break;
                            case 5:
                                vb.tvCode6.setText(String.valueOf(cs.charAt(5)));
                                break;
                        }
                    }
                    // The request is fired with the trimmed six characters before the field is
                    // rewritten. jumpNext later reads the field, which by then holds the same six
                    // characters.
                    if (length >= 6) {
                        if ("1011".equals(smsType)) {
                            verifyLogin(cs.toString());
                        } else if ("1006".equals(smsType)) {
                            // 设置辅助手机号码
                            bindPhone(cs.toString(), phone);
                        } else {
                            // 跳到下一步
                            checkCode(cs.toString());
                        }
                    }
                    // 重置粘贴标记
                    isFromMsg = false;
                    // 跳过 afterTextChanged 的回调
                    skipTextChange = true;
                    // Rewriting the field trims a long paste to six characters and puts the caret
                    // at the end. This happens even when the text was already six or fewer.
                    vb.etHide.setText(cs.toString());
                    vb.etHide.setSelection(cs.length());
                } else if (length > 6) {
                    CharSequence cs = s.subSequence(0, length - 1);
                    skipTextChange = true;
                    vb.etHide.setText(cs.toString());
                    vb.etHide.setSelection(cs.length());
                } else {
                    // For typed input, the box at position length gets the new character and the
                    // next box is cleared. For example, length 3 fills box 3 and blanks box 4,
                    // which also covers deletion from 4 down to 3.
                    switch (length) {
                        case 0:
                            vb.tvCode1.setText("");
                            break;
                        case 1:
                            vb.tvCode1.setText(ch);
                            vb.tvCode2.setText("");
                            break;
                        case 2:
                            vb.tvCode2.setText(ch);
                            vb.tvCode3.setText("");
                            break;
                        case 3:
                            vb.tvCode3.setText(ch);
                            vb.tvCode4.setText("");
                            break;
                        case 4:
                            vb.tvCode4.setText(ch);
                            vb.tvCode5.setText("");
                            break;
                        case 5:
                            vb.tvCode5.setText(ch);
                            vb.tvCode6.setText("");
                            break;
                        // Entering the sixth character submits the whole field text, so a code
                        // with surrounding spaces reaches checkCode, which trims it.
                        case 6:
                            vb.tvCode6.setText(ch);
                            if ("1011".equals(smsType)) {
                                // 验证码登录
                                verifyLogin(s.toString());
                            } else if ("1006".equals(smsType)) {
                                // 设置辅助手机号码
                                bindPhone(s.toString(), phone);
                            } else {
                                // 跳到下一步
                                checkCode(s.toString());
                            }
                            break;
                    }
                }
            }
        });

        // The listener disables and greys the resend label while counting. It shows whole seconds
        // by integer division, so 59500 ms appears as "59S".
        counter = new TextViewCounter(VerifyCodeActivity.this, VerifyCodeActivity.this.getClass().getSimpleName(), 60000L, new TextViewCounter.CounterListener() {
            @Override
            public void onStart() {
                vb.tvSend.setClickable(false);
                vb.tvSend.setTextColor(getResources().getColor(R.color.bg_rank_silvery));
            }

            @Override
            public void onCount(long aLong) {
                vb.tvSend.setText(aLong / 1000 + "S 后可重发");
            }

            // On finish the label is made clickable again and coloured from SkinCompatResources,
            // so it follows the active skin's primary colour.
            @Override
            public void onFinish() {
                vb.tvSend.setClickable(true);
                vb.tvSend.setText("重发验证码");
                vb.tvSend.setTextColor(SkinCompatResources.getColor(VerifyCodeActivity.this, R.color.colorPrimary));
                vb.tvSend.setClickable(true);
            }
        });
        // The countdown starts at once, and sendSms restarts it when the delayed runnable fires.
        counter.startNewCounter();
        // Posted through tvSend, so the SMS request and the keyboard run on the UI thread 100 ms
        // after initView.
        vb.tvSend.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendSms();
                InputMethodUtils.show(VerifyCodeActivity.this, vb.etHide);
            }
        }, 100);
    }

    /**
     * Restarts the countdown as soon as the request is issued, without waiting for the result.
     * Because tvSend is unclickable while counting, onClick cannot resend until the countdown
     * finishes.
     */
    public void sendSms() {
        new SMSApi().sendSMS(this, smsType, phone, new AppCallBack<AppBaseBean>(this) {


            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                Toast.makeText(VerifyCodeActivity.this, appBaseBean.getDes(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                YToast.shortToast(VerifyCodeActivity.this, "验证码已发送至" + phone);
                // On success the label shows the number with a +86 prefix. On failure it keeps its
                // previous text and the server message is toasted.
                vb.tvPhone.setText("验证码已发送至+86 " + phone);
            }
        });
        counter.startNewCounter();
    }

    /**
     * 检测验证码
     *
     * @param smsCode 验证码
     */
    private void checkCode(String smsCode) {
        // The wait dialog is dismissed in the ok, error and null callbacks below.
        DialogUtils.showWaitDialog(this, "加载中...");
        // The code is trimmed before sending, so spaces around it do not reach the server.
        new SMSApi().checkSMS(this, smsType, phone, smsCode.trim(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                DialogUtils.dismissDialog();
                jumpNext();
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                DialogShow.showMessage(VerifyCodeActivity.this, appBaseBean.getDes());
                DialogUtils.dismissDialog();
                // 验证码错误
                vb.etHide.setText("");
                vb.tvCode1.setText("");
                vb.tvCode2.setText("");
                vb.tvCode3.setText("");
                vb.tvCode4.setText("");
                vb.tvCode5.setText("");
                vb.tvCode6.setText("");
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 跳转到下一个界面
     */
    private void jumpNext() {
        // Only type "1002" leads anywhere. For any other type a successful check leaves the screen
        // open with nothing further done.
        if ("1002".equals(smsType)) {
            //跳到修改界面
            startActivity(new Intent(this, PwdForgetSetActivity.class).putExtra("code", vb.etHide.getText().toString()).putExtra("phone", phone));
            finish();
        }

    }

    /**
     * 验证码登录
     *
     * @param code 验证码
     */
    private void verifyLogin(String code) {
        // Used for type "1011". The wait dialog is dismissed in the ok, error and null callbacks.
        DialogUtils.showWaitDialog(this, "登录中...");
        new UserApi().verifyCodeLogin(this, phone, code, new AppCallBack<LoginBean>(this, true) {
            @Override
            public void onResultOk(LoginBean resultBean) {
                super.onResultOk(resultBean);
                DialogUtils.dismissDialog();
                // The new access token is stored in Constants, shared preferences and
                // YConfig.headerMap before getUserInfo is called below.
                Constants.accessToken = resultBean.getAccessToken();
                Constants.loginUserId = resultBean.getId();
                YLog.e("登录获取到新的RF");
                UserInfo.setRefreshToken(getContext(), resultBean.getRefreshToken());
                SPUtils.getInstance(getContext()).putString("key_access_token", Constants.accessToken);
                YConfig.headerMap.put("accessToken", Constants.accessToken);
                YToast.shortToast(VerifyCodeActivity.this, "登录成功");
                SharePreferenceDataUtil.setSharedStringData(VerifyCodeActivity.this, "loginphone", phone);
                // Login type 0 is passed to getUserInfo, so its verifyPhone argument is not used
                // there.
                UserInfo.addCurrency(VerifyCodeActivity.this, resultBean.getId());
                // getUserInfo 获取到结果后会finish
                getUserInfo(resultBean.getId(), 0, resultBean.getVerifyPhone());
                // 关闭登录界面
                ActivityStackManager.getInstance().popSingleActivity(LoginActivity.class);
            }

            @Override
            public void onResultError(LoginBean baseBean) {
                super.onResultError(baseBean);
                DialogUtils.dismissDialog();
                YToast.shortToast(VerifyCodeActivity.this, baseBean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 设置辅助手机号码
     *
     * @param code  验证码
     * @param phone 手机号
     */
    private void bindPhone(String code, String phone) {
        // Used for type "1006" with the current user's id. No wait dialog is shown here, unlike
        // checkCode and verifyLogin.
        new UserApi().userBind(this, code, phone, "", "", "", 0,
                UserInfo.getBase().getAppUserId(), "", new AppCallBack<LoginBean>(this, true) {

                    @Override
                    public void onNull() {
                        super.onNull();
                    }

                    @Override
                    public void onResultError(LoginBean baseBean) {
                        super.onResultError(baseBean);
                        Toast.makeText(VerifyCodeActivity.this, baseBean.getDes(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                    }

                    @Override
                    public void onResultOk(LoginBean resultBean) {
                        super.onResultOk(resultBean);
                        Toast.makeText(VerifyCodeActivity.this, "绑定手机号成功", Toast.LENGTH_LONG).show();
                        // 刷新用户信息
                        getUserInfo(UserInfo.getBase().getAppUserId(), 0, phone);
                        // 需要刷新绑定手机界面
                        Constants.bindPhoneSuccess = true;
                        // 关闭设置手机号码等界面
                        ActivityStackManager.getInstance().popSingleActivity(BindPhoneActivity.class);
                    }
                });
    }

    /**
     * The phone argument is used only when LoginType is 1; both callers here pass 0. A null result
     * in onResultOk does nothing and leaves the screen open, while onNull toasts and finishes.
     */
    private void getUserInfo(String userId, final int LoginType, String phone) {
        new UserApi().getUserInfo(this, userId, new AppCallBack<UserBean>(this, true) {
            @Override
            public void onResultOk(UserBean resultBean) {
                super.onResultOk(resultBean);
                if (resultBean != null) {
                    Constants.userBean = resultBean;
                    SPUtils.getInstance(getContext()).putObj("key_user_info", resultBean.getCon());
                    int localDuration = SPUtils.getInstance(getContext()).getInt("localDuration");
                    // Listening time is recorded only when the player service is running and the
                    // stored localDuration is above 1.
                    if (XlPlayerService.instance != null && localDuration > 1) {
                        XlPlayerService.instance.listenTimeRecord(Constants.listenType, Constants.listenResourceId, Constants.listenLiveType);
                    }
                    // modelType is refreshed only if it already holds a value; a null modelType
                    // stays null.
                    if (Constants.modelType != null) {
                        Constants.modelType = UserInfo.getTack().getTackModel();
                    }
                    setLabel();
                    if (LoginType == 1) {
                        UserInfo.getBase().setVerifyPhone(phone);
                        UserInfo.handleOtherLogin(VerifyCodeActivity.this, phone);
                    }
                    // The push alias is bound to the user id held by UserInfo.getBase() after the
                    // user info request returns.
                    PushManager.getInstance().bindAlias(VerifyCodeActivity.this, UserInfo.getBase().getAppUserId());
                    postEvent();
                    // The LOGIN action, with login_type CAPTCHA, is recorded only after the
                    // reporting authorization for this user succeeds.
                    ReportManager.authorizations(userId, new HashMap<>(), new ReportManager.AuthorizationsCallback() {
                        @Override
                        public void onSuccess() {
                            YLog.e("reportManager", "======== 验证码登录 authorizations == onSuccess ===");
                            ReportActionEntity action_login = new ReportActionEntity();
                            action_login.setAction_type(ReportActionType.LOGIN.getValue());
                            action_login.setItem_type(0);
                            HashMap<String, Object> extra = new HashMap<String, Object>();
                            extra.put("login_type", "CAPTCHA");
                            action_login.setExtra(extra);
                            NewBlueRecord.action(action_login);
                        }
                    });
                    //登录后获取用户关注的社区列表
                    if (Util.hasCommunity()) {
                        UserInfo.getUserCommunity(VerifyCodeActivity.this, userId, 0);
                        LoginStatusEvent event = new LoginStatusEvent();
                        event.setLoginStatusChanged(true);
                        EventBus.getDefault().post(event);
                    }
                    // The invite input screen opens with a skip option when the user's isInvited
                    // flag is 1, before this screen finishes.
                    if (UserInfo.getBase().getIsInvited() == 1)
                        startActivity(new Intent(VerifyCodeActivity.this, InviteInputActivity.class).putExtra("showSkip", true));
                    InputMethodUtils.hide(VerifyCodeActivity.this);
                    finish(); // 登录成功，关闭当前界面
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(VerifyCodeActivity.this, "获取用户信息异常");
                finish();
            }
        });
    }

    /**
     * 设置标签
     */
    public void setLabel() {
        // Does nothing when no "labellist" string is stored. Otherwise the stored string is sent
        // as it is, and the result is not used.
        String labelList = SharePreferenceDataUtil.getSharedStringData(this, "labellist");
        if (TextUtils.isEmpty(labelList)) {
            return;
        }
        new UserApi().addTagToUser(this, labelList, UserInfo.getBase().getAppUserId(), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean resultBean) {
                super.onResultOk(resultBean);
            }
        });
    }

    /**
     * The login event, red-point flag and unread-count fetch all depend on UserInfo.isLogin()
     * returning true after the user info has been loaded.
     */
    private void postEvent() {
        if (UserInfo.isLogin()) {
            LoginEvent event = new LoginEvent();
            event.setLoginSuccess(true);
            EventBus.getDefault().post(event);
            RedPointEvent.getInstance().setLogin(true);
            getNewMsgNum();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown under the same class-name key that was passed when it was created.
        if (counter != null)
            counter.onCountStop(VerifyCodeActivity.this.getClass().getSimpleName());
    }

    /**
     * 获取未读消息数
     */
    private void getNewMsgNum() {
        // Unread counts update the shared RedPointEvent singleton, which is then posted through
        // EventBus.
        new MyMessageApi().getNewMsgNum(this, -1,
                UserInfo.getBase().getAppUserId(), UserInfo.getAnchorId(), new AppCallBack<NewMsgBean>(this) {

                    @Override
                    public void onResultOk(NewMsgBean resultBean) {
                        super.onResultOk(resultBean);
                        RedPointEvent instance = RedPointEvent.getInstance();
                        if (resultBean.getCon() != null) {
                            for (int i = 0; i < resultBean.getCon().size(); i++) {
                                // Entries of type 0, 1 and 2 set the notice, comment and
                                // private-message counts. Any other type is ignored.
                                if (resultBean.getCon().get(i).getType() == 0) {
                                    // 通知消息
                                    instance.setNoticeMsgNum(resultBean.getCon().get(i).getMessageNum());
                                } else if (resultBean.getCon().get(i).getType() == 1) {
                                    // 评论消息
                                    instance.setCommentMsgNum(resultBean.getCon().get(i).getMessageNum());
                                } else if (resultBean.getCon().get(i).getType() == 2) {
                                    // 私信消息
                                    instance.setPrivateMsgNum(resultBean.getCon().get(i).getMessageNum());
                                }
                            }
                            instance.setMsgNum(resultBean.getEntity());
                            // 收藏数
                            instance.setFavouriteNum(resultBean.getSubAlbumSongNum());
                            // 活动消息数减去已记录的数量后再设置
                            int eventNumber = SharePreferenceDataUtil.getSharedIntData(VerifyCodeActivity.this, "event_number" + UserInfo.getBase().getAppUserId());
                            if (resultBean.getActivityNum() > eventNumber) {
                                instance.setEventNum(resultBean.getActivityNum() - eventNumber);
                            }
                            EventBus.getDefault().post(RedPointEvent.getInstance());
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // When the response is null, the singleton is still posted, so subscribers
                        // get its current values.
                        EventBus.getDefault().post(RedPointEvent.getInstance());
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses focus, including when it opens the next
        // screen.
        InputMethodUtils.hide(this);
    }

    @Override
    public void onClick(View v) {
        // tvSend is the only view registered with this listener. It is unclickable while the
        // countdown runs.
        if (v == vb.tvSend) {
            // 重新发送验证码
            sendSms();
        }
    }
}
