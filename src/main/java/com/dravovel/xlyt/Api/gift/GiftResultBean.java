/*
 * Reply that GiftApi parses for both sendGift and sendScoreGift: a ticket flag, punishNum, a total
 * integral and an order info string, on top of AppBaseBean.
 */
package com.dravovel.xlyt.Api.gift;

import android.text.TextUtils;

import com.dravovel.xlyt.model.AppBaseBean;

public class GiftResultBean extends AppBaseBean {

    /**
     * isTicket : 1
     * punishNum : 0
     * totalIntegral : 0
     * orderInfo : {"app_id":"<APP_ID>","biz_content":"{\"subject\":\"红包\",\"out_trade_no\":\"20180206175549\",\"total_amount\":\"0.01\",\"product_code\":\"QUICK_MSECURITY_PAY\"}","charset":"gb2312","format":"JSON","method":"alipay.trade.app.pay","notify_url":"http://pay.example/pay/notify","sign":"<SIGN>","sign_type":"RSA","timestamp":"2018-02-06 17: 55: 50","version":"1.0"}
     */

    private int isTicket;
    private int punishNum;
    private String totalIntegral;
    /**
     * orderInfo is kept as one raw string; this class does not parse it.
     */
    private String orderInfo;

    /**
     * isTicket is an int, 0 when never set.
     */
    public int getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(int isTicket) {
        this.isTicket = isTicket;
    }

    public int getPunishNum() {
        return punishNum;
    }

    public void setPunishNum(int punishNum) {
        this.punishNum = punishNum;
    }

    public String getTotalIntegral() {
        // TextUtils.isEmpty is true for both null and "", so either one yields "0" and callers
        // always get non-null text.
        if (TextUtils.isEmpty(totalIntegral)){
            return "0";
        }
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
