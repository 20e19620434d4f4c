package com.dravovel.xlyt.module.facedetect.api;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * Answer of the liveness-photo against name and ID number check: code 1000 is a done check, and
 * verification_score how well the face matches.
 */
public class FaceDetectResultBean extends AppBaseBean {
    private int code;
    private double verification_score;
    private String request_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getVerification_score() {
        return verification_score;
    }

    public void setVerification_score(double verification_score) {
        this.verification_score = verification_score;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
