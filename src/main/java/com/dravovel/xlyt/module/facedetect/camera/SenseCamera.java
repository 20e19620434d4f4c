/*
 * Wraps the old android.hardware.Camera API for the liveness check. The Builder only sets the
 * facing and the requested size on a new instance; nothing opens until start. start picks the
 * first camera with that facing, chooses the supported preview size closest to the request, and
 * attaches the preview to a surface. stop only halts the preview and keeps the camera for a later
 * start, while release closes it. start, stop and release are synchronized on the instance, so
 * calls from different threads run one at a time.
 */
package com.dravovel.xlyt.module.facedetect.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.solvitor.sdk.util.YLog;

/**
 * The device camera of the liveness check: opens the camera facing the given side and shows its
 * preview at about the requested size on a surface. Built through Builder.
 */
@SuppressWarnings("deprecation")
public class SenseCamera {
    /**
     * Local facing codes. findCameraId maps them to Camera.CameraInfo's codes and treats any value
     * other than FRONT as back.
     */
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Context context;
    private int facing = CAMERA_FACING_FRONT;
    private int previewWidth = 640;
    private int previewHeight = 480;
    /**
     * Null until start opens a camera, and null again after release. start uses this to tell a
     * first open apart from a resume.
     */
    private Camera camera;

    private SenseCamera(Context context) {
        // Keeps the application context instead of the one passed in, so holding this object does
        // not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the camera and starts its preview on the holder; false when there is no such camera or
     * it can't be opened.
     */
    public synchronized boolean start(SurfaceHolder holder) {
        try {
            // A camera kept from before (start after stop) only gets its preview back.
            if (camera == null) {
                int id = findCameraId(facing);
                if (id < 0) {
                    return false;
                }
                camera = Camera.open(id);
                if (camera == null) {
                    return false;
                }
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size best = null;
                // Picks the size with the smallest sum of width and height differences. For a
                // 640x480 request, 640x360 (distance 120) beats 800x600 (distance 280). On a tie,
                // the size listed earlier stays, because the comparison is strict.
                if (parameters != null && parameters.getSupportedPreviewSizes() != null) {
                    for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                        if (best == null || Math.abs(size.width - previewWidth) + Math.abs(size.height - previewHeight)
                                < Math.abs(best.width - previewWidth) + Math.abs(best.height - previewHeight)) {
                            best = size;
                        }
                    }
                }
                // When the camera lists no sizes, its default preview size is kept.
                if (best != null) {
                    parameters.setPreviewSize(best.width, best.height);
                    camera.setParameters(parameters);
                }
            }
            // Runs for both a new and a kept camera, binding to the holder passed in now, which
            // may be a new surface after the old one was destroyed.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            // Any failure closes the camera, so the next start opens it from scratch rather than
            // reusing one left in a bad state.
            YLog.e("camera start failed: " + e.getMessage());
            release();
            return false;
        }
    }

    /**
     * Leaves the camera open for a later start. Any error from stopPreview is ignored.
     */
    public synchronized void stop() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The field is set to null even when release throws, so a later start always tries a fresh
     * open.
     */
    public synchronized void release() {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.release();
            } catch (Exception ignored) {
            }
            camera = null;
        }
    }

    public int getFacing() {
        return facing;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    private static int findCameraId(int facing) {
        // Scans the cameras in index order and returns the first one with the wanted facing. It
        // returns -1 when there is none, and start reports that as false.
        int wanted = facing == CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each Builder wraps a single instance, so build returns the same object every time. A setter
     * called after build changes the camera already built.
     */
    public static class Builder {
        private final SenseCamera senseCamera;

        public Builder(Context context) {
            senseCamera = new SenseCamera(context);
        }

        public Builder setFacing(int facing) {
            senseCamera.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            senseCamera.previewWidth = width;
            senseCamera.previewHeight = height;
            return this;
        }

        public SenseCamera build() {
            return senseCamera;
        }
    }
}
