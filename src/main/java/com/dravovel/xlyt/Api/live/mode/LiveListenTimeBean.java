/*
 * Holds two String ids, timesId and id, on a bean that extends AppBaseBean; both are null until
 * their setters run, and nothing checks or links them.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class LiveListenTimeBean extends AppBaseBean implements Serializable {

    private String timesId;
    private String id;

    public String getTimesId() {
        return timesId;
    }

    public void setTimesId(String timesId) {
        this.timesId = timesId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
