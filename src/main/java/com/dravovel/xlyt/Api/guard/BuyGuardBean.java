package com.dravovel.xlyt.Api.guard;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;

public class BuyGuardBean extends AppBaseBean implements Serializable {

    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
