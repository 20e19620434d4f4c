/*
 * Holds one money entry as four strings (type, sum, name and balance) without extending
 * AppBaseBean; RewardTotalBean.AnchorAccountListBean keeps lists of these.
 */
package com.dravovel.xlyt.Api.live.mode;

import java.io.Serializable;

public class AnchorAccountBean implements Serializable {

    private String moneyType;
    private String summoney;
    private String moneyName;
    /**
     * Text, so it must be parsed before any arithmetic or numeric comparison.
     */
    private String balance;

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getSummoney() {
        return summoney;
    }

    public void setSummoney(String summoney) {
        this.summoney = summoney;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
