package com.dravovel.xlyt.module.nim.welcome;

import android.util.Log;

import com.dravovel.xlyt.Api.nim.mode.NimAccount;

import java.util.ArrayList;

/**
 * 欢迎 消息 队列
 */
public class WelcomeControl implements OnAnimationEndListener {

    /**
     * Plays queued welcome messages one at a time through a single WelcomeLayout, first in, first
     * out.
     */
    private static final String TAG = "WelcomeControl";

    private WelcomeLayout mWelcomeLayout;

    private ArrayList<NimAccount> mMsgQueue = new ArrayList<>();

    public WelcomeControl(WelcomeLayout welcomeLayout) {
        setWelcomeLayout(welcomeLayout);
    }

    public void setWelcomeLayout(WelcomeLayout welcomeLayout) {
        this.mWelcomeLayout = welcomeLayout;
        this.mWelcomeLayout.setOnAnimationEndListener(this);
    }

    public void loadMsgData(NimAccount data) {
        if (mMsgQueue != null) {
            addMsgQueue(data);
        }
    }

    /**
     * Only the first entry into an empty queue starts playback directly; later entries are pulled
     * one by one from the end callback.
     */
    private void addMsgQueue(NimAccount data) {
        if (mMsgQueue != null) {
            if (mMsgQueue.size() == 0) {
                //队列为空时加入并立即开始动画
                mMsgQueue.add(data);
                Log.d(TAG, "addMsgQueue---集合个数：" + mMsgQueue.size() + ",昵称： " + data.getNickName());
                startAnim();
            } else {
                mMsgQueue.add(data);
            }
        }
    }

    private synchronized void startAnim() {
        if (isEmpty() || mWelcomeLayout == null) {
            return;
        }
        // Dequeues only while the layout is idle. A null head is consumed without playing
        // anything.
        if (mWelcomeLayout.isEnd() && mWelcomeLayout.setMsgData(getMsgData())) {
            mWelcomeLayout.startAnimation();
        }
    }

    private synchronized NimAccount getMsgData() {
        NimAccount danmu = null;
        if (mMsgQueue.size() != 0) {
            danmu = mMsgQueue.get(0);
            mMsgQueue.remove(0);
            Log.i(TAG, "getMsgData---集合个数：" + mMsgQueue.size() + ", 昵称---" + danmu.getNickName());
        }
        return danmu;
    }

    @Override
    public void onAnimationEnd() {
        // Reached INTERVAL ms after the exit slide ends, with isEnd already true.
        reStartAnimation(mWelcomeLayout);
    }

    private void reStartAnimation(WelcomeLayout welcomeLayout) {
        if (welcomeLayout != null) {
            Log.d(TAG, "reStartAnimation: 动画结束");
            if (welcomeLayout.isEnd()) {
                if (!isEmpty()) {
                    startAnim();
                }
            }
        }
    }

    /**
     * 清理操作
     */
    public synchronized void cleanAll() {
        if (mMsgQueue != null) {
            mMsgQueue.clear();
        }
        if (mWelcomeLayout != null) {
            // Removes the pending end callback and unhooks this listener. Once the reference is
            // null, startAnim does nothing.
            mWelcomeLayout.clearHandler();
            mWelcomeLayout = null;
        }
    }


    /**
     * A null queue counts as empty.
     */
    public synchronized boolean isEmpty() {
        if (mMsgQueue != null) {
            if (mMsgQueue.size() == 0) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
