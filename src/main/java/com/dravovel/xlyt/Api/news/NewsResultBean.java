/*
 * Response wrapper carrying a category list, an int status and a radioUrl string; each
 * CategoryBean pairs a string id with a display name.
 */
package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class NewsResultBean extends AppBaseBean implements Serializable {

    private List<CategoryBean> categoryList;
    /**
     * status is a raw int that stays 0 if never set. Its codes are not named here, and it is a
     * field separate from anything AppBaseBean may hold.
     */
    private int status;
    private String radioUrl;

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRadioUrl() {
        return radioUrl;
    }

    public void setRadioUrl(String radioUrl) {
        this.radioUrl = radioUrl;
    }

    /**
     * Nested and Serializable so that categoryList is serialized with the outer bean.
     */
    public static class CategoryBean implements Serializable {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
