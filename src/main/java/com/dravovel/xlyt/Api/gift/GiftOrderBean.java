/*
 * Holds two Strings from a reply, alipayOrderNo and rewardAlipayTradeId, on top of AppBaseBean.
 * GiftApi's send calls take a parameter with the latter name.
 */
package com.dravovel.xlyt.Api.gift;

import com.dravovel.xlyt.model.AppBaseBean;

public class GiftOrderBean extends AppBaseBean {


    /**
     * alipayOrderNo :  订单号
     * rewardAlipayTradeId :  后台支付id
     */

    private String alipayOrderNo;
    private String rewardAlipayTradeId;

    public String getAlipayOrderNo() {
        return alipayOrderNo;
    }

    public void setAlipayOrderNo(String alipayOrderNo) {
        this.alipayOrderNo = alipayOrderNo;
    }

    public String getRewardAlipayTradeId() {
        return rewardAlipayTradeId;
    }

    public void setRewardAlipayTradeId(String rewardAlipayTradeId) {
        this.rewardAlipayTradeId = rewardAlipayTradeId;
    }
}
