package com.dravovel.xlyt.module.homepage.classifycontent;

import java.io.Serializable;

/**
 * One album of a classify column: its id, provider, name and cover.
 */
public class AlbumMode implements Serializable {

    private String albumId;
    private String providerId;
    private String albumName;
    private String albumLogo;

    public String getAlbumId() {
        return albumId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumLogo() {
        return albumLogo;
    }
}
