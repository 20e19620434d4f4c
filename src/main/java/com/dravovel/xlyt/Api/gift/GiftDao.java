/*
 * Declares the reward calls that GiftApi implements. Each takes a Context and delivers its parsed
 * reply through a typed AppCallBack.
 */
package com.dravovel.xlyt.Api.gift;

import android.content.Context;

import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface GiftDao {
    void getGiftList(Context context, String userId,String broadcastId, AppCallBack<GiftListBean> cb);
    /**
     * sendScoreGift and sendGift share one signature. The caller picks the endpoint by choosing
     * which one to call, passing the same ReqGiftSend and trade id.
     */
    void sendScoreGift(Context context, String chargeType,ReqGiftSend reqGiftSend,String rewardAlipayTradeId, AppCallBack<GiftResultBean> cb);
    void sendGift(Context context, String chargeType,ReqGiftSend reqGiftSend,String rewardAlipayTradeId, AppCallBack<GiftResultBean> cb);
    void getRewardSwitch(Context context, String broadcastId,String anchorId,AppCallBack<RewardSwitchBean> cb);
    void getAnchorAccountSum(Context context, String anchorId,String correlateId,String objectType,AppCallBack<RewardTotalBean> cb);
    void createGiftOrder(Context context,String chargeType,String presentCost,String presentId,String presentName,String presentNum,AppCallBack<AlipayOrderBean> cb);

}
