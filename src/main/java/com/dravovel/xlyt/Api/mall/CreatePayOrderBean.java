/*
 * Carries a single nested ObjectBean through one getter and setter pair. The nested class groups
 * an order id, two Alipay identifiers, three balances and a WeChat value, and each of its
 * accessors stores or returns the field unchanged.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.Api.qa.model.WeChat;
import com.dravovel.xlyt.model.AppBaseBean;

public class CreatePayOrderBean extends AppBaseBean {


    /**
     * Stays null until setObject is called, and getObject returns it as is, so callers must handle
     * null.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean {

        private String orderId;
        private String alipayOrderNo;
        private String alipayTradeId;
        /**
         * The integral and xnb balances are whole-number longs, while rmbBalance below is a
         * double, so only that balance can hold fractional amounts.
         */
        private long integralBalance;
        private long xnbBalance;
        private double rmbBalance;
        /**
         * getWetChat and setWetChat follow this field's spelling, not the WeChat type name.
         */
        private WeChat wetChat;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAlipayOrderNo() {
            return alipayOrderNo;
        }

        public void setAlipayOrderNo(String alipayOrderNo) {
            this.alipayOrderNo = alipayOrderNo;
        }

        public String getAlipayTradeId() {
            return alipayTradeId;
        }

        public void setAlipayTradeId(String alipayTradeId) {
            this.alipayTradeId = alipayTradeId;
        }

        public long getIntegralBalance() {
            return integralBalance;
        }

        public void setIntegralBalance(long integralBalance) {
            this.integralBalance = integralBalance;
        }

        public long getXnbBalance() {
            return xnbBalance;
        }

        public void setXnbBalance(long xnbBalance) {
            this.xnbBalance = xnbBalance;
        }

        public double getRmbBalance() {
            return rmbBalance;
        }

        public void setRmbBalance(double rmbBalance) {
            this.rmbBalance = rmbBalance;
        }

        public WeChat getWetChat() {
            return wetChat;
        }

        public void setWetChat(WeChat wetChat) {
            this.wetChat = wetChat;
        }
    }
}
