/*
 * Holds the reply of RedpaperApi.getRedpaperHistory: totals for the list plus the entries
 * themselves in con, each a ReadpaperHistoryItem. Both classes are plain holders with no logic.
 */
package com.dravovel.xlyt.Api.redpaper;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class RedpaperHistoryBean extends AppBaseBean {

    private int count;
    private String integralAlias;
    /**
     * A double total, while each item's integral is a String, so recomputing this sum means
     * parsing every item, e.g. "5" and "3" give 8.0.
     */
    private double integralTotal;

    /**
     * Has no initializer, so con stays null until set; check it before iterating or reading its
     * size.
     */
    private List<ReadpaperHistoryItem> con;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIntegralAlias() {
        return integralAlias;
    }

    public void setIntegralAlias(String integralAlias) {
        this.integralAlias = integralAlias;
    }

    public double getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(double integralTotal) {
        this.integralTotal = integralTotal;
    }

    public List<ReadpaperHistoryItem> getCon() {
        return con;
    }

    public void setCon(List<ReadpaperHistoryItem> con) {
        this.con = con;
    }

    /**
     * Static, so it can be created without an enclosing RedpaperHistoryBean instance.
     */
    public static class ReadpaperHistoryItem {
        /**
         * An int here, unlike the String redgiftbagId in GetRedpaperBean and the String ids that
         * revokeRedpaper and deleteRedpaper take, so String.valueOf is needed to pass it on.
         */
        private int redgiftbagId;
        private String redgiftbagName;
        private String createTime;
        private String integral;
        private String sendNum;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getRedgiftbagId() {
            return redgiftbagId;
        }

        public void setRedgiftbagId(int redgiftbagId) {
            this.redgiftbagId = redgiftbagId;
        }

        public String getRedgiftbagName() {
            return redgiftbagName;
        }

        public void setRedgiftbagName(String redgiftbagName) {
            this.redgiftbagName = redgiftbagName;
        }

        public String getSendNum() {
            return sendNum;
        }

        public void setSendNum(String sendNum) {
            this.sendNum = sendNum;
        }
    }
}
