/*
 * Sends one web-app event to the /appUser/webAppEvent endpoint under the base address. The event
 * carries the app id, source type, the street, country and village ids stored for the context, and
 * a user id. The request is posted asynchronously and returns at once. The result is only written
 * to the log, and nothing is returned to the caller.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;

import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WebAppEventTracker {

    public static void webAppTracker(Context context, String webAppId, String sourceType){
        String url = HttpClentLinkNet.BaseAddr + "/appUser/webAppEvent";
        HashMap<String, String> params = new HashMap<>();
        params.put("webAppId", webAppId);
        params.put("sourceType", sourceType);
        params.put("streetId", UserInfo.getStreetId(context));
        params.put("countryId", UserInfo.getCountryId(context));
        params.put("villageId", UserInfo.getVillageId(context));
        // Logged-in users send their account id. Everyone else sends the device-wide
        // Constants.UNIQUE_ID, so the appUserId key is always present.
        if (UserInfo.isLogin()){
            params.put("appUserId", UserInfo.getBase().getAppUserId());
        }else{
            params.put("appUserId", Constants.UNIQUE_ID);
        }
        // Fire-and-forget: a failure is logged and not retried. onResponse runs for any HTTP
        // status and logs only the status message, leaving the body unread.
        YRequest.getInstance().post(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                YLog.e("YRequest", "/appUser/webAppEvent onFailure : " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                YLog.i("YRequest"," /appUser/webAppEvent onResponse : " +response.message());
                response.close();
            }
        });
    }
}
