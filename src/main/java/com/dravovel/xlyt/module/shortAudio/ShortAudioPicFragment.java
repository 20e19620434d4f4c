/*
 * Shows a short audio's logo as a round image, with a round progress bar and a play icon. setData
 * must come before initAppView, or no logo is loaded. After registering with EventBus, the view
 * posts a type 1 PlayUpdateEvent 500 ms later if the player service reports state 1. onEvent then
 * hides the play icon for type 1 and shows it for type 2. Tapping the logo pauses the player in
 * state 1 and otherwise starts this audio with the shared list and enter type from Constants.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.os.Handler;
import android.view.View;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.PageShortAudioDetailBinding;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.module.play.MyPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 短音频详情数据展示
 */
public class ShortAudioPicFragment extends AppBaseFragment<PageShortAudioDetailBinding> implements View.OnClickListener {

    private ShortAudioBean shortAudioBean;

    @Override
    public void initAppView() {
        super.initAppView();
        EventBus.getDefault().register(this);
        initView();
        // The delay lets the view finish setting up before the event arrives.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState()==PlayerConstant.PLAY_STATUS_ON) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayUpdateEvent playUpdateEvent = new PlayUpdateEvent();
                    playUpdateEvent.setType(1);
                    EventBus.getDefault().post(playUpdateEvent);
                }
            },500);

        }
    }


    private void initView() {
        vb.picImg.setOnClickListener(this);

        if (shortAudioBean != null) {
            YPic.with(getActivity())
                    .into(vb.picImg).shape(YPic.Shape.CIRCLE)
                    .resize(210, 210)
                    .load(shortAudioBean.getShortAudioLogo());
        }

    }


    public void setData(ShortAudioBean data) {
        this.shortAudioBean = data;
    }

    public void setProgress(int current, int total) {
        // Sets the value before the max, so the bar may briefly compare the new value against the
        // old max.
        if (vb.pbRound != null) {
            vb.pbRound.setValue(current);
            vb.pbRound.setMax(total);
        }
    }


    @Subscribe
    public void onEvent(PlayUpdateEvent event) {
        if (event.getType() == PlayerConstant.PLAY_STATUS_PAUSE) {//播放暂停
            vb.playImg.setVisibility(View.VISIBLE);
        } else if (event.getType() == PlayerConstant.PLAY_STATUS_ON) {//已开始播放
            vb.playImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, matching the register call in initAppView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_img:
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState()==PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance().mPause();
                } else {
                    MyPlayer.getInstance().playShortAudio(shortAudioBean, Constants.shortAudioBeanList, Constants.shortAudioEnterType);
                }
                break;
        }
    }
}
