/*
 * An abstract FrameLayout control bar that inflates a subclass-supplied layout, wires a play/pause
 * button, a full-screen toggle, a seek bar and two time labels, and drives a MediaPlayerControl.
 * While shown and not dragging, a Handler loop refreshes the bar about once per second, and a
 * delayed FADE_OUT message hides it. Seeking either posts a debounced seekTo during the drag or
 * seeks once on release. Playback actions do nothing until setMediaPlayer or setControl supplies a
 * player. Listeners hear about pause and resume, finished seeks, and full-screen changes.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IMediaController;

import java.util.Locale;

public abstract class BaseMediaControl extends FrameLayout implements
		IMediaController, View.OnClickListener {

	private static final String TAG = "MediaControl";
	private Context mContext;
	private MediaController.MediaPlayerControl mControl;
	// 全屏按钮资源
	private static final int FULL_SCREEN_DRAWABLE = R.drawable.icon_full_screen;
	private static final int NORMAL_SCREEN_DRAWABLE = R.drawable.icon_normal_screen;
	/**************
	 * 可配置的参数
	 * ********************* 进度条的最大值
	 *
	 */
	private static final int MAX_PROGRESS = 1000;

	private PlayListener mListener;
	private ScreenListener mScreenListener;
	private boolean mShowing;
	private ImageButton mPauseButton;
	private ImageButton mFullButton;
	private View rootView;
	private static final int FADE_OUT = 1;
	private static final int SHOW_PROGRESS = 2;
	private static final int SECOND_MILLIS = 1000;
	private static final int SEEK_TO_POST_DELAY_MILLIS = 200;
	/**
	 * This value is static, so all instances share it. It is the auto-hide delay in milliseconds
	 * that show() uses by default.
	 */
	private static int sDefaultTimeout = 5000;
	private boolean mDragging;
	private OnShownHideListener mShownListener;
	/**
	 * Only setProgress writes this, and only ever raises it, so it holds the furthest playback
	 * position reported.
	 */
	private long mLastPosition;

	protected abstract int getPlayResId();

	protected abstract int getPauseResId();

	protected abstract int getLayoutId();

	public MediaController.MediaPlayerControl getControl() {
		return mControl;
	}

	public void setControl(MediaController.MediaPlayerControl mControl) {
		this.mControl = mControl;
	}

	private TextView mEndTime, mCurrentTime;
	private SeekBar mProgress;

	private AudioManager mAM;

	/**
	 * The handler is bound to the looper of the thread that constructs the view, so both message
	 * kinds run on that thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			long pos;
			switch (msg.what) {
			case FADE_OUT:
				hide();
				break;
			case SHOW_PROGRESS:
				pos = setProgress();
				if (!mDragging && mShowing) {
					msg = obtainMessage(SHOW_PROGRESS);
					// The delay lands the next refresh on the next whole second of playback. For
					// example, pos 3400 gives a delay of 600 ms. The loop stops while dragging or
					// hidden; show() and onStopTrackingTouch restart it.
					sendMessageDelayed(msg, SECOND_MILLIS
							- (pos % SECOND_MILLIS));
					updatePausePlay();
				}
				break;
			}
		}
	};

	/**
	 * A flag of 0 selects the normal-screen icon and any other value selects the full-screen icon.
	 * The tag set here is what onClick reads to decide the next state.
	 */
	public void setFullButtonImageResource(int flag) {
		if (flag == 0) {
			mFullButton.setImageResource(NORMAL_SCREEN_DRAWABLE);
			mFullButton.setTag("NORMAL_SCREEN");
		} else {
			mFullButton.setImageResource(FULL_SCREEN_DRAWABLE);
			mFullButton.setTag("FULL_SCREEN");
		}
	}

	public enum PlayType {
		LIVE, REPLAY
	}

	/**
	 * 是否开启快进快退立即生效开关
	 * */
	private boolean mInstantSeeking = true;

	/**
	 * 禁用进度条
	 */
	private boolean mDisableProgress = false;

	/**
	 * 点击自动隐藏
	 */
	private boolean mShowHideAble = true;

	/**
	 * 是否自动隐藏控制条
	 */
	private boolean mEnableAutoHide = true;
	private boolean mEnableControl = true;

	/**
	 * The application context is stored here, and initControllerView later uses it to get the
	 * inflater, so this must run first.
	 */
	private boolean initController(Context context) {
		mContext = context.getApplicationContext();
		mAM = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		return true;
	}

	private long msDragStartTime;
	/**
	 * The inflated layout must contain every id named in the constants below. findViewById returns
	 * null for a missing one, and the setter calls that follow then throw.
	 */
	public void initControllerView() {
		LayoutInflater inflate = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(getLayoutId(), this);
		rootView = v.findViewById(R.id.root_view);
		mPauseButton = (ImageButton) v.findViewById(PAUSE_BUTTON_ID);
		mPauseButton.setOnClickListener(this);
		mFullButton = (ImageButton) v.findViewById(FULL_SCREEN_ID);
		mFullButton.setImageResource(NORMAL_SCREEN_DRAWABLE);
		mFullButton.setTag("NORMAL_SCREEN");
		mFullButton.setOnClickListener(this);
		mProgress = (SeekBar) v.findViewById(MEDIA_CONTROLLER_PROGRESS_ID);
		mProgress.setOnSeekBarChangeListener(mSeekListener);
		mProgress.setThumbOffset(0);
		mProgress.setMax(MAX_PROGRESS);
		mProgress.setEnabled(!mDisableProgress);
		mEndTime = (TextView) v.findViewById(END_TIME_ID);
		mCurrentTime = (TextView) v.findViewById(CURRENT_TIME_ID);

	}

	private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
		public void onStartTrackingTouch(SeekBar bar) {
			mDragging = true;
			// mDuration is set only once setProgress has seen a positive duration and position, so
			// a drag before then records 0.
			msStartTime = bar.getProgress() * mDuration / MAX_PROGRESS;
			msDragStartTime = SystemClock.elapsedRealtime();

			// An hour-long timeout keeps the bar up for the whole drag. onStopTrackingTouch then
			// restores the normal timeout.
			show(3600000);

			mHandler.removeMessages(SHOW_PROGRESS);

			if (mInstantSeeking) {
				mAM.setStreamMute(AudioManager.STREAM_MUSIC, true);
			}

		}

		private Runnable mLastSeekBarRunnable;

		public void onProgressChanged(SeekBar bar, int progress,
				boolean fromuser) {
			if (!fromuser) {
				// We're not interested in programmatically generated changes to
				// the progress bar's position.
				return;
			}

			// For example, dragging to 500 on a 60000 ms video gives 30000 ms.
			long newposition = (mDuration * progress) / MAX_PROGRESS;
			String time = generateTime(newposition);
			if (mInstantSeeking) {
				// This debounces the seek. Each change cancels the pending seek and posts a new
				// one after 200 ms, so a fast drag issues a seek only once the thumb pauses.
				mHandler.removeCallbacks(mLastSeekBarRunnable);
				mLastSeekBarRunnable = new Runnable() {

					@Override
					public void run() {
						if (mControl != null) {
							mControl.seekTo((int) newposition);
						}

					}

				};
				mHandler.postDelayed(mLastSeekBarRunnable,
						SEEK_TO_POST_DELAY_MILLIS);
			}

			if (mCurrentTime != null)
				mCurrentTime.setText(time);
		}

		public void onStopTrackingTouch(SeekBar bar) {
			// Without instant seeking, the player seeks exactly once, to the release position.
			if (!mInstantSeeking) {
				if (mControl != null)
					mControl.seekTo((int) (mDuration * bar.getProgress() / MAX_PROGRESS));
			}
			show(sDefaultTimeout);
			// show() just queued a refresh. It is removed so the loop restarts one second later,
			// after mDragging is cleared. Unmuting happens whether or not the drag muted.
			mHandler.removeMessages(SHOW_PROGRESS);
			mAM.setStreamMute(AudioManager.STREAM_MUSIC, false);
			mDragging = false;
			mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, SECOND_MILLIS);

			msEndTime = mDuration * bar.getProgress() / MAX_PROGRESS;
			msDragEndTime = SystemClock.elapsedRealtime();

			if (mListener != null) {
				// The start and end arguments are media positions in milliseconds. The last
				// argument is the wall-clock drag length from elapsedRealtime.
				mListener.onSeekComplete(msStartTime, msEndTime, msDragEndTime -msDragStartTime );
			}
		}
	};

	private View mRoot = this;

	/**
	 * 启用自动隐藏 默认是启用自动隐藏的
	 *
	 * @param enable
	 */
	public void setEnableAutoHide(boolean enable) {
		mEnableAutoHide = enable;
	}

	/**
	 * 是否显示控制条，这个优先于自动隐藏属性，也就是说，哪怕是启用了自动隐藏 但是控制条是禁止显示的，那么最终结果依旧是控制条不显示。
	 *
	 * @param enable
	 */
	public void setEnableController(boolean enable) {
		// Each later show() also reapplies this flag, so a disabled controller stays GONE even
		// when shown.
		mEnableControl = enable;
		if (enable) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}

	public void setEnablePlayBtn(boolean enable) {
		if (enable) {
			rootView.setBackgroundColor(getResources().getColor(R.color.middle_alpha));
			mPauseButton.setVisibility(View.VISIBLE);
		} else {
			rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
			mPauseButton.setVisibility(View.GONE);
		}
	}

	/**
	 * LIVE leaves the labels and seek bar as the layout defines them. Only REPLAY forces them
	 * visible.
	 */
	public void setType(PlayType type) {
		switch (type) {
		case LIVE:
			break;
		case REPLAY:
			mEndTime.setVisibility(View.VISIBLE);
			mCurrentTime.setVisibility(View.VISIBLE);
			mProgress.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	/**
	 * 单击时是否显示控制条
	 *
	 * @param enable
	 */
	public void setShowHideAble(boolean enable) {
		mShowHideAble = enable;
	}

	/**
	 * Passing true makes the seek bar INVISIBLE, so it keeps its space, and setEnabled then no
	 * longer toggles it.
	 */
	public void setDisableProgress(boolean enable) {
		mDisableProgress = enable;
		if (mDisableProgress) {
			mProgress.setVisibility(View.INVISIBLE);
		}
	}

	private long mDuration;

	public interface OnShownHideListener {

		/**
		 * callback
		 */
		public void onShown();

		/**
		 * callback
		 */
		public void onHidden();

	}

	public void setOnShownHideListener(OnShownHideListener l) {
		mShownListener = l;
	}

	public interface PlayListener {
		public void onResume();

		public void onPause();

		//滑动回调：起点，终点，拖动时长
		public void onSeekComplete(long start, long end, long allDragTime);
	}

	public interface ScreenListener {
		public void onFullScreenChanged(int screen);
	}

	public void setListener(PlayListener listener) {
		mListener = listener;
	}

	public void setScreenListener(ScreenListener listener) {
		mScreenListener = listener;
	}

	public void setInstantSeeking(boolean b) {
		mInstantSeeking = b;
	}

	/**
	 * IncompatibleClassChangeError also covers AbstractMethodError, which is thrown when a player
	 * implementation has no canPause.
	 */
	private void disableUnsupportedButtons() {
		try {
			if (mPauseButton != null && mControl != null
					&& !mControl.canPause()) {
				mPauseButton.setEnabled(false);
			}
		} catch (IncompatibleClassChangeError ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the current position, or 0 when there is no player or a drag is in progress.
	 */
	public long setProgress() {
		if (mControl == null || mDragging) {
			return 0;
		}
		long position = 0;
		long duration = mControl.getDuration();
		position = mControl.getCurrentPosition();
		long duration1 = duration;
		long position1 = position;
		// 距结尾不足1秒时进度条直接显示满
		if (duration - position <= SECOND_MILLIS) {
			duration1 = duration - SECOND_MILLIS;
			position1 = duration1;
		}
		if (mProgress != null) {
			if (duration > 0 && mEndTime != null)
				mEndTime.setText(generateTime(duration));
			if (duration > 0 && position > 0) {
				// For example, position 30000 of 120000 gives 250.
				long pos = MAX_PROGRESS * position1 / duration1;
				mProgress.setProgress((int) pos);
				mDuration = duration;
				if (position >= mLastPosition) {
					mLastPosition = position;
				}
				if (mCurrentTime != null) {
					// Within the last second, the label shows the full duration so it matches the
					// full bar.
					if ((position + SECOND_MILLIS) > duration) {
						mCurrentTime.setText(generateTime(duration));
					} else {
						mCurrentTime.setText(generateTime(position));
					}
				}
			}
			int percent = mControl.getBufferPercentage();
			// The buffer percentage scales to the 0–1000 range: 42 gives 420, and anything above
			// 95 snaps to full. A value of 0 or less leaves the previous secondary progress in
			// place.
			if (percent > 0 && percent <= 95) {
				mProgress.setSecondaryProgress(percent * 10);
			} else if (percent > 95) {
				mProgress.setSecondaryProgress(MAX_PROGRESS);
			}
		}
		return position;
	}

	/**
	 * 修改进度条时间显示的精度，当不到1小时只显示 mm:ss 而没有 00:00:00
	 *
	 * @param time
	 * @return
	 */
	private static String generateTime(long time) {
		// For example, 3725000 ms is 3725 s, which formats as 01:02:05. 125000 ms formats as
		// 02:05. Negative input yields 00:00.
		int totalSeconds = (int) (time / SECOND_MILLIS);
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		if (seconds < 0 || minutes < 0 || hours < 0) {
			return "00:00";
		}
		return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours,
				minutes, seconds).toString() : String.format(Locale.US,
				"%02d:%02d", minutes, seconds).toString();
	}

	/**
	 * Every touch is consumed. When show/hide on tap is enabled, a touch also shows the bar and
	 * restarts the auto-hide timer.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (mShowHideAble) {
			show(sDefaultTimeout);
		}
		return true;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent ev) {
		show(sDefaultTimeout);
		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Requiring a repeat count of 0 means holding a play/pause key toggles playback only once.
		if (event.getRepeatCount() == 0
				&& (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
						|| keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE)) {
			doPauseResume();
			show(sDefaultTimeout);
			if (mPauseButton != null) {
				mPauseButton.requestFocus();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
			if (mControl != null && mControl.isPlaying()) {
				mControl.pause();
				updatePausePlay();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK
				|| keyCode == KeyEvent.KEYCODE_MENU) {
			hide();
			return true;
		} else {
			show(sDefaultTimeout);
		}
		return super.dispatchKeyEvent(event);
	}

	private void updatePausePlay() {
		if (mRoot == null || mPauseButton == null) {
			return;
		}

		// The button shows the pause icon only while the player reports playing. Otherwise,
		// including when no player is set, it shows the play icon.
		if (mControl != null && mControl.isPlaying()) {
			mPauseButton.setImageResource(getPauseResId());
		} else {
			mPauseButton.setImageResource(getPlayResId());
		}
	}

	/**
	 * The listener is notified after the player call. The icon is refreshed even when no player is
	 * set.
	 */
	private void doPauseResume() {
		if (mControl != null) {
			if (mControl.isPlaying()) {
				mControl.pause();
				if (mListener != null) {
					mListener.onPause();
				}
			} else {
				mControl.start();
				if (mListener != null) {
					mListener.onResume();
				}
			}
		}
		updatePausePlay();
	}

	@Override
	public void setMediaPlayer(MediaController.MediaPlayerControl control) {
		mControl = control;
		updatePausePlay();
	}

	@Override
	public void setAnchorView(View view) {

	}

    /**
     * This only moves the bar and label; no seek is sent to the player.
     */
    public void dragProgressToStart() {
        mProgress.setProgress(0);
        mCurrentTime.setText("00:00");
    }

    public long getLastPosition() {
        return mLastPosition;
    }

	public void dragProgressToEnd() {
		mProgress.setProgress(MAX_PROGRESS);
	}

	@Override
	public void show() {
		show(sDefaultTimeout);
	}

	@Override
	public void show(int timeout) {
		if (mEnableControl) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}

		disableUnsupportedButtons();

		// Focus moves to the pause button only when the bar goes from hidden to shown.
		if (!mShowing) {
			if (mPauseButton != null) {
				mPauseButton.requestFocus();
			}
		}

		mShowing = true;
		updatePausePlay();

		mHandler.sendEmptyMessage(SHOW_PROGRESS);

		// A timeout of 0, or disabled auto-hide, schedules no hide, but a FADE_OUT queued by an
		// earlier call will still fire.
		if (timeout != 0 && mEnableAutoHide) {
			mHandler.removeMessages(FADE_OUT);
			mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT),
					timeout);
		}

		if (mShownListener != null) {
			mShownListener.onShown();
		}
	}

	@Override
	public boolean isShowing() {
		return mShowing;
	}

	@Override
	public void hide() {
		// Only the refresh loop is cancelled here. The bar always goes GONE and notifies the
		// listener, even if it was already hidden.
		if (mShowing) {
			try {
				mHandler.removeMessages(SHOW_PROGRESS);
			} catch (IllegalArgumentException ex) {
				Log.d(TAG, "MediaController already removed");
			}

		}

		setVisibility(View.GONE);
		mShowing = false;

		if (mShownListener != null) {
			mShownListener.onHidden();
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (mPauseButton != null) {
			mPauseButton.setEnabled(enabled);
		}

		// A seek bar disabled through setDisableProgress stays disabled. The canPause check below
		// may still disable the pause button after it was enabled.
		if (mProgress != null && !mDisableProgress) {
			mProgress.setEnabled(enabled);
		}

		disableUnsupportedButtons();
		super.setEnabled(enabled);
	}

	@Override
	public void onClick(View v) {
		if (v == mPauseButton) {
			doPauseResume();
			show(sDefaultTimeout);
		} else if (v == mFullButton && mScreenListener != null) {
			// The toggle is driven by the button's tag. From normal it reports 1 and switches to
			// the full-screen icon; otherwise it switches to the normal icon and reports 0.
			if (mFullButton.getTag().equals("NORMAL_SCREEN")) {
				mScreenListener
						.onFullScreenChanged(1);
				setFullButtonImageResource(1);
			} else {
				mFullButton.setTag("NORMAL_SCREEN");
				setFullButtonImageResource(0);
				mScreenListener
						.onFullScreenChanged(0);
			}
		}
	}

	/**
	 * These are the ids the subclass layout must provide.
	 */
	private static final int PAUSE_BUTTON_ID = R.id.play_btn;
	private static final int MEDIA_CONTROLLER_PROGRESS_ID = R.id.progressBar;
	private static final int CURRENT_TIME_ID = R.id.current_time_txt;
	private static final int END_TIME_ID = R.id.end_time_txt;
	private static final int FULL_SCREEN_ID = R.id.fullscreen_img;

	/**
	 * Subclasses can only reach the AttributeSet constructor. Because getLayoutId runs during
	 * construction, before subclass fields are set, it must not depend on them.
	 */
	private BaseMediaControl(Context context) {
		super(context);
		initController(context);
		initControllerView();
	}

	public BaseMediaControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initController(context);
		initControllerView();
	}

	/**
	 * These hold the per-drag metrics passed to onSeekComplete.
	 */
	private long msStartTime;
	private long msEndTime;
	private long msDragEndTime;
}
