/*
 * Holds the system menu reply read by InitApi.getSystemMenu: a play mode number and a list of
 * SystemMenuItem entries. Each entry describes one menu column with an id, logo, name, display
 * type, video style and two further fields.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class SystemMenuBean extends AppBaseBean {
    /**
     * Starts at 0, which is also an int's default, so the initializer changes nothing on its own.
     */
    private int playModeType = 0;//播放类型

    /**
     * The menu items, which are null until set.
     */
    private List<SystemMenuItem> con;

    public List<SystemMenuItem> getCon() {
        return con;
    }

    public void setCon(List<SystemMenuItem> con) {
        this.con = con;
    }

    public int getPlayModeType() {
        return playModeType;
    }

    public void setPlayModeType(int playModeType) {
        this.playModeType = playModeType;
    }

    /**
     * Static nested, so items can be built without a SystemMenuBean, unlike the inner ObjectBean
     * classes of the other beans.
     */
    public static class SystemMenuItem {
        private String appMenuId;
        private String appMenuLogo;//logo URL
        private String appMenuName;//栏目名称
        /**
         * indexType and type are plain ints whose codes appear only in these comments, and nothing
         * here checks them.
         */
        private int indexType;//首页展示类型  1：图文列表   2：1+2 3:无图列表 4:播放列表'
        private int type;        //0 正常 2直播视频直播
        private int videoStyle;     //视频样式 0横屏  1竖屏
        private String bannerMenuId;
        private int isHostpage;

        public int getVideoStyle() {
            return videoStyle;
        }

        public void setVideoStyle(int videoStyle) {
            this.videoStyle = videoStyle;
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

        public String getBannerMenuId() {
            return bannerMenuId;
        }

        public void setBannerMenuId(String bannerMenuId) {
            this.bannerMenuId = bannerMenuId;
        }
    }
}
