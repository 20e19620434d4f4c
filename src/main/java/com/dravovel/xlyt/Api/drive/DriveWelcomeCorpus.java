/*
 * Extends AppBaseBean with a single String field named object, read and written only through its
 * accessors.
 */
package com.dravovel.xlyt.Api.drive;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class DriveWelcomeCorpus extends AppBaseBean implements Serializable {

    private String object;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
