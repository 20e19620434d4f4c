/*
 * Sends the two member requests: getVipList asks for the package list and payVip sends a purchase.
 * Both read the user id from UserInfo.getBase() inside the Action, not from a parameter.
 * UserInfo.getBase() must therefore return a user object before either call; on null, getAppUserId
 * would throw NullPointerException.
 */
package com.dravovel.xlyt.Api.vip;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 会员相关接口实现类: each call posts its parameters to BaseAddr + "/vip/" + the method name.
 */
public class VipApi implements VipDao {

    @Override
    public void getVipList(final Context context, AppCallBack<VipListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/vip/getVipList";
        YRequest.getInstance().post(context, url, VipListBean.class, param, callBack);
    }

    /**
     * money, month, chargeType and packageId are sent as the Strings given. Nothing here checks
     * that money matches the package's price or that month is a number.
     */
    @Override
    public void payVip(final Context context, final String money, final String month, final String chargeType, final String packageId, AppCallBack<VipPaymentBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("money", money);
                params.put("month", month);
                params.put("chargeType", chargeType);
                params.put("packageId", packageId);
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/vip/payVip";
        YRequest.getInstance().post(context, url, VipPaymentBean.class, param, callBack);
    }
}
