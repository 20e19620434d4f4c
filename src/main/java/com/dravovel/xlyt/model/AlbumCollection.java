/*
 * The album collection an album or banner belongs to; collectionType picks which page opens it.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class AlbumCollection implements Serializable {
    private String collectionId;
    private int collectionType;

    public String getCollectionId() {
        return collectionId;
    }

    public int getCollectionType() {
        return collectionType;
    }
}
