/*
 * Wraps the red-paper server endpoints: every method builds a parameter map through
 * HttpMap.getMap, filling it in an anonymous HttpMap.Action, then posts it via the YRequest
 * singleton to a path under HttpClentLinkNet.BaseAddr. The class handed to post decides which bean
 * the reply is parsed into, and the result goes to the caller's AppCallBack rather than being
 * returned. Every request carries the fixed sysCode "LTYT". Only getRedpaper builds a signed map
 * and reads shared state, the token in Constants.curRedToken.
 */
package com.dravovel.xlyt.Api.redpaper;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class RedpaperApi implements RedpaperDao {
    /**
     * Parameters are final because the anonymous Action captures them. All values, counts and
     * amounts included, travel as Strings, so callers format numbers themselves, e.g. sendNum
     * "10".
     */
    @Override
    public void sendRedpaper(Context context, final String chargeType,
                             final String anchorId,
                             final String anchorIcon,
                             final String anchorName,
                             final String levelIcon,
                             final String broadcastId,
                             final String integral,
                             final String redgiftbagName,
                             final String sendNum,
                             final String adLinkUrl,
                             final String adLogoUrl,
                             final String redgiftbagType,
                             final String redbagType,
                             final String token,
                             AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("chargeType", chargeType);
                map.put("anchorId", anchorId);
                map.put("anchorIcon", anchorIcon);
                map.put("anchorName", anchorName);
                map.put("levelIcon", levelIcon);
                map.put("broadcastId", broadcastId);
                map.put("integral", integral);
                map.put("redgiftbagName", redgiftbagName);
                map.put("sendNum", sendNum);
                map.put("sysCode", "LTYT");
                map.put("adLinkUrl", adLinkUrl);
                map.put("adLogoUrl", adLogoUrl);
                // Key spellings differ: redgiftbagType keeps that form, while redbagType and token
                // go out under redBagType and redBagToken.
                map.put("redgiftbagType", redgiftbagType);
                map.put("redBagToken",token);
                map.put("redBagType", redbagType);
            }
        });
        YRequest request = YRequest.getInstance();
        // The reply is parsed into AlipayOrderBean from the qa package, the same bean
        // sendRedpaperMoney uses.
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/send", AlipayOrderBean.class, params, callBack);
    }

    /**
     * Follows the same pattern as sendRedpaper but posts to /redgiftbag/sendNew, with a sendMoney
     * amount in place of chargeType, levelIcon, integral and redgiftbagType.
     */
    @Override
    public void sendRedpaperMoney(Context context, final String anchorId,
                                  final String anchorIcon,
                                  final String anchorName,
                                  final String broadcastId,
                                  final String sendMoney,
                                  final String redgiftbagName,
                                  final String sendNum,
                                  final String adLinkUrl,
                                  final String adLogoUrl,
                                  final String redbagType,
                                  final String token,
                                  AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorId", anchorId);
                map.put("anchorIcon", anchorIcon);
                map.put("anchorName", anchorName);
                map.put("broadcastId", broadcastId);
                map.put("sendMoney", sendMoney);
                map.put("redgiftbagName", redgiftbagName);
                map.put("sendNum", sendNum);
                map.put("sysCode", "LTYT");
                map.put("adLinkUrl", adLinkUrl);
                map.put("adLogoUrl", adLogoUrl);
                map.put("redBagToken",token);
                map.put("redBagType", redbagType);
            }
        });
        YRequest request = YRequest.getInstance();
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/sendNew", AlipayOrderBean.class, params, callBack);
    }

    @Override
    public void getRedpaperDetail(Context context, final String anchorId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Only this method passes anchorId through CryptUtil.aesEncryptParameter;
                // getRedpaperHistory and getRedpaper put it into the map as given.
                map.put("anchorId", CryptUtil.aesEncryptParameter(anchorId));
                map.put("sysCode", "LTYT");
            }
        });
        YRequest request = YRequest.getInstance();
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/getdetail", ReadpaperBean.class, params, callBack);
    }

    /**
     * Revoke and delete both send only redgiftbagId and sysCode. Revoke parses a
     * RevokeRedpaperBean, while delete below parses plain AppBaseBean, so its callback sees only
     * the base fields.
     */
    @Override
    public void revokeRedpaper(Context context, final String redgiftbagId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("redgiftbagId", redgiftbagId);
                map.put("sysCode", "LTYT");
            }
        });
        YRequest request = YRequest.getInstance();
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/revoke", RevokeRedpaperBean.class, params, callBack);
    }

    @Override
    public void deleteRedpaper(Context context, final String redgiftbagId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("redgiftbagId", redgiftbagId);
                map.put("sysCode", "LTYT");
            }
        });
        YRequest request = YRequest.getInstance();
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/delete", AppBaseBean.class, params, callBack);
    }

    @Override
    public void getRedpaperHistory(Context context, final String anchorId, final String fId, final String redgiftbagType, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorId", anchorId);
                map.put("fId", fId);
                map.put("sysCode", "LTYT");
                map.put("redgiftbagType", redgiftbagType);
            }
        });
        YRequest request = YRequest.getInstance();
        // The reply is a RedpaperHistoryBean holding the count, integralTotal and the con list of
        // past red papers.
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/history", RedpaperHistoryBean.class, params, callBack);
    }

    /**
     * Unlike the other calls, the map is built with HttpMap.MapType.SIGN, so this request goes out
     * in its signed form.
     */
    @Override
    public void getRedpaper(Context context, final String anchorId, final String userId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorId", anchorId);
                map.put("userId", userId);
                map.put("sysCode", "LTYT");
                // The token comes from the static Constants.curRedToken rather than a parameter,
                // so whatever value it holds when the map is filled is what gets sent; it must be
                // set before this call, and a stale value is sent unchanged.
                map.put("redBagToken", Constants.curRedToken);
            }
        });
        YRequest request = YRequest.getInstance();
        // GetRedpaperBean carries the red paper's name, status, integral and anchor details back
        // to the callback.
        request.post(context, HttpClentLinkNet.BaseAddr + "/redgiftbag/getRedGiftBag", GetRedpaperBean.class, params, callBack);
    }

}
