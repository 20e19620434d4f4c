/*
 * Binds common_activity_liveness_motion: a SenseCameraPreview, an interactive overlay, a loading
 * image, a frame for the motion step views and a tips text, all under a ConstraintLayout root.
 * inflate loads the layout and hands its root to bind. bind finds each child by id in a fixed
 * order and builds the holder only when all five exist. getRoot returns the ConstraintLayout type
 * itself, so callers get the root without casting, and the preview and overlay fields keep their
 * own view types the same way.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.facedetect.camera.SenseCameraPreview;
import com.dravovel.xlyt.module.facedetect.view.InteractiveLivenessOverlayView;

public final class CommonActivityLivenessMotionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to it, and getRoot narrows its
   * return type to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseCameraPreview cameraPreview;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final FrameLayout layoutMotionSteps;

  @NonNull
  public final InteractiveLivenessOverlayView overlayInteractive;

  @NonNull
  public final TextView tips;

  private CommonActivityLivenessMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseCameraPreview cameraPreview, @NonNull ImageView imgLoading,
      @NonNull FrameLayout layoutMotionSteps,
      @NonNull InteractiveLivenessOverlayView overlayInteractive, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.imgLoading = imgLoading;
    this.layoutMotionSteps = layoutMotionSteps;
    this.overlayInteractive = overlayInteractive;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_liveness_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the failing view. For
    // example, with camera_preview missing, no other lookup runs and the message names
    // camera_preview.
    missingId: {
      id = R.id.camera_preview;
      SenseCameraPreview cameraPreview = (SenseCameraPreview) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layout_motion_steps;
      FrameLayout layoutMotionSteps = (FrameLayout) rootView.findViewById(id);
      if (layoutMotionSteps == null) {
        break missingId;
      }

      id = R.id.overlay_interactive;
      // A view with this id that is not an InteractiveLivenessOverlayView throws
      // ClassCastException here rather than the missing-view error.
      InteractiveLivenessOverlayView overlayInteractive = (InteractiveLivenessOverlayView) rootView.findViewById(id);
      if (overlayInteractive == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new CommonActivityLivenessMotionBinding((ConstraintLayout) rootView, cameraPreview,
          imgLoading, layoutMotionSteps, overlayInteractive, tips);
    }
    // Converts the int id into its resource name so the message is readable. The failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
