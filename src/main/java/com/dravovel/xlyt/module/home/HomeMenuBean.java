/*
 * Holds a home menu as a list of menu items, each with an id, logo, name, index URL and several
 * integer codes. The classify menu screen stores and reloads two such beans: one for the user's
 * chosen items and one for the rest. Items are plain mutable fields with getters and setters, and
 * their equality rests only on appMenuId.
 */
package com.dravovel.xlyt.module.home;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class HomeMenuBean extends AppBaseBean {
    /**
     * The item list may be null, which callers check before use; when saving, the menu screen
     * hands it its own live list.
     */
    private List<HomeMenuItem> con;

    public List<HomeMenuItem> getCon() {
        return con;
    }

    public void setCon(List<HomeMenuItem> con) {
        this.con = con;
    }

    public static class HomeMenuItem {
        private String appMenuId;
        private String appMenuLogo;
        private String appMenuName;
        private int type;
        private int isHostpage;
        private String indexUrl;
        private int indexType;
        private int videoStyle;

        public int getVideoStyle() {
            return videoStyle;
        }

        public void setVideoStyle(int videoStyle) {
            this.videoStyle = videoStyle;
        }

        public String getIndexUrl() {
            return indexUrl;
        }

        public void setIndexUrl(String indexUrl) {
            this.indexUrl = indexUrl;
        }

        public int getIndexType() {
            return indexType;
        }

        public void setIndexType(int indexType) {
            this.indexType = indexType;
        }

        public String getAppMenuId() {
            return appMenuId;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public String getAppMenuLogo() {
            return appMenuLogo;
        }

        public void setAppMenuLogo(String appMenuLogo) {
            this.appMenuLogo = appMenuLogo;
        }

        public String getAppMenuName() {
            return appMenuName;
        }

        public void setAppMenuName(String appMenuName) {
            this.appMenuName = appMenuName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsHostpage() {
            return isHostpage;
        }

        public void setIsHostpage(int isHostpage) {
            this.isHostpage = isHostpage;
        }

        /**
         * Two items are equal only when this item's appMenuId is non-null and matches the other's.
         * An item with a null id equals nothing, not even itself, and a null argument gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj == null) {
                return false;
            } else if(appMenuId != null && appMenuId.equals(((HomeMenuItem) obj).getAppMenuId())) {
                return true;
            }else {
                return false;
            }
        }
    }
}
