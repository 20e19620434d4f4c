/*
 * Wraps four message endpoints: the message list, the notice list, the new-message count and
 * resetting that count. Each method puts its arguments into a string map from HttpMap.getMap and
 * posts it through the YRequest singleton. The path is appended to HttpClentLinkNet.BaseAddr, and
 * each call names the bean its reply is parsed into. Three calls also read firstInstallTime from
 * SPUtils, so a value stored there earlier changes what they send; updateNewNum never sends it.
 * None of these calls pass HttpMap.MapType.SIGN.
 */
package com.dravovel.xlyt.Api.User.message;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class MyMessageApi implements MyMessageDao {
    @Override
    public void getMyMessageList(final Context context, final int type, final String userId, final String anchorId,final int pageIndex, AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", String.valueOf(type));
                params.put("userId", userId);
                params.put("anchorId", anchorId);
                params.put("pageIndex", String.valueOf(pageIndex));
                // installTime is added only when type is 0; every other type sends the list
                // request without that key.
                if (type == 0) {
                    // If firstInstallTime was never stored, the key is still sent, with an empty
                    // string as its value.
                    params.put("installTime", SPUtils.getInstance(context).getString("firstInstallTime", ""));
                }
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/message/list", MyMessageBean.class, requestMap, callBack);
    }

    @Override
    public void getMyNoticeList(final Context context, final String userId, final String anchorId, final int pageIndex, AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
                params.put("anchorId", anchorId);
                params.put("pageIndex", String.valueOf(pageIndex));
                // Unlike the message list, the notice list always sends installTime, because this
                // method takes no type to branch on.
                params.put("installTime", SPUtils.getInstance(context).getString("firstInstallTime", ""));
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/message/notice", MyNoticeBean.class, requestMap, callBack);
    }

    @Override
    public void getNewMsgNum(final Context context, final int type, final String userId, final String anchorId, AppCallBack<NewMsgBean> callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", String.valueOf(type));
                params.put("userId", userId);
                params.put("anchorId", anchorId);
                params.put("installTime", SPUtils.getInstance(context).getString("firstInstallTime", ""));
            }
        });
        // The reply is parsed into NewMsgBean, which matches the typed AppCallBack<NewMsgBean> the
        // caller supplies.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/message/newNum", NewMsgBean.class, requestMap, callBack);
    }

    @Override
    public void updateNewNum(final Context context, final int type, final String userId, final String anchorId, AppCallBack<AppBaseBean> callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", String.valueOf(type));
                params.put("userId", userId);
                params.put("anchorId", anchorId);
            }
        });
        // The reply is parsed as the base AppBaseBean, so no fields beyond the common ones reach
        // the callback.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/message/updateNewNum", AppBaseBean.class, requestMap, callBack);
    }
}
