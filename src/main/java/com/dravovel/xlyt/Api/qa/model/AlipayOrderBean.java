/*
 * Carries an order number, an id, a long balance, a reward trade id and a WeChat object, each read
 * and written through plain getters and setters. Like the other response beans here, it extends
 * AppBaseBean.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

public class AlipayOrderBean extends AppBaseBean {
    private String alipayOrderNo;//订单号
    private String id;
    /**
     * The field is capitalised as Balance but is exposed through getBalance and setBalance. Being
     * a long, it holds whole numbers only.
     */
    private long Balance;
    private String rewardAlipayTradeId;
    private WeChat wetChat;

    public String getAlipayOrderNo() {
        return alipayOrderNo;
    }

    public void setAlipayOrderNo(String alipayOrderNo) {
        this.alipayOrderNo = alipayOrderNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRewardAlipayTradeId() {
        return rewardAlipayTradeId;
    }

    public void setRewardAlipayTradeId(String rewardAlipayTradeId) {
        this.rewardAlipayTradeId = rewardAlipayTradeId;
    }

    public long getBalance() {
        return Balance;
    }

    public void setBalance(long balance) {
        Balance = balance;
    }

    public WeChat getWetChat() {
        return wetChat;
    }

    public void setWetChat(WeChat wetChat) {
        this.wetChat = wetChat;
    }
}
