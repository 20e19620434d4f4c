/*
 * Wraps one String value in `object`, which is stored and returned unchanged and reads null until
 * setObject runs.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class AnchorBgBean extends AppBaseBean implements Serializable {

    private String object;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
