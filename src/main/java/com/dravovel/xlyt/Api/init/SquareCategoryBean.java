/*
 * Carries a category tree under AppBaseBean: con lists the top-level ConBean entries, and each
 * entry can hold more ConBean entries in secCategoryList.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SquareCategoryBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        /**
         * The same ConBean type nests inside itself, so the tree has no fixed depth. An entry with
         * a null or empty list is a leaf, and code that walks the tree must handle both cases.
         */
        private List<ConBean> secCategoryList;
        private String categoryId;
        private String categoryName;
        private String categoryIcon;

        public List<ConBean> getSecCategoryList() {
            return secCategoryList;
        }

        public void setSecCategoryList(List<ConBean> secCategoryList) {
            this.secCategoryList = secCategoryList;
        }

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

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }
    }
}
