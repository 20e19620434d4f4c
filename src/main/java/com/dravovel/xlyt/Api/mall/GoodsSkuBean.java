package com.dravovel.xlyt.Api.mall;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable {

    private long goodsCount;
    private int moneyAmount;
    private int originalPrice;
    private long goodsIntegral;
    private String skuId;
    private int goodsXnb;
    private String goodsCode;
    private String skuValue;
    private String skuKey;

    public long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(int moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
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

    public int getGoodsXnb() {
        return goodsXnb;
    }

    public void setGoodsXnb(int goodsXnb) {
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
