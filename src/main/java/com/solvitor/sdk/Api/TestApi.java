/*
 * Builds a parameter map holding the device id and sends the same home-page request three ways: a
 * GET through YRequest, a GET through ZRequest, and a JSON POST through ZRequest with two extra
 * headers. All three report to one shared callback.
 */
package com.solvitor.sdk.Api;

import android.content.Context;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.test.ZRequest;

import java.util.HashMap;

public class TestApi {

    public static void getHomePage(Context ctx, final String deviceId, CallBack callback) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("deviceId", deviceId);
            }
        });
        YRequest.getInstance().get(ctx, "http://app.example/srv/wifimusicbox/sparkling_index", HomePageBean.class, map, callback);

        ZRequest.getInstance().get(ctx, "http://app.example/srv/wifimusicbox/sparkling_index", HomePageBean.class, map, callback);

        // Each addHeader call returns the request object, so the headers chain directly into
        // postJson.
        ZRequest.getInstance().addHeader("a", "b").addHeader("c", "d")
                .postJson(ctx, "http://app.example/srv/wifimusicbox/sparkling_index", "jsondata.....", HomePageBean.class, callback);

    }
}
