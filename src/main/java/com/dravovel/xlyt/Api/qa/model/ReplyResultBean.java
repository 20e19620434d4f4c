/*
 * Carries the reply to sendQuestionAnswer: a long balance, an id and alipayOrderNo; the two
 * Strings stay null when never set.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ReplyResultBean extends AppBaseBean implements Serializable {

    /**
     * balance is a long, the same type as PayNoticeBean's balance.
     */
    private long balance;
    private String id;
    private String alipayOrderNo;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlipayOrderNo() {
        return alipayOrderNo;
    }

    public void setAlipayOrderNo(String alipayOrderNo) {
        this.alipayOrderNo = alipayOrderNo;
    }
}
