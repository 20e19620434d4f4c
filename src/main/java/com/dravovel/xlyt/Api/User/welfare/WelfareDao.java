/*
 * Declares the welfare calls: listing the user's welfare items and exchanging one item with a
 * delivery address, name and phone, each answered through a typed callback.
 */
package com.dravovel.xlyt.Api.User.welfare;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface WelfareDao {
    void getMyWelfarelList(Context context,AppCallBack<WelfareBean> callBack);

    void exchangeWelfare(Context context,String exchangeAddress, String exchangeUserName, String exchangeUserPhone, String welfareId, AppCallBack<AppBaseBean> callBack);
}
