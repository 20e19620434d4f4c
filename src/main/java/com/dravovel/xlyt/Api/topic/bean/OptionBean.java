/*
 * An option with a name, an id, an int check flag and an int percent. It does not extend
 * AppBaseBean, so it carries only these four values.
 */
package com.dravovel.xlyt.Api.topic.bean;

import java.io.Serializable;

public class OptionBean implements Serializable {

    private String name;
    private int isCheck;
    /**
     * Held as an int, so values are whole numbers, and nothing here checks a 0 to 100 range.
     */
    private int percent;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
