/*
 * Starts the camera only once a start has been requested and the surface exists. start records the
 * camera and the request, surfaceCreated records the surface, and whichever comes second triggers
 * SenseCamera.start. The request is cleared once it is used, so a surface created again later
 * restarts the camera only after another start call. stop halts the preview but keeps the camera,
 * while release closes the camera and drops the reference.
 */
package com.dravovel.xlyt.module.facedetect.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Shows the preview of a SenseCamera: start(camera) opens it as soon as the surface is ready.
 */
public class SenseCameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private SenseCamera camera;
    private boolean surfaceAvailable;
    private boolean startRequested;

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(SenseCamera senseCamera) {
        // A null camera stops any camera held from before instead of starting one.
        if (senseCamera == null) {
            stop();
            return;
        }
        camera = senseCamera;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        if (camera != null) {
            camera.stop();
        }
    }

    public void release() {
        startRequested = false;
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void startIfReady() {
        if (startRequested && surfaceAvailable && camera != null) {
            // The result of camera.start is not checked, so the request is cleared either way. A
            // failed open is not tried again until start is called again.
            camera.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        startIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only marks the surface as gone; the camera is not stopped here.
        surfaceAvailable = false;
    }
}
