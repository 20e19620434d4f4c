/*
 * Carries two lists under AppBaseBean. con is a flat list of ConBean money entries, and
 * anchorAccountList groups AnchorAccountBean entries per anchor together with that anchor's image
 * and name. ConBean holds the same four string fields as AnchorAccountBean but is a separate
 * nested type, so the two cannot share one list. The amounts are strings and must be parsed before
 * any arithmetic.
 */
package com.dravovel.xlyt.Api.gift;

import com.dravovel.xlyt.Api.live.mode.AnchorAccountBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class RewardTotalBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    private List<AnchorAccountListBean> anchorAccountList;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public List<AnchorAccountListBean> getAnchorAccountList() {
        return anchorAccountList;
    }

    public void setAnchorAccountList(List<AnchorAccountListBean> anchorAccountList) {
        this.anchorAccountList = anchorAccountList;
    }

    /**
     * One anchor with its own account entries; anchorAccountPo is a list, so one anchor can carry
     * several AnchorAccountBean entries.
     */
    public static class AnchorAccountListBean implements Serializable {

        private List<AnchorAccountBean> anchorAccountPo;
        private String anchorImg;
        private String anchorName;

        public List<AnchorAccountBean> getAnchorAccountPo() {
            return anchorAccountPo;
        }

        public void setAnchorAccountPo(List<AnchorAccountBean> anchorAccountPo) {
            this.anchorAccountPo = anchorAccountPo;
        }

        public String getAnchorImg() {
            return anchorImg;
        }

        public void setAnchorImg(String anchorImg) {
            this.anchorImg = anchorImg;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }
    }

    public static class ConBean implements Serializable {

        /**
         * All four fields are strings, so balance and summoney need parsing before they can be
         * added or compared as numbers; as text, "9" sorts after "10".
         */
        private String balance;
        private String moneyName;
        private String moneyType;
        private String summoney;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMoneyName() {
            return moneyName;
        }

        public void setMoneyName(String moneyName) {
            this.moneyName = moneyName;
        }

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
    }
}
