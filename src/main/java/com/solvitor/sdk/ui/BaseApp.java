/*
 * Application base class that starts the SDK and copies the subclass's storage and header settings
 * into static YConfig fields. Subclasses supply each setting through the abstract getters. These
 * are read once from onCreate, so later changes to what they return do not reach YConfig.
 */
package com.solvitor.sdk.ui;

import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;
import com.solvitor.sdk.R;
import com.solvitor.sdk.YunTingSdk;
import com.solvitor.sdk.constant.YConfig;

import java.util.HashMap;

import okhttp3.Response;

public abstract class BaseApp extends Application {

    private static BaseApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored first, so getmInstance is already non-null while the SDK init and
        // the getters below run.
        mInstance = this;
        YunTingSdk.init(this);
        YConfig.openOssSupport = openOssSupport();
        YConfig.ossPrefix = getOssPrefix();
        YConfig.ossPrefix2 = getOssPrefix2();
        YConfig.headerMap = getHeaderMap();
        YConfig.openCosSupport = openCosSupport();
        YConfig.cosPrefix = getCosPrefix();
        // Glide then keeps its request on views under this id, which leaves each view's plain tag
        // free for other use.
        try {
            ViewTarget.setTagId(R.id.glide_tag);
        } catch (IllegalArgumentException e) {
            // Glide refuses a second set once it has loaded into a view; that happens only where
            // one process builds the Application again (the test host), with this same id.
        }
    }

    public static BaseApp getmInstance() {
        return mInstance;
    }

    /**
     * 是否私有化上传
     */
    public abstract boolean openOssSupport();

    /**
     * 私有化地址1
     */
    public abstract String getOssPrefix();

    /**
     * 私有化地址2
     */
    public abstract String getOssPrefix2();

    /**
     * 获取网络请求头
     */
    public abstract HashMap<String, String> getHeaderMap();

    /**
     * 是否使用腾讯云
     */
    public abstract boolean openCosSupport();

    /**
     * 腾讯云存储桶地址
     */
    public abstract String getCosPrefix();

    /**
     * @param code     错误码
     * @param response {@link Response}
     */
    public void onHttpError(int code, Response response) {

    }
}
