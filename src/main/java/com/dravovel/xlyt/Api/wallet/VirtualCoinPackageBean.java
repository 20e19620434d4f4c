/*
 * Holds a list of ConBean rows, each with a count, an id, a money amount and an integer type code.
 * No field is checked. con stays null until setCon runs, so getCon can return null.
 */
package com.dravovel.xlyt.Api.wallet;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class VirtualCoinPackageBean extends AppBaseBean {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static, so a ConBean can be built without an outer VirtualCoinPackageBean, either directly
     * by callers or by a deserializer.
     */
    public static class ConBean {
        private int meatCount;
        private int meatId;
        /**
         * Kept as a double, so amounts are binary floating point and may not hold exact decimal
         * cents.
         */
        private double meatMoney;
        private int type;

        public int getMeatCount() {
            return meatCount;
        }

        public void setMeatCount(int meatCount) {
            this.meatCount = meatCount;
        }

        public int getMeatId() {
            return meatId;
        }

        public void setMeatId(int meatId) {
            this.meatId = meatId;
        }

        public double getMeatMoney() {
            return meatMoney;
        }

        public void setMeatMoney(double meatMoney) {
            this.meatMoney = meatMoney;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
