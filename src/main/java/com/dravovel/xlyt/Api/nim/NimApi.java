/*
 * Builds request parameters for the account endpoint and hands the post to YRequest together with
 * the caller's callback; its one call sends the current user's appUserId.
 */
package com.dravovel.xlyt.Api.nim;

import android.content.Context;

import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 云信账号相关接口实现类: each call posts its parameters to BaseAddr + "/nim/" + the method name.
 */
public class NimApi implements NimDao {

    /**
     * Posts appUserId to the createUser endpoint and passes NimUserBean.class and callBack to
     * YRequest, so response handling happens there.
     */
    @Override
    public void createUser(final Context context, AppCallBack<NimUserBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        // The path is appended to BaseAddr by plain concatenation, so a BaseAddr ending in a slash
        // would yield a double slash.
        String url = HttpClentLinkNet.BaseAddr + "/nim/createUser";
        YRequest.getInstance().post(context, url, NimUserBean.class, param, callBack);
    }
}
