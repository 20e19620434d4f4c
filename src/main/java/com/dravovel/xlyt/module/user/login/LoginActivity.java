/*
 * Runs a phone-number login screen. In password mode it checks the input and calls UserApi.login,
 * and in code mode it opens VerifyCodeActivity. Third-party results from the ShareUtil callback
 * and AlipayLoginCallback go to otherLogin instead. Both success paths store the new access token,
 * then call getUserInfo, which caches the profile, sends labels, binds the push alias, posts login
 * events, reports the login and finishes the activity. The isPwdLogin flag, flipped by
 * switchLoginMode, decides which checks run and which path checkLogin takes.
 */
package com.dravovel.xlyt.module.user.login;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.lorlenia.report.ReportManager;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.NewMsgBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.RTCode;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LoginActivityBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.InviteInputActivity;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.pwd.PwdForgetPhoneActivity;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录activity
 */

public class LoginActivity extends AppBaseActivity<LoginActivityBinding> implements View.OnClickListener {

	/**
	 * checkLogin sets these from the trimmed inputs, and only the password path passes them on to
	 * login.
	 */
	private String userNameStr, passwordStr;
	public String icon;
	/**
	 * Makes sure the sign-out notice in onResume appears at most once per activity instance; only
	 * the SIGN_OUT branch clears it.
	 */
	private boolean isShowDialog = true;
	/**
	 * false means code login, which is the starting mode; checkLogin and getUserInfo both read it.
	 */
	private boolean isPwdLogin = false;
	private String platLoginName;
	/**
	 * Read from the launching intent's "jumpType" extra, defaulting to 0, and passed on to
	 * UserInfo.getUserCommunity when community is enabled.
	 */
	private int jumpType = 0;
	
	@Override
	protected void initAppView() {
		initHeader("");
		// The right header text is the forgot-password link; onClick's right_txt case opens
		// PwdForgetPhoneActivity.
		rightTxt.setText("忘记密码");
		rightTxt.setOnClickListener(this);
		showWhiteHeader(true);
		rightTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
	}

	@Override
	protected void loadFram() {
		// 防止截屏内容
		getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		// Read here, before any login starts, so getUserInfo can later forward it.
		jumpType = getIntent().getIntExtra("jumpType",0);
		vb.imgClear.setOnClickListener(this);
		vb.ivClearPwd.setOnClickListener(this);
		// 从SharedPreferences里读取上次登录的手机号
		String phoneNumber = SharePreferenceDataUtil.getSharedStringData(this,
				"loginphone");
		// Prefills the phone last saved under "loginphone", which login's success handler writes.
		if (StringUtils.isNotEmpty(phoneNumber)) {
			vb.loginUserEdit.setText(phoneNumber);
			vb.imgClear.setVisibility(View.VISIBLE);
			// 将账号输入框光标放到文本后
			CharSequence text = vb.loginUserEdit.getText();
			// Selection works only on a Spannable, so other text types keep their default cursor.
			if (text instanceof Spannable) {
				Spannable spanText = (Spannable) text;
				Selection.setSelection(spanText, text.length());
			}
		}
		vb.tvLoginSwitch.setOnClickListener(this);
		vb.loginUserEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon is visible only while the field holds text.
				if (TextUtils.isEmpty(vb.loginUserEdit.getText().toString())) {
					vb.imgClear.setVisibility(View.GONE);
				} else {
					vb.imgClear.setVisibility(View.VISIBLE);
				}
			}
		});
		vb.loginUserEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Losing focus hides the clear icon even when text remains, so only the focused
				// field shows one.
				if (hasFocus && !TextUtils.isEmpty(vb.loginUserEdit.getText().toString())) {
					vb.imgClear.setVisibility(View.VISIBLE);
				} else {
					vb.imgClear.setVisibility(View.GONE);
				}
			}
		});
		vb.etPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (TextUtils.isEmpty(vb.etPwd.getText().toString())) {
					vb.ivClearPwd.setVisibility(View.GONE);
				} else {
					vb.ivClearPwd.setVisibility(View.VISIBLE);
				}
			}
		});
		vb.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus && !TextUtils.isEmpty(vb.etPwd.getText().toString())) {
					vb.ivClearPwd.setVisibility(View.VISIBLE);
				} else {
					vb.ivClearPwd.setVisibility(View.GONE);
				}
			}
		});
		vb.loginSina.setOnClickListener(this);
		vb.loginQq.setOnClickListener(this);
		vb.loginWeiXin.setOnClickListener(this);
		// The Alipay button stays hidden, Sina and WeChat are always shown, and QQ appears only
		// when Util.hasCommunity() is false.
		vb.loginAlipay.setVisibility(View.GONE);
		vb.loginSina.setVisibility(View.VISIBLE);
		vb.loginWeiXin.setVisibility(View.VISIBLE);
		if (!Util.hasCommunity()) {
			vb.loginQq.setVisibility(View.VISIBLE);
		} else {
			vb.loginQq.setVisibility(View.GONE);
		}
		vb.llOtherWay.setVisibility(View.VISIBLE);
		/**
		 * 登录
		 */
		vb.loginBtn.setOnClickListener(this);
		vb.agreeTxt.setOnClickListener(this);
		vb.tvUserProtocol.setOnClickListener(this);
		// Tag "0" means the password is masked and "1" means it is visible; setPassOpen flips
		// between the two.
		vb.ivEye.setTag("0");
		vb.ivEye.setOnClickListener(this);
		// The callback is registered on the ShareUtil singleton. The platform maps to type 1 for
		// QQ, 2 for WeChat, 3 for Sina and 0 for anything else. getUserInfo turns the same codes
		// into report labels, so WEIXIN gives type 2, which is reported as login_type "WX".
		ShareUtil.getInstance(this).setCurResult(new ShareUtil.IloginResult() {
			@Override
			public void onResult(boolean isSuccess, SHARE_MEDIA platform, String openId, String nickName, String icon2) {
				if (isSuccess) {
					int type = 0;
					if (platform == SHARE_MEDIA.QQ) {
						type = 1;
					} else if (platform == SHARE_MEDIA.WEIXIN) {
						type = 2;
					} else if (platform == SHARE_MEDIA.SINA) {
						type = 3;
					}
					otherLogin(openId, icon2, nickName, type);
					if (platform == SHARE_MEDIA.QQ) {
						platLoginName = "QQ登录";
					}else if (platform == SHARE_MEDIA.WEIXIN) {
						platLoginName = "微信登录";
					}else if (platform == SHARE_MEDIA.SINA) {
						platLoginName = "新浪微博登录";
					}
					YLog.i("第三方登录：" + "platform = "+platform+ ", openId = " + openId + " ,nickName = " + nickName + " ," + "icon = " + icon2);
				}
			}
		});
	}

	private void setPassOpen() {
		// The tag holds the current state: "0" switches to plain text with the open-eye icon, and
		// anything else switches back to masked.
		if ("0".equals(vb.ivEye.getTag())) {
			vb.etPwd.setTransformationMethod(
					HideReturnsTransformationMethod.getInstance());
			vb.ivEye.setImageResource(R.drawable.ic_eye_opening);
			vb.ivEye.setTag("1");
		} else {
			vb.etPwd.setTransformationMethod(
					PasswordTransformationMethod.getInstance());
			vb.ivEye.setImageResource(R.drawable.ic_eye_closed);
			vb.ivEye.setTag("0");
		}
		// Puts the cursor back at the end of the text after the transformation changes.
		vb.etPwd.setSelection(vb.etPwd.getText().length());
	}
	

	@Override
	public void onClick(View view) {
		// The third-party buttons start an authorization only when the agreement checkbox is
		// ticked; otherwise they show the same toast checkLogin uses.
		switch (view.getId()) {
			case R.id.tvLoginSwitch:
				switchLoginMode();
				break;
			case R.id.ivEye:
				setPassOpen();
				break;
			case R.id.ivClearPwd:
				vb.etPwd.setText("");
				break;
			case R.id.img_clear:
				vb.loginUserEdit.setText("");
				break;
	
			case R.id.login_btn:
				checkLogin();
				break;
	
			case R.id.login_qq:
				if(vb.checkbox.isChecked()) {
					ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.QQ);
				} else {
					YToast.shortToast(LoginActivity.this, "请先阅读并同意相关服务条款");
				}
				break;
	
			case R.id.login_sina:
				if(vb.checkbox.isChecked()) {
					ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.SINA);
				} else {
					YToast.shortToast(LoginActivity.this, "请先阅读并同意相关服务条款");
				}
				break;
			case R.id.login_weiXin:
				if(vb.checkbox.isChecked()) {
					ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.WEIXIN);
				} else {
					YToast.shortToast(LoginActivity.this, "请先阅读并同意相关服务条款");
				}
				break;
			case R.id.right_txt:
				startActivity(new Intent(LoginActivity.this,
						PwdForgetPhoneActivity.class));
				break;
			case R.id.agree_txt:
				JumpUtil.jumpPrivacy(this, 1);
				break;
			case R.id.tvUserProtocol:
				startActivity(new Intent(this, HelpActivity.class).putExtra("title", "用户服务协议").putExtra("url", Constants.userProtocolUrl));
				break;
			default:
				break;
		}
	}

	/**
	 * Checks run in order: phone length, then the password in password mode only, then the
	 * agreement checkbox, so input errors are shown before the agreement prompt.
	 */
	private void checkLogin() {
		userNameStr = vb.loginUserEdit.getText()
				.toString().trim();
		passwordStr = vb.etPwd.getText().toString()
				.trim();
		// 做极简校验
		if (StringUtils.isEmpty(userNameStr) || userNameStr.length() != 11) {
			Toast.makeText(LoginActivity.this,"手机号码必须为11位数字",Toast.LENGTH_LONG).show();
			return;
		}
		if(isPwdLogin){
			if(StringUtils.isEmpty(passwordStr)){
				Toast.makeText(LoginActivity.this,"密码不能为空",Toast.LENGTH_SHORT).show();
				return;
			}
			// The allowed length is 6 to 20 inclusive, so a 5-character password is rejected and a
			// 6-character one passes.
			if(passwordStr.length() < 6 || passwordStr.length() > 20){
				Toast.makeText(LoginActivity.this,"密码为6-20位字母、数字和字符",Toast.LENGTH_LONG).show();
				return;
			}
		}
		if (vb.checkbox.isChecked()) {
			if(isPwdLogin){
				login(userNameStr,passwordStr);
			}else {
				// Code mode does no network call here; VerifyCodeActivity gets the phone and type
				// "1011".
				Intent intent = new Intent(LoginActivity.this, VerifyCodeActivity.class);
				intent.putExtra("phone", vb.loginUserEdit.getText().toString());
				intent.putExtra("type", "1011");
				startActivity(intent);
			}
		} else {
			YToast.shortToast(LoginActivity.this, "请先阅读并同意相关服务条款");
		}
	}
	
	
	
	private void switchLoginMode(){
		// The branch reflects the mode being left, because the flag flips only after the views
		// change. Code mode hides the password row and the forgot-password link.
		if (isPwdLogin) {
			vb.rlPwd.setVisibility(View.GONE);
			vb.tvLoginSwitch.setText("密码登录");
			vb.tvLoginMethod.setText("登录发现更多精彩");
			vb.viewEmpty.setVisibility(View.VISIBLE);
			rightTxt.setVisibility(View.GONE);
		}else {
			vb.rlPwd.setVisibility(View.VISIBLE);
			vb.tvLoginSwitch.setText("验证码登录");
			vb.tvLoginMethod.setText("密码登录");
			vb.viewEmpty.setVisibility(View.GONE);
			rightTxt.setVisibility(View.VISIBLE);
		}
		isPwdLogin = !isPwdLogin;
	}


	private void login(final String phoneNum, final String psw) {
		// Repeats checkLogin's length check, so this method stands on its own.
		if (StringUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
			Toast.makeText(LoginActivity.this,"手机号码必须为11位数字",Toast.LENGTH_LONG).show();
			return;
		}
		// Of the handlers below, only onNull and onResultOk dismiss this dialog.
		DialogUtils.showWaitDialog(this,"登录中...");
		new UserApi().login(this,phoneNum, psw,new AppCallBack<LoginBean>(this,true) {
			@Override
			public void onNull() {
				super.onNull();
				DialogUtils.dismissDialog();
			}

			@Override
			public void onResultError(LoginBean item) {
				super.onResultError(item);
				// For rt 40003 or 40002 the user is offered code login through showVerifyDialog
				// instead of seeing the server's message.
				if (item.getRt()== 40003||item.getRt()== 40002) {
					showVerifyDialog(item.getRt());
				}else {
					Toast.makeText(LoginActivity.this,item.getDes(),Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onNetError() {
				super.onNetError();
				Toast.makeText(LoginActivity.this,"登录失败，请重试...",Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResultOk(LoginBean item) {
				super.onResultOk(item);
				DialogUtils.dismissDialog();
				// The token is written to the Constants static, persisted under "key_access_token"
				// and put into YConfig.headerMap. All three happen before getUserInfo is called,
				// so that request can see the new token.
				Constants.accessToken = item.getAccessToken();
				Constants.loginUserId = item.getId();
				UserInfo.getBase().setAppUserId(item.getId());
				YLog.e("登录获取到新的RF");
            	UserInfo.setRefreshToken(getContext(), item.getRefreshToken());

				SPUtils.getInstance(getContext()).putString("key_access_token", Constants.accessToken);
				YConfig.headerMap.put("accessToken",Constants.accessToken);
				YToast.shortToast(LoginActivity.this, "登录成功");
				// Saves the phone so loadFram can prefill it next time.
				SharePreferenceDataUtil.setSharedStringData(LoginActivity.this, "loginphone", phoneNum);
				UserInfo.addCurrency(LoginActivity.this,item.getId());
				// loginType 0 marks a password login, so reporting labels it "PASSWORD" and type
				// -1 goes unused.
				getUserInfo(item.getId(),0,item.getVerifyPhone(),-1);
			}
		});
	}
	
	/**
	 * 第三方登录
	 * @param accountNumber
	 * @param icon
	 * @param nickName
	 * @param type
	 */
	final void otherLogin(String accountNumber,String icon,String nickName,int type){
		// accountNumber is the openId from ShareUtil (types 1–3) or the auth code from
		// AlipayLoginCallback (type 4). The success handler stores the same token in the same
		// three places that login does.
		DialogUtils.showWaitDialog(this,"登录中...");
		new UserApi().otherLogin(this,accountNumber, icon, nickName, type, new AppCallBack<LoginBean>(this,true) {
			@Override
			public void onNull() {
				super.onNull();
				DialogUtils.dismissDialog();
			}

			@Override
			public void onResultError(LoginBean item) {
				super.onResultError(item);
				Toast.makeText(LoginActivity.this,item.getDes(),Toast.LENGTH_LONG).show();
			}

			@Override
			public void onNetError() {
				super.onNetError();
				Toast.makeText(LoginActivity.this,"登录失败，请重试...",Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResultOk(LoginBean item) {
				super.onResultOk(item);
				DialogUtils.dismissDialog();
				Constants.accessToken = item.getAccessToken();
				Constants.loginUserId = item.getId();
				UserInfo.getBase().setAppUserId(item.getId());
				UserInfo.setRefreshToken(getContext(), item.getRefreshToken());

				SPUtils.getInstance(getContext()).putString("key_access_token", Constants.accessToken);
				YConfig.headerMap.put("accessToken",Constants.accessToken);
				// Stores the account identifier and its type under "openId" and "openIdtype".
				String	openId = accountNumber;
				SharePreferenceDataUtil.setSharedStringData(LoginActivity.this, "openId", openId);
				SharePreferenceDataUtil.setSharedIntData(LoginActivity.this, "openIdtype", type);
				UserInfo.addCurrency(LoginActivity.this,item.getId());
				// loginType 1 tells getUserInfo to apply verifyPhone and to report using the
				// platform type.
				getUserInfo(item.getId(),1,item.getVerifyPhone(),type);
			}
		});
	}
	
	
	/**
	 * 获取用户信息
	 */
	private void getUserInfo(String userId,int loginType,String verifyPhone,int type) {
		// On a non-null result the profile is cached and the activity finishes. onNull also
		// finishes, while onResultError only reports the failure and leaves the screen open.
		new UserApi().getUserInfo(this, userId, new AppCallBack<UserBean>(this,true) {
			@Override
			public void onResultOk(UserBean item) {
				super.onResultOk(item);
				// A null item does nothing, so the activity stays open.
				if (item != null) {
					Constants.userBean = item;
					SPUtils.getInstance(getContext()).putObj("key_user_info", item.getCon());
					int localDuration = SPUtils.getInstance(getContext()).getInt("localDuration");
					// Resumes the listening-time record only when the player service is running
					// and the stored localDuration is above 1.
					if (XlPlayerService.instance != null && localDuration > 1) {
						XlPlayerService.instance.listenTimeRecord(Constants.listenType, Constants.listenResourceId,Constants.listenLiveType);
					}
					if(Constants.modelType != null) {
						Constants.modelType = UserInfo.getTack().getTackModel();
					}
					setLabel();
					// Only third-party logins set the verify phone and call
					// UserInfo.handleOtherLogin.
					if(loginType == 1){
						UserInfo.getBase().setVerifyPhone(verifyPhone);
						UserInfo.handleOtherLogin(LoginActivity.this,verifyPhone);
					}
					PushManager.getInstance().bindAlias(LoginActivity.this,UserInfo.getBase().getAppUserId());
					postEvent();
					// The report runs asynchronously after authorization; finish() below does not
					// wait for it.
					ReportManager.authorizations(userId, new HashMap<>(), new ReportManager.AuthorizationsCallback() {
						@Override
						public void onSuccess() {
							YLog.e("reportManager","======Login== authorizations == onSuccess ===");
							ReportActionEntity entity = new ReportActionEntity();
							entity.setAction_type(ReportActionType.LOGIN.getValue());
							entity.setItem_type(0);
							HashMap<String,Object> hashMap = new HashMap<>();
							if(loginType == 1){
								// Types 1, 2 and 3 map to "QQ", "WX" and "WB", and any other
								// value, such as 4 from AlipayLoginCallback, maps to "".
								hashMap.put("login_type",type == 1 ? "QQ" :type == 2 ? "WX" : type == 3 ? "WB" : "");
							}else {
								hashMap.put("login_type","PASSWORD");
							}
							entity.setExtra(hashMap);
							NewBlueRecord.action(entity);
						}
					});
					if (Util.hasCommunity()) {
						UserInfo.getUserCommunity(LoginActivity.this,userId,jumpType);
					}
					// The invite screen opens only when loginType is 0, isPwdLogin is false and
					// isInvited is 1, with a skip option.
					if(loginType==0&&!isPwdLogin&&UserInfo.getBase().getIsInvited()==1){
						startActivity(new Intent(LoginActivity.this,InviteInputActivity.class).putExtra("showSkip",true));
					}
					// Finishes whichever branches above ran.
					finish();
				}
			}

			@Override
			public void onResultError(UserBean item) {
				super.onResultError(item);
				ReportActionEntity entity = new ReportActionEntity();
				entity.setAction_type(ReportActionType.LOGIN.getValue());
				entity.setItem_type(0);
				HashMap<String,Object> hashMap = new HashMap<>();
				if(loginType == 1){
					hashMap.put("login_type",type == 1 ? "QQ" :type == 2 ? "WX" : type == 3 ? "WB" : "");
				}else {
					hashMap.put("login_type","PASSWORD");
				}
				// The failure report uses the same login_type mapping as the success report and
				// adds the server's description as "reason".
				hashMap.put("reason",item.getDes());
				entity.setExtra(hashMap);
				NewBlueRecord.action(entity);
			}

			@Override
			public void onNull() {
				super.onNull();
				// A null user response also closes the login screen.
				finish();
			}
		});
	}
	
	
	private void showVerifyDialog(int rt){
		// OK launches VerifyCodeActivity the same way checkLogin's code path does, with the
		// current phone text; cancel does nothing.
		DialogShow.dialogShow(this, "", "账号或密码错误，试试验证码免密登录吧", "验证码登录", "下次再说", new DialogShow.ICallBack() {
			@Override
			public void onOkClick() {
				Intent intent = new Intent(LoginActivity.this, VerifyCodeActivity.class);
				intent.putExtra("phone", vb.loginUserEdit.getText().toString());
				intent.putExtra("type", "1011");
				startActivity(intent);
			}

			@Override
			public void onCancel() {
			}
		});
	}
	
	// 设置标签
		public void setLabel() {
			// Label ids come from "labellist"; nothing is sent when it is empty, and the response
			// is not used.
			String labelIds = SharePreferenceDataUtil.getSharedStringData(this,"labellist");
			if(TextUtils.isEmpty(labelIds)) {
				return;
			}
			new UserApi().addTagToUser(this, labelIds, UserInfo.getBase().getAppUserId(), new AppCallBack<AppBaseBean>(this) {
				@Override
				public void onResultOk(AppBaseBean item) {
					super.onResultOk(item);
				}
			});
		}

		/**
		 * 登录之后通知各界面进行数据刷新
		 */
		private void postEvent() {
			// Events are posted only when UserInfo.isLogin() is true; otherwise neither the login
			// event nor the red-point refresh happens.
			if (UserInfo.isLogin()) {
				LoginEvent event = new LoginEvent();
				event.setLoginSuccess(true);
				EventBus.getDefault().post(event);
				RedPointEvent.getInstance().setLogin(true);
				getNewMsgNum();
			}
		}

		/**
		 * 获取用户新消息状态
		 */
		private void getNewMsgNum() {
			// The request uses -1 with the current user id and anchor id. The RedPointEvent
			// singleton is updated and then posted.
			new MyMessageApi().getNewMsgNum(this, -1, UserInfo.getBase().getAppUserId(), UserInfo.getAnchorId(), new AppCallBack<NewMsgBean>(this) {
				@Override
				public void onResultOk(NewMsgBean item) {
					super.onResultOk(item);
					RedPointEvent event = RedPointEvent.getInstance();
					if (item.getCon() != null) {
						// Entry type 0 sets notices, 1 comments and 2 private messages; other
						// types are ignored.
						for (int i = 0; i < item.getCon().size(); i++) {
							if (item.getCon().get(i).getType() == 0) {
								event.setNoticeMsgNum(item.getCon().get(i).getMessageNum());
							} else if (item.getCon().get(i).getType() == 1) {
								event.setCommentMsgNum(item.getCon().get(i).getMessageNum());
							} else if (item.getCon().get(i).getType() == 2) {
								event.setPrivateMsgNum(item.getCon().get(i).getMessageNum());
							}
						}
						event.setMsgNum(item.getEntity());
						event.setFavouriteNum(item.getSubAlbumSongNum());
						// The event count is measured against a per-user baseline stored under
						// "event_number" plus the user id.
						int localNum = SharePreferenceDataUtil.getSharedIntData(LoginActivity.this, "event_number" + UserInfo.getBase().getAppUserId());
						// Only a server count above the baseline is shown. For example, 5 from the
						// server against a baseline of 3 sets 2; otherwise the previous event
						// count stays.
						if (item.getActivityNum() > localNum) {
							event.setEventNum(item.getActivityNum() - localNum);
						}
						// Posts only when the entry list is non-null; onNull posts the current
						// singleton state unchanged.
						EventBus.getDefault().post(RedPointEvent.getInstance());
					}
	
				}
				@Override
				public void onNull() {
					super.onNull();
					EventBus.getDefault().post(RedPointEvent.getInstance());
				}
			});
		}

	
		@Override
		protected void onPause() {
			super.onPause();

			// Hides the soft keyboard whenever the screen is paused.
			InputMethodUtils.hide(this);
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			// clientType is compared with the RTCode values as strings. BANNED shows a toast on
			// every resume, KICK_OUT does nothing, and SIGN_OUT shows the notice dialog once by
			// clearing isShowDialog.
			String clientType = getIntent().getStringExtra("clientType");
			if(isShowDialog) {
				if(StringUtils.isNotEmpty(clientType)) {
					if(clientType.equals(String.valueOf(RTCode.BANNED))){
						YToast.shortToast(this, "该账号已被封禁！");
					}else if (String.valueOf(RTCode.KICK_OUT).equals(clientType)) {
						
					}else if (String.valueOf(RTCode.SIGN_OUT).equals(clientType)) {
						DialogShow.logOutNoticeDialog(this, "1");
						isShowDialog = false;
					}
				}
			}
		}

	
}
