/*
 * Adds nothing to AbstractOverlayView. It keeps the white mask and the face window radius of 0.35
 * of the view width, and gives that mask a concrete type that layouts can use.
 */
package com.dravovel.xlyt.module.facedetect.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mask of the motion liveness screen.
 */
public class InteractiveLivenessOverlayView extends AbstractOverlayView {
    public InteractiveLivenessOverlayView(Context context) {
        super(context);
    }

    public InteractiveLivenessOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
