/*
 * Renders an HTML string, including its remote images, into a TextView. setRichHtml parses it on a
 * new background thread that fetches each img source with a blocking URL stream, then posts the
 * resulting Spanned to a MyHandler, which sets the text. The handler is created inside
 * setRichHtml, so it binds to the calling thread's Looper, and that thread must be the UI thread
 * for setText to be legal.
 */
package com.dravovel.xlyt.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * “富文本”解析工具类
 *
 */
public class RichHtmlUtil {


	/**
	 * Applies only messages whose what is 0X101; their obj is the parsed Spanned.
	 */
	private static class MyHandler extends Handler {
		TextView tv;
		
		public MyHandler(TextView tv) {
			this.tv = tv;
		}
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0X101:
				tv.setText((CharSequence) msg.obj);
				break;
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * 单例模式
	 */
	private static RichHtmlUtil instance;

	public static RichHtmlUtil getInstance() {
		if (instance == null) {
			instance = new RichHtmlUtil();
		}
		return instance;
	}

	private TextView tv;

	public void setRichHtml(TextView tv, final String htmlCode) {
		// A null string leaves the TextView unchanged; an empty string is still parsed.
		if (null == htmlCode) {
			return;
		}
		// 准备
		this.tv = tv;
		final MyHandler myHandler = new MyHandler(tv);
		new Thread(new Runnable() {
			// Obtained once per Runnable and sent once at the end of run.
			Message msg = Message.obtain();

			@Override
			public void run() {
				/* 对富文本里的图片进行处理 */
				Html.ImageGetter imgGetter = new Html.ImageGetter() {

					@Override
					public Drawable getDrawable(String source) {
						Drawable drawable = null;
						// 获取网络图片
						try (InputStream is = new URL(source).openStream()) {
							drawable = Drawable.createFromStream(
									is, null);
							// 获取图片的宽与高
							int _width = drawable.getIntrinsicWidth();
							int _height = drawable.getIntrinsicHeight();
							int width = Screen.width;
							// 判断图片的宽度是否超过了屏幕
							if (_width * Screen.density >= width) {
								// 根据缩放比计算高
								float dx = width * 1.0f / _width;
								int height = (int) (_height * dx);
								// 设置尺寸
								drawable.setBounds(0, 0, width, height);
							} else {
								// 不超过则原样显示
								drawable.setBounds(0, 0, (int) (Screen.density * _width), (int) (_height * Screen.density));
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Any failure leaves drawable null, and null is returned for that image.
						return drawable;
					}
				};
				Spanned htmlShow = Html.fromHtml(htmlCode, imgGetter, null);
				msg.what = 0X101;
				msg.obj = htmlShow;
				myHandler.sendMessage(msg);
			}
		}).start();
	}

}
