/*
 * One album tile of the older album grid.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class TabGridItem implements Serializable {
    private String albumId;
    private String providerId;

    public String getAlbumId() {
        return albumId;
    }

    public String getProviderId() {
        return providerId;
    }
}
