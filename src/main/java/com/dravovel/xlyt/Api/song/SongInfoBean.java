/*
 * Reply bean for SongApi.getSongInfo that wraps one SongInfo in songInfo on top of AppBaseBean;
 * getSongInfo returns null until a value is set.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SongInfoBean extends AppBaseBean implements Serializable {

    private SongInfo songInfo;

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }
}
