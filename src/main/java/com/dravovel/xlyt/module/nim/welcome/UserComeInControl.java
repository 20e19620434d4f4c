/*
 * Queues user-entry accounts and passes them one at a time to a UserComeInLayout. loadMsgData
 * appends to a list, and only an add that finds the list empty calls startAnim directly. Later
 * items wait until the layout reports the end of its animation through onAnimationEnd, which
 * starts the next head. The layout's isEnd flag gates every start, so an item added while a banner
 * is still running stays queued. cleanAll empties the queue and detaches the layout, after which
 * nothing more starts.
 */
package com.dravovel.xlyt.module.nim.welcome;

import android.util.Log;

import com.dravovel.xlyt.Api.nim.mode.NimAccount;

import java.util.ArrayList;

/**
 * 用户进入消息 队列（类似礼物）
 */
public class UserComeInControl implements OnAnimationEndListener {

    private static final String TAG = "UserComeInControl";

    private UserComeInLayout mUserComeInLayout;

    private ArrayList<NimAccount> mMsgQueue = new ArrayList<>();

    public UserComeInControl(UserComeInLayout welcomeLayout) {
        setWelcomeLayout(welcomeLayout);
    }

    /**
     * The layout must be non-null. Registering this control as its listener is what chains queued
     * items after each animation.
     */
    public void setWelcomeLayout(UserComeInLayout welcomeLayout) {
        this.mUserComeInLayout = welcomeLayout;
        this.mUserComeInLayout.setOnAnimationEndListener(this);
    }

    public void loadMsgData(NimAccount data) {
        if (mMsgQueue != null) {
            addMsgQueue(data);
        }
    }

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

    /**
     * Does nothing while the layout is busy and leaves the head in place. Otherwise it removes the
     * head; a null head is dropped without animating, because setMsgData returns false for it.
     */
    private synchronized void startAnim() {
        if (isEmpty() || mUserComeInLayout == null) {
            return;
        }
        if (mUserComeInLayout.isEnd() && mUserComeInLayout.setMsgData(getMsgData())) {
            mUserComeInLayout.startAnimation();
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
        reStartAnimation(mUserComeInLayout);
    }

    /**
     * Runs after the layout has set isEnd back to true, so the check normally passes and the next
     * queued account is shown.
     */
    private void reStartAnimation(UserComeInLayout welcomeLayout) {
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
        if (mUserComeInLayout != null) {
            mUserComeInLayout.clearHandler();
            mUserComeInLayout = null;
        }
    }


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
