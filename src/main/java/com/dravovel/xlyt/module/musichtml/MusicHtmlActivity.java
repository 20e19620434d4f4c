/*
 * Shows a web page inside the app, with a header, a menu for comment, share, refresh and home, and
 * an optional banner. LoadFram reads the launching intent's extras into fields and static flags,
 * sets up the header by page type and loads the url. The page can call back through the "injs"
 * JavaScript bridge; its messages pass through a main-thread Handler that may open a login screen.
 * After login, onResume reads the static flags, puts the user id into the url and reloads. Comment
 * totals from CommentListUtil are compared with a seen count stored per item and user in
 * SharedPreferences, which drives a new-comment badge.
 */
package com.dravovel.xlyt.module.musichtml;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.comment.CommentActivity;
import com.dravovel.xlyt.module.comment.CommentListUtil;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.dravovel.xlyt.module.topic.TopicCommentObject;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.CommonWebView;
import com.taobao.munion.view.banner.MunionBannerView;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The static fields type, ts_type, is_change and linkType are shared by every instance, so a value
 * set for one page stays in place for the next until it is reset here.
 */
@SuppressLint("SetJavaScriptEnabled")
public class MusicHtmlActivity extends CActivity implements View.OnClickListener {

	public static final String TAG = "MusicHtmlActivity";
	private CommonWebView webView = null;
	private String url = "";
	private String title = "";
	private String eventid;
	private String time;
	private String content;
	private RelativeLayout share_html;
	private RelativeLayout comment_html;
	private TextView pinglun_num;
	private LinearLayout load_fail_lly;

	private RelativeLayout refresh_html;

	private RelativeLayout imag_bg;

	/**
	 * Page kind from the "type" extra. Types "1" (picture-text detail) and "2" (activity detail)
	 * show comments, "3" finishes on back instead of stepping through history and rewrites inApp
	 * in shared links, and "5" hides share. onDestroy resets it to "0", since a static value would
	 * otherwise carry over to a page opened without the extra.
	 */
	public static String type = "0";

	private String imgurl = "";
	private MunionBannerView bannerView;
	private Bitmap bitmap;

	private RelativeLayout rlLayout;
	private View mCustomView;
	private WebChromeClient.CustomViewCallback mCallBack;
	private ImageView main_line;
	/**
	 * Comment total from the last successful list load; it is saved as the seen count when the
	 * comment screen is opened.
	 */
	private int pinglun_number;
	/**
	 * Login round-trip state: it becomes "2" when the page asks for login while it is "1", and
	 * onResume turns "2" into "3" once logged in and reloads the url with the user id.
	 */
	public static String ts_type = "0";
	/**
	 * Read and cleared in onResume; a linkType of "4" leads to a url rewrite only while this is
	 * true.
	 */
	public static boolean is_change = false;
	private RelativeLayout home_html;
	/**
	 * Last string the page sent through runOnAndroidJavaScript, kept in a field so that the
	 * fall-through from case 2 checks it again.
	 */
	private String retStr = "";
	/**
	 * Set to "4" when a login is requested and ts_type was not "1"; onResume then adds the user id
	 * to the url and sets it to "0".
	 */
	public static String linkType = "";
	private ImageView game_gg_close;
	private static final int REQ_CHOOSE = 3;
	private static final int REQ_CAMERA = 2;
	private static final int REQ_CHOOSES = 4;
	/**
	 * Created on the activity's thread, so the JavaScript bridge can post from another thread
	 * while this code still touches views. A what of 0 shows the wait dialog, 1 hides it, 2 hides
	 * it and shows the failure panel, and REQ_CHOOSE handles a string sent by the page.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (!DialogUtils.isShowWaitDialog()) {
					DialogUtils.showWaitDialog(MusicHtmlActivity.this, "加载中...",
							-1L);
				}
				break;
			case 1:
				if (DialogUtils.isShowWaitDialog()) {
					DialogUtils.dismissDialog();
				}
				break;
			case 2:
				if (DialogUtils.isShowWaitDialog()) {
					DialogUtils.dismissDialog();
				}
				load_fail_lly.setVisibility(View.VISIBLE);
				// 无break，继续执行下一分支
			case REQ_CHOOSE:
				// Only a bridge message brings a new string. When reached from case 2, the stored
				// retStr is used as is, so if the last string was "login" the failure case also
				// opens LoginActivity.
				if (msg.what == REQ_CHOOSE) {
					retStr = (String) msg.obj;
				}
				hideKeyboard();
				if ("login".equals(retStr)) {
					Intent intent = new Intent(MusicHtmlActivity.this,
							LoginActivity.class);
					// A page launched with ts_type "1" is reloaded through the ts_type path in
					// onResume; any other page uses the linkType path, which also needs is_change.
					if (ts_type.equals("1")) {
						ts_type = "2";
					}else{
						linkType = "4";
					}
					startActivity(intent);
				}

			}
		}
	};
	private Advertise slotId = Constants.GAME_FEED;

	@Override
	protected void InitView() {
	}

	private void initHead() {
		initHeader("");
		backImg.setOnClickListener(this);
		rightImg.setVisibility(View.VISIBLE);
		rightImg.setOnClickListener(this);
		rightImg.setImageResource(R.drawable.no_search_setting_icons);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void LoadFram() {
		// Views are bound before the extras are applied, because the type branches below change
		// their visibility and the header text.
		setContentView(R.layout.musichtml);
		initHead();
		bannerView = (MunionBannerView) findViewById(R.id.bannerView);
		load_fail_lly = (LinearLayout) findViewById(R.id.load_fail_lly);
		load_fail_lly.setOnClickListener(this);
		 game_gg_close = (ImageView)
		 findViewById(R.id.game_gg_close);
		 game_gg_close.setOnClickListener(this);

		rlLayout = (RelativeLayout) findViewById(R.id.rlLayout);
		imag_bg = (RelativeLayout) findViewById(R.id.imag_bg);
		imag_bg.setOnClickListener(this);
		comment_html = (RelativeLayout) findViewById(R.id.comment_html);
		comment_html.setOnClickListener(this);
		share_html = (RelativeLayout) findViewById(R.id.share_html);
		share_html.setOnClickListener(this);
		refresh_html = (RelativeLayout) findViewById(R.id.refresh_html);
		refresh_html.setOnClickListener(this);
		home_html = (RelativeLayout) findViewById(R.id.home_html);
		home_html.setOnClickListener(this);
		main_line = (ImageView) findViewById(R.id.main_line);
		pinglun_num = (TextView) findViewById(R.id.pinglun_num);

		url = getIntent().getStringExtra("htmlurl");
		title = getIntent().getStringExtra("htmltitle");
		isWxType = getIntent().getBooleanExtra("isWxType", false);
		linkType = getIntent().getStringExtra("linktype");
		if (getIntent().hasExtra("ts_type")) {

			ts_type = getIntent().getStringExtra("ts_type");
		}
		// Type "3" does not read eventid and time, so they stay null; the comment button and
		// comment loading are only used for types 1 and 2.
		if (getIntent().hasExtra("type")
				&& getIntent().getStringExtra("type").equals("3")) {

			type = getIntent().getStringExtra("type");
		} else {

			// If the extra is absent, type keeps its current static value, which is "0" after the
			// previous page's onDestroy.
			if (getIntent().hasExtra("type")) {

				type = getIntent().getStringExtra("type");
			}
			eventid = getIntent().getStringExtra("eventid");
			time = getIntent().getStringExtra("time");

		}

		content = getIntent().getStringExtra("content");
		// An empty share description becomes a single space, so the share call gets a non-empty
		// string.
		if (StringUtils.isEmpty(content)) {

			content = " ";
		}

		if (getIntent().hasExtra("imgurl")) {

			imgurl = getIntent().getStringExtra("imgurl");
			// Loads the image into a throwaway ImageView at 20 by 20 only to keep the bitmap as
			// the share thumbnail. The load is asynchronous, so bitmap stays null until onSuccess
			// runs, and is null after onError.
			YPic.with(this).into(new ImageView(this)).resize(20, 20)
					.listener(new YPic.listener() {
						@Override
						public void onSuccess(Bitmap image) {
							bitmap = image;
						}

						@Override
						public void onError() {
							bitmap = null;
						}
					}).load(imgurl);

		}

		if (type.equals("1") || type.equals("2")) {
			if (type.equals("1")) {

				// A view is recorded only for picture-text pages.
				UserBehaviourHttp.User_News("2", eventid, title);
			}
			comment_html.setVisibility(View.VISIBLE); // 评论
			main_line.setVisibility(View.VISIBLE); // 评论
			if (type.equals("1")) {
				titleTxt.setText("图文详情");
			} else {

				titleTxt.setText("活动详情");
			}

		} else if (type.equals("3") || type.equals("4")) {
			comment_html.setVisibility(View.GONE);
			main_line.setVisibility(View.GONE); // 评论
			titleTxt.setText(title);
		} else {
			comment_html.setVisibility(View.GONE);
			main_line.setVisibility(View.GONE); // 评论
			titleTxt.setText(title);
		}

		if (type.equals("5")) {
			share_html.setVisibility(View.GONE);

		}

		webView = (CommonWebView) findViewById(R.id.html);
		// 设置与Js交互的权限
		webView.addJavascriptInterface(new InJavaScript(), "injs");
		webView.requestFocus(View.FOCUS_DOWN);
		// Requests focus on press and release so the WebView keeps input focus for fields in the
		// page; returning false still lets the WebView handle the touch.
		webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});
		webView.setWebChromeClient(new MyWebChromeClient());
		webView.setWebViewClient(new MyWebViewClient());
		webView.loadUrl(url);

	}

	/**
	 * Set from the "isWxType" extra; when it is true, getShareURL also strips the WX_JUZHEN_USERID
	 * value and the username parameter.
	 */
	private boolean isWxType = false;

	@Override
	protected void onResume() {
		MyLog.i("server_port", linkType + "url>> : " + url);
		// linkType path: with is_change set and a user logged in, the fixed token in the url is
		// replaced by the user id. If the token is absent, the id is appended as a new path
		// segment, e.g. ".../act" becomes ".../act/42" for id 42.
		if (is_change) {

			boolean isOk = StringUtils.isHave(url,
					"linker2583781229caodan001");

			if (Constants.isLogin && Constants.userMode != null
					&& "4".equals(linkType)) {
				if (isOk) {
					url = url.replace("linker2583781229caodan001",Constants.userMode.getId());
				}else{
					url = url + "/" + Constants.userMode.getId();
				}
				webView.loadUrl(url);
				// History is cleared one second after the reload is issued, so back navigation
				// does not lead to the pages visited before the rewrite.
				webView.postDelayed(new Runnable() {

					@Override
					public void run() {
						/**
						 * 延时以后的操作 清空webview里的history
						 */
						webView.clearHistory();
					}
				}, 1000);
				linkType = "0";
			}
			// is_change is cleared even when the conditions above fail, so a later resume does not
			// try again.
			is_change = false;

		}

		// Refreshes the badge on every resume, including the return from CommentActivity.
		if (type.equals("1") || type.equals("2")) {
			getCommentList();
		}

		// ts_type path: it moves to "3" first, so the reload happens once. Unlike the linkType
		// path, nothing is appended when the token is absent; the same url is simply reloaded.
		if (Constants.isLogin && Constants.userMode != null
				&& ts_type.equals("2")) {
			ts_type = "3";

			boolean isOk = StringUtils.isHave(url,
					"linker2583781229caodan001");
			if (isOk) {
				url = url.replace("linker2583781229caodan001",
						Constants.userMode.getId());
			}
			MyLog.i("server_port", "url>>3333>>" + url);
			webView.loadUrl(url);
			webView.postDelayed(new Runnable() {

				@Override
				public void run() {
					/**
					 * 延时以后的操作 清空webview里的history
					 */
					webView.clearHistory();
				}
			}, 1000);
		}
		super.onResume();
	}

	/**
	 * 获取评论列表和评论总数
	 */
	private void getCommentList() {
		// Passes eventid and a kind string equal to the page type; the result arrives later
		// through the listener, not as a return value.
		CommentListUtil commentUtil = new CommentListUtil();
		commentUtil.setDataListener(new CommentListUtil.CommentDataListener() {

			@SuppressLint("DefaultLocale")
			@Override
			public void setCommentList(List<TopicCommentObject> list,
					String des) {
				// The badge shows the total minus the stored seen count: a total of "12" with 9
				// stored shows "3" and the highlighted menu icon, while 12 against 12 hides it. An
				// empty list, a null total or a non-numeric total also hides it.
				if (list != null && list.size() > 0 && des != null
						&& isNum(des)) {
					pinglun_number = Integer.valueOf(des);

					int old = GetNewComment(eventid);

					if (pinglun_number - old > 0) {

						pinglun_num.setVisibility(View.VISIBLE);

						pinglun_num.setText((pinglun_number - old) + "");

						rightImg.setImageResource(R.drawable.search_setting_icons);

					} else {
						pinglun_num.setVisibility(View.GONE);

						rightImg.setImageResource(R.drawable.no_search_setting_icons);
					}

				} else {
					pinglun_num.setVisibility(View.GONE);

					rightImg.setImageResource(R.drawable.no_search_setting_icons);
				}
			}
		});
		if (type.equals("1")) {
			// 图文详情
			commentUtil.getCommentList(eventid, "0", "1", true, false);

		} else if (type.equals("2")) {
			// 活动详情
			commentUtil.getCommentList(eventid, "0", "2", true, false);

		}
	}

	// 判断字符串是否为数字
	public static boolean isNum(String numStr) {
		// Accepts an optional sign followed by digits with an optional fraction, or a fraction
		// alone: "12", "-3" and "+.5" match, "12a" and "1,000" do not.
		String regex = "^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$";
		return numStr.matches(regex);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed; any other key returns false without calling super.
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			if (type.equals("3")) {

				this.finish();

			} else {

				if (webView.canGoBack()) {
					// The banner and its close button are hidden whenever the WebView goes back a
					// page.
					bannerView.setVisibility(View.GONE);
					game_gg_close.setVisibility(View.GONE);
					webView.goBack(); // goBack()表示返回WebView的上一页面
				} else
					this.finish(); // 关闭当前页面
			}
			handled = true;
		}
		return handled;
	}

	// 隐藏软键盘
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard only when the input method manager is active and a focused view with
		// a window token exists; with no focus it does nothing.
		if (imm.isActive() && getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.load_fail_lly:

			// Hiding the failure panel and reloading uses the current url, which already holds any
			// user id added in onResume.
			load_fail_lly.setVisibility(View.GONE);

			webView.loadUrl(url);

			break;
		case R.id.back_img:

			hideKeyboard();
			if (type.equals("3")) {

				this.finish();

			} else {
				if (webView.canGoBack()) {
					bannerView.setVisibility(View.GONE);
					game_gg_close.setVisibility(View.GONE);
					webView.goBack(); // goBack()表示返回WebView的上一页面

				} else
					this.finish(); // 关闭当前页面

			}

			break;

		case R.id.right_img:

			// Opens the menu overlay. Tapping the overlay closes it, and each menu action closes
			// it first.
			imag_bg.setVisibility(View.VISIBLE);

			break;
		case R.id.game_gg_close:
			 bannerView.setVisibility(View.GONE);
			 game_gg_close.setVisibility(View.GONE);
			break;
		case R.id.imag_bg:

			imag_bg.setVisibility(View.GONE);

			break;
		case R.id.comment_html:

			// 评论
			imag_bg.setVisibility(View.GONE);
			Intent intent = new Intent(MusicHtmlActivity.this,
					CommentActivity.class);
			intent.putExtra("correlateId", eventid);
			intent.putExtra("type", type);
			intent.putExtra("picUrl", imgurl);
			intent.putExtra("songNameStr", title);
			intent.putExtra("time", time);
			intent.putExtra("CHANNEL", getIntent().getIntExtra("CHANNEL", 0));

			// The current total is saved as seen before leaving, so on return the recomputed
			// difference is zero until new comments arrive.
			SetNewComment(eventid, pinglun_number);
			pinglun_num.setVisibility(View.GONE);
			rightImg.setImageResource(R.drawable.search_setting_icons);
			startActivity(intent);
			break;
		case R.id.share_html:
			// 分享
			imag_bg.setVisibility(View.GONE);

			// bitmap can still be null here if the thumbnail load has not finished or has failed.
			MyLog.i("server_port","bitmap==null === "+ (bitmap==null));
			PlayWxShareUtil
					.getInstance(MusicHtmlActivity.this)
					.wxWebShare(getShareURL(), imgurl, title,
							content,bitmap,
							getIntent().getIntExtra("CHANNEL", 0));

			break;
		case R.id.refresh_html:
			// 刷新
			imag_bg.setVisibility(View.GONE);
			// 访问页面
			webView.loadUrl(url);
			break;

		case R.id.home_html:
			Intent intent1 = new Intent(this, MainActivitys.class);
			 // With CLEAR_TOP, if MainActivitys is already in the task, the activities above it,
			 // this one included, are finished and it is brought back.
			 intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			 startActivity(intent1);
			break;
		}

	}

	/**
	 * Strips the user's identity from the url before sharing. The token becomes "-1", then the
	 * logged-in id is replaced only where it is not part of a longer run of letters or digits,
	 * e.g. with id 42 ".../42?a=1420" becomes ".../-1?a=1420".
	 */
	public String getShareURL() {
		String urls = url.replace("linker2583781229caodan001", "-1");

		if (Constants.isLogin && Constants.userMode != null) {
			urls = urls.replaceAll("(?<![0-9A-Za-z])"
					+ Pattern.quote(Constants.userMode.getId())
					+ "(?![0-9A-Za-z])", "-1");
		}
		if (isWxType) {

			if (!TextUtils.isEmpty(Constants.WX_JUZHEN_USERID)) {
				urls = urls.replace(Constants.WX_JUZHEN_USERID, "-1");
			}

			if (Constants.userMode != null && Constants.isLogin) {
				urls = urls.replace("&username="
						+ Constants.userMode.getNickName(), "");
			} else {

				urls = urls.replace("&username=匿名用户", "");
			}
		}
		
		// For type "3", "p?x=1&inApp=1" becomes "p?x=1&inApp=0", and a url without "inApp=1" gets
		// "&inApp=0" appended.
		if (type.equals("3")) {
			
			if (urls.contains("inApp=1")) {
				
				urls = urls.replace("inApp=1", "inApp=0");
			}else{
				
				urls = urls + "&inApp=0";
			}
		}

		MyLog.i("server_port", "===微信分享urls ===" + urls);
		return urls;
	}

	/**
	 * 
	 * 获取已保存的评论数量
	 */
	public int GetNewComment(String id) {
		// The key is the item id followed by the logged-in user id, or LocalUserId when logged
		// out, so each user keeps their own seen count. A missing key gives 0, which makes the
		// whole total count as new.
		String key;
		if (Constants.isLogin && Constants.userMode != null) {
			key = id + Constants.userMode.getId();
		} else {
			key = id + Constants.LocalUserId;
		}

		SharedPreferences mySharedPreferences = getSharedPreferences(
				getPackageName(), Activity.MODE_PRIVATE);
		return mySharedPreferences.getInt(key, 0);
	}

	/**
	 * 
	 * 设置评论数量
	 */
	public void SetNewComment(String id, int pinglun_number) {

		// The key must be built exactly as in GetNewComment, or the badge would never clear.
		// commit writes synchronously before the comment screen starts.
		String key;
		if (Constants.isLogin && Constants.userMode != null) {
			key = id + Constants.userMode.getId();
		} else {

			key = id + Constants.LocalUserId;
		}

		SharedPreferences mySharedPreferences = getSharedPreferences(
				getPackageName(), Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = mySharedPreferences.edit();

		editor.putInt(key, pinglun_number);
		editor.commit();

	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets every link load inside this WebView rather than being handed to
			// another app.
			return false;
		}

	}

	private class MyWebChromeClient extends WebChromeClient {
		public void openFileChooser(ValueCallback<Uri> uploadMsg,
				String acceptType) {
			openFileChooserImpl(uploadMsg);
		}

		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			openFileChooserImpl(uploadMsg);
		}

		public void openFileChooser(ValueCallback<Uri> uploadMsg,
				String acceptType, String capture) {
			openFileChooserImpl(uploadMsg);
		}

		@Override
		public boolean onShowFileChooser(WebView webView,
				ValueCallback<Uri[]> filePathCallback,
				WebChromeClient.FileChooserParams fileChooserParams) {
			// Returning true tells the WebView the chooser is shown and that filePathCallback will
			// be answered in onActivityResult.
			openFileChooserImplForAndroid5(filePathCallback);
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Progress 0 shows the wait dialog and 100 hides it. Type "3" pages also hide it at
			// exactly 90, so the dialog can close before the page reports a full load.
			if (type.equals("3") && newProgress == 90) {
				handler.sendEmptyMessage(1);
			}
			if (newProgress == 100) {
				handler.sendEmptyMessage(1);
			}
			if (newProgress == 0) {
				handler.sendEmptyMessage(0);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {

			// if a view already exists then immediately terminate the new one
			if (mCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}

			// Full-screen content takes the WebView's place in rlLayout and the header is hidden;
			// onHideCustomView restores both in reverse order.
			headerLayout.setVisibility(View.GONE);
			rlLayout.removeView(webView);
			view.setBackgroundColor(android.graphics.Color.BLACK);
			rlLayout.addView(view);
			mCustomView = view;
			mCallBack = callback;
			// 设置横屏,而且应用全屏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		@Override
		public void onHideCustomView() {
			// mCallBack is set only together with mCustomView, so this check guards both.
			if (mCustomView != null) {
				headerLayout.setVisibility(View.VISIBLE);
				rlLayout.removeView(mCustomView);
				mCustomView = null;
				rlLayout.addView(webView);
				mCallBack.onCustomViewHidden();
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}

	}

	/**
	 * Bridge methods run on a WebView background thread, so the value is forwarded as a REQ_CHOOSE
	 * message and the Handler does the UI work on the main thread.
	 */
	final class InJavaScript {
		// Android的方法，JS通过injs.runOnAndroidJavaScript(str)调用
		@JavascriptInterface
		public void runOnAndroidJavaScript(final String value) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					// 说明是被JS调用执行了,发消息给执行Handler处理UI
					Message msg = new Message();
					msg.what = REQ_CHOOSE;
					msg.obj = value;

					handler.sendMessage(msg);
				}
			}).start();
		}
	}

	/**
	 * Request codes for the single-Uri chooser (1) and the Uri-array chooser (5); onActivityResult
	 * tells the two results apart by these codes.
	 */
	public final static int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Pending chooser callbacks; each one is answered once in onActivityResult and then cleared.
	 */
	ValueCallback<Uri> mUploadMessage;
	private ValueCallback<Uri[]> mUploadMessageForAndroid5;
	private int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5;

	/**
	 * Opens a system chooser limited to openable image content; the chosen Uri comes back in
	 * onActivityResult under FILECHOOSER_RESULTCODE.
	 */
	private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
		mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		startActivityForResult(Intent.createChooser(i, "File Chooser"),
				FILECHOOSER_RESULTCODE);
	}

	// For Android 5.0+
	private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
		mUploadMessageForAndroid5 = uploadMsg;
		Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
		contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
		contentSelectionIntent.setType("image/*");

		Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
		chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
		chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

		startActivityForResult(chooserIntent,
				FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
	}

	@Override
	protected void onPause() {
		MyLog.i("server_port", "onPause>>>>");
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			MyLog.i("server_port", "onPause>>>>reload");
			webView.reload();
			webView.onPause();
		}
		// type is reset here because it is static; the WebView is then stopped and destroyed
		// before super.onDestroy.
		type = "0";
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		MyLog.i("server_port", "onActivityResult>>>>");
		// A cancelled pick or missing data passes null to the single-Uri callback and an empty
		// array to the array callback, so the page always gets an answer.
		if (requestCode == FILECHOOSER_RESULTCODE) {
			if (null == mUploadMessage)
				return;
			Uri result = intent == null || resultCode != RESULT_OK ? null
					: intent.getData();
			mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
		} else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
			if (null == mUploadMessageForAndroid5)
				return;
			Uri result = (intent == null || resultCode != RESULT_OK) ? null
					: intent.getData();
			if (result != null) {
				mUploadMessageForAndroid5.onReceiveValue(new Uri[] { result });
			} else {
				mUploadMessageForAndroid5.onReceiveValue(new Uri[] {});
			}
			mUploadMessageForAndroid5 = null;
		}
	}

}
