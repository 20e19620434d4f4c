/*
 * Holds a grouped category list. The top-level object extends AppBaseBean and carries a list of
 * groups in con. Each group has its own id and name and owns its own list of categories. Nesting
 * runs from CommunityTabBean to ConBean to CategoryListBean, and every level implements
 * Serializable, so the whole tree can be serialized together. No method does more than read or
 * assign its field, so nothing is validated, copied or defaulted.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CommunityTabBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; getCon returns the same list reference it was given, so changes
     * the caller makes to that list show up here.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * One category group; the group id and name belong to the group, not to the categories inside
     * it.
     */
    public static class ConBean implements Serializable {

        private List<CategoryListBean> categoryList;
        private String categoryGroupId;
        private String categoryGroupName;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public String getCategoryGroupId() {
            return categoryGroupId;
        }

        public void setCategoryGroupId(String categoryGroupId) {
            this.categoryGroupId = categoryGroupId;
        }

        public String getCategoryGroupName() {
            return categoryGroupName;
        }

        public void setCategoryGroupName(String categoryGroupName) {
            this.categoryGroupName = categoryGroupName;
        }

        /**
         * A single category entry. categoryId, rangeType and indexUrl are public, so they can be
         * read or written directly as well as through their accessors, while categoryName and
         * categoryType are reachable only through accessors.
         */
        public static class CategoryListBean implements Serializable {

            private String categoryName;
            private String categoryType;
            public String categoryId;
            public String rangeType;
            public String indexUrl;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCategoryType() {
                return categoryType;
            }

            public void setCategoryType(String categoryType) {
                this.categoryType = categoryType;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getRangeType() {
                return rangeType;
            }

            public void setRangeType(String rangeType) {
                this.rangeType = rangeType;
            }

            public String getIndexUrl() {
                return indexUrl;
            }

            public void setIndexUrl(String indexUrl) {
                this.indexUrl = indexUrl;
            }
        }
    }
}
