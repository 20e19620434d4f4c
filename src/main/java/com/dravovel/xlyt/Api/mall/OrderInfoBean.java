/*
 * Response wrapper for a single order's details. The payload ObjectBean gathers the order's
 * identifiers, state, timestamps, money totals, point sums and shipping data, plus a nested
 * AddressInfoBean and the ordered lines as ShoppingCartBean items. All fields are plain storage
 * with no checks: timestamps and the order state are strings, money values are double, and point
 * sums and the two left-time values are long. Each nested type implements Serializable, so the
 * whole tree can be serialized as one object.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean extends AppBaseBean implements Serializable {

    /**
     * The qualified name refers to this class's own nested ObjectBean, not the one in
     * CreateGoodsOrderBean in the same package.
     */
    private OrderInfoBean.ObjectBean object;

    public OrderInfoBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(OrderInfoBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        /**
         * deliveryTime, payTime, finishedTime and createTime are unparsed strings, so sorting or
         * comparing them needs parsing first; a field left unset is null.
         */
        private String deliveryTime;
        private String shippingCode;
        private OrderInfoBean.ObjectBean.AddressInfoBean addressInfo;
        /**
         * Order lines reuse ShoppingCartBean, so each line carries the same fields as a cart
         * entry, including orderId and refundStatus.
         */
        private List<ShoppingCartBean> orderGoods;
        private String payTime;
        private String chargeContent;
        /**
         * orderState is a string code; this class does not map it to any named state.
         */
        private String orderState;
        private String orderSn;
        /**
         * orderAmount, goodsAmount and shippingFee are separate doubles. Nothing here derives one
         * from the others or checks that they agree, so orderAmount is only what was set.
         */
        private double orderAmount;
        /**
         * goodsSumIntegral and goodsSumXnb are long totals kept apart from the money amounts.
         */
        private long goodsSumIntegral;
        private long goodsSumXnb;
        /**
         * tradeSn is held apart from orderSn; both are strings and nothing here links them.
         */
        private String tradeSn;
        private String finishedTime;
        private String shippingType;
        private String orderId;
        /**
         * payLeftTime and receiveLeftTime are long values with no unit stated here. They stay 0
         * when never set, which cannot be told apart from an explicit 0.
         */
        private long payLeftTime;
        private long receiveLeftTime;
        private double goodsAmount;
        private double shippingFee;
        /**
         * None of the time strings are checked against each other, so a finishedTime earlier than
         * createTime is stored unchanged.
         */
        private String createTime;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        public OrderInfoBean.ObjectBean.AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(OrderInfoBean.ObjectBean.AddressInfoBean addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * bean.
         */
        public List<ShoppingCartBean> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<ShoppingCartBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getChargeContent() {
            return chargeContent;
        }

        public void setChargeContent(String chargeContent) {
            this.chargeContent = chargeContent;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getGoodsSumIntegral() {
            return goodsSumIntegral;
        }

        public void setGoodsSumIntegral(long goodsSumIntegral) {
            this.goodsSumIntegral = goodsSumIntegral;
        }

        public long getGoodsSumXnb() {
            return goodsSumXnb;
        }

        public void setGoodsSumXnb(long goodsSumXnb) {
            this.goodsSumXnb = goodsSumXnb;
        }

        public String getTradeSn() {
            return tradeSn;
        }

        public void setTradeSn(String tradeSn) {
            this.tradeSn = tradeSn;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getShippingType() {
            return shippingType;
        }

        public void setShippingType(String shippingType) {
            this.shippingType = shippingType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getPayLeftTime() {
            return payLeftTime;
        }

        public void setPayLeftTime(long payLeftTime) {
            this.payLeftTime = payLeftTime;
        }

        public long getReceiveLeftTime() {
            return receiveLeftTime;
        }

        public void setReceiveLeftTime(long receiveLeftTime) {
            this.receiveLeftTime = receiveLeftTime;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Delivery address of the order, split into province, city and area names, a free-text
         * detail line, a phone and a recipient name, all strings.
         */
        public static class AddressInfoBean implements Serializable {

            private String provinceName;
            private String cityName;
            private String areaName;
            private String addressDetail;
            private String phone;
            private String realName;

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
