/*
 * Runs the launch splash screen: it shows a splash picture or ad, starts the player service,
 * restores saved login and ad-slot data, and then opens the guide or the main screen. onCreate
 * calls LoadFram, which starts the network requests and leads to jumpToMain once the splash config
 * is known. jumpToMain picks the splash source and schedules handler message 102, and every ad
 * callback resets or cancels that timer. Message 102 runs skip only once, guarded by bFinish.
 * Click handlers, onResume and onActivityResult can also call skip directly. Push extras are read
 * in onCreate and passed to the main screen, or opened at once by handlePush when another task is
 * already running.
 */
package com.dravovel.xlyt.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewSpreadListener;
import com.kyview.manager.AdViewSpreadManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.UserMode;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfoBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.GetPsBean;
import com.dravovel.xlyt.common.MianBean;
import com.dravovel.xlyt.common.PsBean;
import com.dravovel.xlyt.components.advertise.AdvertiseBean;
import com.dravovel.xlyt.components.advertise.AdvertiseUnitl;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.components.face.FaceConversionUtil;
import com.dravovel.xlyt.components.service.NotificationService;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.components.youzan.YouzanActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.homepage.GetSwitchBeanHttp;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.radio.anchor.AnchorDetailActivity;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.video.VideoActivity;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.common.AlimmContext;
import com.taobao.newxp.common.ExchangeConstants;
import com.taobao.newxp.controller.XpListenersCenter;
import com.taobao.newxp.view.ExchangeViewManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 启动界面
 */
public class StartActivity extends Activity {

	/**
	 * Full-screen view that shows either the configured splash picture or the server ad picture; a
	 * click on it is routed by whichever of the two is present.
	 */
	private YImageView advImg;
	/**
	 * Ad returned by the message-104 request; kept so a later click can report the click and open
	 * the ad URL.
	 */
	private AdvertiseBean advertiseBean;

	/**
	 * Close button, hidden until an ad picture is shown; a click sends message 102 to leave the
	 * splash.
	 */
	private ImageView delet;
	private ImageView frame;

	// 声明变量---------------------------------------------
	private PackageInfo info;
	/**
	 * Version name taken from PackageInfo in LoadFram and passed on to MainActivitys, the H5 page
	 * and MianBean.
	 */
	private String version;
	/** 程序版本号 */
	private int versionCode;

	/** 两次按返回键退出程序的最大间隔时间 */
	private long waitTime = 100;
	/** 记录用户首次点击返回键的时间 */
	private long touchTime = 0;
	/** 判断是否是当前版本第一次启动程序 */
	private boolean firstLoad = false;
	/** 判断是否是登录成功 */
	private boolean isLoginSuc = false;
	/**
	 * Set once message 102 has run skip, or after a click has opened a target, so later 102
	 * messages do nothing.
	 */
	boolean bFinish = false;
	/**
	 * Set when the AdViewSpreadManager ad reports display; onResume then sends 102 so the screen
	 * moves on after the user returns.
	 */
	boolean bReadAdv = false;//是否已展示过开屏广告
	/**
	 * 1 after message 104 has requested the server ad, which lets a click open advertiseBean;
	 * message 103 resets it to 0.
	 */
	private int canType = 0;
	/**
	 * Push targets read from the launch intent; skip forwards them all to MainActivitys, and each
	 * stays "" when its type is not present.
	 */
	private String webUrl = "", tittle = "", albumId = "", songId = "",
			videoId = "", anchorId = "";
	// 判断是否从通知栏点击
	private String type;
	/**
	 * Radio channel from a type "2" push; -1 when absent.
	 */
	int channelId = -1;

	/**
	 * Drives the splash timeline on the main thread; onDestroy clears its pending messages so no
	 * delayed skip runs after the activity is gone.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// Message codes used here: 102 leaves the splash, 103 shows the configured splash
			// picture, 104 requests the server ad, and 109 stops NotificationService.
			switch (msg.what) {
				case 109:
					Intent intents = new Intent(StartActivity.this,
							NotificationService.class);
					stopService(intents);
					break;
				// Several callbacks can post 102, for example the timer, the close button and the
				// ad-close callback; bFinish makes only the first one open the next screen.
				case 102:
					if(!bFinish){
						skip();
						bFinish = true;
					}

					break;
				// Shows psBean's picture with the close button, then moves on after 3 seconds.
				case 103:
					YPic.with(StartActivity.this).into(advImg).resize(YPic.screenWidth, YPic.screenHeight).load(Constants.psBean.getPicAddress());
					delet.setVisibility(View.VISIBLE);
					canType = 0;
					mHandler.sendEmptyMessageDelayed(102, 3000);
					break;

				// Requests a native ad for the HOME_SPLASH slot. The picture is shown and a "show"
				// report is sent only when the returned bean has a non-empty picture URL.
				case 104:
					GetAdvertiseHttp getAdvertiseHttp = new GetAdvertiseHttp();
					getAdvertiseHttp.setGetAdvertiseHttpListener(new GetAdvertiseHttp.GetAdvertiseHttpListener() {
						@Override
						public void setBean(AdvertiseBean _advertiseBean) {
							if (_advertiseBean != null && _advertiseBean.getAd_pic_url() != null && !_advertiseBean.getAd_pic_url().equals("")) {
								advertiseBean = _advertiseBean;
								delet.setVisibility(View.VISIBLE);
								//上报展示
								GetAdvertiseHttp.SendAD_SLOT_REST(advertiseBean.getSlot_id(), advertiseBean.getAd_plan_ID(), "show", advertiseBean.getCpm_Bid());
								YPic.with(StartActivity.this).into(advImg).resize(YPic.screenWidth, YPic.screenHeight).load(advertiseBean.getAd_pic_url());
							}
						}
					});
					// HOME_SPLASH is read from the ad cache in LoadFram; this message is only sent
					// from jumpToMain, when HOME_SPLASH is non-null.
					getAdvertiseHttp.SendGetAdvertise(Constants.HOME_SPLASH.getSlotId());
					canType = 1;
					// Restarts the exit timer from this moment. jumpToMain schedules 102 at 3000
					// ms and 104 at 1000 ms, so after this step the splash ends at about 4000 ms
					// instead of 3000 ms.
					if(mHandler.hasMessages(102)){
						mHandler.removeMessages(102);
					}
					mHandler.sendEmptyMessageDelayed(102, 3000);
					break;
			}
			return true;
		}
	});


	/**
	 * When the activity is not the task root, the app already has a running task. The push is then
	 * handled directly and this screen closes without showing a splash.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//打开Activity之前验证是否已经是子Activity
		if (!StartActivity.this.isTaskRoot()) {
			handlePush(this.getIntent());
			finish();
			return;
		}

		// Push types "1" to "7" each carry their own extra; these values are only stored here and
		// reach MainActivitys through skip.
		type = getIntent().getStringExtra("type");
		if (!TextUtils.isEmpty(type)) {
			if (type.equals("1")) {
				webUrl = getIntent().getStringExtra("webUrl");
				tittle = getIntent().getStringExtra("tittle");
			} else if (type.equals("2")) {
				channelId = getIntent().getIntExtra("channelId", -1);// 启动radio
			} else if (type.equals("3")) {
				albumId = getIntent().getStringExtra("albumId");
			} else if (type.equals("4")) {
				songId = getIntent().getStringExtra("songId");
			} else if (type.equals("5") || type.equals("6")) {
				videoId = getIntent().getStringExtra("videoId");
			} else if (type.equals("7")) {
				anchorId = getIntent().getStringExtra("anchorId");
			}
		}

		// LoadFram must run before the other setup steps because it sets the content view that
		// later findViewById calls need.
		LoadFram();
		// 初始化控件
		setId();
		InitView();
	}

	/**
	 * Sets up the window and layout, starts login and config requests, restores cached state and
	 * wires the click handlers. It ends when jumpToMain starts the splash timer.
	 */
	private void LoadFram() {

		// 全屏且无标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window features and flags are applied before setContentView, because Android rejects
		// requestWindowFeature once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 创建显示logo的ImageView
        frame = new ImageView(this);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        // 设置logo
        frame.setImageResource(R.drawable.start);
        frame.setScaleType(ImageView.ScaleType.FIT_XY);
		setContentView(R.layout.advertisement_activity);
		// Fetches the switch config in the background; its result is not used on this screen.
		GetSwitchBeanHttp getSwitchBeanHttp = new GetSwitchBeanHttp();
		getSwitchBeanHttp.SendGetSwitchBean();
		//自动登录
		autoLogin();
		// 获得版本信息
		try{
		info = getPackageManager().getPackageInfo(getPackageName(), 0);
		}catch (Exception e_){
			e_.printStackTrace();
		}
		// 判断是否需要显示新手界面
		if (StringUtils.isEmpty(SharePreferenceDataUtil.getSharedStringData(
				StartActivity.this, "isshow" + info.versionCode))) {
			// The flag key includes the version code, for example "isshow25" for code 25, so the
			// guide screen shows once for each new version and not only on first install.
			firstLoad = true;

			// 新版本第1次开启应用
			SharePreferenceDataUtil.setSharedStringData(StartActivity.this,
					"isshow" + info.versionCode, "yes");
		}
		// 若果第1次开启应用则获取标签列表，否则先获取开屏信息
		if (firstLoad) {
			// On a first launch the splash config is not requested; jumpToMain runs at once and
			// skip later opens GuideActivity.
			gettagList();
			jumpToMain();
		} else {
			// The splash config is stored in Constants.psBean only when the callback's flag is
			// true. jumpToMain runs either way, so a failed request still reaches the main screen
			// through the 3-second timer.
			GetPsBean getPsBean = new GetPsBean();
			getPsBean.setPsBeanListener(new GetPsBean.GetPsBeanListener() {
				@Override
				public void setPsBean(PsBean psBean, boolean flag) {
					if (flag)
						Constants.psBean = psBean;
					jumpToMain();
				}
			});
			getPsBean.sendGetPsBean(CntCenteApp.getAppVersionName());

		}
		//统计开机启动
		UploadUserAction.IphoneStart();
		// Each slot's ad settings are read back from stored serialized data. If one read throws,
		// the exception is swallowed and the slots after it keep their earlier values.
		UploadUserAction.IphoneOnline();//上传在线

		// 加载广告缓存
		try {
			Constants.SEARCH_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("SEARCH_FEED_S")) ;
			Constants.IMAGE_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("IMAGE_FEED_S")) ;
			Constants.TEXTIMAGE_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("TEXTIMAGE_FEED_S")) ;
			Constants.INTERACTION_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("INTERACTION_FEED_S")) ;
			Constants.ALBUM_BANNER = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("ALBUM_BANNER_S")) ;
			Constants.HOME_SPLASH = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("HOME_SPLASH_S")) ;
			Constants.HOME_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("HOME_FEED_S")) ;
			Constants.HOME_INDEX = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("HOME_INDEX_S")) ;
			Constants.HOME_HEADLINE = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("HOME_HEADLINE_S")) ;
			Constants.GAME_HEADLINE = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("GAME_HEADLINE_S")) ;
			Constants.GAME_FEED = AdvertiseUnitl.deSerialization(CntCenteApp.GetSlotId("GAME_FEED_S")) ;
		} catch (IOException e_) {
		} catch (ClassNotFoundException e_) {
		}

		//读取定时关闭的类型
		AppSetActivity.type = CntCenteApp.GetStrings("TIMER_TYPE_SET", "1");

		// Face text is loaded on a worker thread so the splash UI thread is not blocked.
		new Thread(new Runnable() {
			@Override
			public void run() {
				FaceConversionUtil.getInstace().getFileText(getApplicationContext());
			}
		}).start();
		advImg = (YImageView) findViewById(R.id.advertisement_img);
		advImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A configured splash picture takes priority. skip starts the next screen first,
				// then the target page is opened on top of it, so going back from that page
				// returns to the main or guide screen.
				if(Constants.psBean != null && !StringUtils.isEmpty(Constants.psBean.getPicAddress())){
					skip();
					// Type 12 opens YouzanActivity; otherwise a non-empty campaign list opens its
					// first campaign, and anything else opens psBean's URL as an H5 page.
					if(String.valueOf(Constants.psBean.getType()).equals("12")){//有赞广告
						Intent intent = new Intent();
						intent.setClass(StartActivity.this, YouzanActivity.class);
						intent.putExtra("htmltitle",Constants.psBean.getUrlName());
						intent.putExtra("url",Constants.psBean.getUrlInfo());
						startActivity(intent);
					}else if(Constants.psBean.getCampaing() != null && Constants.psBean.getCampaing().size() > 0 && Constants.psBean.getCampaing().get(0) != null){//活动
						// For example campaign id 42 with a logged-in user u7 gives BaseAddr +
						// "/radio/coampaign_detail/42/u7"; without a login the "/u7" part is left
						// off.
						String url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + Constants.psBean.getCampaing().get(0).getId();
						if(Constants.isLogin && Constants.userMode != null){
							url = url + "/" + Constants.userMode.getId();
						}
						Intent intent = new Intent(StartActivity.this, MusicHtmlActivity.class);
						intent.putExtra("htmlurl", url);
						intent.putExtra("htmltitle",Constants.psBean.getCampaing().get(0).getConent());
						intent.putExtra("providerLogo","-2");
						intent.putExtra("eventid",String.valueOf(Constants.psBean.getCampaing().get(0).getId()));
						intent.putExtra("imgurl",Constants.psBean.getCampaing().get(0).getCover());
						intent.putExtra("type", "2");
						startActivity(intent);
					}else{//H5
						Intent intent = new Intent(StartActivity.this, MusicHtmlActivity.class);
						intent.putExtra("htmlurl", Constants.psBean.getUrlInfo());
						intent.putExtra("htmltitle", Constants.psBean.getUrlName());
						intent.putExtra("type", "3");
						intent.putExtra("version", version);
						intent.putExtra("setIsLoginSuc", isLoginSuc);
						startActivity(intent);
					}
					// bFinish stops the pending 3-second 102 message from calling skip a second
					// time.
					StartActivity.this.finish();
					bFinish = true;
				}else{//广告
					// Server-ad clicks only count after message 104 has run (canType 1) and an ad
					// has arrived; before that a tap does nothing.
					if(canType == 1 && advertiseBean != null){
						MianBean mMianBean = new MianBean();
						mMianBean.setVersion(version);
						mMianBean.setShowHint(true);
						mMianBean.setFirstLogin(false);
						mMianBean.setIsLoginSuc(isLoginSuc);
						mMianBean.setDevlist(true);
						// The main-screen parameters are stored in static Constants because this
						// path starts the ad page directly, not through an intent to
						// MainActivitys.
						Constants.mianBean = mMianBean;
						Constants.is_main = false;
						//上报点击
						GetAdvertiseHttp.SendAD_SLOT_REST(advertiseBean.getSlot_id(), advertiseBean.getAd_plan_ID(), "click", advertiseBean.getCpc_Bid());
						// The click is reported with the cost-per-click bid, while the show report
						// uses the CPM bid.
						skip();
						Intent intent = new Intent(StartActivity.this, MusicHtmlActivity.class);
						intent.putExtra("htmlurl", advertiseBean.getAd_url());
						intent.putExtra("htmltitle", advertiseBean.getAd_plan_name());
						intent.putExtra("providerLogo","-2");
						intent.putExtra("imgurl", advertiseBean.getAd_pic_url());
						intent.putExtra("type", "4");
						startActivity(intent);
						StartActivity.this.finish();
						bFinish = true;
					}
				}
			}
		});

		// This field is assigned here, after jumpToMain may already have run on the first-launch
		// path.
		advertisement_layout = (RelativeLayout) findViewById (R.id.advertisement_layout);
		delet = (ImageView) findViewById(R.id.delet);
		delet.setVisibility(View.GONE);
		// The close button goes through message 102, so it shares the once-only guard with the
		// timer.
		delet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mHandler.sendEmptyMessage(102);
			}
		});
		// The local user id is the launch time in milliseconds, so it changes on every start.
		Constants.LocalUserId = String.valueOf(System.currentTimeMillis());
		Constants.LOCAL_PLAY_FLAG = "localplayerzjh@";
		// 判断第1次安装时记录版本信息
		if (StringUtils.isEmpty(
				SharePreferenceDataUtil
						.getSharedStringData(StartActivity.this, "version")
						.trim())) {
			// A blank stored "version" means no version has been saved yet. The version, version
			// code and push-enabled flag are then saved together.
			SharePreferenceDataUtil.setSharedBooleanData(StartActivity.this,
					"firstset", true);
			try {
				version = info.versionName;
				versionCode = info.versionCode;
				SharePreferenceDataUtil.setSharedStringData(
						StartActivity.this, "version", version);
				SharePreferenceDataUtil.setSharedIntData(StartActivity.this,
						"versioncode", versionCode);

                SharePreferenceDataUtil.setSharedBooleanData(StartActivity.this, "push", true);

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			version = info.versionName;
			versionCode = info.versionCode;
		}
		// These values are reset on every launch: devid and selectId are cleared and versionFlag
		// is set to true.
		SharePreferenceDataUtil.setSharedStringData(this, "devid", "");
		SharePreferenceDataUtil.setSharedBooleanData(StartActivity.this,
				"versionFlag", true);
		Constants.is_ok = true;
		Constants.is_can = true;
		SharePreferenceDataUtil.setSharedStringData(StartActivity.this,
				"selectId", "");

		// Clears the stored radio list so each launch starts without the previous session's list.
		SPUtils spUtils = SPUtils.getInstance(StartActivity.this,
				"RadioOldModel");
		// 先清空
		spUtils.putObj("radiolist", null);
	}

	/**
	 * Picks the splash source from psBean.getAdView(): "1" is a picture, "2" is an
	 * AdViewSpreadManager ad, and any other non-"0" value uses the HOME_SPLASH slot. A null
	 * psBean, a null value or "0" leaves only the 3-second timer.
	 */
	private void jumpToMain(){
        // 切换到主界面
		mHandler.sendEmptyMessageDelayed(102, 3000);
		// The 102 message scheduled above is the fallback: if every ad step fails, the screen
		// still moves on after 3 seconds.
		if(Constants.psBean != null && Constants.psBean.getAdView() != null && !Constants.psBean.getAdView().equals("0")){
			if(Constants.psBean.getAdView().equals("1")){
				// A successful load restarts the 3 seconds from the moment the picture appears; on
				// error the original timer stays in place.
				YPic.with(this).into(advImg).resize(YPic.screenWidth, YPic.screenHeight).listener(new YPic.listener() {
					@Override
					public void onSuccess(Bitmap bitmap) {
						// The earlier 102 is removed so only one exit message is pending.
						if(mHandler.hasMessages(102)){
							mHandler.removeMessages(102);
						}
						mHandler.sendEmptyMessageDelayed(102, 3000);
					}

					@Override
					public void onError() {

					}
				}).load(Constants.psBean.getPicAddress());
			}else if(Constants.psBean.getAdView().equals("2")){
				// Sets up the ad manager with the app key, logo and background before request,
				// which draws into advertisement_layout.
				String[] adviewKeys = {Constants.adview_key};
				InitConfiguration config = new InitConfiguration.Builder(this).build();
				AdViewSpreadManager.getInstance(this).init(config, adviewKeys);
				AdViewSpreadManager.getInstance(this).setSpreadLogo(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.spread_logo))); //设置开屏Logo图片
				AdViewSpreadManager.getInstance(this).setSpreadBackgroudColor(Color.BLACK); //设置开屏背景颜色
				// Closing the ad leaves at once. Display cancels the timer and relies on bReadAdv
				// in onResume. Receiving the ad restarts the 3 seconds. Failure leaves the
				// original timer running.
				AdViewSpreadManager.getInstance(this).request(this, Constants.adview_key, advertisement_layout, new AdViewSpreadListener() {

					public void onAdClose(String arg0) {
						mHandler.sendEmptyMessage(102);
					}

					public void onAdDisplay(String arg0) {
						if(mHandler.hasMessages(102)){
							mHandler.removeMessages(102);
						}
						bReadAdv = true;
					}

					public void onAdFailed(String arg0) {
					}

					public void onAdRecieved(String arg0) {
						if(mHandler.hasMessages(102)){
							mHandler.removeMessages(102);
						}
						mHandler.sendEmptyMessageDelayed(102, 3000);
					}

					public void onAdSpreadNotifyCallback(String arg0,
							ViewGroup arg1, int arg2, int arg3) {

					}
				});
			}else{
				/**
				 * 0：原生广告 1：阿里跳转
				 */

				if(Constants.HOME_SPLASH != null && StringUtils.isNotEmpty(Constants.HOME_SPLASH.getType())){
					// Slot type "0" requests a native ad through message 104 after 1 second; any
					// other type uses ExchangeViewManager welcome ads.
					if(Constants.HOME_SPLASH.getType().equals("0")){//原生广告
						// The double-press back window follows the splash type: 3000 ms here, 0
						// below, and 100 ms by default.
						waitTime = 3000;
						mHandler.sendEmptyMessageDelayed(104, 1000);
					}else{//阿里跳转
						waitTime = 0;
						AlimmContext.getAliContext().init(getApplication()); // 初始化全局context
						ExchangeConstants.WELCOME_COUNTDOWN = true;
						setupAlimama(this, Constants.HOME_SPLASH.getSlotId());
					}
				}
			}
		}
	}


	/**
	 * Handles a push when the app task already exists. Types 1, 3 and 7 open their screen at once,
	 * type 2 starts radio playback, and types 4 to 6 first fetch details from the server.
	 */
	private void handlePush(Intent tIntent){
		type = tIntent.getStringExtra("type");
		if (!TextUtils.isEmpty(type)) {
			if (type.equals("1")) {
				webUrl = tIntent.getStringExtra("webUrl");
				tittle = tIntent.getStringExtra("tittle");
				Intent intentWeb = new Intent(this, MusicHtmlActivity.class);
				intentWeb.putExtra("htmlurl", webUrl);
				intentWeb.putExtra("htmltitle", tittle);
				startActivity(intentWeb);
			} else if (type.equals("2")) {
				channelId = tIntent.getIntExtra("channelId", -1);// 启动radio
				getProgramList(String.valueOf(channelId));
			} else if (type.equals("3")) {
				albumId = tIntent.getStringExtra("albumId");
				Intent intentAlbum = new Intent(this, SingleActivity.class);
				intentAlbum.putExtra("zjId",albumId);
				intentAlbum.putExtra("providerCode","3010");
				startActivity(intentAlbum);
			} else if (type.equals("4")) {
				songId = tIntent.getStringExtra("songId");
				getSongInfo();
			} else if (type.equals("5") || type.equals("6")) {
				videoId = tIntent.getStringExtra("videoId");
				getVideoInfo();
			} else if (type.equals("7")) {
				// This local variable shadows the anchorId field, so the field is not updated on
				// this path.
				String anchorId = tIntent.getStringExtra("anchorId");
				Intent intentAnchor = new Intent(this, AnchorDetailActivity.class);
				intentAnchor.putExtra("anchorId",anchorId);
				startActivity(intentAnchor);
			}
		}
	}

	/**
	 * Starts the player service on every splash launch that gets past the task-root check.
	 */
	private void InitView() {
		// 音乐播放
		Intent mIntent = new Intent(StartActivity.this, XlPlayerService.class);
		StartActivity.this.startService(mIntent);
	}


	/**
	 * 点击手机的"后退键"退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back key-down is consumed; all other keys go to the default handling.
		boolean handled = false;

		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& KeyEvent.KEYCODE_BACK == keyCode) {
			long currentTime = System.currentTimeMillis();
			// With waitTime 100, presses at t=0 and t=50 ms kill the process, while a second press
			// at t=150 ms only shows the toast again. With waitTime 0 the difference is always at
			// least 0, so the process is never killed here.
			if ((currentTime - touchTime) >= waitTime) {
				Toast.makeText(this, "再按一次 退出程序", Toast.LENGTH_SHORT).show();
				touchTime = currentTime;
			} else {
                // The whole process is killed, not just this activity finished.
                android.os.Process.killProcess(android.os.Process.myPid());
			}
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	/**
	 * 控件的初始化
	 */
	private void setId() {
	}


	@Override
	protected void onResume() {
		// A stored user-behaviour type of "5" clears all saved user-behaviour fields at launch.
		String type = CntCenteApp.GetSlotId("user_behaviour_type");
		MyLog.i("server_port", "onResume>>>type>>>"+type);
		if(type != null && !type.equals("")){
			if(type.equals("5")){
				CntCenteApp.SaveSlotId("user_behaviour_type", "");
				CntCenteApp.SaveSlotId("user_behaviour_id", "");
				CntCenteApp.SaveSlotId("user_behaviour_songId", "");
				CntCenteApp.SaveSlotId("user_behaviour_starttime", "");
				CntCenteApp.SaveSlotId("user_behaviour_stoptime", "");
			}
		}
		// After an AdViewSpreadManager ad has been displayed, coming back to this screen moves
		// straight on through message 102.
		if(bReadAdv){
			mHandler.sendEmptyMessage(102);
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Shortcut that starts an activity of the given class with no extras.
	 */
	public void startActivity(Class<?> clz) {
		startActivity(new Intent(this, clz));

	}

	/**
	 * Phone and password take priority; the stored third-party openId is only used when one of
	 * them is empty.
	 */
	private void autoLogin() {
		String phone = SharePreferenceDataUtil.getSharedStringData(this, "loginphone");
		String password = SharePreferenceDataUtil.getSharedStringData(this, "loginpassword");
		String openId = SharePreferenceDataUtil.getSharedStringData(this, "openId");
		int type = SharePreferenceDataUtil.getSharedIntData(this, "openIdtype");
		// Both logins are asynchronous, so skip may run before they finish and pass isLoginSuc as
		// false.
		if(!phone.isEmpty() && !password.isEmpty()){
			phone_login(phone,password);
		}else if(!openId.isEmpty()){
			otherLogin(openId,type);//第三方登录
		}
	}

	/**
	 * A third-party login sets the shared user and isLogin but, unlike phone_login, leaves
	 * isLoginSuc false.
	 */
	private void otherLogin(String accountNumber, int type) {
		new UserApi().otherLogin(this, accountNumber,"","",type, new CallBack<LoginBean>(this, true){
			@Override
			public void onResultOk(LoginBean result) {
				super.onResultOk(result);
				List<UserMode> usermodelist = result.getCon();
				if(usermodelist != null && usermodelist.size() > 0){
					Constants.userMode = usermodelist.get(0);
					Constants.isLogin = true;
				}
			}
		});
	}

	private void phone_login(String loginphone, String loginpassword) {
		// Numbers that are not exactly 11 characters are not sent to the server.
		if(StringUtils.isEmpty(loginphone) || loginphone.length() != 11){
			return;
		}
		new UserApi().login(this,loginphone, loginpassword, new CallBack<LoginBean>(this, true){
			@Override
			public void onNull() {
				super.onNull();
			}

			@Override
			public void onResultOk(LoginBean result) {
				super.onResultOk(result);
				List<UserMode> usermodelist = result.getCon();
				if(usermodelist != null && usermodelist.size() > 0){
					Constants.userMode = usermodelist.get(0);
					Constants.isLogin = true;
					// Passed by skip to MainActivitys as "isLoginSuc".
					isLoginSuc = true;
				}
			}
		});
	}
	/**
	 * Container passed to AdViewSpreadManager.request to show its splash ad.
	 */
	RelativeLayout advertisement_layout;


	
	/**
	 * Requests welcome ads for the given slot. All listener callbacks are empty, so leaving the
	 * screen still depends on the 102 timer set in jumpToMain.
	 */
	private void setupAlimama(Context context, String slotID) {

		ExchangeViewManager manager = new ExchangeViewManager(StartActivity.this);
		manager.addWelcomeAds(slotID,new XpListenersCenter.WelcomeAdsListener() {

			@Override
			public void onShow(View view) {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onDataReviced(Promoter adsBean) {
			}

			@Override
			public void onCountdown(int countTime) {
			}

			@Override
			public void onError(String errStr) {
			}
		}, 1000, 3000);
	}

	/**
	 * Opens GuideActivity on a first launch of this version; otherwise it opens MainActivitys with
	 * the version, login state and every stored push field. Either way this activity finishes.
	 */
	public void skip() {
		MyLog.i("server_port", "shartAvticty");
		if (firstLoad) {
			Intent intent = new Intent(StartActivity.this, GuideActivity.class);
			startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent(StartActivity.this, MainActivitys.class);
			intent.putExtra("version", version);
			intent.putExtra("isFirstLogin", false);
			intent.putExtra("isLoginSuc", isLoginSuc);
			intent.putExtra("devlist", true);
			intent.putExtra("webUrl", webUrl);
			intent.putExtra("tittle", tittle);
			intent.putExtra("channelId", channelId);
			intent.putExtra("type",type);
			intent.putExtra("songId",songId);
			intent.putExtra("albumId",albumId);
			intent.putExtra("videoId",videoId);
			intent.putExtra("anchorId",anchorId);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Request 100 returning result 101 hides the splash views and moves on to the next screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 100 && resultCode == 101){
			advImg.setVisibility(View.GONE);
			delet.setVisibility(View.GONE);
			skip();
		}
	}





	/**
	 * Loads today's program list for a push channel and starts live playback of a program airing
	 * now. The request uses the logged-in user id, or the device MAC when no one is logged in.
	 */
	private void getProgramList(String broadcastId){
		String startdate = DateUtil.getYMD(new Date());
		String enddate = DateUtil.getYMD(new Date());
		String userId;
		if (Constants.userMode != null && Constants.isLogin) {
			userId = Constants.userMode.getId();
		} else {
			userId = Constants.MAC;
		}
		new RadioApi().getProgramList(this, Constants.MAC, broadcastId, startdate, enddate, userId , new CallBack<ProgramListModel>(this) {

			@Override
			public void onResultOk(ProgramListModel result) {
				super.onResultOk(result);
				List<ProgramListModel.ProgramItem.ProgamlistEntity> curProgramList = new ArrayList<>();
				// Each program gets the broadcast name. Type "1" programs also get the broadcast's
				// play URL, so they can be played from the list.
				if(result != null && result.getCon() != null && result.getCon().size() > 0 && result.getCon().get(0) != null && result.getCon().get(0).getProgamlist() != null){
					for (int i = 0; i < result.getCon().get(0).getProgamlist().size(); i++) {
						result.getCon().get(0).getProgamlist().get(i).setBroadcastName(result.getBroadcastName());
						if (result.getCon().get(0).getProgamlist().get(i).getType().equals("1")) {
							result.getCon().get(0).getProgamlist().get(i).setPlayUrl(result.getBroadcastPlayUrl());
						}
					}
					curProgramList.addAll(result.getCon().get(0).getProgamlist());
					// Every program for which both compareTime checks pass, now against the start
					// time and the end time against now, is passed to mPlayZhibo.
					for (int i = 0; i < curProgramList.size(); i++) {
						String nowtime = DateUtil.getTime(new Date());
						String starttime = curProgramList.get(i).getStartTime();
						String endtime = curProgramList.get(i).getEndTime();
						boolean beforenow = DateUtil.compareTime(nowtime, starttime);
						boolean afternow = DateUtil.compareTime(endtime, nowtime);
						if (beforenow && afternow) {
							MyPlayer.getInstance(StartActivity.this).mPlayZhibo(StartActivity.this, true, curProgramList.get(i));
						}
					}

				}
			}

			@Override
			public void onResultError(ProgramListModel result) {
				super.onResultError(result);
			}
		});
	}

	/**
	 * Push type "5" asks for video type "12" and type "6" for "11". The result opens
	 * VideoActivity, with isLive true only for type "6".
	 */
	private void getVideoInfo(){
		String videoType = "11";
		if(type.equals("5")){
			videoType = "12";
		}
		new VideoApi().getVideoList(this, videoType, videoId, "", new CallBack<VideoListBean>(this) {
			@Override
			public void onResultOk(VideoListBean result) {
				Intent intent = new Intent(StartActivity.this, VideoActivity.class);
				intent.putExtra("isLive",type.equals("6"));
				intent.putExtra("url",result.getVideoInfo().getVideoUrl());
				intent.putExtra("hostList",(Serializable) result.getVideoInfo().getAnchorpersonList());
				intent.putExtra("videoTitle",result.getVideoInfo().getVideoTitle());
				intent.putExtra("id",result.getVideoInfo().getId());
				intent.putExtra("pv",result.getVideoInfo().getVideoPv());
				intent.putExtra("coverUrl",result.getVideoInfo().getVideoIcon());
				intent.putExtra("videoContent",result.getVideoInfo().getVideoIntroduce());
				intent.putExtra("isBroadcasting", TimerUtils.isDuringTime(result.getVideoInfo().getStartTime(),result.getVideoInfo().getEndTime()));
				intent.putExtra("h5Url",result.getVideoInfo().getH5Url());
				startActivity(intent);
				super.onResultOk(result);
			}
		});
	}

	/**
	 * Builds the current song from the fetched info and plays it. The previous curColumnId is
	 * saved as the provider name before it is overwritten with "-2", so this order must stay.
	 */
	private void getSongInfo(){
		new SongApi().getSongInfo(this, songId, new CallBack<SongInfoBean>(this){

			@Override
			public void onNull() {
				super.onNull();
			}

			@Override
			public void onResultOk(SongInfoBean result) {
				super.onResultOk(result);
				SongInfoBean.SongInfo songBean =  result.getSongInfo();
				if(songBean != null){
					AlbumInfoBean.AlbumSongInfo nowSong = new AlbumInfoBean.AlbumSongInfo();
					nowSong.setPlayUrl(songBean.getPlayUrl());
					nowSong.setName(songBean.getName());
					nowSong.setLogoUrl(songBean.getLogoUrl());
					nowSong.setId(songBean.getId());
					nowSong.setProviderName(Constants.curColumnId);
					Constants.curSong = nowSong;
					Constants.curColumnId = "-2";
					MyPlayer.getInstance(StartActivity.this).mPlay(StartActivity.this,1);
				}
			}
		});
	}

	/**
	 * Caches the label list in Constants for the guide flow that follows a first launch; a null
	 * result leaves the previous list in place.
	 */
	private void gettagList(){
		new UserApi().gettagList(this, new CallBack<LabelBean>(this){
			@Override
			public void onResultOk(LabelBean result) {
				super.onResultOk(result);
				if(result != null && result.getCon() != null){
					Constants.labelList = result.getCon();
				}
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending message, including the delayed 102 and 104, so none
		// of them runs after the activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
	}
}
