/*
 * Declares the private-message calls that PrivateApi implements, each answered through an untyped
 * AppCallBack.
 */
package com.dravovel.xlyt.Api.User.privatemessage;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface PrivateDao {
    /**
     * isAnchorperson is a String here and in getOnePrivateMessage, but an int in
     * getMyPrivateMessage.
     */
    void sendPrivateMessage(Context context,String content, String imgList, String isAnchorperson, String replyUserId, String voice, String duration, AppCallBack callBack);

    void getMyPrivateMessage(Context context,int isAnchorperson, String userId, AppCallBack callBack);

    /**
     * 通过Id删除一条私信
     * @param messageId
     * @param callBack
     */
    void delMyPrivateMessage(Context context,String messageId, AppCallBack callBack);

    void getOnePrivateMessage(Context context,String replyUserId, String isAnchorperson,String fId, AppCallBack callBack);
}
