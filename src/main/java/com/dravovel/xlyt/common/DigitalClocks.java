/*
 * Runs a one-second ticker on a DigitalClock view that serves two app-wide jobs, a sleep timer and
 * a one-time popup reminder. While AppSetActivity.is_open_timer is set, each tick raises the
 * static timers count and broadcasts xlyt_TIMER. At AppSetActivity.allTimer it broadcasts the
 * close action to CActivity, then xlyt_CLOSE a second later. While CActivity.is_pao holds, ticks
 * are counted, and from the thirtieth on the time is checked against the strDateBegin–strDateEnd
 * window. Inside it the reminder fires once through the handler, or through a broadcast when no
 * handler is set. InitTime saves the reminder flag and last date, which initClock reads back.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;

import java.util.Calendar;

public class DigitalClocks extends DigitalClock {
	Calendar mCalendar;
	String mFormat;
	private final static String m12 = "h:mm aa";
	private final static String m24 = "k:mm";
	private final static String custom = "MM/dd/yyyy k";
	private final static String date_mode = "MM/dd/yyyy";
	/**
	 * Gives 19 characters with the hour at index 11, the minute at 14 and the second at 17, the
	 * positions isInDate reads.
	 */
	private final static String time_mode = "yyyy-MM-dd kk:mm:ss";
	private FormatChangeObserver mFormatChangeObserver;
	private String real_date;
	private String real_time;
	private String old_date;
	/**
	 * Reminder window as HH:mm:ss; isInDate slices fixed positions, so each field needs two
	 * digits, and a null or empty begin disables the reminder.
	 */
	public static String strDateBegin = "01:10:00";
	public static String strDateEnd = "17:50:00";
	/**
	 * Shared by all instances; the ticker only ever increments it.
	 */
	public static int timers = 0;
	private setDigitalListener digitalListener;
	private Runnable mTicker;
	private Handler mHandler;
	private boolean mTickerStopped = false;
	/**
	 * True once the reminder has fired; loaded from preferences at start, after which ticks just
	 * clear is_pao.
	 */
	private boolean isRemind = false;
	private Context context;
	/**
	 * Reminder target supplied by the current CActivity; while it is null the ticker broadcasts
	 * instead.
	 */
	private Handler handler;

	public DigitalClocks(Context context, Handler handler) {
		super(context);
		this.context = context;
		this.handler = handler;
		initClock(context);
	}

	/**
	 * This constructor leaves handler null, so reminders go out as broadcasts.
	 */
	public DigitalClocks(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initClock(context);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	private void initClock(Context context) {
		context.getResources();

		if (mCalendar == null) {
			mCalendar = Calendar.getInstance();
		}

		mFormatChangeObserver = new FormatChangeObserver();
		// Any change under system settings re-runs setFormat.
		getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mFormatChangeObserver);

		setFormat();
		SharedPreferences mySharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		this.old_date = mySharedPreferences.getString("date", "09/23/2015");
		isRemind = mySharedPreferences.getBoolean("isRemind", false);
		// Starts the ticker directly, because a clock built in code and never added to a window
		// would not otherwise get onAttachedToWindow.
		onAttachedToWindow();
	}

	/**
	 * Sets the reminder flag and saves it with the last seen date; commit writes synchronously.
	 */
	public void InitTime(boolean isOK) {
		this.isRemind = isOK;
		SharedPreferences mySharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putString("date", old_date);
		editor.putBoolean("isRemind", isRemind);
		editor.commit();
	}

	@Override
	protected void onAttachedToWindow() {
		mTickerStopped = false;
		super.onAttachedToWindow();
		mHandler = new Handler();

		/**
		 * requests a tick on the next hard-second boundary
		 */
		mTicker = new Runnable() {
			public void run() {
				if (mTickerStopped)
					return;
				mCalendar.setTimeInMillis(System.currentTimeMillis());

				if (AppSetActivity.is_open_timer) {

					timers++;
					sendG(timers);
				}

				// Reading psBean here relies on is_pao being set only when psBean was non-null;
				// ps_i counts ticks, so checks begin about thirty seconds in.
				if (CActivity.is_pao && StringUtils.isNotEmpty(Constants.psBean.getPopPic())) {
					ps_i++;

					if (ps_i >= 30) {

						real_time = (String) DateFormat.format(time_mode, mCalendar);
						real_date = (String) DateFormat.format(date_mode, mCalendar);
						// old_date follows the current day only in memory; it reaches preferences
						// only when InitTime runs.
						if (!real_date.equals(old_date)) {
							old_date = real_date;
						}
						// A reminder already given, or no window configured, ends the countdown by
						// clearing is_pao, so later ticks skip this block.
						if (isRemind || strDateBegin == null || strDateBegin.equals("")) {
							CActivity.is_pao = false;
						} else if (isInDate(real_time, strDateBegin, strDateEnd)) {
							isRemind = true;
							if (handler != null)
								handler.sendEmptyMessage(1121);
							else {
								Intent intent = new Intent();
								intent.putExtra("data", "");
								intent.setAction(CActivity.flag);
								context.sendBroadcast(intent);
							}

						}
					}

				}
				// 在下一个整秒时刻再次执行
				long now = SystemClock.uptimeMillis();
				// Aligns to the next whole second of uptime: at 12345 ms the next tick lands at
				// 13000.
				long next = now + (1000 - now % 1000);
				mHandler.postAtTime(mTicker, next);
			}
		};
		mTicker.run();
	}

	private int ps_i = 0;

	/**
	 * When the count reaches allTimer the timer switches off, every CActivity is told to close,
	 * and handler2 sends xlyt_CLOSE one second later.
	 */
	private void sendG(int timers) {
		Intent intent = new Intent();
		intent.setAction("xlyt_TIMER");
		context.sendBroadcast(intent);

		if (timers >= AppSetActivity.allTimer) {
			AppSetActivity.is_open_timer = false;
			Intent intents = new Intent();
			intents.putExtra("data", "close");
			intents.setAction(CActivity.flag);
			context.sendBroadcast(intents);
			handler2.sendEmptyMessageDelayed(1000, 1000);
		}

	}

	private Handler handler2 = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000:
				Intent intents = new Intent();
				intents.setAction("xlyt_CLOSE");
				context.sendBroadcast(intents);
				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The next scheduled run sees the flag and returns without rescheduling, which ends the
		// ticker.
		mTickerStopped = true;
	}

	/**
	 * Pulls 12/24 mode from system settings
	 */
	private boolean get24HourMode() {
		return android.text.format.DateFormat.is24HourFormat(getContext());
	}

	private void setFormat() {
		if (get24HourMode()) {
			mFormat = m24;
		} else {
			mFormat = m24;
		}
	}

	private class FormatChangeObserver extends ContentObserver {
		public FormatChangeObserver() {
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			setFormat();
		}
	}

	public setDigitalListener getDigitalListener() {
		return digitalListener;
	}

	public void setDigitalListener(setDigitalListener digitalListener) {
		this.digitalListener = digitalListener;
	}

	public interface setDigitalListener {

		void sendTimer();

		void sendRemind();
	}

	/**
	 * 对比日期范围
	 * 
	 * @param strDate
	 * @param strDateBegin
	 * @param strDateEnd
	 * @return
	 */
	public static boolean isInDate(String strDate, String strDateBegin, String strDateEnd) {
		int strDateH = Integer.parseInt(strDate.substring(11, 13));
		int strDateM = Integer.parseInt(strDate.substring(14, 16));
		int strDateS = Integer.parseInt(strDate.substring(17, 19));

		int strDateBeginH = Integer.parseInt(strDateBegin.substring(0, 2));
		int strDateBeginM = Integer.parseInt(strDateBegin.substring(3, 5));
		int strDateBeginS = Integer.parseInt(strDateBegin.substring(6, 8));

		int strDateEndH = Integer.parseInt(strDateEnd.substring(0, 2));
		int strDateEndM = Integer.parseInt(strDateEnd.substring(3, 5));
		int strDateEndS = Integer.parseInt(strDateEnd.substring(6, 8));

		// 换算成当天的秒数后比较
		int nowSeconds = strDateH * 3600 + strDateM * 60 + strDateS;
		int beginSeconds = strDateBeginH * 3600 + strDateBeginM * 60 + strDateBeginS;
		int endSeconds = strDateEndH * 3600 + strDateEndM * 60 + strDateEndS;
		return nowSeconds >= beginSeconds && nowSeconds <= endSeconds;

	}

	/**
	 * Returns the handler supplied by CActivity instead of the view's own, so the result can be
	 * null.
	 */
	@Override
	public Handler getHandler() {

		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

}
