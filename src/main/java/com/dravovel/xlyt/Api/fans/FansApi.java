/*
 * Wraps the fan-badge endpoints of the backend. Each method fills a parameter map through an
 * HttpMap.Action passed to HttpMap.getMap, appends an endpoint path to the shared base address,
 * and hands URL, map, response bean class and the caller's AppCallBack to the YRequest singleton
 * as a POST. Nothing is returned; the parsed result or failure reaches the caller only through the
 * callback.
 */
package com.dravovel.xlyt.Api.fans;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class FansApi implements FansDao {
    /**
     * Assigned once when the class is initialised, so all three URLs share the base address value
     * held at that moment.
     */
    private final static String httpUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getFansBadgeList(final Context context, final String appUserId, AppCallBack back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("appUserId", appUserId);
            }
        });
        String url = httpUrl + "/appUser/getMyFanBadgeList";
        YRequest.getInstance().post(context,url, BadgeListBean.class, params, back);
    }

    @Override
    public void chooseMyFansBadge(final Context context, final String anchorId, final String appUserId, final String isWearType, AppCallBack back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("anchorId", anchorId);
                httpParams.put("appUserId", appUserId);
                httpParams.put("isWearType", isWearType);

            }
        });
        String url = httpUrl + "/appUser/chooseMyFanBadge";
        // Choosing a badge reuses BadgeListBean as its response type, the same class the list call
        // parses.
        YRequest.getInstance().post(context,url, BadgeListBean.class, params, back);
    }

    @Override
    public void getFansPrivilege(Context context, AppCallBack back) {
        // The action adds no fields, so this request carries only what HttpMap.getMap puts in the
        // map itself.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {

            }

        });
        String url = httpUrl + "/appUser/getFanPrivilage";
        YRequest.getInstance().post(context,url, PrivilegeListBean.class, params, back);
    }
}
