/*
 * Holds the member package list in con. Each VipBean has a price, a first-purchase flag and price,
 * a month count, a title, a description, a package id and a check mark. Nothing is computed here.
 */
package com.dravovel.xlyt.Api.vip;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VipListBean extends AppBaseBean implements Serializable {

    private List<VipListBean.VipBean> con;

    public List<VipListBean.VipBean> getCon() {
        return con;
    }

    public void setCon(List<VipListBean.VipBean> con) {
        this.con = con;
    }

    /**
     * Static nested, so a package can be built and serialized without a VipListBean around it.
     */
    public static class VipBean implements Serializable {

        /**
         * amount, firstAmount and month are ints while VipApi.payVip takes Strings, so sending one
         * there needs a conversion; for example, String.valueOf(12) gives "12".
         */
        private int amount;
        /**
         * An int flag; the choice between amount and firstAmount is left to the code that reads
         * it.
         */
        private int isFirst;
        private int firstAmount;
        private int month;
        private String title;
        private String describe;
        /**
         * A boolean changed only through setCheck; a new VipBean starts unchecked.
         */
        private boolean check;
        private String packageId;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public int getFirstAmount() {
            return firstAmount;
        }

        public void setFirstAmount(int firstAmount) {
            this.firstAmount = firstAmount;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
