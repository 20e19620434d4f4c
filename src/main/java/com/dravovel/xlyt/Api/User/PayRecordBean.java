/*
 * Holds one page of a user's payment records: a list of CashList entries plus paging numbers and
 * two money totals, all kept as plain getter and setter state with no logic. Amounts and the total
 * count are held as strings while the page numbers are ints, so callers that do arithmetic must
 * parse the strings themselves. CashList is a static nested type, so entries can be built without
 * a PayRecordBean instance.
 */
package com.dravovel.xlyt.Api.User;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class PayRecordBean extends AppBaseBean {


    /**
     * Stays null until something assigns it, so callers should check it before iterating.
     */
    private List<CashList> cashList;

    /**
     * Kept as a String rather than an int, unlike the paging fields below.
     */
    private String count;
    /**
     * currentPage, perpage and totalPage are stored as given; nothing here checks currentPage
     * against totalPage.
     */
    private int currentPage;
    private String incomeCash;
    private String payCash;
    private int perpage;
    private int totalPage;

    public List<CashList> getCashList() {
        return cashList;
    }

    public void setCashList(List<CashList> cashList) {
        this.cashList = cashList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getIncomeCash() {
        return incomeCash;
    }

    public void setIncomeCash(String incomeCash) {
        this.incomeCash = incomeCash;
    }

    public String getPayCash() {
        return payCash;
    }

    public void setPayCash(String payCash) {
        this.payCash = payCash;
    }

    public int getPerpage() {
        return perpage;
    }

    public void setPerpage(int perpage) {
        this.perpage = perpage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One record in cashList; chargeType is its only numeric field, and every other value,
     * including cash and createTime, is a String.
     */
    public static class CashList {
        private String cash;
        private String cashInfo;
        private String cashType;
        private int chargeType;
        private String createTime;
        private String tradeIcon;

        public String getTradeIcon() {
            return tradeIcon;
        }

        public void setTradeIcon(String tradeIcon) {
            this.tradeIcon = tradeIcon;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getCashInfo() {
            return cashInfo;
        }

        public void setCashInfo(String cashInfo) {
            this.cashInfo = cashInfo;
        }

        public String getCashType() {
            return cashType;
        }

        public void setCashType(String cashType) {
            this.cashType = cashType;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
