/*
 * Response wrapper for one short audio's detail: the AppBaseBean fields plus a ShortAudioBean in
 * object, which is null until set.
 */
package com.dravovel.xlyt.Api.shortAudio;

import com.dravovel.xlyt.model.AppBaseBean;

public class ShortAudioObj extends AppBaseBean {

    private ShortAudioBean object;

    public ShortAudioBean getObject() {
        return object;
    }

    public void setObject(ShortAudioBean object) {
        this.object = object;
    }
}
