/*
 * Holds a list of account entries under con, each a ConBean with an alias, an int account type and
 * a balance; there is no logic beyond getters and setters.
 */
package com.dravovel.xlyt.Api.User.account;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class UserAccountBean extends AppBaseBean {


    /**
     * Null until assigned, so callers must check it before iterating.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean {


        private String accountAlias;
        private int accountType;
        /**
         * The balance is kept as a String, so any sum or comparison needs parsing first.
         */
        private String balanceMoney;

        public String getAccountAlias() {
            return accountAlias;
        }

        public void setAccountAlias(String accountAlias) {
            this.accountAlias = accountAlias;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(String balanceMoney) {
            this.balanceMoney = balanceMoney;
        }
    }
}
