/*
 * Sets the full-screen portrait look and behaviour of the one-tap phone authentication page run by
 * PhoneNumberAuthHelper, using the activity and helper held by BaseUIConfig. configAuthPage first
 * installs a listener for taps on the page's built-in controls. It then clears earlier custom
 * views and XML layouts and registers one custom view that opens LoginActivity. Finally it applies
 * an AuthUIConfig with the privacy texts, colours, images and screen orientation.
 */
package com.dravovel.xlyt.module.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    /**
     * Log tag for the click events handled below.
     */
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {

        //1、设置授权页点击事件回调
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                // Malformed JSON is replaced by an empty object, so optBoolean below yields false
                // and optString yields an empty string.
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    } else {
                        jsonObject = null;
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    case "700000":
                        //点击了授权页默认返回按钮
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        //关闭授权页
                        mAuthHelper.quitLoginPage();
                        // The host activity is finished as well, so closing the page also closes
                        // mActivity.
                        mActivity.finish();
                        break;
                    case "700001":
                        //点击了授权页默认切换其他登录方式

                        Log.e(TAG, "点击了授权页默认切换其他登录方式");

                        // This case is only logged; no navigation happens here.
                        break;
                    case "700002":
                        //点击了授权页默认登录按钮
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        //点击了授权页默认check box


                        Log.e(TAG, "checkbox状态变为"+jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        //点击了协议富文本



                        Log.e(TAG, "点击协议，name: "+jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));

                        break;
                }
            }
        });

        // Both kinds of earlier custom registrations are removed before adding, so each call
        // starts from an empty set of custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The view from initSwitchView(350) goes in the page body (root view id 0). Tapping it
        // opens LoginActivity with request code 1002 on mActivity, so the result returns to that
        // activity's onActivityResult, and then it closes the auth page.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                // 添加到授权页主体区域
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(mContext, "其他手机号码登录",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mActivity,LoginActivity.class);
                        mActivity.startActivityForResult(intent,1002);
                        //关闭授权页
                        mAuthHelper.quitLoginPage();
                    }
                }).build());

        String[] sps = {"和喜欢听的","与"};
        // Most images and backgrounds, such as icon_back_black, logopic and login_btn_bg, are
        // named by string instead of resource id. The login button also gets a drawable from
        // R.drawable.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setPrivacyBefore("登录即代表您同意")
                .setPrivacyConectTexts(sps)
                .setAppPrivacyOne("《用户服务协议》", Constants.userProtocolUrl)
                .setAppPrivacyTwo("《隐私政策》", Constants.detailPrivacyUrl)
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(mActivity, R.color.agree_txt_color))
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .setLogBtnToastHidden(true)
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.shape_corner_round_primary))
                .setStatusBarColor(Color.TRANSPARENT)
                .setNavColor(mContext.getResources().getColor(R.color.white))
                .setWebNavReturnImgPath("icon_back_white")
                .setWebNavColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .setNavReturnImgPath("icon_back_black")
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("logopic")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setProtocolGravity(Gravity.START);

        //Android 8.0 上跟随下层页面方向，其余版本竖屏
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The test is an exact match, so only level 26 uses SCREEN_ORIENTATION_BEHIND; levels 27
        // and above stay sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        builder.setScreenOrientation(orientation);
        // The orientation has to be set on the builder before create(), because the built config
        // is what the helper receives.
        mAuthHelper.setAuthUIConfig(builder.create());

    }

}
