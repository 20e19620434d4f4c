/*
 * Sends each RTC request as a POST through YRequest's shared instance, with one method per
 * endpoint. Each method builds its parameters by handing HttpMap.getMap an anonymous Action whose
 * addParams puts in the arguments. It then joins the endpoint path onto HttpClentLinkNet.BaseAddr
 * and passes the map, a response class and the caller's AppCallBack to post. The class holds no
 * fields, so it imposes no call order itself. Results reach the caller only through the callback,
 * since every method returns void.
 */
package com.dravovel.xlyt.Api.rtc;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.rtc.RTCQueueListBean;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 直播间连麦相关接口实现类: each call posts its parameters to BaseAddr + "/rtc/" + the method name.
 */
public class RTCApi implements RTCDao {

    /**
     * This is the only method that expects an RTCRoomTokenBean; the other six all answer with
     * RTCQueueListBean.
     */
    @Override
    public void getRoomToken(final Context context, final String type, final String roomId, AppCallBack<RTCRoomTokenBean> callBack) {
        // The arguments read inside addParams are final because the anonymous Action captures
        // them. callBack is used only outside the Action, so it needs no final.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // HashMap accepts null values, so a null type or roomId is stored as a null entry
                // here rather than failing.
                params.put("type", type);
                params.put("roomId", roomId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/getRoomToken";
        // The class literal passed here matches the callback's type argument, so change both
        // together if the response type changes.
        YRequest.getInstance().post(context, url, RTCRoomTokenBean.class, param, callBack);
    }

    @Override
    public void getOnlineQueue(final Context context, final String roomId, AppCallBack<RTCQueueListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("roomId", roomId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/getOnlineQueue";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }

    @Override
    public void getApplyQueue(final Context context, final String roomId, AppCallBack<RTCQueueListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("roomId", roomId);
            }
        });
        // Sends the same single roomId entry as getOnlineQueue, so only the endpoint path decides
        // which queue comes back.
        String url = HttpClentLinkNet.BaseAddr + "/rtc/getApplyQueue";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }

    @Override
    public void applyQueue(final Context context, final String roomId, final String userIcon, final String appUserId, final String nickName, AppCallBack<RTCQueueListBean> callBack) {
        // The map keys are sent exactly as written. Renaming a Java parameter leaves the request
        // unchanged, but editing a key string changes what is sent.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("roomId", roomId);
                params.put("userIcon", userIcon);
                params.put("appUserId", appUserId);
                params.put("nickName", nickName);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/applyQueue";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }

    @Override
    public void leaveQueue(final Context context, final String type, final String roomId, final String appUserId, AppCallBack<RTCQueueListBean> callBack) {
        // Differs from leaveOnlineQueue's map only by the extra type entry, which is passed
        // through as text without checks.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", type);
                params.put("roomId", roomId);
                params.put("appUserId", appUserId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/leaveQueue";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }

    @Override
    public void leaveOnlineQueue(final Context context, final String roomId, final String appUserId, AppCallBack<RTCQueueListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("roomId", roomId);
                params.put("appUserId", appUserId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/leaveOnlineQueue";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }

    @Override
    public void setUserStatusControl(final Context context, final String status, final String roomId, final String appUserId, AppCallBack<RTCQueueListBean> callBack) {
        // status is forwarded as the string given; nothing here limits it to a set of values.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("status", status);
                params.put("roomId", roomId);
                params.put("appUserId", appUserId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/rtc/setUserStatusControl";
        YRequest.getInstance().post(context, url, RTCQueueListBean.class, param, callBack);
    }
}
