/*
 * One song of the older album detail reply.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class SingleSong implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
