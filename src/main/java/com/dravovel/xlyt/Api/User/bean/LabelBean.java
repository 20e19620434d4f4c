/*
 * Holds a reply listing label pages. Each Label in con is one page with a title, id, index and
 * choice type, and it carries its own list of pageItem entries, each a label id and title. The
 * class adds only getters and setters on top of AppBaseBean.
 */
package com.dravovel.xlyt.Api.User.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class LabelBean extends AppBaseBean {
    /**
     * Null until set, like every object field here, so check it before iterating.
     */
    private List<Label> con;

    public List<Label> getCon() {
        return con;
    }

    public void setCon(List<Label> con) {
        this.con = con;
    }

    public static class Label {
        /**
         * Kept as a raw int; no code here gives meaning to its values.
         */
        private int chooseType;
        private int pageId;
        private int pageIndex;
        /**
         * Each Label owns a separate pageItem list, which is also null until set.
         */
        private List<pageItem> pageList;
        private String pageTitle;

        public int getPageId() {
            return pageId;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }

        public int getChooseType() {
            return chooseType;
        }

        public void setChooseType(int chooseType) {
            this.chooseType = chooseType;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public List<pageItem> getPageList() {
            return pageList;
        }

        public void setPageList(List<pageItem> pageList) {
            this.pageList = pageList;
        }

        /**
         * Static nested, so it can be created without a Label instance; labelId is a String while
         * the enclosing pageId is an int.
         */
        public static class pageItem {
            private String labelId;
            private String labelTitle;

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelTitle() {
                return labelTitle;
            }

            public void setLabelTitle(String labelTitle) {
                this.labelTitle = labelTitle;
            }
        }
    }
}
