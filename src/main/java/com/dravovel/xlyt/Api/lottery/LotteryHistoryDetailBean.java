/*
 * Carries a list of LotteryDetail records in con, each holding a userName, a name, an address, a
 * phone number, a gift name, an exchange type and a creation time. Every field is a String that is
 * set and read as is. Nothing here checks that address and phoneNum are filled for any
 * exchangeType value. The list is kept by reference and is null until setCon runs.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LotteryHistoryDetailBean extends AppBaseBean implements Serializable {

    private List<LotteryDetail> con;

    public List<LotteryDetail> getCon() {
        return con;
    }

    public void setCon(List<LotteryDetail> con) {
        this.con = con;
    }

    public static class LotteryDetail implements Serializable {

        /**
         * A String here, while LotteryListBean.ConBean stores a field of the same name as an int,
         * so values cannot be compared across the two without conversion.
         */
        private String exchangeType;
        private String userName;
        private String address;
        private String giftName;
        private String phoneNum;
        private String createTime;
        private String name;

        public String getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
