/*
 * Video carried by a banner: its id, its address, and showType (0 landscape player, other values
 * portrait player).
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private String id;
    private int showType;
    private String url;

    public String getId() {
        return id;
    }

    public int getShowType() {
        return showType;
    }

    public String getUrl() {
        return url;
    }
}
