package com.dravovel.xlyt.module.dj.bean;

import java.io.Serializable;

/**
 * One studio of the studio list ("con" of the studio list request). Its callers only pass the
 * list on, so it holds the fields that name a studio.
 */
public class DJBean implements Serializable {

    private String id;
    private String name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
