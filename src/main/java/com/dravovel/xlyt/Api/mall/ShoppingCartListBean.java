/*
 * Response wrapper for the cart. con is a list of ConBean groups, each with its own list of
 * ShoppingCartBean lines, so reaching a line takes two levels of iteration, and either level may
 * be null.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private List<ShoppingCartBean> goodsList;

        public List<ShoppingCartBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<ShoppingCartBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
