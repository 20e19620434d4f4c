/*
 * Holds an int type and a text balance behind getter and setter pairs; type reads 0 when never
 * set.
 */
package com.dravovel.xlyt.Api.redpaper;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class RevokeRedpaperBean extends AppBaseBean implements Serializable {

    private int type;
    private String balance;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
