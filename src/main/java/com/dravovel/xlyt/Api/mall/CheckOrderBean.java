/*
 * Wraps an ObjectBean that sums up an order check. It holds the goods as ShoppingCartBean entries,
 * the goods and order amounts, the orderXnb and orderIntegral totals, a shipping fee and a goods
 * count. No total is worked out here: each figure is stored and returned as set. orderAmount is
 * therefore not recomputed from goodsAmount and shippingFee.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CheckOrderBean extends AppBaseBean implements Serializable {

    private CheckOrderBean.ObjectBean object;

    public CheckOrderBean.ObjectBean getObject() {
        return object;
    }

    public void setObject(CheckOrderBean.ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private List<ShoppingCartBean> goodsList;
        /**
         * Stored as a double, so a printed value can show binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004; format it before display.
         */
        private double orderAmount;
        /**
         * orderXnb and orderIntegral are longs, so totals above the int range fit.
         */
        private long orderXnb;
        private long orderIntegral;
        private double goodsAmount;
        /**
         * An int, unlike the double amounts, so assigning a fractional fee to it needs an explicit
         * narrowing conversion.
         */
        private int shippingFee;
        /**
         * The goods count is a String, not an int, so it needs parsing before any arithmetic.
         */
        private String goodsNum;

        public List<ShoppingCartBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<ShoppingCartBean> goodsList) {
            this.goodsList = goodsList;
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

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public int getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(int shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
