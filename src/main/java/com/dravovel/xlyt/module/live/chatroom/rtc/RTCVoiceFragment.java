/*
 * Voice control for a user on the mic link: toggles the user's own mute state and lets them leave
 * the link. mMuteType is static, holding "0" for unmuted or "2" for self-muted, and is reset to
 * "0" by each getInstance. A tap on the icon changes the icon and state at once through
 * switchMuteState, which tells the listener and sends "6" (mute) or "7" (unmute) to the server; on
 * success the wave animation is stopped or started to match. The leave action calls
 * leaveOnlineQueue and reports exitRTC to the listener only on success.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.os.Bundle;
import android.view.View;

import com.dravovel.xlyt.Api.rtc.RTCApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.RtcLayoutVoiceControlBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.qiniu.droid.rtc.QNRTCEngine;

/**
 * 手动连麦--连麦声音控制
 */
public class RTCVoiceFragment extends AppBaseFragment<RtcLayoutVoiceControlBinding> implements View.OnClickListener {
    private static QNRTCEngine mManager;
    private static RTCListener mListener;
    private static String mRoomId = "";
    private static String mMuteType = "0";  //0 表示未静音，2 表示已自己静音

    public RTCVoiceFragment() {
    }

    /**
     * Resets the mute state to "0" for each new fragment, matching the wave that initView starts.
     */
    public static RTCVoiceFragment getInstance(QNRTCEngine manager, String roomId, RTCListener rtcListener) {
        if (mManager == null) {
            mManager = manager;
        }
        RTCVoiceFragment fragment = new RTCVoiceFragment();
        mListener = rtcListener;
        mRoomId = roomId;
        mMuteType = "0";
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    private void initView() {
        vb.tvAction.setOnClickListener(this);
        // The wave runs from the start because the state begins as "0".
        vb.ivVoice.addWave();
        vb.ivVoice.start();
        vb.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the states "0" and "2" toggle. The icon and mMuteType change at once,
                // and the server confirms afterwards.
                if (mMuteType.equals("2")) {
                    switchMuteState("0");
                    vb.ivVoiceCircle.setImageResource(R.drawable.ic_rtc_voice_unmuted);
                } else if (mMuteType.equals("0")) {
                    switchMuteState("2");
                    vb.ivVoiceCircle.setImageResource(R.drawable.ic_rtc_voice_muted);
                }
            }
        });
    }

    private void switchMuteState(String muteType) {
        // "1" is ignored; any value other than "0" or "2" sends an empty status string without
        // touching the listener or mMuteType.
        if (muteType.equals("1")) {
            return;
        }
        String finalMuteStr;
        if (muteType.equals("2")) {
            mListener.switchMuteState(true);
            mMuteType = "2";
            finalMuteStr = "6";
        } else if (muteType.equals("0")) {
            mListener.switchMuteState(false);
            mMuteType = "0";
            finalMuteStr = "7";
        } else {
            finalMuteStr = "";
        }
        // finalMuteStr is captured by the callback, so the reply is matched to the request that
        // sent it.
        new RTCApi().setUserStatusControl(getActivity(), finalMuteStr, mRoomId, UserInfo.getBase().getAppUserId(), new AppCallBack<RTCQueueListBean>(getActivity()) {

            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultOk(RTCQueueListBean data) {
                super.onResultOk(data);
                // The isWave checks keep an already stopped wave from being stopped again or a
                // running one from being restarted.
                if ("6".equals(finalMuteStr)) {
                    mMuteType = "2";
                    if (vb.ivVoice.isWave()) {
                        vb.ivVoice.stop();
                    }
                } else if ("7".equals(finalMuteStr)) {
                    mMuteType = "0";
                    if (!vb.ivVoice.isWave()) {
                        vb.ivVoice.start();
                    }
                }
            }
        });
    }

    /**
     * Also called by the popup's exitRTC; the listener hears exitRTC only after the server
     * confirms.
     */
    public void exitRTC() {
        new RTCApi().leaveOnlineQueue(getActivity(), mRoomId, UserInfo.getBase().getAppUserId(), new AppCallBack<RTCQueueListBean>(getActivity()) {

            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultOk(RTCQueueListBean data) {
                super.onResultOk(data);
                mListener.exitRTC();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == vb.tvAction) {
            exitRTC();
        }
    }
}
