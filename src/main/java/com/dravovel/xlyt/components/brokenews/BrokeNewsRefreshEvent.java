/*
 * Posted after a broke-news item is created: type 0 asks the lists to reload from the first
 * page; secCategoryId names the second-level category it was posted to.
 */
package com.dravovel.xlyt.components.brokenews;

public class BrokeNewsRefreshEvent {
    private int type;
    private String secCategoryId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSecCategoryId() {
        return secCategoryId;
    }

    public void setSecCategoryId(String secCategoryId) {
        this.secCategoryId = secCategoryId;
    }
}
