/*
 * Wraps an ObjectBean that holds a name, a phoneNum and an address, all as Strings. Setters store
 * values unchanged and getters return them. No format check is done on the phone number or the
 * address, and each field is null until set.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class LotteryExchangeInfoBean extends AppBaseBean implements Serializable {

    private LotteryExchangeInfoBean.ObjectBean object;

    public LotteryExchangeInfoBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(LotteryExchangeInfoBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private String name;
        private String phoneNum;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
