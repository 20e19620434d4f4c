/*
 * Shows one gift-reward banner: setGift binds a gift model to the text and image views,
 * startAnimation flies the banner in from the left, and a scale animation on the count label
 * replays while the total received is ahead of the combo number shown. Once they match, a 2000 ms
 * dismiss runnable is posted on the handler and a Timer polls every 299 ms. If a new count arrives
 * through setGiftCount, a restart message cancels both and plays the combo again. If nothing
 * arrives, the listener is told this layout's index.
 */
package com.dravovel.xlyt.module.nim.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class GiftFrameLayout extends FrameLayout implements Handler.Callback {
    private static final String TAG = "GiftFrameLayout";
    //礼物名字
    private TextView anim_sign;
    //送礼物num
    private TextView anim_num;
    //送礼物的名字
    private TextView anim_nickname;
    //礼物图片
    private ImageView anim_gift;
    //动画开始结束的特效区域
    private RelativeLayout anim_rl;
    //礼物动画的GIFT_DISMISS_TIME关闭
    public static final int GIFT_DISMISS_TIME = 2000;
    private LayoutInflater mInflater;
    /**
     * A value of 1 picks layout style 1 with an "x " count prefix; any other value picks style 2,
     * which adds a head image and an anchor name and uses a "* " prefix.
     */
    private int style = 1;
    private ImageView ivHead;
    private TextView anchorNameTv;
    /**
     * Bound by setGift; the count and time setters write through to it, so they need a gift to be
     * set first.
     */
    private GiftModel mGift;
    private Context mContext;
    //礼物数量
    private int mGiftCount;

    /**
     * The slot number passed to the listener on dismiss; it defaults to 1.
     */
    private int mIndex = 1;

    private GiftAnimationStatusListener mGiftAnimationListener;

    /**
     * Tied to the looper of the constructing thread, so restart messages sent from the Timer
     * thread are handled there by handleMessage; clearHandler sets it to null.
     */
    private Handler mHandler = new Handler(this);
    //检测间隔299毫秒
    private static final int INTERVAL = 299;
    //每个礼物动画重新开始的code
    private static final int RESTART_GIFT_ANIMATION_CODE = 1002;
    /**
     * Kept so that a combo restart can cancel the pending dismiss.
     */
    private Runnable mCurrentAnimRunnable;
    /**
     * A new Timer is created each time the combo animation settles with nothing left to count.
     */
    private Timer mTimer;

    public GiftFrameLayout(Context context) {
        this(context, null);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (attrs != null) {
            // Reads the first styleable attribute as the style and falls back to 1 when it is
            // absent.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GiftFrameLayout);
            style = a.getInt(0, 1);
            a.recycle();
        }
        initView();
    }

    //记录已经连送礼物的次数
    private int mCombo = 1;

    /**
     * Set true when the fly-in starts and changed otherwise only by setCurrentShowStatus; isEnd
     * turns false at fly-in start and is otherwise changed only through currentEndStatus.
     */
    private boolean isShowing = false;
    private boolean isEnd = true;

    private void initView() {
        View view = null;
        // Only the style 2 layout provides the head and anchor-name views; in style 1 they stay
        // null, which setGift checks.
        if (style == 1) {
            view = mInflater.inflate(R.layout.item_gift_reward_style_1, null);
        } else {
            view = mInflater.inflate(R.layout.item_gift_reward_style_2, null);
            ivHead = view.findViewById(R.id.ivHead);
            anchorNameTv = view.findViewById(R.id.anchorNameTv);
        }
        anim_rl = view.findViewById(R.id.infoRl);
        anim_gift = view.findViewById(R.id.giftIv);
        anim_num = view.findViewById(R.id.animation_num);
        anim_nickname = view.findViewById(R.id.nickNameTv);
        anim_sign = view.findViewById(R.id.infoTv);
        addView(view);
    }

    /**
     * 第一次隐藏view
     */
    public void firstHideLayout() {
        // A zero-length alpha animation makes the layout transparent at once while it stays
        // visible and keeps its place in the layout.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        anim.setStartDelay(0);
        anim.setDuration(0);
        anim.start();
    }


    /**
     * 让view隐藏
     */
    public void hideView() {
        // INVISIBLE keeps the label's space, so nothing shifts when the count is revealed at the
        // end of the fly-in.
        anim_num.setVisibility(INVISIBLE);
    }

    /**
     * 设置数据给giftframelayout
     */
    public boolean setGift(GiftModel gift) {
        if (gift == null) return false;
        mGift = gift;
        // A count of zero keeps the previous mGiftCount instead of resetting it.
        if (mGift.getGiftCount() != 0) {
            mGiftCount = mGift.getGiftCount();
        }
        if (!TextUtils.isEmpty(gift.getSendUserName())) {
            anim_nickname.setText(gift.getSendUserName());
        }
        // The gift name is shown only when the gift id is non-empty.
        if ((!TextUtils.isEmpty(gift.getGiftId()))) {
            anim_sign.setText(gift.getGiftName());
        }
        if (anchorNameTv != null) {
            String anchorName = gift.getAnchorName();
            // Names longer than six characters are cut to five plus "...": "ABCDEFG" becomes
            // "ABCDE...", while a six-character name is kept whole.
            if (anchorName.length() > 6) {
                anchorName = anchorName.substring(0, 5) + "...";
            }
            anchorNameTv.setText(anchorName);
        }
        if (ivHead != null) {
            YPic.with(mContext).into(ivHead).resize(36, 36).shape(YPic.Shape.CIRCLE).load(gift.getSendUserPic());
        }
        return true;
    }

    public GiftModel getGift() {
        return mGift;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each restart raises the combo by exactly one. With a count of 3 and a combo of 1, two
        // restarts show "x 2" and then "x 3". Removing the dismiss callback keeps the banner on
        // screen while it counts.
        if (msg.what == RESTART_GIFT_ANIMATION_CODE) {
            mCombo += 1;
            //检测到连送礼物，更新连击数并重新播放连击动画
            if (style == 1) {
                anim_num.setText("x " + mCombo);
            } else {
                anim_num.setText("* " + mCombo);
            }
            comboAnimation();
            removeDismissGiftCallback();
        }
        return true;
    }

    //礼物消失的方法
    private void dismissGiftLayout() {
        // Polling and any pending dismiss are stopped before the listener is told.
        removeDismissGiftCallback();
        if (mGiftAnimationListener != null) {
            mGiftAnimationListener.dismiss(mIndex);
        }
    }

    /**
     * 停止检测连送礼物并移除礼物消失的回调
     */
    private void removeDismissGiftCallback() {
        stopCheckGiftCount();
        if (mCurrentAnimRunnable != null) {
            mHandler.removeCallbacks(mCurrentAnimRunnable);
            mCurrentAnimRunnable = null;
        }
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        // Logs on every read.
        Log.i(TAG, "index : " + mIndex);
        return mIndex;
    }

    public void setGiftAnimationListener(GiftAnimationStatusListener giftAnimationListener) {
        mGiftAnimationListener = giftAnimationListener;
    }


    public boolean isShowing() {
        return isShowing;
    }


    public void setCurrentShowStatus(boolean show) {
        // Resetting the combo means the next showing counts from 1 again.
        mCombo = 1;
        isShowing = show;
    }

    public boolean isEnd() {
        return isEnd;
    }


    public void currentEndStatus(boolean end) {
        isEnd = end;
    }

    /**
     * 获取当前发送用户的id
     */
    public String getCurrentSendUserId() {
        if (mGift != null) {
            return mGift.getSendUserId();
        } else {
            return null;
        }

    }

    /**
     * 获取礼物id
     */
    public String getCurrentGiftId() {
        if (mGift != null) {
            return mGift.getGiftId();
        } else {
            return null;
        }
    }


    /**
     * 设置数量的信息
     */
    public synchronized void setGiftCount(int sendNum) {
        // Adds to the running total and writes it back to the model. For example, a total of 3
        // plus a sendNum of 2 gives 5, which the polling timer or the next combo end compares with
        // mCombo to trigger restarts.
        mGiftCount += sendNum;
        mGift.setGiftCount(mGiftCount);
    }

    public int getGiftCount() {
        return mGiftCount;
    }

    /**
     * 设置收到礼物的时间
     */
    public synchronized void setSendGiftTime(long time) {
        // Needs a gift to have been set.
        mGift.setSendGiftTime(time);
    }

    public long getSendGiftTime() {
        return mGift.getSendGiftTime();
    }

    //每隔INTERVAL毫秒检测一次，如果识别到连送礼物就让特效重新开始
    private void checkGiftCountSubscribe() {
        // Runs on the Timer's own thread and only compares the counts and sends a message, so all
        // view changes happen on the handler's thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Handler handler = mHandler;
                if (mGiftCount > mCombo && handler != null) {
                    handler.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
                }
            }
        };
        // Each call creates a new Timer; stopCheckGiftCount cancels the current one.
        mTimer = new Timer();
        mTimer.schedule(task, 0, INTERVAL);
    }

    /**
     * 停止检测连送礼物
     */
    public void stopCheckGiftCount() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * 结束的时候回收所有的handler的资源内存
     */
    public void clearHandler() {
        // Drops all pending messages and the dismiss runnable. After this, the combo animation's
        // end listener returns early because the handler is null.
        stopCheckGiftCount();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mGiftAnimationListener = null;
    }

    /**
     * 开始动画
     */
    public AnimatorSet startAnimation() {
        hideView();
        // The gift image and the info area both start one layout width to the left of their place
        // and settle at 0 over 400 ms with an overshoot.
        ObjectAnimator animator1 = GiftAnimationUtil.createFlyFromLtoR(anim_gift, -getWidth(), 0, 400, new OvershootInterpolator());
        ObjectAnimator animator2 = GiftAnimationUtil.createFlyFromLtoR(anim_rl, -getWidth(), 0, 400, new OvershootInterpolator());
        // Only the info-area animator has a listener. On start it makes the layout visible and
        // opaque again, which undoes firstHideLayout, sets the flags and writes the current combo.
        // On end it reveals the count and starts the combo animation.
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //动画开始之前显示
                setVisibility(VISIBLE);
                setAlpha(1f);
                isShowing = true;
                isEnd = false;
                if (style == 1) {
                    anim_num.setText("x " + mCombo);
                } else {
                    anim_num.setText("* " + mCombo);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                anim_num.setVisibility(VISIBLE);
                //开始播放礼物连击动画
                comboAnimation();
            }
        });
        // A non-empty picture is loaded as a network image at 56x56. An empty one means the gift
        // id names an asset file. If opening that file fails, the stack trace is printed and the
        // drawable is built from a null bitmap.
        if (!mGift.getGiftPic().equals("")) { // 网络图片
            YPic.with(mContext).into(anim_gift).resize(56, 56).load(mGift.getGiftPic());
        } else {// 本地asset的图片
            Bitmap bitmap = null;
            try (InputStream in = getContext().getAssets().open(mGift.getGiftId())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            anim_gift.setImageDrawable(new BitmapDrawable(bitmap));
        }
        return GiftAnimationUtil.startAnimationBoth(animator2, animator1);
    }

    /**
     * 连击动画
     */
    public void comboAnimation() {
        // The end listener of this scale animation decides whether to replay the combo or to start
        // waiting for the dismiss.
        ObjectAnimator iconAnimation = GiftAnimationUtil.scaleGiftNum(anim_num);
        iconAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                anim_num.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mHandler == null) {
                    return;
                }
                //如果检测到  动画结束 但是连击数 依然小于 总数,不进行删除
                if (mGiftCount > mCombo) {
                    mHandler.sendEmptyMessage(RESTART_GIFT_ANIMATION_CODE);
                } else {
                    mCurrentAnimRunnable = new GiftNumAnimRunnable();
                    mHandler.postDelayed(mCurrentAnimRunnable, GIFT_DISMISS_TIME);
                    checkGiftCountSubscribe();
                }
            }
        });
        iconAnimation.start();
    }


    /**
     * 结束动画
     */
    public AnimatorSet endAnimation() {
        // When the first animator ends, its listener hides both the count and the whole layout.
        // Both animators are passed to GiftAnimationUtil.startAnimation, and the set it returns is
        // handed back to the caller.
        ObjectAnimator endAnimation2 = GiftAnimationUtil.createFadeAnimator(this, 0, -100, 500, 0);
        endAnimation2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                anim_num.setVisibility(View.INVISIBLE);
                setVisibility(View.INVISIBLE);
            }
        });

        ObjectAnimator endAnimation = GiftAnimationUtil.createFadeAnimator(this, 100, 0, 0, 0);
        return GiftAnimationUtil.startAnimation(endAnimation2, endAnimation);
    }

    /**
     * Runs on the handler thread after GIFT_DISMISS_TIME unless a combo restart removed it first.
     */
    private class GiftNumAnimRunnable implements Runnable {
        @Override
        public void run() {
            //停留时间结束后让礼物消失
            dismissGiftLayout();
        }
    }

}
