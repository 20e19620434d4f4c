package com.dravovel.xlyt.module.user.login;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravovel.xlyt.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-tap login page styles: holds the host activity and the number-auth helper, and
 * makes the page's extra "other phone number" view. init picks the style by its type.
 */
public abstract class BaseUIConfig {
    public static final int TYPE_FULL_PORT = 0;

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (type) {
            case TYPE_FULL_PORT:
            default:
                return new FullPortConfig(activity, authHelper);
        }
    }

    /**
     * The "log in with another phone number" text, placed marginTop dp from the top of the page.
     */
    protected View initSwitchView(int marginTop) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp2px(50));
        params.setMargins(0, dp2px(marginTop), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTV.setText("其他手机号码登录");
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchTV.setLayoutParams(params);
        return switchTV;
    }

    private int dp2px(int dp) {
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public abstract void configAuthPage();
}
