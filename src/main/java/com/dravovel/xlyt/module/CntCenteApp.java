/*
 * Application subclass that stores itself in a static field when created, so static helpers and
 * background work can reach a Context. It then configures the network settings, push, login
 * service, screen-size globals, sharing, and an image loader with a disk cache, and starts a
 * background copy of face resources. The static helpers read and write strings in the
 * SharedPreferences file named after the package. They dereference the stored instance, so they
 * only work once onCreate has run.
 */
package com.dravovel.xlyt.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.gridsum.mobiledissector.MobileAppTracker;
import com.solvitor.sdk.ui.BaseApp;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.components.face.FaceConversionUtil;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.ShareUtil;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.taobao.newxp.controller.AccountService;
import com.umeng.analytics.MobclickAgent;
import com.youzan.sdk.YouzanSDK;

import io.vov.vitamio.Vitamio;

import java.io.File;
import java.io.IOException;

public class CntCenteApp extends BaseApp {

	/**
	 * Null until onCreate runs, so getInstance and every static helper below depend on the
	 * application having been created first.
	 */
	private static CntCenteApp mInstance;

	public static CntCenteApp getInstance() {
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned right after super.onCreate and before initApplication, because the face-copy
		// thread started there reads this field.
		mInstance = this;
		// 初始化vitamio
		Vitamio.isInitialized(this);

		// 配置网络命令
		HttpClentLinkNet.configEnvironment("2");
		HttpClentLinkNet.configAppSetting();
		AccountService.getDefault().init(getApplicationContext());
		
		// 个推
		PushManager.getInstance().initialize(getApplicationContext());
		// 初始化变量
		initApplication();
		
		String cacheImagePath = FileUtils.getCacheDir(this);
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
		try {
			// Disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes and 500 files, with no
			// reserve directory and file names taken from the hash code of each URI.
			builder.diskCache(new LruDiskCache(new File(cacheImagePath), null, new HashCodeFileNameGenerator(), 100 * 1024 * 1024, 500));
		} catch (IOException e) {
			e.printStackTrace();
			// If the LRU cache cannot be opened, the builder falls back to its own disk cache with
			// the same size and file-count limits.
			builder.diskCacheSize(100 * 1024 * 1024).diskCacheFileCount(500);
		}
		ImageLoaderConfiguration config = builder.build();
		// The singleton must be initialised here before any screen asks it to load an image.
		ImageLoader.getInstance().init(config);

	}

	/** 初始化变量 **/
	private void initApplication() {
		// 设置屏幕的高和宽
		DisplayMetrics display = getResources().getDisplayMetrics();
		// Pixel sizes go into shared static fields so other classes can read them without a
		// Context.
		Constants.screenWidth = display.widthPixels;
		Constants.screenHeight = display.heightPixels;

		MobileAppTracker.initialize(this);

		// 有赞初始化
		YouzanSDK.init(this, "YOUZAN_USER_AGENT");

		ShareUtil.getInstance(CntCenteApp.this).init();
		
		Constants.MAC = UploadUserAction.getMacAddress(this); 
		
		//开启线程，复制表情资源
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				FaceConversionUtil.getInstace().getFileText(mInstance);
			}
		}).start();
		
	}
	
	@Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex classes are installed before
        // any library setup in onCreate touches them.
        MultiDex.install(this);
    }

	/**
	 * Uses the private preference file named after the package; commit writes synchronously and
	 * its result is ignored.
	 */
	public static void SaveSlotId(String key, String slotId) {
		SharedPreferences mySharedPreferences = CntCenteApp.getInstance().getSharedPreferences(CntCenteApp.getInstance().getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putString(key, slotId);
		editor.commit();
	}

	public static String GetSlotId(String key) {
		SharedPreferences mySharedPreferences = CntCenteApp.getInstance().getSharedPreferences(CntCenteApp.getInstance().getPackageName(), Context.MODE_PRIVATE);
		// Returns an empty string when the key has never been saved.
		return mySharedPreferences.getString(key, "");
	}

	public static String GetStrings(String key, String defValue) {
		SharedPreferences mySharedPreferences = CntCenteApp.getInstance().getSharedPreferences(CntCenteApp.getInstance().getPackageName(), Context.MODE_PRIVATE);
		return mySharedPreferences.getString(key, defValue);
	}

	public static String getAppVersionName() {
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = mInstance.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(mInstance.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays an empty string if the package lookup throws.
		return versionName;
	}

}
