/*
 * Reply bean for SongApi.getSongHasWords: a single int named object on top of AppBaseBean, left at
 * 0 when never set.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class SongHasWordsBean extends AppBaseBean implements Serializable {

    private int object;

    public int getObject() {
        return object;
    }

    public void setObject(int object) {
        this.object = object;
    }
}
