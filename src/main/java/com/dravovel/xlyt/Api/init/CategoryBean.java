/*
 * Carries a flat list of ConBean categories under AppBaseBean, each with a name, id, description
 * and icon as strings, with plain accessors only.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean extends AppBaseBean implements Serializable {

    /**
     * Null until set. Unlike SquareCategoryBean, these entries hold no nested sub-list, so the
     * categories form a single level.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String categoryName;
        /**
         * A string id; nothing here checks it for uniqueness, so duplicate ids stay in the list as
         * they are.
         */
        private String categoryId;
        private String categoryDesc;
        private String categoryIcon;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryDesc() {
            return categoryDesc;
        }

        public void setCategoryDesc(String categoryDesc) {
            this.categoryDesc = categoryDesc;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }
    }
}
