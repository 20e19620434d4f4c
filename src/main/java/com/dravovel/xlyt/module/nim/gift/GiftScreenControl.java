/*
 * Queues incoming gifts and passes them one at a time to a GiftScreenFrameLayout, which plays each
 * one and reports back through dismiss. A gift added to an empty queue is shown at once. Later
 * gifts wait in order and are pulled only when the layout calls dismiss, which resets the layout's
 * flags and then takes the next gift. A gift leaves the queue when it is handed over, so merging
 * only reaches gifts still waiting. After cleanAll the layout reference is null and nothing more
 * plays.
 */
package com.dravovel.xlyt.module.nim.gift;

import android.util.Log;

import java.util.ArrayList;

public class GiftScreenControl implements GiftAnimationStatusListener {
    private static final String TAG = "GiftScreenControl";
    /**
     * 礼物队列  顺序
     */
    private ArrayList<GiftModel> mGiftQueue = new ArrayList<>();

    private GiftScreenFrameLayout mScreenGift;

    /**
     * 初始化设置 mScreenGift
     * @param screenGiftLayout
     */
    public GiftScreenControl(GiftScreenFrameLayout screenGiftLayout) {
        setGiftLayout(screenGiftLayout);
    }

    public void setGiftLayout(GiftScreenFrameLayout mSmallGiftLayout) {
        this.mScreenGift = mSmallGiftLayout;
        // Registering as listener is what lets dismiss drain the queue; without it the layout
        // would play one gift and the rest would stay queued.
        this.mScreenGift.setGiftAnimationListener(this);
    }

    public void loadScreenGift(GiftModel gift) {
        loadScreenGift(gift, false);
    }

    /**
     * 接收gift显示队列
     *
     * @param gift
     * @param isIm 是否合并同一用户的相同礼物
     */
    public void loadScreenGift(GiftModel gift, boolean isIm) {

        if (mGiftQueue != null) {
            addGiftQueue(gift, isIm);
        }
    }

    /**
     * 加入礼物队列
     *
     * @param gift
     * @param isIm
     */
    private void addGiftQueue(GiftModel gift, boolean isIm) {
        if (mGiftQueue != null) {
            // 首次加入队列
            if (mGiftQueue.size() == 0) {
                Log.d(TAG, "addGiftQueue---集合个数：" + mGiftQueue.size() + ",礼物：" + gift.getGiftId());
                // The gift is added and shown straight away; showScreenGift takes it back out if
                // the layout is idle, otherwise it waits for dismiss.
                mGiftQueue.add(gift);
                showScreenGift();
                return;
            }

            // 同一用户的相同礼物累加数量
            if (isIm) {
                boolean isContain = false;
                for (GiftModel gm : mGiftQueue) {
                    // A match needs both the same gift id and the same sender; e.g. a waiting
                    // entry with count 2 and a new gift with count 3 become one entry with count
                    // 5, and the new object is not queued.
                    if (gm.getGiftId().equals(gift.getGiftId())
                            && gm.getSendUserId().equals(gift.getSendUserId())) {
                        Log.d(TAG, "addGiftQueue: ========已有集合========" + gift.getGiftId() + ",礼物数：" + gift.getGiftCount());
                        gm.setGiftCount(gm.getGiftCount() + gift.getGiftCount());
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    Log.d(TAG, "addGiftQueue: --------新的集合--------" + gift.getGiftId() + ",礼物数：" + gift.getGiftCount());
                    mGiftQueue.add(gift);
                }
            } else {
                // Without merging every gift is its own entry; these later additions do not call
                // showScreenGift, so they start only after a dismiss.
                mGiftQueue.add(gift);
            }
        }
    }

    /**
     * 播放动画
     */
    public synchronized void showScreenGift() {
        if (isEmpty()) {
            return;
        }
        if (mScreenGift == null) {
            return;
        }
        // Both layout flags must say idle; setGift returns false for a null gift, so an empty poll
        // starts nothing.
        if (!mScreenGift.isShowing() && mScreenGift.isEnd()) {
            if (mScreenGift.setGift(getGift())) {
                mScreenGift.startAnimation();
            }
        }
    }

    /**
     * 获取队列中的礼物
     *
     * @return
     */
    private synchronized GiftModel getGift() {
        GiftModel gift = null;
        if (mGiftQueue.size() != 0) {
            gift = mGiftQueue.get(0);
            // Taking from index 0 keeps the queue first-in, first-out.
            mGiftQueue.remove(0);
            Log.i(TAG, "getGift---集合个数：" + mGiftQueue.size() + ",送出礼物---" + gift.getGiftId()
                    + ",礼物数X" + gift.getGiftCount());
        }
        return gift;
    }

    /**
     * 礼物动画结束
     *
     * @param type
     */
    @Override
    public void dismiss(int type) {
        // The type argument is not read; every finished animation leads to the same reset and the
        // next gift.
        reStartAnimation(mScreenGift);
    }


    /**
     * 重新执行集合
     *
     * @param tempLayout
     */
    private void reStartAnimation(GiftScreenFrameLayout tempLayout) {
        if (tempLayout != null) {
            // Clearing these flags first is what lets the following showScreenGift pass its idle
            // check.
            tempLayout.setCurrentShowStatus(false);
            tempLayout.currentEndStatus(true);
            if (isEmpty()) {
                return;
            }
            showScreenGift();
        }
    }

    public synchronized void cleanAll() {
        if (mGiftQueue != null) {
            mGiftQueue.clear();
        }
        if (mScreenGift != null) {
            // The layout's handler messages and count timer are stopped before the reference is
            // dropped, so no pending combo work calls back here.
            mScreenGift.clearHandler();
            mScreenGift.stopCheckGiftCount();
            mScreenGift = null;
        }
    }

    /**
     * 礼物队列是否为空
     *
     * @return
     */
    public synchronized boolean isEmpty() {
        if (mGiftQueue == null || mGiftQueue.size() == 0) {
            return true;
        }
        return false;
    }
}
