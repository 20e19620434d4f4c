/*
 * Wraps the reward (gift) endpoints: listing gifts, sending a gift in two variants, reading the
 * reward switch and an anchor's total, and creating a payment order. Every method builds its
 * parameter map through HttpMap.getMap, whose Action callback adds the call-specific fields,
 * appends a path to HttpClentLinkNet.BaseAddr and posts through the shared YRequest instance with
 * the reply class and callback. The two send methods take a ReqGiftSend bundling the gift, the
 * sender and the anchor. They encrypt the identifying and cost fields with
 * CryptUtil.aesEncryptParameter and send display fields such as presentName and the icons as plain
 * text.
 */
package com.dravovel.xlyt.Api.gift;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

import java.util.HashMap;

public class GiftApi implements GiftDao {

    /**
     * Posts userId and broadcastId, with the fixed sysCode and version strings, to
     * /reward/presentList; the reply is parsed as GiftListBean.
     */
    @Override
    public void getGiftList(Context context, final String userId, final String broadcastId, AppCallBack<GiftListBean> cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
                params.put("broadcastId", broadcastId);
                // sysCode and version are fixed literals here, not read from the running app,
                // unlike softVersion in the send calls.
                params.put("sysCode", "LTYT");
                params.put("version", "6.5.0");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/reward/presentList";
        YRequest.getInstance().post(context, url, GiftListBean.class, map, cb);
    }


    /**
     * Sends the same parameter set as sendGift, built by identical code, but to /reward/reward.
     * Any field change must be made in both methods to keep them alike.
     */
    @Override
    public void sendScoreGift(Context context, final String chargeType, final ReqGiftSend reqGiftSend, final String rewardAlipayTradeId, AppCallBack<GiftResultBean> cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // These getters run inside addParams, so a ReqGiftSend missing its gift, request
                // or anchor part throws NullPointerException while the map is built.
                GiftBean giftInfo = reqGiftSend.getGiftInfo();
                ReqGiftBean reqGiftBean = reqGiftSend.getReqGiftBean();
                ReqGiftAnchorBean anchorBean = reqGiftSend.getAnchorBean();
                // Anchor id and name, cost, present id, reward object id and name, and both user
                // ids each go through CryptUtil.aesEncryptParameter. correlateId, objectType and
                // the gift's display fields go as plain text.
                params.put("anchorId", CryptUtil.aesEncryptParameter(anchorBean.getAnchorId()));
                params.put("anchorName", CryptUtil.aesEncryptParameter(anchorBean.getAnchorName()));
                params.put("correlateId", reqGiftBean.getCorrelateId());
                params.put("objectType", reqGiftBean.getObjectType());
                params.put("presentCost", CryptUtil.aesEncryptParameter(giftInfo.getPresentCost()));
                params.put("presentIcon", giftInfo.getPresentIcon());
                params.put("presentId", CryptUtil.aesEncryptParameter(giftInfo.getPresentId()));
                params.put("presentName", giftInfo.getPresentName());
                // GiftBean.num is a String, so String.valueOf passes it through unchanged and
                // turns a null num into the text "null".
                params.put("presentNum", String.valueOf(giftInfo.getNum()));
                params.put("presentType", giftInfo.getPresentType());
                params.put("rewardObjectId", CryptUtil.aesEncryptParameter(reqGiftBean.getRewardObjectId()));
                params.put("rewardObjectName", CryptUtil.aesEncryptParameter(reqGiftBean.getRewardObjectName()));
                params.put("userAnchorId", CryptUtil.aesEncryptParameter(reqGiftBean.getUserAnchorId()));
                params.put("userId", CryptUtil.aesEncryptParameter(reqGiftBean.getUserId()));
                // showType is an int, so appending an empty string gives its decimal text; for
                // example, 2 becomes "2".
                params.put("presentShowType", giftInfo.getShowType() + "");
                params.put("screenGif", giftInfo.getScreenGif());
                params.put("userLevelIcon", reqGiftBean.getUserLevelIcon());
                params.put("userName", reqGiftBean.getUserName());
                params.put("userIcon", reqGiftBean.getUserIcon());
                params.put("sysCode", "LTYT");
                // rewardAlipayTradeId comes from the caller and is encrypted like the ids, while
                // chargeType is sent unchanged.
                params.put("rewardAlipayTradeId", CryptUtil.aesEncryptParameter(rewardAlipayTradeId));
                params.put("chargeType", chargeType);
                // softVersion is read from the running app, while uploadType is always the fixed
                // "1".
                params.put("softVersion", CntCenteApp.getAppVersionName());
                params.put("uploadType", "1");
            }
        });

        String url = HttpClentLinkNet.BaseAddr + "/reward/reward";
        YRequest.getInstance().post(context, url, GiftResultBean.class, map, cb);
    }

    /**
     * Posts the same parameter set as sendScoreGift to /reward/rewardNew and parses the reply as
     * GiftResultBean for cb.
     */
    @Override
    public void sendGift(Context context, final String chargeType, final ReqGiftSend reqGiftSend, final String rewardAlipayTradeId, AppCallBack<GiftResultBean> cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                GiftBean giftInfo = reqGiftSend.getGiftInfo();
                ReqGiftBean reqGiftBean = reqGiftSend.getReqGiftBean();
                ReqGiftAnchorBean anchorBean = reqGiftSend.getAnchorBean();
                params.put("anchorId", CryptUtil.aesEncryptParameter(anchorBean.getAnchorId()));
                params.put("anchorName", CryptUtil.aesEncryptParameter(anchorBean.getAnchorName()));
                params.put("correlateId", reqGiftBean.getCorrelateId());
                params.put("objectType", reqGiftBean.getObjectType());
                params.put("presentCost", CryptUtil.aesEncryptParameter(giftInfo.getPresentCost()));
                params.put("presentIcon", giftInfo.getPresentIcon());
                params.put("presentId", CryptUtil.aesEncryptParameter(giftInfo.getPresentId()));
                params.put("presentName", giftInfo.getPresentName());
                params.put("presentNum", String.valueOf(giftInfo.getNum()));
                params.put("presentType", giftInfo.getPresentType());
                params.put("rewardObjectId", CryptUtil.aesEncryptParameter(reqGiftBean.getRewardObjectId()));
                params.put("rewardObjectName", CryptUtil.aesEncryptParameter(reqGiftBean.getRewardObjectName()));
                params.put("userAnchorId", CryptUtil.aesEncryptParameter(reqGiftBean.getUserAnchorId()));
                params.put("userId", CryptUtil.aesEncryptParameter(reqGiftBean.getUserId()));
                params.put("presentShowType", giftInfo.getShowType() + "");
                params.put("screenGif", giftInfo.getScreenGif());
                params.put("userLevelIcon", reqGiftBean.getUserLevelIcon());
                params.put("userName", reqGiftBean.getUserName());
                params.put("userIcon", reqGiftBean.getUserIcon());
                params.put("sysCode", "LTYT");
                params.put("rewardAlipayTradeId", CryptUtil.aesEncryptParameter(rewardAlipayTradeId));
                params.put("chargeType", chargeType);
                params.put("softVersion", CntCenteApp.getAppVersionName());
                params.put("uploadType", "1");
            }
        });

        String url = HttpClentLinkNet.BaseAddr + "/reward/rewardNew";
        YRequest.getInstance().post(context, url, GiftResultBean.class, map, cb);
    }

    /**
     * Asks /reward/getRewardSwitch about a broadcast and anchor. Unlike the other calls, userId is
     * not a parameter here; it is read from UserInfo.getBase() when addParams runs.
     */
    @Override
    public void getRewardSwitch(Context context, final String broadcastId, final String anchorId, AppCallBack<RewardSwitchBean> cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId", broadcastId);
                params.put("anchorId", anchorId);
                params.put("sysCode", "LTYT");
                params.put("version", "6.5.0");
                params.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/reward/getRewardSwitch";
        YRequest.getInstance().post(context, url, RewardSwitchBean.class, map, cb);
    }

    /**
     * Posts anchorId, correlateId and objectType in plain text, with the fixed sysCode and
     * version, to /reward/getAnchorAccountSum; the reply is parsed as RewardTotalBean.
     */
    @Override
    public void getAnchorAccountSum(Context context, final String anchorId, final String correlateId, final String objectType, AppCallBack<RewardTotalBean> cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("correlateId", correlateId);
                params.put("objectType", objectType);
                params.put("sysCode", "LTYT");
                params.put("version", "6.5.0");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/reward/getAnchorAccountSum";
        YRequest.getInstance().post(context, url, RewardTotalBean.class, map, cb);
    }

    /**
     * Requests an order number from /reward/createAlipayOrderNo. All five values go unencrypted
     * and without sysCode, and the reply is parsed as AlipayOrderBean.
     */
    @Override
    public void createGiftOrder(Context context, final String chargeType, final String presentCost, final String presentId, final String presentName, final String presentNum, AppCallBack<AlipayOrderBean> cb) {
        // The url is built before the map here; the order does not matter, since neither depends
        // on the other.
        String url = HttpClentLinkNet.BaseAddr + "/reward/createAlipayOrderNo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("presentCost", presentCost);
                params.put("presentId", presentId);
                params.put("presentName", presentName);
                params.put("presentNum", presentNum);
                params.put("chargeType", chargeType);
            }
        });
        YRequest.getInstance().post(context, url, AlipayOrderBean.class, map, cb);
    }

}
