/*
 * Implements SMSDao by posting form parameters with YRequest and handing the reply, typed as
 * AppBaseBean, to the caller's callback. sendSMS puts type and phone; checkSMS puts the code as
 * well.
 */
package com.dravovel.xlyt.Api.sms;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 短信验证码相关接口实现类: each call posts its parameters to BaseAddr + "/sms/" + the method name.
 */
public class SMSApi implements SMSDao {

    @Override
    public void sendSMS(final Context context, final String type, final String phone, AppCallBack<AppBaseBean> callBack) {
        // The anonymous Action fills the parameter map through addParams. type and phone are final
        // because the anonymous class captures them.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", type);
                params.put("phone", phone);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/sms/sendSMS";
        // Passes AppBaseBean.class as the response type. The outcome reaches the caller only
        // through callBack, since the method itself returns nothing.
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }

    @Override
    public void checkSMS(final Context context, final String type, final String phone, final String code, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", type);
                params.put("phone", phone);
                params.put("code", code);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/sms/checkSMS";
        YRequest.getInstance().post(context, url, AppBaseBean.class, param, callBack);
    }
}
