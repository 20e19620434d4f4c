/*
 * Wraps the private-message endpoints: sending, listing received messages, deleting one, and
 * loading one conversation. Each method builds a string map through HttpMap.getMap and posts it
 * under HttpClentLinkNet.BaseAddr via the YRequest singleton. Send and list-received pass
 * HttpMap.MapType.SIGN, while delete and the conversation call use the plain getMap. Send and the
 * conversation call take discussantId from UserInfo.getAnchorpersonUserId() rather than from a
 * parameter, so they depend on what UserInfo holds.
 */
package com.dravovel.xlyt.Api.User.privatemessage;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class PrivateApi implements PrivateDao {
    @Override
    public void sendPrivateMessage(Context context,final String content, final String imgList,final String isAnchorperson,final String replyUserId,final String voice,final String duration, AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("content", content);
                // This id comes from UserInfo, not from the caller, so two sends with the same
                // arguments can differ if UserInfo changes between them.
                params.put("discussantId", UserInfo.getAnchorpersonUserId());
                params.put("imgList", imgList);
                params.put("isAnchorperson", isAnchorperson);
                params.put("replyUserId", replyUserId);
                params.put("voice", voice);
                params.put("voiceDuration", duration);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/privateMessage/send", AppBaseBean.class, requestMap, callBack);
    }

    @Override
    public void getMyPrivateMessage(Context context,final int isAnchorperson,final String userId, AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("isAnchorperson", String.valueOf(isAnchorperson));
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/privateMessage/myReceivePrivateMessage", MyPrivateMessageBean.class, requestMap, callBack);
    }

    @Override
    public void delMyPrivateMessage(Context context,final String messageId, AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // Only the message id is sent; no user id goes with the delete request.
                params.put("messageId", messageId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/privateMessage/deleteReceivePrivateMessage", AppBaseBean.class, requestMap, callBack);
    }

    @Override
    public void getOnePrivateMessage(Context context,final String replyUserId,final String isAnchorperson,final String fId,AppCallBack callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("discussantId", UserInfo.getAnchorpersonUserId());
                params.put("replyUserId", replyUserId);
                params.put("isAnchorperson", isAnchorperson);
                // fId is passed through unchanged, as are replyUserId and isAnchorperson.
                params.put("fId", fId);
            }
        });
        // The reply is parsed into OnePrivateMessageBean, not the MyPrivateMessageBean used for
        // the received list.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/privateMessage/list", OnePrivateMessageBean.class, requestMap, callBack);
    }
}
