/*
 * Holds a list of LotteryHistory entries in con, each giving a lottery's id, name, status and
 * creation time. Entries keep the order in which the list was set. Because all four fields are
 * Strings, sorting by createTime or filtering by status means parsing or comparing text.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LotteryHistoryBean extends AppBaseBean implements Serializable {

    private List<LotteryHistory> con;

    public List<LotteryHistory> getCon() {
        return con;
    }

    public void setCon(List<LotteryHistory> con) {
        this.con = con;
    }

    public static class LotteryHistory implements Serializable {

        /**
         * A String, not an int or enum, so comparisons must match its text exactly, and it is null
         * when unset.
         */
        private String lotteryStatus;
        private String lotteryName;
        private String createTime;
        private String lotteryId;

        public String getLotteryStatus() {
            return lotteryStatus;
        }

        public void setLotteryStatus(String lotteryStatus) {
            this.lotteryStatus = lotteryStatus;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
        }
    }
}
