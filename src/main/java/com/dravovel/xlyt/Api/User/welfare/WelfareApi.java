/*
 * Fetches the current user's welfare list and submits an exchange of one welfare item with
 * delivery details. Both calls read appUserId from UserInfo.getBase() instead of taking it as a
 * parameter. Each then posts a plain HttpMap to an appUser path and parses the reply as
 * WelfareBean or AppBaseBean.
 */
package com.dravovel.xlyt.Api.User.welfare;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class WelfareApi implements WelfareDao {

    @Override
    public void getMyWelfarelList(Context context,AppCallBack<WelfareBean> callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The user id comes from UserInfo.getBase(), so the list belongs to the user held
                // there, not one chosen by the caller.
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/appUser/getMyWelfarelList", WelfareBean.class, requestMap, callBack);
    }

    @Override
    public void exchangeWelfare(Context context, final String exchangeAddress, final String exchangeUserName, final String exchangeUserPhone, final String welfareId, AppCallBack<AppBaseBean> callBack) {
        HashMap requestMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", UserInfo.getBase().getAppUserId());
                // Address, name and phone are put into the map unchanged; nothing here checks them
                // for empty values.
                params.put("exchangeAddress",exchangeAddress);
                params.put("exchangeUserName",exchangeUserName);
                params.put("exchangeUserPhone",exchangeUserPhone);
                params.put("welfareId",welfareId);
            }
        });
        // The reply is parsed as AppBaseBean, so the callback sees only its common fields.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/appUser/exchangeWelfare", AppBaseBean.class, requestMap, callBack);
    }
}
