/*
 * Shows one user-entry banner at a time. setMsgData fills the inflated views from an account, then
 * startAnimation slides the content in from two thirds of the screen width while fading it in.
 * isEnd stays false from the slide's start until 500 ms after it ends. At that point a Runnable on
 * mHandler resets it and calls the OnAnimationEndListener, which is how the queue advances.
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
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.RichText;

/**
 * 用户进入消息
 */
public class UserComeInLayout extends FrameLayout {

    private static final int DURATION = 2000;
    /**
     * Gap in milliseconds between the end of the slide and the idle reset plus listener call.
     */
    private static final int INTERVAL = 500;

    private LayoutInflater mInflater;
    private Context mContext;
    private NimAccount mMsgData;
    private View rootView;
    private LinearLayout infoLayout;
    private RichText tvMsg;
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
    /**
     * Callers must check this before calling setMsgData, because setMsgData overwrites the views
     * even in the middle of an animation.
     */
    private boolean isEnd = true;

    public UserComeInLayout(Context context) {
        this(context, null);
    }

    public UserComeInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        View view = mInflater.inflate(R.layout.user_come_in_layout, null);
        rootView = view.findViewById(R.id.root_view);
        infoLayout = (LinearLayout) view.findViewById(R.id.info_layout);
        tvMsg = (RichText) view.findViewById(R.id.tv_msg);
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
     * Returns false only for null data, which tells the controller not to start an animation.
     */
    public boolean setMsgData(NimAccount data) {
        if (data == null) {
            return false;
        }
        mMsgData = data;
        // If the nickname is empty, the text view keeps whatever the previous account set.
        if (!TextUtils.isEmpty(data.getNickName())) {
            String str;
            if ("1".equals(data.getIsAnchor())) {
                //主播昵称颜色
                int color = mContext.getResources().getColor(R.color.font_anchor_tag);
                // The name is HTML-escaped before it is wrapped in the font tag, so characters
                // such as < or & show as text and are not read as markup.
                str = "<font color='" + color + "'>" + TextUtils.htmlEncode(data.getNickName()) + "</font>";
            } else {
                int color = mContext.getResources().getColor(R.color.font_yellow);
                str = "<font color='" + color + "'>" + TextUtils.htmlEncode(data.getNickName()) + "</font>";
            }
            tvMsg.setRichText(str);
        }
        // The badge row shows only when the fans switch is on and the account has a badge icon.
        // Otherwise GONE removes its space.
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

        // The maximum text width depends on which badges are visible, each value passed through
        // Util.dip2px. Neither badge gives 170, only the level logo gives 150, and a visible
        // intimacy row gives 98 whatever the logo shows.
        if (imgLevelLogo.getVisibility() == View.GONE && rlIntimacy.getVisibility() == View.GONE) {
            tvMsg.setMaxWidth(Util.dip2px(mContext, 170));
        } else if (rlIntimacy.getVisibility() == View.GONE) {
            tvMsg.setMaxWidth(Util.dip2px(mContext, 150));
        } else {
            tvMsg.setMaxWidth(Util.dip2px(mContext, 98));
        }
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
     * Afterwards an ending slide posts nothing, so isEnd stays false.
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
        // The slide starts at two thirds of Screen.width and settles at the dip2px value for 10.
        // With a 1080-pixel width it begins at translationX 720.
        ObjectAnimator translateAnimator = AnimUtil.createFlyFromRtoL(rootView,
                Screen.width * 2 / 3.0f
                , Util.dip2px(mContext, 10), DURATION, new DecelerateInterpolator());
        //alpha
        ObjectAnimator alphaAnimator = AnimUtil.createAlpha(rootView, 0.2f, 1.0f, DURATION);
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isEnd = false;
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The banner is hidden at once, while the idle flag and the callback wait INTERVAL
                // ms.
                setVisibility(View.INVISIBLE);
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
        // with runs the fade alongside the slide. Only the slide carries the listener, which is
        // enough because both use DURATION.
        animatorSet.play(translateAnimator).with(alphaAnimator);
        animatorSet.start();
    }


}
