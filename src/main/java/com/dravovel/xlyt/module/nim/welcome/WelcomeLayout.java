/*
 * Shows one welcome banner at a time for WelcomeControl. setMsgData fills in the nickname, badges,
 * background and star, and startAnimation moves the content through two chained slides. isEnd goes
 * false when the first slide starts and back to true 500 ms after the second ends. At that point a
 * Runnable on mHandler also calls the OnAnimationEndListener, so the next queued account can
 * start. clearHandler cancels that Runnable and detaches the listener.
 */
package com.dravovel.xlyt.module.nim.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;

/**
 * 欢迎 弹幕
 */
public class WelcomeLayout extends FrameLayout {

    private static final int DURATION = 5000;
    /**
     * Delay in milliseconds after the exit slide before the layout reports itself idle.
     */
    private static final int INTERVAL = 500;

    private LayoutInflater mInflater;
    private Context mContext;
    private NimAccount mMsgData;
    private View rootView;
    private LinearLayout infoLayout;
    private TextView tvMsg;
    private ImageView imgLevelLogo, imgGuardHead;
    private RelativeLayout rlIntimacy;
    private ImageView imgIntimacyIcon;
    private TextView tvIntimacyName, tvIntimacyLevel;
    private ImageView imgStar;

    private OnAnimationEndListener mOnAnimationEndListener;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this view; clearHandler sets it to null.
     */
    private Handler mHandler = new Handler();
    private boolean isEnd = true;

    public WelcomeLayout(Context context) {
        this(context, null);
    }

    public WelcomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        // The child views are created only here, when the layout is inflated from XML. A layout
        // built in code keeps null view fields.
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        View view = mInflater.inflate(R.layout.welcome_layout, null);
        rootView = view.findViewById(R.id.root_view);
        infoLayout = (LinearLayout) view.findViewById(R.id.info_layout);
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        imgLevelLogo = (ImageView) view.findViewById(R.id.img_level_logo);
        imgGuardHead = (ImageView) view.findViewById(R.id.img_guard_head);
        rlIntimacy = (RelativeLayout) view.findViewById(R.id.rl_intimacy);
        imgIntimacyIcon = (ImageView) view.findViewById(R.id.img_intimacy_icon);
        tvIntimacyName = (TextView) view.findViewById(R.id.tv_intimacy_name);
        tvIntimacyLevel = (TextView) view.findViewById(R.id.tv_intimacy_level);
        imgStar = (ImageView) view.findViewById(R.id.img_star);

        addView(view);
    }

    /**
     * Returns false only for null data. The nickname is set as plain text, and if it is empty the
     * previous account's text remains.
     */
    public boolean setMsgData(NimAccount data) {
        if (data == null) {
            return false;
        }
        mMsgData = data;
        if (!TextUtils.isEmpty(data.getNickName())) {
            tvMsg.setText(data.getNickName());
        }
        // The badge row shows only when the fans switch is on and the account has a badge icon;
        // otherwise GONE removes its space.
        if (Constants.switchFansOpen) {
            if (!TextUtils.isEmpty(mMsgData.getIntimacyIcon())) {
                rlIntimacy.setVisibility(View.VISIBLE);
                tvIntimacyName.setText(mMsgData.getIntimacyName());
                tvIntimacyLevel.setText(mMsgData.getIntimacyLevel());
                if (!TextUtils.isEmpty(mMsgData.getIntimacyIcon())) {
                    YPic.with(mContext).into(imgIntimacyIcon).resize(50, 15).placeHolder(R.drawable.icon_badge_pic).load(mMsgData.getIntimacyIcon());
                }
            } else {
                rlIntimacy.setVisibility(View.GONE);
            }
        } else {
            rlIntimacy.setVisibility(View.GONE);
        }
        if (Constants.switchLevelOpen) {
            if (!TextUtils.isEmpty(mMsgData.getLevelLogo())) {
                imgLevelLogo.setVisibility(View.VISIBLE);
                YPic.with(mContext).into(imgLevelLogo).shape(YPic.Shape.SQUARE).resize(15, 15).load(mMsgData.getLevelLogo());
            } else {
                imgLevelLogo.setVisibility(View.GONE);
            }
        } else {
            imgLevelLogo.setVisibility(View.GONE);
        }

        // These calls run for every account, so each banner gets the same background, a guard
        // image that is invisible but still takes its space, and the star loaded through Glide.
        infoLayout.setBackgroundResource(R.drawable.welcome_anim_bg);
        imgGuardHead.setVisibility(View.INVISIBLE);
        imgStar.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.drawable.star).into(imgStar);
        return true;
    }

    public NimAccount getMsgData() {
        return mMsgData;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Call this at most once, since a second call would dereference the nulled mHandler.
     * Afterwards isEnd stays false once a slide ends.
     */
    public void clearHandler() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mOnAnimationEndListener = null;
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // Two phases of 50 * 50 = 2500 ms each. The first slides in from the right edge to
        // horizontally centred, the second slides out past the left edge. Example: with a 1080
        // screen and a 400 view, it centres at x=340 and exits to x=-400. The view is measured
        // here so the width matches the current content.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(Screen.width, View.MeasureSpec.AT_MOST)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The end of the first slide and the start of the second use the same expression, so there
        // is no jump at the handover.
        ObjectAnimator translateAnimator = AnimUtil.createFlyFromRtoL(rootView, Screen.width
                , (Screen.width - rootView.getMeasuredWidth()) / 2.0f, 50 * 50, new DecelerateInterpolator());
        ObjectAnimator translateAnimatorEnd = AnimUtil.createFlyFromRtoL(rootView
                , (Screen.width - rootView.getMeasuredWidth()) / 2.0f, -rootView.getMeasuredWidth(), 50 * 50, new AccelerateInterpolator());
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Only the first slide sets the view busy, and only the second slide's end
                // listener restores idle, so the flag covers both phases plus INTERVAL.
                isEnd = false;
                setVisibility(View.VISIBLE);
            }
        });
        translateAnimatorEnd.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.INVISIBLE);
                // If mHandler has been nulled, the banner is hidden but the listener is never
                // called.
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isEnd = true;
                            if (mOnAnimationEndListener != null) {
                                mOnAnimationEndListener.onAnimationEnd();
                            }
                        }
                    }, INTERVAL);
                }

            }

        });

        AnimatorSet animatorSet = new AnimatorSet();
        // before starts the exit slide when the entry slide ends, with no pause at the centre.
        animatorSet.play(translateAnimator).before(translateAnimatorEnd);
        animatorSet.start();
    }


}
