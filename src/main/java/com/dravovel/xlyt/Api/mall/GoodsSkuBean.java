/*
 * Serializable holder for one SKU of a goods item. It pairs a skuKey/skuValue and skuId with that
 * SKU's stock, prices and point values, and only stores and returns them.
 */
package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable {

    /**
     * goodsCount is long here and defaults to 0 if never set.
     */
    private long goodsCount;
    /**
     * Money values are double, so sums of prices can show binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double moneyAmount;
    private double originalPrice;
    private long goodsIntegral;
    private String skuId;
    /**
     * goodsXnb is long here but a String in GoodsBean.
     */
    private long goodsXnb;
    private String goodsCode;
    /**
     * skuValue and skuKey are free strings; this class does not tie them to GoodsSpecListBean ids.
     */
    private String skuValue;
    private String skuKey;

    public long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(double moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(long goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public long getGoodsXnb() {
        return goodsXnb;
    }

    public void setGoodsXnb(long goodsXnb) {
        this.goodsXnb = goodsXnb;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public String getSkuKey() {
        return skuKey;
    }

    public void setSkuKey(String skuKey) {
        this.skuKey = skuKey;
    }
}
