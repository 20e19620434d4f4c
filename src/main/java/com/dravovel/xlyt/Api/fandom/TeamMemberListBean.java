/*
 * Serializable record of one member: name, id, icon, and sortLetters and pinyin strings alongside
 * the name. It does not extend AppBaseBean.
 */
package com.dravovel.xlyt.Api.fandom;

import java.io.Serializable;

public class TeamMemberListBean implements Serializable {

    private String name;
    /**
     * sortLetters and pinyin are stored as set; nothing in this class derives them from name or
     * keeps them in step when name changes.
     */
    private String sortLetters;
    private String pinyin;
    private String id;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
