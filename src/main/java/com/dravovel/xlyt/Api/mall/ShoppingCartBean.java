/*
 * Serializable record of one goods line, used as a cart entry in ShoppingCartListBean and as an
 * order line in OrderInfoBean and OrderListBean. It holds the chosen SKU (skuId, skuValue), the
 * quantity bought, stock, price and point values, and status strings for goods, refund and
 * visibility. Every accessor just stores or returns its field, so this class enforces no rule
 * linking buyCount, goodsCount or amount.
 */
package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class ShoppingCartBean implements Serializable {

    /**
     * buyCount and goodsCount are int, while GoodsBean and GoodsSkuBean keep goodsCount as long.
     * Copying from them needs a narrowing cast that wraps; for example, (int) 2147483648L is
     * -2147483648.
     */
    private int buyCount;
    /**
     * amount is a double with no stated unit, and it is not recomputed from buyCount.
     */
    private double amount;
    private int goodsCount;
    /**
     * shoppingCartId and orderId are independent fields, and nothing here requires either to be
     * set.
     */
    private String shoppingCartId;
    private String goodsName;
    private String skuValue;
    private String goodsCover;
    private long goodsIntegral;
    private long goodsXnb;
    /**
     * goodsStatus, refundStatus, refundType and isShow are string codes, not enums or booleans, so
     * calling equals on one that was never set throws NullPointerException.
     */
    private String goodsStatus;
    private String refundStatus;
    private String goodsId;
    private String orderId;
    private String orderType;
    private String sellerRemark;
    private String refundType;
    private String isShow;
    private String skuId;
    /**
     * goodsType is an int code like GoodsBean.goodsType and defaults to 0.
     */
    private int goodsType;

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public long getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(long goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public long getGoodsXnb() {
        return goodsXnb;
    }

    public void setGoodsXnb(long goodsXnb) {
        this.goodsXnb = goodsXnb;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
