/*
 * Holds one isSuccess flag, false until set; InputIdNumberActivity posts it through EventBus.
 */
package com.dravovel.xlyt.module.facedetect;

public class FaceDetectEvent {
    boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
