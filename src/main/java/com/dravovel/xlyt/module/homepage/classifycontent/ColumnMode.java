package com.dravovel.xlyt.module.homepage.classifycontent;

import java.io.Serializable;
import java.util.List;

/**
 * One column of a classify page: its album type and the albums shown under it.
 */
public class ColumnMode implements Serializable {

    private String atypeId;
    private String atypeName;
    private List<AlbumMode> albumDetailList;

    public String getAtypeId() {
        return atypeId;
    }

    public String getAtypeName() {
        return atypeName;
    }

    public List<AlbumMode> getAlbumDetailList() {
        return albumDetailList;
    }
}
