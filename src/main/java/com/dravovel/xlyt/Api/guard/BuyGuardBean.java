/*
 * Holds one long balance under AppBaseBean; as a primitive it reads 0 until setBalance is called.
 */
package com.dravovel.xlyt.Api.guard;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class BuyGuardBean extends AppBaseBean implements Serializable {

    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
