/*
 * Plays one gift as an animated image loaded through Fresco and tells a
 * GiftAnimationStatusListener when it is done. The controller calls setGift and then
 * startAnimation. Once the image arrives, the animation runs for its loop duration times the gift
 * count, after which the view hides and comboAnimation begins the wind-down. Meanwhile a Timer
 * thread checks every INTERVAL ms and posts RESTART_GIFT_ANIMATION_CODE to the Handler while the
 * gift count is above mCombo. Each message raises mCombo, and when they meet a delayed
 * GiftNumAnimRunnable calls the listener's dismiss. The controller reads isShowing and isEnd to
 * decide when the next gift may start.
 */
package com.dravovel.xlyt.module.nim.gift;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dravovel.xlyt.R;

import java.util.Timer;
import java.util.TimerTask;

public class GiftScreenFrameLayout extends FrameLayout implements Handler.Callback {

    private static final String TAG = "ScreenGiftFrameLayout";

    private LayoutInflater mInflater;

    private Context mContext;

    private SimpleDraweeView imgScreenGift;

    /**
     * Built with this view as callback on the constructing thread's looper, so timer messages are
     * handled there rather than on the Timer thread.
     */
    private Handler mHandler = new Handler(this);

    private static final int RESTART_GIFT_ANIMATION_CODE = 1002;
    /**
     * 礼物动画是否正在播放
     */
    private boolean isShowing = false;

    /**
     * True when no gift is in progress: startAnimation sets it false, and it goes back to true in
     * the end-of-loop task or the controller's reset.
     */
    private boolean isEnd = true;


    /**
     * 取消显示时间
     */
    public static int GIFT_DISMISS_TIME = 3000;

    /**
     * 当前礼物
     */
    private GiftModel mGift;

    /**
     * Number of combos the current gift should reach; both the timer task and comboAnimation
     * compare it with mCombo.
     */
    private int mGiftCount;

    /**
     * 当前连击个数
     */
    private int mCombo = 1;

    /**
     * 当前礼物显示任务
     */
    private Runnable mCurrentAnimRunnable;

    /**
     * A cancelled Timer cannot be scheduled again, so checkGiftCountSubscribe builds a new one
     * each time.
     */
    private Timer mTimer;

    /**
     * 间隔毫秒
     */
    private static final int INTERVAL = 299;
    private GiftAnimationStatusListener mGiftAnimationListener;

    private int duration;
    /**
     * Loops to play for the current gift, copied from its count in startAnimation and cleared when
     * it ends or is dismissed.
     */
    private int loopCount=0;

    public GiftScreenFrameLayout(Context context) {
        this(context, null);
    }

    public GiftScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // imgScreenGift only exists once the view has been inflated from XML and this has run.
        initView();
    }

    private void initView() {
        // Inflating with no parent means the item root's layout parameters are not applied;
        // addView gives it default ones.
        View view = mInflater.inflate(R.layout.item_screen_gift, null);
        imgScreenGift = (SimpleDraweeView) view.findViewById(R.id.img_screen_gift);
        addView(view);
    }

    public void hideView() {
        setVisibility(INVISIBLE);
    }

    /**
     * 设置当前礼物
     *
     * @param gift
     * @return
     */
    public boolean setGift(GiftModel gift) {
        if (gift == null) {
            return false;
        } else {
            this.mGift = gift;
            // A gift count of zero leaves mGiftCount as it was for the previous gift.
            if (gift.getGiftCount() != 0) {
                mGiftCount = gift.getGiftCount();
            }
            return true;
        }
    }

    public GiftModel getGift() {
        return mGift;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case RESTART_GIFT_ANIMATION_CODE:
                // Each message counts one more combo; e.g. with mGiftCount 3 it takes two messages
                // to bring mCombo from 1 to 3.
                mCombo++;
                comboAnimation();
                // 移除上一个礼物任务
                removeDismissGiftCallback();
                break;
        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }

    /**
     * 礼物消失
     */
    private void dismissGiftLayout() {
        removeDismissGiftCallback();
        loopCount=0;
        if (mGiftAnimationListener != null) {
            mGiftAnimationListener.dismiss(0);
        }
    }

    /**
     * 移除任务 (播放完毕)
     */
    private void removeDismissGiftCallback() {
        stopCheckGiftCount();
        if (mCurrentAnimRunnable != null) {
            mHandler.removeCallbacks(mCurrentAnimRunnable);
            mCurrentAnimRunnable = null;
        }
    }

    /**
     * 动效播放完成--监听
     *
     * @param giftAnimationStatusListener
     */
    public void setGiftAnimationListener(GiftAnimationStatusListener giftAnimationStatusListener) {
        this.mGiftAnimationListener = giftAnimationStatusListener;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setCurrentShowStatus(boolean isShowing) {
        // Every new gift starts its combo count from 1, because the controller calls this when the
        // previous gift is dismissed.
        mCombo = 1;
        this.isShowing = isShowing;
    }

    public boolean isEnd() {

        return isEnd;
    }

    public void currentEndStatus(boolean isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * 定时器，播放次数检查
     */
    private void checkGiftCountSubscribe() {
        // Any earlier timer is cancelled first, so only one polling task runs at a time.
        stopCheckGiftCount();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, so it only posts a message and leaves the
                // change to mCombo to handleMessage.
                Handler handler = mHandler;
                if (handler != null && mGiftCount > mCombo) {
                    handler.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
                }
            }
        };
        mTimer = new Timer();
        // (1.任务, 2.开始时间, 3.间隔多长时间)
        mTimer.schedule(task, 0, INTERVAL);   //schedule是开始定时任务，每隔INTERVAL毫秒执行一次
    }

    public void stopCheckGiftCount() {
        if (mTimer != null) {
            mTimer.cancel();  //停止计时器
        }
    }

    public void clearHandler() {
        // After this, comboAnimation returns early, and with the listener dropped no dismiss
        // reaches the controller.
        stopCheckGiftCount();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mGiftAnimationListener = null;
    }

    public synchronized void startAnimation() {
        // The view stays hidden until showGift has a non-empty picture path to load.
        hideView();
        isShowing = true;
        isEnd = false;
        // loopCount is later used to multiply the animation's loop duration.
        loopCount=mGift.getGiftCount();
        Log.i(TAG, "startAnimation loopCount = " +loopCount);
        showGift();
    }

    /**
     * 展示此次礼物
     */
    private synchronized void showGift() {
        String gifPath = mGift.getGiftPic();
        if (TextUtils.isEmpty(gifPath)) {
            isEnd = true;
            isShowing = false;
            dismissGiftLayout();
            return;
        }

        setVisibility(VISIBLE);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(mGift.getGiftPic()))
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        // Polling starts as soon as the request is submitted, before the image has
                        // loaded, so combo messages can flow during the download.
                        checkGiftCountSubscribe();
                    }

                    @Override
                    public void onFinalImageSet(String id, final ImageInfo imageInfo, final Animatable animatable) {
                        if (animatable != null) {
                            animatable.start();
                            long duration = 0;
                            if (animatable instanceof AnimatedDrawable2) {
                                AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                                // Only AnimatedDrawable2 reports a loop duration; any other
                                // animatable leaves duration at 0, so no hide task is scheduled.
                                duration = animatedDrawable2.getLoopDurationMs();
                                Log.i(TAG, " duration = " + duration);
                            }

                            if (duration > 0) {
                                // 动画按礼物数量循环播放完后隐藏
                                imgScreenGift.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setVisibility(GONE);
                                        // The animation is stopped if it is still going; the
                                        // flags reset and comboAnimation run either way.
                                        if (animatable.isRunning()) {
                                            animatable.stop();
                                            setVisibility(GONE);
                                        }
                                        isEnd = true;
                                        isShowing = false;
                                        loopCount = 0;
                                        // The gift is marked ended before comboAnimation,
                                        // which then either sends another combo message or
                                        // schedules the dismiss.
                                        comboAnimation();
                                    }
                                }, duration * loopCount);
                            }
                        }
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        setVisibility(GONE);
                        isEnd = true;
                        isShowing = false;
                        dismissGiftLayout();
                    }

                    @Override
                    public void onRelease(String id) {
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                    }
                })
                .build();
        imgScreenGift.setController(controller);
    }

    /**
     * 连击动画
     */
    public void comboAnimation() {
        // mHandler is null after clearHandler, so nothing is posted once the layout has been
        // cleaned up.
        if (mHandler == null) {
            return;
        }

        // While fewer combos than the gift count have run, another message is sent. Once they are
        // equal, the dismiss task is posted GIFT_DISMISS_TIME ms later and polling restarts.
        if (mGiftCount > mCombo) {
            mHandler.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
        }else {
            mCurrentAnimRunnable = new GiftNumAnimRunnable();
            mHandler.postDelayed(mCurrentAnimRunnable, GIFT_DISMISS_TIME);
            checkGiftCountSubscribe();
        }
    }


    /**
     * 礼物消失任务
     */
    private class GiftNumAnimRunnable implements Runnable {
        @Override
        public void run() {
            // Runs on the handler's thread after the delay and ends the gift by notifying the
            // listener.
            dismissGiftLayout();
        }
    }
}
