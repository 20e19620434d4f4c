/*
 * Holds six String values, appId, partnerId, prepayId, nonceStr, timeStamp and paySign, with plain
 * accessors and no validation; each is null until set.
 */
package com.dravovel.xlyt.Api.qa.model;

import java.io.Serializable;

public class WeChat implements Serializable {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * timeStamp is a String, not a number, so it is kept exactly as received and any numeric use
     * needs parsing.
     */
    private String timeStamp;
    /**
     * paySign is stored as given; nothing here recomputes it or checks it against the other five
     * values.
     */
    private String paySign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
