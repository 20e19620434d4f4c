/*
 * Response wrapper for a list of orders. Each ConBean summarizes one order: ids, type, state,
 * charge type, a double money amount, long point totals, a goods count kept as a string, the
 * ordered lines as ShoppingCartBean items and a list of AddressInfoBean entries. Unlike
 * OrderInfoBean, the address here is a list whose entries hold only an addressId, so full address
 * details are not part of this summary.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean extends AppBaseBean implements Serializable {

    /**
     * con is null until set, and the getter returns the stored list itself.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private List<ShoppingCartBean> orderGoods;
        private String orderId;
        private String orderType;
        private String orderState;
        private double orderAmount;
        /**
         * orderXnb and orderIntegral are long, matching the types of goodsSumXnb and
         * goodsSumIntegral in OrderInfoBean.
         */
        private long orderXnb;
        private long orderIntegral;
        /**
         * Declared as a list even though each AddressInfoBean holds one addressId, so a single
         * address is a one-element list.
         */
        private List<OrderListBean.ConBean.AddressInfoBean> addressInfo;
        private String orderSn;
        private String chargeType;
        /**
         * goodsNum is a String, so numeric use needs parsing; for example, Integer.parseInt("3")
         * gives 3, while null or empty text throws NumberFormatException.
         */
        private String goodsNum;

        public List<ShoppingCartBean> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<ShoppingCartBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getOrderXnb() {
            return orderXnb;
        }

        public void setOrderXnb(long orderXnb) {
            this.orderXnb = orderXnb;
        }

        public long getOrderIntegral() {
            return orderIntegral;
        }

        public void setOrderIntegral(long orderIntegral) {
            this.orderIntegral = orderIntegral;
        }

        public List<OrderListBean.ConBean.AddressInfoBean> getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(List<OrderListBean.ConBean.AddressInfoBean> addressInfo) {
            this.addressInfo = addressInfo;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Holds one addressId string; it is a different type from
         * OrderInfoBean.ObjectBean.AddressInfoBean despite the same simple name.
         */
        public static class AddressInfoBean implements Serializable {

            private String addressId;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }
        }
    }
}
