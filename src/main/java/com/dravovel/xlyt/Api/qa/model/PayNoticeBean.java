/*
 * Carries a balance as a long; when never set it reads 0, the long default.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class PayNoticeBean extends AppBaseBean implements Serializable {

    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
