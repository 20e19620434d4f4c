/*
 * Carries a list of ConBean packages, each with a price, expire time and id, plus a long balance,
 * all under AppBaseBean.
 */
package com.dravovel.xlyt.Api.guard;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class GuardPackageBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;
    /**
     * A primitive long, so it reads 0 when unset, while each package price is a string; comparing
     * the balance with a price means parsing the price first.
     */
    private long balance;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * Every field is a nullable string, filled one field at a time through the setters.
     */
    public static class ConBean implements Serializable {

        private String price;
        private String expireTime;
        private String id;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
