/*
 * Holds a list of ConBean entries in con, each describing one lottery with its id, name, anchor
 * name, content text, creation time, days and exchangeType. The outer bean and its entries only
 * store and return what is set. The list is shared by reference, is null until setCon runs, and
 * keeps the order in which it was set.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LotteryListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String anchorName;
        private String content;
        private String createTime;
        /**
         * Kept as a String, so any count or date arithmetic needs parsing first.
         */
        private String days;
        /**
         * An int that reads 0 when unset, so an unset entry cannot be told apart from one set to
         * 0.
         */
        private int exchangeType;
        private String lotteryId;
        private String lotteryName;

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public int getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }
    }
}
