/*
 * Provides a full-screen player shown over the lock screen for whatever is currently playing.
 * initView reads the shared playback state in Constants and the XlPlayerService state to fill in
 * the time, date, titles, artwork and play or pause icon. It runs again whenever a PlayUpdateEvent
 * arrives or a new intent reuses the activity. The prev, play and next buttons drive the MyPlayer
 * singleton, most of them only when a network is available. Back is ignored, and touches pass
 * first through a SwipeBackController.
 */
package com.dravovel.xlyt.components.screenLock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.ScreenlockActivityBinding;
import com.dravovel.xlyt.events.NetworkEvent;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.TimerUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 锁屏界面
 */

public class ScreenLockActivity extends AppBaseActivity<ScreenlockActivityBinding> implements View.OnClickListener {


    /**
     * Receives every touch first in onTouchEvent. When it reports the event as handled, the
     * activity's default touch handling is skipped.
     */
    private SwipeBackController swipeBackController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在锁屏上全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideBottomUIMenu();
        swipeBackController = new SwipeBackController(this);
        initView();
    }


    @Subscribe
    public void onEvent(final PlayUpdateEvent event) {
        initView();
    }

    @Subscribe
    public void onEvent(NetworkEvent event) {
        // Any NetworkEvent pauses playback while the service is in a state other than 2 or 0,
        // which this screen treats as not playing. The event's content is not examined.
        if(XlPlayerService.instance!=null && PlayerConstant.PLAY_STATUS_PAUSE != XlPlayerService.instance.getState() && !(XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_OFF)){
            MyPlayer.getInstance(ScreenLockActivity.this).mPause();
            vb.playImg.setImageResource(R.drawable.ic_screen_play);
        }
    }


    private void initView() {
        // Listeners are set again on each call, which only replaces the previous ones.
        vb.prevImg.setOnClickListener(this);
        vb.playImg.setOnClickListener(this);
        vb.nextImg.setOnClickListener(this);
        vb.timeTxt.setText(TimerUtils.getFormatHourMin());
        vb.dateTxt.setText(TimerUtils.getDateWeek());
        // Column id "-1" with a current entity shows the entity's name, broadcast name and first
        // logo and hides prev and next. Otherwise the current song fills the texts. If neither
        // applies, the texts keep their earlier values.
        if ("-1".equals(Constants.curColumnId) && Constants.curEntity != null) {
            vb.titleTxt.setText(Constants.curEntity.getName());
            vb.subtitleTxt.setText(Constants.curEntity.getBroadcastName());
            if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0) {
                loadPic(Constants.curEntity.getLogoList().get(0).getUrl());
            }
            vb.prevImg.setVisibility(View.GONE);
            vb.nextImg.setVisibility(View.GONE);
        } else if (Constants.curSong != null) {
            vb.titleTxt.setText(Constants.curSong.getName());
            if (Constants.curAlbum != null) {
                vb.subtitleTxt.setText(Constants.curAlbum.getColumnName());
            }
            // Subtitle assignments overwrite each other in order. For "-6", for example, the
            // album's column name is shown first and then replaced by the song's own column name.
            if("-5".equals(Constants.curColumnId) || "-6".equals(Constants.curColumnId)){
                vb.subtitleTxt.setText(Constants.curSong.getColumnName());
            }
            loadPic(Constants.curSong.getLogoUrl());
            if ("-7".equals(Constants.curColumnId)
                    || "-10".equals(Constants.curColumnId)
                    || "-11".equals(Constants.curColumnId)) {
                vb.subtitleTxt.setText(Constants.curSong.getColumnName());
                vb.prevImg.setVisibility(View.GONE);
                vb.nextImg.setVisibility(View.GONE);
            } else {
                vb.prevImg.setVisibility(View.VISIBLE);
                vb.nextImg.setVisibility(View.VISIBLE);
            }
        }
        // If the service instance is null, the play icon is left as it was.
        if(XlPlayerService.instance!=null){
            if (PlayerConstant.PLAY_STATUS_PAUSE != XlPlayerService.instance.getState() && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
                vb.playImg.setImageResource(R.drawable.ic_screen_pause);
            } else {
                vb.playImg.setImageResource(R.drawable.ic_screen_play);
            }
        }
    }

    /**
     * The same url is loaded twice, into placeholderImg and placeholderBgImg. Each listener copies
     * the loaded bitmap into picImg or bgImg, and a failed load sets default_play there instead.
     */
    private void loadPic(String url) {

        YPic.with(this)
                .into(vb.placeholderImg)
                .placeHolder(R.drawable.default_play)
                .scaleType(YPic.Scale.CENTER_CROP)
                .listener(new YPic.Listener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Object o) {
                        vb.picImg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {
                        vb.picImg.setImageResource(R.drawable.default_play);
                    }
                })
                .load(url);
        YPic.with(this)
                .into(vb.placeholderBgImg)
                .placeHolder(R.drawable.default_play)
                .scaleType(YPic.Scale.CENTER_CROP)
                .listener(new YPic.Listener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Object o) {
                        vb.bgImg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {
                        vb.bgImg.setImageResource(R.drawable.default_play);
                    }
                })
                .load(url);
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        // The immersive sticky flag exists from API 19, so older devices keep their navigation
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeBackController.processEvent(event)) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * super is not called, so the back key never finishes this screen.
     */
    @Override
    public void onBackPressed() {
        //屏蔽按键
    }

    @Override
    public void onClick(View view) {
        if (view == vb.prevImg) {
            // Previous and next act only when a network is available; otherwise a network error
            // toast is shown.
            if(NetWorkUtil.hasNet(ScreenLockActivity.this)){
                MyPlayer.getInstance(ScreenLockActivity.this).mPreSong();
            }else {
                YToast.shortToast(ScreenLockActivity.this, R.string.net_error);
            }
        } else if (view == vb.playImg) {
            // Play and pause do nothing while the service instance is null. Pausing needs no
            // network but starting playback does, and the icon changes only when the action is
            // actually taken.
            if(XlPlayerService.instance!=null){
                if (PlayerConstant.PLAY_STATUS_PAUSE != XlPlayerService.instance.getState() && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
                    MyPlayer.getInstance(ScreenLockActivity.this).mPause();
                    vb.playImg.setImageResource(R.drawable.ic_screen_play);
                } else {
                    if(NetWorkUtil.hasNet(ScreenLockActivity.this)){
                        MyPlayer.getInstance(ScreenLockActivity.this).play();
                        vb.playImg.setImageResource(R.drawable.ic_screen_pause);
                    }else {
                        YToast.shortToast(ScreenLockActivity.this, R.string.net_error);
                    }
                }
            }

        } else if (view == vb.nextImg) {
            if(NetWorkUtil.hasNet(ScreenLockActivity.this)){
                MyPlayer.getInstance(ScreenLockActivity.this).mNextSong();
            }else {
                YToast.shortToast(ScreenLockActivity.this, R.string.net_error);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the clock is refreshed on resume; the date and track details wait for initView.
        vb.timeTxt.setText(TimerUtils.getFormatHourMin());
    }
}
