/*
 * Builds share requests (link, title, text and thumbnail bytes) and hands them to ShareUtil.
 * getInstance keeps one shared instance but replaces the static context on every call, so the most
 * recent caller's context is the one used. Thumbnail bytes come from a given bitmap or from an
 * image downloaded by URL, and fall back to the logopic drawable when neither yields data. That
 * fallback casts the context to Activity, so callers must pass an Activity. Empty share text is
 * replaced by a single space before sending.
 */
package com.dravovel.xlyt.module.playpage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.umeng.socialize.utils.BitmapUtils;

public class PlayWxShareUtil {
	/**
	 * Static and overwritten by both the constructor and getInstance, so every instance reads
	 * whichever context was set last.
	 */
	private static Context context;
	private static PlayWxShareUtil instance;
	private static final String TAG = "PlayWxShareUtil";
	public PlayWxShareUtil(Context _context) {
		context = _context;
	}
	public static PlayWxShareUtil getInstance(Context _context){
		if(instance == null){
			instance = new PlayWxShareUtil(_context);
		}
		// Runs even when the instance already exists, so a later caller's context replaces the
		// earlier one.
		context = _context;
		return instance;
	}
	/**
	 * 分享微信
	 * @param shareUrl
	 * @param picUrl
	 * @param tittle
	 * @param content
	 * */
	public void share(String shareUrl,String picUrl, String tittle, String content){
		MyLog.i("server_port", " 分享地址： "+shareUrl);
		// A blank string is sent in place of empty or null text; the title is passed on unchanged.
		if (TextUtils.isEmpty(content)) {
			content = " ";
		}
		ShareUtil.getInstance(context).share(shareUrl, tittle, content, getImageUrlBytes(picUrl));
	}
	/**
	 * 分享微信
	 * @param shareUrl
	 * @param imgUrl
	 * @param content
	 * */
	public void wxWebShare(String shareUrl, final String imgUrl, String titleName, String content, Bitmap bitmap, int targetScene){
		shareUrl=shareUrl+"&type="+Constants.APP_type+"&source="+0+"&providerCode="+Constants.curColumnId;
		byte[] imgData = getBitmapBytes(imgUrl, bitmap);
		if (StringUtils.isEmpty(content)) {
			content = " ";
		}
		ShareUtil.getInstance(context).share(shareUrl, titleName, content, imgData);
	}
	/**
	 * 获取分享图片的字节数据，失败时使用默认logo
	 * @param imgUrl
	 * @param bitmap
	 * */
	public byte[] getBitmapBytes(String imgUrl, Bitmap bitmap){
		byte[] imgData=null;
		try {
			// A bitmap the caller supplies wins over imgUrl; the URL is fetched only when no
			// bitmap is given.
			if(bitmap!=null){
				imgData = BitmapUtils.bitmap2Bytes(bitmap);
			}else if(!StringUtils.isEmpty(imgUrl)){
				Bitmap bm = ImageUtil.getBitmapByUrl(imgUrl);
				imgData = BitmapUtils.bitmap2Bytes(bm);
			}
		} catch (Exception e) {
			// Any failure in download or conversion is only logged, which leaves imgData null so
			// the logo fallback below runs.
			Log.e(TAG,e.toString());
		}
		if(imgData==null){
			// Needs the context to be an Activity; a plain Context makes this cast throw.
			Bitmap bitmap1=Util.getBitmapFromResources((Activity)context, R.drawable.logopic);
			imgData = BitmapUtils.bitmap2Bytes(bitmap1);
		}
		return imgData;
	}
	
	
	// 根据图片地址获取字节数据，失败时使用默认logo
	private byte[] getImageUrlBytes(String url) {
		byte[] imgData = null;
		// A null or empty url skips the download and goes straight to the logo.
		if (!StringUtils.isEmpty(url)) {	    	
	    	Bitmap bm = ImageUtil.getBitmapByUrl(url);
	    	if (bm != null) {
				// Only the byte conversion is inside the try; a null bitmap is skipped by the
				// check above.
				try {
					imgData = BitmapUtils.bitmap2Bytes(bm);
				} catch (Exception ex) {
					ex.printStackTrace();
				}			
			}
	    }
	    if (imgData == null) {	    	
	    	Bitmap bm = Util.getBitmapFromResources((Activity)context, R.drawable.logopic);
	    	imgData = BitmapUtils.bitmap2Bytes(bm);
	    }
	    return imgData;
	}

}
