/*
 * Order data bean extending JSBaseBean, holding an Alipay order number, a WeChat object stored as
 * wetChat, and a type string, each exposed through a plain getter and setter.
 */
package com.dravovel.xlyt.util.js;

import com.dravovel.xlyt.Api.qa.model.WeChat;

public class JSOrderBean extends JSBaseBean {
    private String alipayOrderNo;
    private WeChat wetChat;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
