/*
 * Extends AppBaseBean with a list con of levels, each given by a name, a range and an icon, all
 * Strings.
 */
package com.dravovel.xlyt.Api.fans;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class PrivilegeListBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called; the getter returns it unchanged.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String levelName;
        /**
         * levelRange is one String and no bounds are parsed out of it here, so range checks need
         * the caller to split and convert it.
         */
        private String levelRange;
        private String levelIcon;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelRange() {
            return levelRange;
        }

        public void setLevelRange(String levelRange) {
            this.levelRange = levelRange;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }
    }
}
