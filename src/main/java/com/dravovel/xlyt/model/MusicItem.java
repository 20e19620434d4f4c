/*
 * One track of the older album page.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class MusicItem implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
