/*
 * Shows the in-app shop page inside the shop SDK's browser view. Setup happens in LoadFram. It
 * binds the overlay buttons, picks the page URL from the "url" extra or a built-in default, sets
 * the header, configures the web view and registers the device serial as the shop user. Back
 * navigation walks the web history before closing the screen. The header's right button opens an
 * overlay with refresh, share and home actions.
 */
package com.dravovel.xlyt.components.youzan;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.youzan.sdk.YouzanSDK;
import com.youzan.sdk.YouzanUser;
import com.youzan.sdk.http.engine.OnRegister;
import com.youzan.sdk.http.engine.QueryError;
import com.youzan.sdk.model.goods.GoodsShareModel;
import com.youzan.sdk.web.bridge.IBridgeEnv;
import com.youzan.sdk.web.event.ShareDataEvent;
import com.youzan.sdk.web.plugin.YouzanBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YouzanActivity extends CActivity implements View.OnClickListener {

	public static boolean isShare = false;

	private static final String APP_VERSION = "1.0";

	private String APP_YOUZAN_UA = "kdtunion_YOUR_APP_NAME";
	private boolean isReadyForShare = false;

	private YouzanBrowser webView;
	private String url = "";
	private String mCurrentUrl;

	private RelativeLayout share_html, comment_html, refresh_html, home_html;

	private LinearLayout load_fail_lly;
	private RelativeLayout imag_bg;
	private final YouzanWebViewClient youzanWebViewClient = new YouzanWebViewClient();

	private HashMap<String, String> url_title = new HashMap<String, String>();
	private List<String> url_list = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void InitView() {

	}
	@Override
	protected void LoadFram() {
		setContentView(R.layout.layout_youzan);

		load_fail_lly = (LinearLayout) findViewById(R.id.load_fail_lly);
		load_fail_lly.setOnClickListener(this);
		imag_bg = (RelativeLayout) findViewById(R.id.imag_bg);
		imag_bg.setOnClickListener(this);
		share_html = (RelativeLayout) findViewById(R.id.share_html);
		share_html.setOnClickListener(this);
		share_html.setVisibility(View.GONE);

		comment_html = (RelativeLayout) findViewById(R.id.comment_html);
		comment_html.setOnClickListener(this);
		comment_html.setVisibility(View.GONE);

		refresh_html = (RelativeLayout) findViewById(R.id.refresh_html);
		refresh_html.setOnClickListener(this);

		home_html = (RelativeLayout) findViewById(R.id.home_html);
		home_html.setOnClickListener(this);

		getIntent().getStringExtra("htmltitle");

		if (getIntent().hasExtra("url")) {
			url = getIntent().getStringExtra("url");
		} else {
			url = "http://kdt.im/mEpgh66QE";
		}

		// Order matters here. The URL must be chosen before initWebView loads it. A successful
		// registration loads the same URL again, so the page is requested twice in that case.
		initHead();
		initWebView();
		userRegister();
	}
	private void initHead() {
		initHeader("商城");
		backImg.setOnClickListener(this);
		rightImg.setVisibility(View.VISIBLE);
		rightImg.setOnClickListener(this);
		rightImg.setImageResource(R.drawable.no_search_setting_icons);

	}

	private void initWebView() {
		webView = (YouzanBrowser) findViewById(R.id.html);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// The stock agent string is kept, and the app token and "1.0" are appended after it, each
		// separated by a space.
		String youzanUA = webView.getSettings().getUserAgentString() + " "
				+ APP_YOUZAN_UA + " " + APP_VERSION;
		settings.setUserAgentString(youzanUA);
		// Page titles reach the header through this chrome client's onReceivedTitle.
		webView.setWebChromeClient(new YouzanWebChromeClient());
		webView.loadUrl(url);

	}

	@Override
	public void onBackPressed() {

		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The share menu is only shown once sharing is ready
		MenuInflater menuInflater = getMenuInflater();
		if (isReadyForShare) {
			menuInflater.inflate(R.menu.main, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The menu's action_settings item asks the browser to share the current page.
		if (item.getItemId() == R.id.action_settings) {
			webView.sharePage();
		}
		return super.onOptionsItemSelected(item);
	}

	public void userRegister() {
		YLog.i("youzan register..........");
		final String SerialNumber = android.os.Build.SERIAL;
		YouzanUser user = new YouzanUser();
		user.setUserId(SerialNumber);
		// Registration is asynchronous. On failure the SDK's message is shown as a toast and the
		// page stays as first loaded.
		YouzanSDK.asyncRegisterUser(user, new OnRegister() {
			@Override
			public void onFailed(QueryError queryError) {
				Toast.makeText(YouzanActivity.this, queryError.getMsg(),
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess() {
				webView.loadUrl(url);
				YLog.i("youzan register success..........");
			}
		});
	}

	public void share() {

		// Each call adds a listener. When the page delivers share data, its link, image, title and
		// description are passed to PlayWxShareUtil's web share.
		webView.subscribe(new ShareDataEvent() {

			@Override
			public void call(IBridgeEnv iBridgeEnv, GoodsShareModel goodsShareModel) {
				PlayWxShareUtil.getInstance(YouzanActivity.this)
				.wxWebShare(goodsShareModel.getLink(), goodsShareModel.getImgUrl(), goodsShareModel.getTitle(), goodsShareModel.getDesc(), null, 0);
				}
		});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.load_fail_lly:
			load_fail_lly.setVisibility(View.GONE);
			webView.loadUrl(url);
			break;
		case R.id.back_img:
			// The header back button behaves like the system back key: it steps back through
			// history first.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			break;
		case R.id.right_img:
			imag_bg.setVisibility(View.VISIBLE);
			break;
		case R.id.imag_bg:
			imag_bg.setVisibility(View.GONE);
			break;
		case R.id.share_html:
			imag_bg.setVisibility(View.GONE);
			share();
			break;
		case R.id.refresh_html:
			imag_bg.setVisibility(View.GONE);
			// Reloads the page now shown, not the start URL. The load-failure retry above reloads
			// the start URL instead.
			webView.loadUrl(webView.getUrl());
			break;
		case R.id.home_html:
			// Home closes the screen at once, whatever history the browser holds.
			finish();
			break;
		}
	}

	public class YouzanWebChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(WebView view, String title) {

			// Null or empty titles are skipped, so the header keeps its previous text.
			if (title != null && !title.equals("")) {

				titleTxt.setText(title);
			}

			super.onReceivedTitle(view, title);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}
	}

	private class YouzanWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			titleTxt.setText(view.getTitle());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			// Returning false makes the web view load every link itself rather than handing it to
			// another app.
			return false;
		}
	}

	/**
	 * Returns the title stored for k, or null when there is none.
	 */
	public String getUrlTitle(String k) {
		if (url_title != null) {
			return url_title.get(k);
		} else {
			return null;
		}
	}
}
