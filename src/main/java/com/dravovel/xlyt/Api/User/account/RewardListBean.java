/*
 * Holds a trade-detail response: a money unit string, a whole-number total and the list of
 * individual records in con.
 */
package com.dravovel.xlyt.Api.User.account;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class RewardListBean extends AppBaseBean {

    private String moneyUnit;
    /**
     * Stored as an int, so a total with a fractional part cannot be held here.
     */
    private int totalTradeSum;
    private List<RewardRecordBean> con;

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public int getTotalTradeSum() {
        return totalTradeSum;
    }

    public void setTotalTradeSum(int totalTradeSum) {
        this.totalTradeSum = totalTradeSum;
    }

    public List<RewardRecordBean> getCon() {
        return con;
    }

    public void setCon(List<RewardRecordBean> con) {
        this.con = con;
    }
}
