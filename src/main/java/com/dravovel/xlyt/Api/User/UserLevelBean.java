/*
 * Carries three lists of level entries for a user, each entry holding a name, a range and an icon
 * as plain strings; the bean adds only accessors to what AppBaseBean provides.
 */
package com.dravovel.xlyt.Api.User;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class UserLevelBean extends AppBaseBean {

    /**
     * Each list starts null and stays null until its setter runs; the getters return the stored
     * list itself, so changes made through that list show up here.
     */
    private List<LevelBean> con;
    private List<LevelBean> growthList;
    private List<LevelBean> intimacyList;

    public List<LevelBean> getCon() {
        return con;
    }

    public void setCon(List<LevelBean> con) {
        this.con = con;
    }

    public List<LevelBean> getGrowthList() {
        return growthList;
    }

    public void setGrowthList(List<LevelBean> growthList) {
        this.growthList = growthList;
    }

    public List<LevelBean> getIntimacyList() {
        return intimacyList;
    }

    public void setIntimacyList(List<LevelBean> intimacyList) {
        this.intimacyList = intimacyList;
    }

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing
     * UserLevelBean and is created through one.
     */
    public class LevelBean {

        private String levelName;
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
