/*
 * Hears the path of the photo taken or the video recorded with the camera.
 */
package com.dravovel.xlyt.components.imageselect;

public interface CameraCallBack {
    void onCameraOK(String path);
}
