/*
 * Reply bean for SongApi.buySongs, holding one long named object beside what AppBaseBean carries;
 * it reads 0 when never set.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class SongBuyResultBean extends AppBaseBean implements Serializable {

    private long object;

    public long getObject() {
        return object;
    }

    public void setObject(long object) {
        this.object = object;
    }
}
