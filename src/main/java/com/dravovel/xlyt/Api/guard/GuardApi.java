/*
 * Calls the guard endpoints: reading the privilege list, the user's guarded anchors and the price
 * packages, and buying a guard for an anchor. Each method builds its parameters through an
 * HttpMap.Action, joins a /guard path to the base address and posts through the YRequest
 * singleton. The response is parsed into the bean class named in the call and delivered to the
 * AppCallBack. Only the purchase asks HttpMap for the SIGN map type; the three reads use the plain
 * form.
 */
package com.dravovel.xlyt.Api.guard;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class GuardApi implements GuardDao {
    private static final String httpUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getGuardPrivilege(Context context, AppCallBack back) {
        // The action is empty, so the privilege request sends no fields of its own.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
            }
        });

        YRequest.getInstance().post(context, httpUrl + "/guard/getGuardPrivilage", GuardPrivilegeListBean.class, params, back);
    }

    @Override
    public void getGuardAnchorList(Context context, final String appUserId, AppCallBack back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/guard/getMyGuardList", GuardAnchorBean.class, params, back);
    }

    @Override
    public void getGuardPackageList(final Context context, final String appUserId, AppCallBack back) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/guard/getGuardPriceList", GuardPackageBean.class, params, back);
    }

    @Override
    public void buyAnchorGuard(final Context context, final String anchorId, final String appUserId,
                               final String correlateId, final String objectType, final String priceId, AppCallBack back) {
        // Purchase parameters are built with HttpMap.MapType.SIGN rather than the default getMap
        // form used by the reads above; a new purchase field must be put inside this action to
        // become part of that map.
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> httpParams) {
                httpParams.put("anchorId", anchorId);
                httpParams.put("appUserId", appUserId);
                httpParams.put("correlateId", correlateId);
                httpParams.put("objectType", objectType);
                httpParams.put("priceId", priceId);
            }
        });
        YRequest.getInstance().post(context,httpUrl + "/guard/paidGuardAnchor", BuyGuardBean.class, params, back);
    }
}
