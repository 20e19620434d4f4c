/*
 * Implements WalletDao with one HTTP request per wallet operation. Each method joins
 * HttpClentLinkNet.BaseAddr with an endpoint path and fills a parameter map through HttpMap.getMap
 * with an anonymous Action. It then passes the URL, the response class to parse into, the map and
 * the callback to the shared YRequest instance. Some methods request the HttpMap.MapType.SIGN map
 * and others the default one. Only getScoreRule uses get; the rest use post. None of the methods
 * returns anything, so results reach the caller only through callBack. The class keeps no state
 * between calls.
 */
package com.dravovel.xlyt.Api.wallet;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class WalletApi implements WalletDao {


    @Override
    public void getRechargePackageList(Context context, final String type, AppCallBack<VirtualCoinPackageBean> callBack) {
        // Uses the default map and sends type unchanged under "type". The response is parsed into
        // VirtualCoinPackageBean.
        String url = HttpClentLinkNet.BaseAddr + "/reward/getMeatList";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("type", type);
            }
        });
        YRequest.getInstance().post(context, url, VirtualCoinPackageBean.class, map, callBack);
    }

    @Override
    public void toRecharge(Context context, final String anchorpersonId, final String appId, final String type, final String payMoney, final String rechargeId, AppCallBack<AlipayOrderBean> callBack) {
        // appId and rechargeId pass through CryptUtil.aesEncryptParameter before being put under
        // "appUserId" and "meatId". anchorpersonId and payMoney go in as given. type goes under
        // the key "charegeType", spelled exactly as the server side is addressed here. The
        // response is parsed as AlipayOrderBean.
        String url = HttpClentLinkNet.BaseAddr + "/reward/rechargeForAndroid";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("appUserId", CryptUtil.aesEncryptParameter(appId));
                map.put("charegeType", type);
                map.put("meatMoney", payMoney);
                map.put("meatId", CryptUtil.aesEncryptParameter(rechargeId));
            }
        });
        YRequest.getInstance().post(context, url, AlipayOrderBean.class, map, callBack);
    }

    @Override
    public void getScoreRule(Context context, final String ruleType, AppCallBack<ScoreRuleBean> callBack) {
        // This is the only call here sent with YRequest get instead of post. ruleType goes under
        // "ruleType" and the reply is parsed into ScoreRuleBean.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/getIntegralRule";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("ruleType", ruleType);
            }
        });
        YRequest.getInstance().get(context, url, ScoreRuleBean.class, map, callBack);
    }

    @Override
    public void getCashRecord(Context context, final String adminId, final String appUserId, AppCallBack<CashRecordBean> callBack) {
        // Builds the SIGN map with adminId, appUserId and a fixed "version" value of "6.5.0" that
        // does not depend on any argument. The reply is parsed into CashRecordBean.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/getCashDetailInfo";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("adminId", adminId);
                map.put("appUserId", appUserId);
                map.put("version", "6.5.0");
            }
        });
        YRequest.getInstance().post(context, url, CashRecordBean.class, map, callBack);

    }

    @Override
    public void getWithDrawRecord(Context context, final String adminId, final String appUserId, AppCallBack<WithDrawRecordBean> callBack) {
        // Sends the same two ids as getCashRecord, but with the default map and no "version"
        // entry. Because the map is a HashMap, the order of the puts has no effect.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/withdrawalRecords";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("adminId", adminId);
            }
        });
        YRequest.getInstance().post(context, url, WithDrawRecordBean.class, map, callBack);
    }

    @Override
    public void updateAlipayAccount(Context context, final String alipayAccount, final String appUserId, final String realName, AppCallBack<AppBaseBean> callBack) {
        // The alipayAccount argument is sent under the key "payAccount", together with appUserId
        // and realName, in a SIGN map. The reply is read only as AppBaseBean.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/updateWithdrawalAccount";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("payAccount", alipayAccount);
                map.put("appUserId", appUserId);
                map.put("realName", realName);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }

    @Override
    public void setWithDrawPwd(Context context, final String appId, final String verifyCode, final String oldPwd, final String newPwd, final String phone, AppCallBack<AppBaseBean> callBack) {
        // The appId argument is sent as "appUserId". verifyCode, oldPwd, newPwd and phone go under
        // the verification, old-password, new-password and phone keys. The values are passed as
        // plain strings, and HashMap accepts null, so a null argument is put under its key.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/setWithdrawalPass";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramsMap) {
                paramsMap.put("appUserId", appId);
                paramsMap.put("verificationCode", verifyCode);
                paramsMap.put("oldWithdrawalPass", oldPwd);
                paramsMap.put("withdrawalPass", newPwd);
                paramsMap.put("withdrawalPhone", phone);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }

    @Override
    public void submitWithDraw(Context context, final String alipayAccount, final String userId, final String cash, AppCallBack<AppBaseBean> callBack) {
        // cash is a String that goes unchanged under "withdrawalCash", so the caller decides its
        // format. This method does not compare it with withdrawMinCash or with any other value.
        // userId is sent as "appUserId".
        String url = HttpClentLinkNet.BaseAddr + "/appUser/addWithdrawalRecord";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("alipayAccount", alipayAccount);
                map.put("appUserId", userId);
                map.put("withdrawalCash", cash);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }

}
