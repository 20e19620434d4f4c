/*
 * Response bean for a shopping entry: a cover, a link url and an id, all strings, on top of
 * AppBaseBean, with plain getters and setters and no checks.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ShopBean extends AppBaseBean implements Serializable {

    private String shoppingCover;
    private String linkUrl;
    /**
     * The id is a string, so compare it with equals.
     */
    private String shoppingId;

    public String getShoppingCover() {
        return shoppingCover;
    }

    public void setShoppingCover(String shoppingCover) {
        this.shoppingCover = shoppingCover;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }
}
