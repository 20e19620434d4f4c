package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class MShopListBean extends AppBaseBean implements Serializable {

    private List<CommentBean.ConBean> con;

    public List<CommentBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<CommentBean.ConBean> con) {
        this.con = con;
    }

    public static class MShopBean implements Serializable {

        private String goodsName;
        private String goodsPrice;
        private String goodsPicture;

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
    }
}
