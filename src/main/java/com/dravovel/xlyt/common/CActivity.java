/*
 * Abstract base activity that ties each screen into lifecycle tracking, analytics, an event bus
 * subscription, a broadcast receiver and the shared DigitalClocks timer. onCreate runs the
 * subclass hooks LoadFram and InitView, recomputes the static is_pao flag from Constants.psBean
 * and hands handlerClock to the static clock, so the clock reports to whichever screen set it
 * last. Messages on handlerClock drive behaviour: 1002 finishes the screen, 1003 dismisses the
 * popup dialog and 1121 opens it when a popup picture exists. onDestroy undoes the receiver, the
 * event bus registration and pending handler messages.
 */
package com.dravovel.xlyt.common;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gridsum.mobiledissector.MobileAppTracker;
import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.ui.ActivityLifeCycle;
import com.solvitor.sdk.ui.ActivityLifeCycleImpl;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.DeviceDisplay;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 所有Activity的基类
 *
 */
public abstract class CActivity extends FragmentActivity
{

	protected final String TAG = getClass().getSimpleName();
	private ActivityLifeCycle activityLifeCycle = new ActivityLifeCycleImpl(this);
	protected ImageView backImg;// 返回按钮
	protected ImageView rightImg;// 右侧按钮
	protected TextView titleTxt;// 标题文本
	protected TextView rightTxt;// 右侧按钮的文本
	protected RelativeLayout headerLayout;// 导航栏布局
	protected View titleLine;// 导航栏与内容分割线
	/**
	 * Shared by all screens: created once by the first screen that starts while Constants.is_can
	 * is set, then repointed to each later screen's handler and context.
	 */
	public static DigitalClocks digitalClocks;
	private ReceiveBroadCast receiveBroadCast;
	/**
	 * Broadcast action every CActivity listens for; DigitalClocks sends it with data "close" to
	 * finish screens, or with an empty value to request the popup.
	 */
	public static String flag = "android.xl.dc";

	private MenuDialog dialog;

	public DeviceDisplay device;

	// Activity是否处于活动状态
	public boolean isActive = true;

	/**
	 * Set in onDestroy so that a late 1121 message does not open the dialog on a destroyed screen.
	 */
	private boolean destroyed = false;

	/**
	 * True only when psBean exists with popState 1; DigitalClocks counts ticks while it is set and
	 * clears it once the reminder has fired.
	 */
	public static boolean is_pao = false;

	@Subscribe
	public void onEvent(BaseBean baseBean)
	{
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Dropping the saved fragment state means the framework does not restore fragments when
		// the screen is recreated.
		if (outState != null)
		{
			final String FRAGMENTS_TAG = "android:support:fragments";
			outState.remove(FRAGMENTS_TAG);
		}
	}

	
	/**
	 * Builds a relative path, a campaign detail when isEvent is true and a news detail otherwise;
	 * id 42 with isEvent false gives /radio/news_detail/42.
	 */
	public String generateUrl(boolean isEvent,String id){
		String url = "";
		if(isEvent){
			
			url = "/radio/coampaign_detail/"+id;
		}else{
			
			url = "/radio/news_detail/"+id;
		}
		
		return url;
	}
	
	public void OpenPSDialog()
	{
		// The dialog is built lazily, once per screen, and never while MusicHtmlActivity.type is
		// "3"; in that case only the auto-dismiss below is scheduled.
		if (dialog == null && !MusicHtmlActivity.type.equals("3"))
		{
			dialog = new MenuDialog(this, R.style.save_DialogTheme, handlerClock);

			dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{

				public void onCancel(DialogInterface dialog)
				{

				}
			});

		}

		if (dialog != null && !dialog.isShowing())
		{

			Window win = dialog.getWindow();
			win.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = win.getAttributes();
			lp.width = WindowManager.LayoutParams.FILL_PARENT;
			lp.height = WindowManager.LayoutParams.FILL_PARENT;
			win.setAttributes(lp);
			dialog.show();
		}
		// Every call schedules 1003 five seconds later, which dismisses the dialog if it is still
		// showing.
		handlerClock.sendEmptyMessageDelayed(1003, 5 * 1000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 无标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activityLifeCycle.onCreate();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// InitView runs after LoadFram, so any view it looks up must come from what LoadFram set
		// up.
		LoadFram();
		Init();
		InitView();
		
		// Recomputed on every screen creation from the latest psBean, so a new screen can turn the
		// popup countdown back on after the clock cleared it.
		is_pao = Constants.psBean != null && Constants.psBean.getPopState() == 1;

		MyLog.i("server_port", "跳转 >>> " + getLocalClassName());

		if(Constants.is_can)
		{
			if (digitalClocks == null)
			{
				// The clock starts with this screen's handler; its listener maps the timer and
				// remind callbacks to 1002 and 1121.
				digitalClocks = new DigitalClocks(this, handlerClock);
				digitalClocks.setDigitalListener(new DigitalClocks.setDigitalListener()
				{
					public void sendTimer()
					{
						handlerClock.sendEmptyMessage(1002);
					}
		
					public void sendRemind()
					{
						handlerClock.sendEmptyMessage(1121);
					}
				});
			}
			else
			{
				// An existing clock is repointed here so that its messages reach the new screen.
				digitalClocks.setHandler(handlerClock);
				digitalClocks.setContext(this);
			}
		}

		receiveBroadCast = new ReceiveBroadCast();
		IntentFilter filter = new IntentFilter();
		filter.addAction(flag);
		// From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
		// keeps out broadcasts from other apps.
		if (Build.VERSION.SDK_INT >= 33)
			registerReceiver(receiveBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
		else
			registerReceiver(receiveBroadCast, filter);
		EventBus.getDefault().register(this);
	}

	public class ReceiveBroadCast extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// A missing "data" extra counts as not "close". Every live CActivity registers
			// for this action, so "close" finishes all of them, and any other value asks each one
			// to show the popup.
			if ("close".equals(intent.getStringExtra("data")))
			{
				handlerClock.sendEmptyMessage(1002);
			}
			else
			{
				handlerClock.sendEmptyMessage(1121);
			}
		};

	}

	/**
	 * Created during construction on the main thread, so the finish and dialog calls it runs
	 * happen on that thread's looper.
	 */
	Handler handlerClock = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1002:

					finish();
					break;
				case 1003:
					if (dialog != null && dialog.isShowing())
						dialog.dismiss();
					break;
				case 1121:
					// With psBean null the check stops before getPopPic is called, and a destroyed
					// screen never opens the dialog.
					if(!destroyed&&Constants.psBean!=null&&Constants.psBean.getPopPic()!=null)
						OpenPSDialog();

					break;
			}
		}
	};

	/**
	 * 初始化数据
	 */
	private void Init()
	{

	}

	/**
	 * 初始化导航栏
	 */
	protected void initHeader(String title)
	{
		// The layout must contain back_img and title_txt, otherwise the calls below throw a
		// NullPointerException on the null view.
		headerLayout = (RelativeLayout) findViewById(R.id.head_layout);
		backImg = (ImageView) findViewById(R.id.back_img);
		rightImg = (ImageView) findViewById(R.id.right_img);
		titleTxt = (TextView) findViewById(R.id.title_txt);
		rightTxt = (TextView) findViewById(R.id.right_txt);
		titleLine = findViewById(R.id.title_line);
		backImg.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		titleTxt.setText(title);
	}

	/**
	 * 跳转activity
	 *
	 * @param clazz
	 */
	public void startActivity(Class<?> clazz)
	{
		startActivity(new Intent(this, clazz));
	}

	/**
	 * 加载布局参数
	 */
	protected abstract void LoadFram();

	/**
	 * 初始化视图和绑定事件
	 */
	protected abstract void InitView();

	@Override
	protected void onResume()
	{
		MyLog.i("server_port", "onResume");
		activityLifeCycle.onResume();
		// Repoints the shared clock at this screen each time it comes to the front, so messages go
		// to the visible screen rather than the one that created the clock.
		if (digitalClocks != null)
		{
			digitalClocks.setHandler(handlerClock);
			digitalClocks.setContext(this);
		}

		super.onResume();
		// 友盟统计
		MobclickAgent.onResume(this);
		MobileAppTracker.onResume(this);
		isActive = true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		activityLifeCycle.onPause();
		MyLog.i("server_port", "onPause");
		MobclickAgent.onPause(this);
		MobileAppTracker.onPause(this);
	}

	@Override
	protected void onStop()
	{
		activityLifeCycle.onStop();
		// Cleared on stop and set again in onResume, so it stays true while the screen is only
		// paused.
		isActive = false;
		super.onStop();
	}

	@Override
    protected void onDestroy()
	{
		super.onDestroy();
		destroyed = true;
		EventBus.getDefault().unregister(this);
		if (receiveBroadCast != null)
			unregisterReceiver(receiveBroadCast);
		activityLifeCycle.onDestroy();
		// Drops pending 1003 and 1121 messages so that none run after the screen is gone.
		handlerClock.removeCallbacksAndMessages(null);
    }

	@Override
	protected void onUserLeaveHint()
	{
		MyLog.i("server_port", "onUserLeaveHint");
		super.onUserLeaveHint();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@SuppressWarnings("unused")
	private void setTranslucentStatus(boolean on)
	{
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on)
		{
			winParams.flags |= bits;
		}
		else
		{
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Also forwards every result to the ShareUtil singleton for this screen.
		ShareUtil.getInstance(CActivity.this).onActivityResult(requestCode, resultCode, data);
	}

}
