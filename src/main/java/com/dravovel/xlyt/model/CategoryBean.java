/*
 * One category of a recommendation section, shown as a tab of the "guess more" page.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
