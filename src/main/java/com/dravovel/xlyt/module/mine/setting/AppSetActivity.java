/*
 * Settings screen whose switches read their stored values and write each change back to
 * SharedPreferences, to static Constants flags, or to both. The close-the-app timer keeps its
 * state in Constants: startTimer and stopTimer change it, showTimer redraws the choice marks and
 * restarts the once-a-second timerTick, and timerTick keeps redrawing the time left while the
 * timer is on. onResume refreshes the notification state and the rows shown only to a signed-in
 * user on every return to the screen. The remaining rows open other screens, clear the cache, or
 * sign the user out after a confirm dialog.
 */
package com.dravovel.xlyt.module.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.AppSetActivityBinding;
import com.dravovel.xlyt.module.mine.pwd.PwdModifyActivity;
import com.dravovel.xlyt.module.mine.pwd.PwdSetActivity;
import com.dravovel.xlyt.module.mine.setting.about.AboutMeActivity;
import com.dravovel.xlyt.module.mine.setting.font.FontSizeChangeActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The app settings: playing and downloading on mobile data, background play, the floating play
 * bar, the lock-screen player, push, the close-the-app timer, cache, font size, elder mode,
 * permissions, about, and for a signed-in user account binding, the password, account
 * cancellation and logging out.
 */
public class AppSetActivity extends AppBaseActivity<AppSetActivityBinding> implements View.OnClickListener {
    /** The close timer as the older screens read it (on, length in seconds, type). */
    public static boolean is_open_timer;
    /**
     * Set by startTimer to whole seconds: choosing 90 minutes gives 5400.
     */
    public static int allTimer;
    /**
     * The last timer choice as "1".."4"; it starts as the 10-minute choice.
     */
    public static String type = "1";

    /** Minutes of the four timer choices; Constants.closeSelfType "1".."4" names them. */
    private static final int[] TIMER_MINUTES = {10, 30, 60, 90};

    /**
     * Bound to the main looper so timerTick runs on the UI thread and may touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws the time left, then posts itself again one second later while
     * Constants.is_open_timer holds; after stopTimer the chain ends at its next run.
     */
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            showTimeLeft();
            if (Constants.is_open_timer) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("设置");
        initView();
    }

    private void initView() {
        // Each switch is set from the stored value before its listener is attached, so filling it
        // in here writes nothing back.
        vb.switchNetPlay.setChecked(SharePreferenceDataUtil.getSharedBooleanData(this, "mobile_play"));
        vb.switchNetPlay.setOnCheckedChangeListener((b, checked) ->
                SharePreferenceDataUtil.setSharedBooleanData(this, "mobile_play", checked));
        vb.switchNetDownload.setChecked(SharePreferenceDataUtil.getSharedBooleanData(this, "mobile_download"));
        vb.switchNetDownload.setOnCheckedChangeListener((b, checked) ->
                SharePreferenceDataUtil.setSharedBooleanData(this, "mobile_download", checked));
        // Background play is kept both in Constants, which the running app reads, and in the
        // preference that stores it.
        vb.switchBackgroundPlay.setChecked(Constants.needBackgroundPlay);
        vb.switchBackgroundPlay.setOnCheckedChangeListener((b, checked) -> {
            Constants.needBackgroundPlay = checked;
            SharePreferenceDataUtil.setSharedBooleanData(this, "background_play", checked);
        });
        vb.switchFloatPlay.setChecked(Constants.needFloatWindow);
        // The floating play bar changes only the Constants flag here; nothing is written to
        // preferences.
        vb.switchFloatPlay.setOnCheckedChangeListener((b, checked) -> Constants.needFloatWindow = checked);
        vb.switchScreenlock.setChecked(SharePreferenceDataUtil.getSharedBooleanData(this, "screen_lock"));
        vb.switchScreenlock.setOnCheckedChangeListener((b, checked) ->
                SharePreferenceDataUtil.setSharedBooleanData(this, "screen_lock", checked));
        vb.switchPush.setChecked(SPUtils.getInstance(this).getBoolean("SWITCH_PUSH"));
        // Push is written to two stores, SPUtils key SWITCH_PUSH and the "push" preference, which
        // the switch itself reads from SPUtils.
        vb.switchPush.setOnCheckedChangeListener((b, checked) -> {
            SPUtils.getInstance(this).putBoolean("SWITCH_PUSH", checked);
            SharePreferenceDataUtil.setSharedBooleanData(this, "push", checked);
        });

        vb.switchTimer.setChecked(Constants.is_open_timer);
        // showTimer calls setChecked(true) after a timer has started, which fires this listener;
        // the is_open_timer check stops that from restarting the countdown at 10 minutes. Turning
        // the switch on by hand while no timer runs picks choice "1".
        vb.switchTimer.setOnCheckedChangeListener((b, checked) -> {
            if (!checked) {
                stopTimer();
            } else if (!Constants.is_open_timer) {
                startTimer("1");
            }
        });
        vb.timer1.setOnClickListener(v -> startTimer("1"));
        vb.timer2.setOnClickListener(v -> startTimer("2"));
        vb.timer3.setOnClickListener(v -> startTimer("3"));
        vb.timer4.setOnClickListener(v -> startTimer("4"));
        // The labels come from TIMER_MINUTES, so each label always matches the length its button
        // starts.
        vb.timer10.setText(TIMER_MINUTES[0] + "分钟");
        vb.timer30.setText(TIMER_MINUTES[1] + "分钟");
        vb.timer60.setText(TIMER_MINUTES[2] + "分钟");
        vb.timer90.setText(TIMER_MINUTES[3] + "分钟");
        showTimer();

        vb.tvSize.setText(ConvertUtils.getPrintSize(getCacheSize()));
        vb.appSetQ.setOnClickListener(this);
        vb.textSizeSetting.setOnClickListener(this);
        vb.layoutElderModel.setOnClickListener(this);
        // elderModelState 1 means elder mode is on; every other value shows it as off.
        vb.tvElderModel.setText(Constants.elderModelState == 1 ? "已开启" : "未开启");
        vb.llPermission.setOnClickListener(this);
        vb.appSetAbout.setOnClickListener(this);
        vb.topView.setOnClickListener(this);
        vb.appSetX.setOnClickListener(this);
        vb.appSetSignout.setOnClickListener(this);
        vb.tvLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, so a change made in the system notification settings shows at once.
        vb.tvOpenState.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "去开启");
        boolean login = UserInfo.isLogin();
        vb.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        vb.appSetSignout.setVisibility(login ? View.VISIBLE : View.GONE);
        vb.topView.setVisibility(login ? View.VISIBLE : View.GONE);
        vb.dividerBind.setVisibility(login ? View.VISIBLE : View.GONE);
        vb.appSetX.setVisibility(login ? View.VISIBLE : View.GONE);
        // getBase() is reached only when login is true, because && stops before it for a
        // signed-out user.
        vb.tvModify.setText(login && UserInfo.getBase().getIsPwd() == 1 ? "修改密码" : "设置密码");
    }

    @Override
    public void onClick(View v) {
        if (v == vb.appSetQ) {
            // getExternalCacheDir() can be null when shared storage is not available, so each dir
            // is checked before it is deleted.
            File[] dirs = {getCacheDir(), getExternalCacheDir()};
            for (File dir : dirs) {
                if (dir != null && dir.exists()) {
                    Util.deleteDir(dir);
                }
            }
            // The size is measured again after deleting, so the row shows what is actually left.
            vb.tvSize.setText(ConvertUtils.getPrintSize(getCacheSize()));
            YToast.shortToast(this, "缓存已清除");
        } else if (v == vb.textSizeSetting) {
            startActivity(FontSizeChangeActivity.class);
        } else if (v == vb.layoutElderModel) {
            startActivity(ElderModelActivity.class);
        } else if (v == vb.llPermission) {
            // Opens the system details page of this app's own package, where its permissions are
            // set.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else if (v == vb.appSetAbout) {
            startActivity(AboutMeActivity.class);
        } else if (v == vb.topView) {
            startActivity(AccountBindActivity.class);
        } else if (v == vb.appSetX) {
            // A user who signed in by code or a third party has no password yet: set one, else change it.
            startActivity(UserInfo.getBase().getIsPwd() == 1 ? PwdModifyActivity.class : PwdSetActivity.class);
        } else if (v == vb.appSetSignout) {
            // The password is checked before the account cancellation screen opens.
            startActivity(UserSignOutPwdActivity.class);
        } else if (v == vb.tvLogout) {
            // Only the confirm button logs out; cancel leaves everything as it was.
            DialogShow.dialogShow(this, "提示", "确定退出登录吗？", "确定", "取消", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    logout();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void logout() {
        // The user data is cleared first, then a LoginEvent with loginSuccess false tells
        // listening screens of the sign-out before this one closes.
        UserInfo.logout(this);
        LoginEvent event = new LoginEvent();
        event.setLoginSuccess(false);
        EventBus.getDefault().post(event);
        YToast.shortToast(this, "已退出登录");
        finish();
    }

    /**
     * Closes the app after the chosen time: the player service counts allTimer down in 100 ms steps.
     */
    private void startTimer(String timerType) {
        // timerType must be "1".."4", the only values passed in here; "3" gives index 2, so 60
        // minutes.
        int minutes = TIMER_MINUTES[Integer.parseInt(timerType) - 1];
        Constants.closeSelfType = timerType;
        // Constants.allTimer counts tenths of a second for the service's 100 ms steps: 60 minutes
        // gives 60*60*10 = 36000.
        Constants.allTimer = minutes * 60 * 10;
        Constants.is_open_timer = true;
        type = timerType;
        allTimer = minutes * 60;
        is_open_timer = true;
        // With no running player service, only the values are stored and no countdown is started.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.startCloseTimer();
        }
        showTimer();
    }

    private void stopTimer() {
        // closeSelfType is left as it was; showTimer hides every mark anyway because is_open_timer
        // is false.
        Constants.is_open_timer = false;
        Constants.allTimer = 0;
        is_open_timer = false;
        showTimer();
    }

    private void showTimer() {
        ImageView[] marks = {vb.timer10Image, vb.timer30Image, vb.timer60Image, vb.timer90Image};
        for (int i = 0; i < marks.length; i++) {
            // A mark shows only when the timer is on and its position i+1 matches closeSelfType,
            // so at most one is visible.
            boolean chosen = Constants.is_open_timer && String.valueOf(i + 1).equals(Constants.closeSelfType);
            marks[i].setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        }
        // setChecked is called only on a real difference, since it fires the switch listener.
        if (vb.switchTimer.isChecked() != Constants.is_open_timer) {
            vb.switchTimer.setChecked(Constants.is_open_timer);
        }
        // Removing the pending tick before posting keeps a single tick chain; without it each call
        // would start another, and the text would update several times a second.
        handler.removeCallbacks(timerTick);
        showTimeLeft();
        if (Constants.is_open_timer) {
            handler.postDelayed(timerTick, 1000);
        }
    }

    private void showTimeLeft() {
        if (Constants.is_open_timer) {
            // Tenths are turned into seconds for secToTime: 36000 becomes 3600.
            String left = TimerUtils.secToTime(Constants.allTimer / 10);
            vb.timerResidue.setText(left);
            vb.tvTimeLeft.setText("剩余" + left);
            vb.timerResidue.setVisibility(View.VISIBLE);
            vb.tvTimeLeft.setVisibility(View.VISIBLE);
        } else {
            vb.timerResidue.setVisibility(View.GONE);
            vb.tvTimeLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Sum of the internal and external cache, the same two dirs the clear action deletes.
     */
    private long getCacheSize() {
        return dirSize(getCacheDir()) + dirSize(getExternalCacheDir());
    }

    /**
     * Adds up file lengths recursively; a null or missing file counts 0, and a listFiles() result
     * of null is skipped rather than failing.
     */
    private static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    @Override
    protected void onDestroy() {
        // Stops the tick so it does not run on the views of a destroyed screen.
        handler.removeCallbacks(timerTick);
        super.onDestroy();
    }
}
