package com.dravovel.xlyt.module.facedetect.api;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * Answer of /system/authorizationToken: the token (result) that the identity check sends as its
 * Authorization header.
 */
public class FaceDetectTokenBean extends AppBaseBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
