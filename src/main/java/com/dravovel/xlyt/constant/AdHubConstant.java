/*
 * Configures AdHub ads and loads a native ad image into an ImageView. init fills the public ID
 * fields from one of two fixed sets and calls AdHub.initialize only when APP_ID ends up non-empty.
 * showNativeAdHub creates a NativeAd for the given ID. When the ad loads, its listener shows the
 * first image URL and registers click tracking on the view. When the ad fails, it shows a
 * stretched placeholder instead.
 */
package com.dravovel.xlyt.constant;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.hubcloud.adhubsdk.AdHub;
import com.hubcloud.adhubsdk.NativeAd;
import com.hubcloud.adhubsdk.NativeAdListener;
import com.hubcloud.adhubsdk.NativeAdResponse;
import com.hubcloud.adhubsdk.internal.nativead.NativeAdEventListener;
import com.hubcloud.adhubsdk.internal.nativead.NativeAdUtil;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;

public class AdHubConstant {

	//AdHub填写广告位ID的地方
    public static boolean showAdHub = false;  //程序中全局控制是否显示AdHub广告
    
    public static String APP_ID = "";
    public static String SPLASH_AD_UNIT_ID = "";
    public static String BANNER_AD_UNIT_ID = "";
    public static String NATIVE_AD_UNIT_ID = "";
    public static String LIVE_AD_UNIT_ID = "";
    
    public static void init(Context context)
    {
        //按应用包名选择广告位
        if ("com.dravovel.xlyt".equals("com.dravovel.xlyt"))
        {
           APP_ID = "YOUR_ADHUB_APP_ID";
           SPLASH_AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";
           NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
           // The first set leaves the banner ID empty, while the second set leaves LIVE_AD_UNIT_ID
           // unassigned.
           BANNER_AD_UNIT_ID = "";
           LIVE_AD_UNIT_ID = "YOUR_LIVE_AD_UNIT_ID";
        }
        else if ("com.dravovel.xlyt".equals("com.juntian.radiopeanut"))
        {
           APP_ID = "YOUR_ADHUB_APP_ID_2";
           SPLASH_AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID_2";
           BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID_2";
           NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID_2";
        }

        // This guard means the SDK is never initialized with an empty app ID.
        if (! TextUtils.isEmpty(APP_ID)) {
            AdHub.initialize(context, APP_ID);
        }
    }
    

    public static void showNativeAdHub(Context context, ImageView adImg, String adId)
    {
    	NativeAd nativeAd = new NativeAd(context, adId, new NativeAdListener() {

    	    @Override
    	    public void onAdLoaded(NativeAdResponse nativeAdResponse) {

    	        // This checks for a null or empty list before taking element 0; without an image
    	        // URL the view keeps its content, but tracking is still registered.
    	        if (nativeAdResponse.getImageUrls() != null && nativeAdResponse.getImageUrls().size() > 0)
    	        {
    	      		// The placeholder shows until the first image URL finishes loading.
    	      		YPic.with(context).into(adImg).placeHolder(R.drawable.icon_adhub_place_holder).load(nativeAdResponse.getImageUrls().get(0));
    	        }
      	        // Tracking is tied to adImg, and both callbacks only log.
      	        NativeAdUtil.registerTracking(nativeAdResponse, adImg, new NativeAdEventListener() {
					
					@Override
					public void onAdWillLeaveApplication() {
						
						YLog.i("AdHub -> onAdWillLeaveApplication");
						
					}
					
					@Override
					public void onAdWasClicked() {

						YLog.i("AdHub -> onAdWasClicked");
					}
				});

    	    }

    	    @Override
    	    public void onAdFailed(int errorCode) {

  	            // FIT_XY stretches the placeholder over the whole view.
  	            adImg.setScaleType(ImageView.ScaleType.FIT_XY);
  	            adImg.setImageResource(R.drawable.icon_adhub_place_holder);
    	      
    	    	YLog.e("AdHub -> onAdFailed = " + errorCode);
    	    }
    	});
    	// Results come back through the listener above.
    	nativeAd.loadAd();
    }
    
}
