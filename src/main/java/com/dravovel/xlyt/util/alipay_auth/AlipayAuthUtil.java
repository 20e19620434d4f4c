/*
 * Runs Alipay account authorization in two steps: a GET to the app server's /appUser/getAuthInfo
 * endpoint supplies an auth info string, which is then passed to the Alipay SDK's AuthTask on a
 * worker thread. The SDK result map is posted back through a Handler and turned into one success
 * or failure call on the registered ILoginCallback. One shared instance keeps the callback between
 * logins, while the static activity is the one from the latest getInstance call and is used for
 * the request, toasts and the AuthTask.
 */
package com.dravovel.xlyt.util.alipay_auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;
import java.util.Map;

public class AlipayAuthUtil {


    private static AlipayAuthUtil mInstance;
    private static Activity mContext;

    private ILoginCallback callback;

    private AlipayAuthUtil() {

    }

    /**
     * Creates the instance on the first call only, but stores the given activity on every call, so
     * later requests and the Alipay task use the most recent activity.
     */
    public static AlipayAuthUtil getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new AlipayAuthUtil();
        }
        mContext = activity;
        return mInstance;
    }

    public void authLogin() {
        getAuthInfo();
    }

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that constructed the instance, and that is the thread the callback runs on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Success needs both status "9000" and result code "200"; for example status
                    // "9000" with code "202" still reports failure, with the result's text
                    // appended to the message.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        if (callback != null) {
                            callback.onResult(true, authResult.getAlipayOpenId(), "支付宝授权成功!");
                        }
                    } else {
                        // 其他状态值则为授权失败
                        if (callback != null) {
                            callback.onResult(false, authResult.getAlipayOpenId(), "支付宝授权失败! " + authResult.toString());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getAuthInfo() {
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(mContext, HttpClentLinkNet.BaseAddr + "/appUser/getAuthInfo", AuthInfoBean.class, map, new AppCallBack<AuthInfoBean>(mContext) {
            @Override
            public void onResultOk(AuthInfoBean result) {
                super.onResultOk(result);
                authV2(result.getAuthInfo());
            }

            @Override
            public void onResultError(AuthInfoBean result) {
                // On a server error the description is both toasted and passed to the callback
                // with an empty open id, and the Alipay SDK is never called.
                super.onResultError(result);
                YToast.shortToast(mContext, result.getDes());
                if (callback != null) {
                    callback.onResult(false, "", result.getDes());
                }
            }


        });
    }

    private void authV2(final String authInfo) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mContext);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // The SDK call runs on this worker thread; its result map goes back to mHandler
                // tagged with SDK_AUTH_FLAG, the only message value the handler acts on.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    public interface ILoginCallback {
        /**
         * @param success 是否授权成功
         * @param openid  支付宝 open id
         * @param msg     文字说明
         */
        void onResult(boolean success, String openid, String msg);
    }

    public ILoginCallback getCallback() {
        return callback;
    }

    public void setCallback(ILoginCallback callback) {
        this.callback = callback;
    }
}
