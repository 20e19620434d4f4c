/*
 * One node of the older live station tree; type is "Channel" for a station list or "Category" for
 * a sub-tree.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class ZhiBoType implements Serializable {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
