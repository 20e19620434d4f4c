/*
 * Holds a list of goods entries in `con`. Each MShopBean stores a name, price, picture link, id
 * and goods link as Strings exactly as set, with no parsing or validation. getCon returns the
 * stored list itself, so changes made through it change the bean.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MShopListBean extends AppBaseBean implements Serializable {

    private List<MShopBean> con;

    public List<MShopBean> getCon() {
        return con;
    }

    public void setCon(List<MShopBean> con) {
        this.con = con;
    }

    public static class MShopBean implements Serializable {

        private String goodsName;
        /**
         * goodsPrice is a String, so totals or comparisons need the caller to parse it and to
         * handle null first.
         */
        private String goodsPrice;
        private String goodsPicture;
        private String goodsId;
        private String goodsUrl;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }
    }
}
