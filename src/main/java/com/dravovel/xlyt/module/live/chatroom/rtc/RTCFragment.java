/*
 * Runs the mic-link popup: a ViewPager whose tabs come from titleList and fragments, starting with
 * the queue tab and gaining a voice-control tab at index 0 while the user is marked as in the
 * queue. The host sets state with setIsInQueue and then calls showInQueue, pushes queue updates
 * through refreshData, and triggers apply, leave and exit, which go to the child fragments or to
 * the leaveQueue API. Room id, listener and engine are static, so every instance shares them with
 * its children, and the engine is kept from the first call only. A SkinSuccessEvent restyles the
 * tabs.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.Api.rtc.RTCApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.RtcLayoutMainBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.qiniu.droid.rtc.QNRTCEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 连麦弹窗用到
 */
public class RTCFragment extends AppBaseFragment<RtcLayoutMainBinding> implements View.OnClickListener {
    private Activity activity;
    private TabsPagerAdapter pagerAdapter;
    private static String mRoomId;
    private static RTCListener mRtcListener;

    private static QNRTCEngine mManager;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private RTCQueueFragment rtcQueueFragment;
    private RTCVoiceFragment rtcVoiceFragment;
    private boolean isInQueue = false;  //是否在排麦列表中

    public RTCFragment() {
    }

    /**
     * The engine is stored only while none is held, but listener and room id are overwritten on
     * every call, which also changes them for instances created earlier; the bundle stays empty.
     */
    public static RTCFragment getInstance(QNRTCEngine manager, RTCListener rtcListener, String roomId) {
        if (mManager == null) {
            mManager = manager;
        }
        RTCFragment fragment = new RTCFragment();
        mRtcListener = rtcListener;
        mRoomId = roomId;
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void initView() {
        titleList.add("排麦列表");
        rtcQueueFragment = RTCQueueFragment.getInstance(mManager, mRtcListener, mRoomId);
        fragments.add(rtcQueueFragment);

        // The adapter holds the same titleList and fragments lists that showInQueue edits in
        // place, so those edits appear after notifyDataSetChanged.
        pagerAdapter = new TabsPagerAdapter(getActivity().getSupportFragmentManager(), titleList, fragments, true);
        vb.vpRtc.setAdapter(pagerAdapter);
        vb.tablayout.setupWithViewPager(vb.vpRtc);
        // These styling arguments match the ones in onEvent, so both places must be changed
        // together.
        setTabCustomView(vb.tablayout, vb.vpRtc, titleList, 0, 17, 14, R.color.white, R.color.white, R.color.rtc_btn_shallow);
        // Called here so that an isInQueue value set before the view existed is applied;
        // showInQueue needs pagerAdapter and rtcQueueFragment, which exist only after this method.
        showInQueue();

        vb.ivClose.setOnClickListener(this);
        vb.btnCancel.setOnClickListener(this);
    }

    public void setIsInQueue(boolean inQueue) {
        isInQueue = inQueue;
    }

    public void showInQueue() {
        // The size checks keep tabs from being doubled or lost: the voice tab is inserted only
        // when the queue tab is alone (size 1) and removed only when both are present (size 2).
        if (isInQueue && titleList.size() <= 1) {
            titleList.add(0, "声音控制");
            rtcVoiceFragment = RTCVoiceFragment.getInstance(mManager, mRoomId, mRtcListener);
            fragments.add(0, rtcVoiceFragment);
            pagerAdapter.notifyDataSetChanged();
            vb.tablayout.setVisibility(View.VISIBLE);
            vb.llQueue.setVisibility(View.GONE);
            rtcQueueFragment.setCanApply(false);
        } else if (!isInQueue && titleList.size() >= 2) {
            // Index 0 is the voice tab because it was inserted at the front, so the queue tab
            // stays.
            titleList.remove(0);
            fragments.remove(0);
            vb.llQueue.setVisibility(View.GONE);
            vb.tablayout.setVisibility(View.GONE);
            pagerAdapter.notifyDataSetChanged();
            rtcQueueFragment.setCanApply(true);
        }
    }

    /**
     * The order text uses the 1-based index of the current user's entry, so an entry at index 2
     * shows position 3; a null or empty list leaves the text as is, but it is still passed on and
     * clears the queue list.
     */
    public void refreshData(List<RTCQueueListBean.RTCQueueBean> con) {
        if (con != null && con.size() > 0) {
            for (int i = 0; i < con.size(); i++) {
                if (con.get(i).getUserId().equals(UserInfo.getBase().getAppUserId())) {
                    vb.tvQueueOrder.setText("排麦中，当前排在第" + (i + 1) + "位");
                }
            }
        }
        rtcQueueFragment.refreshQueue(con);
    }

    public void applyRTC() {
        if (rtcQueueFragment != null) {
            rtcQueueFragment.applyRTC();
        }
    }

    /**
     * On success the queue banner is hidden and the queue tab may offer applying again; the view
     * is checked first because the reply may arrive later.
     */
    public void leaveQueue() {
        new RTCApi().leaveQueue(activity, "0", mRoomId, UserInfo.getBase().getAppUserId(), new AppCallBack<RTCQueueListBean>(activity) {

            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultOk(RTCQueueListBean data) {
                super.onResultOk(data);
                if (vb.llQueue != null) {
                    vb.llQueue.setVisibility(View.GONE);
                }
                if (rtcQueueFragment != null) {
                    rtcQueueFragment.setCanApply(true);
                }
            }
        });
    }

    /**
     * The voice fragment exists only after showInQueue added it, and the queue is left only for a
     * logged-in user.
     */
    public void exitRTC() {
        if (rtcVoiceFragment != null) {
            rtcVoiceFragment.exitRTC();
        }
        if (UserInfo.isLogin()) {
            leaveQueue();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == vb.ivClose) {
            mRtcListener.closeRTCWindow();
        } else if (v == vb.btnCancel) {
            leaveQueue();
        }
    }

    /**
     * Reapplies the tab styling after a skin change.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(vb.tablayout, vb.vpRtc, titleList, 0, 17, 14, com.dravovel.xlyt.R.color.white, com.dravovel.xlyt.R.color.white, com.dravovel.xlyt.R.color.rtc_btn_shallow);

    }
}
