/*
 * Shows the mic-link queue and an apply button. Tapping apply while logged in hands the decision
 * to the listener through onApplyClick; logged out, it closes the window and opens login. The
 * actual request is applyRTC, called from outside, which refreshes the list on success. canApply
 * controls the button and may be set before the view exists, since showApply runs again when the
 * view is built. Engine, listener and room id are static and shared the same way as in the popup.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.rtc.RTCApi;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.RtcLayoutQueueBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.qiniu.droid.rtc.QNRTCEngine;

import java.util.ArrayList;
import java.util.List;

public class RTCQueueFragment extends AppBaseFragment<RtcLayoutQueueBinding> {
    private static QNRTCEngine mManager;

    private static RTCListener mListener;
    private static String mUgcRoomId;

    private boolean canApply = true;    //记录当前用户是否能够排麦，已在排麦或连麦中不能排麦
    RTCQueueAdapter adapter;

    public RTCQueueFragment() {
    }

    public static RTCQueueFragment getInstance(QNRTCEngine manager, RTCListener listener, String ugcRoomId) {
        if (mManager == null) {
            mManager = manager;
        }
        RTCQueueFragment fragment = new RTCQueueFragment();
        mListener = listener;
        mUgcRoomId = ugcRoomId;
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
        ArrayList<RTCQueueListBean.RTCQueueBean> list = new ArrayList<>();
        // The empty view shows whenever the adapter holds no entries.
        vb.listView.setEmptyView(vb.tvEmpty);
        adapter = new RTCQueueAdapter(getActivity(), list);
        vb.listView.setAdapter(adapter);
        vb.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.isLogin()) {
                    onApplyClick();
                } else {
                    mListener.closeRTCWindow();
                    JumpUtil.jumpLogin(context);
                }

            }
        });
        // Fetches the queue once, then sets the button from canApply, which may have been set
        // before the view existed.
        getQueueList();
        showApply();
    }

    private void onApplyClick() {
        mListener.onApplyClick();


    }

    /**
     * 申请排麦，成功后通知监听者并刷新排麦列表
     */
    public void applyRTC() {
        // Does nothing for a logged-out user and only shows a toast when account status is "1", so
        // no request is sent in either case.
        if (!UserInfo.isLogin()) {
            return;
        }
        if ("1".equals(UserInfo.getBase().getAccountStatus())) {
            YToast.shortToast(getActivity(), "禁止被禁言用户连麦");
            return;
        }
        new RTCApi().applyQueue(getActivity(), mUgcRoomId, UserInfo.getBase().getUserIcon(), UserInfo.getBase().getAppUserId(), UserInfo.getBase().getNickName(), new AppCallBack<RTCQueueListBean>(getActivity()) {

            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultOk(RTCQueueListBean data) {
                super.onResultOk(data);
                // On success the listener is told, the list is fetched again and the button
                // hidden; canApply itself is not changed here.
                mListener.applyRTC(true);
                getQueueList();
                if (vb.btnApply != null) {
                    vb.btnApply.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the whole list, so a null list leaves it empty, unlike getQueueList, which keeps
     * old entries when the server returns none.
     */
    public void refreshQueue(List<RTCQueueListBean.RTCQueueBean> list) {
        adapter.getList().clear();
        if (list != null) {
            adapter.getList().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setCanApply(boolean apply) {
        canApply = apply;
        // The view may not exist yet; the stored value is then applied by showApply in initView.
        if (vb.btnApply != null) {
            showApply();
        }
    }

    public void showApply() {
        if (canApply) {
            vb.btnApply.setVisibility(View.VISIBLE);
        } else {
            vb.btnApply.setVisibility(View.GONE);
        }
    }

    private void getQueueList() {
        new RTCApi().getApplyQueue(getActivity(), mUgcRoomId, new AppCallBack<RTCQueueListBean>(getActivity()) {

            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultOk(RTCQueueListBean data) {
                super.onResultOk(data);
                // A null or empty result keeps the entries already shown.
                if (data.getCon() != null && data.getCon().size() > 0) {
                    adapter.getList().clear();
                    adapter.getList().addAll(data.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void cancelRTC() {
        mListener.cancelRTCQueue(true);
    }

}
