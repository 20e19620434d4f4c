/*
 * Holds two fields for a payment result: the order-number string alipayOrderNo and a WeChat object
 * in wetChat. Both are set and read as given, and stay null until a setter runs.
 */
package com.dravovel.xlyt.Api.vip;

import com.dravovel.xlyt.Api.qa.model.WeChat;
import com.dravovel.xlyt.model.AppBaseBean;

public class VipPaymentBean extends AppBaseBean {

    private String alipayOrderNo;

    private WeChat wetChat;

    public String getAlipayOrderNo() {
        return alipayOrderNo;
    }

    public void setAlipayOrderNo(String alipayOrderNo) {
        this.alipayOrderNo = alipayOrderNo;
    }

    public WeChat getWetChat() {
        return wetChat;
    }

    public void setWetChat(WeChat wetChat) {
        this.wetChat = wetChat;
    }
}
