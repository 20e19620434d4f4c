/*
 * Collects the views of a layout under a FrameLayout root. These are an IjkVideoView, a
 * MediaControl, a cover image, loading, not-started and reload groups, and an appointment text
 * view with its container. inflate builds the tree and calls bind, which resolves twelve IDs in a
 * fixed order and throws with the name of the first one that is absent. The private constructor
 * runs only when all are found, so every public field is non-null on any instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.video.MediaControl;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView. The view with ID btnAppointment must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnAppointment;

  /**
   * Typed as plain View, so any kind of view carrying the control_area_view ID satisfies the
   * lookup.
   */
  @NonNull
  public final View controlAreaView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * The layout must declare a MediaControl or a subclass under media_controller for bind's cast to
   * hold.
   */
  @NonNull
  public final MediaControl mediaController;

  @NonNull
  public final LinearLayout notStartLayout;

  @NonNull
  public final TextView notStartTxt;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final TextView reloadTxt;

  @NonNull
  public final RelativeLayout rlAppoint;

  @NonNull
  public final IjkVideoView videoview;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAppointment,
      @NonNull View controlAreaView, @NonNull ImageView coverImg,
      @NonNull LinearLayout loadingView, @NonNull MediaControl mediaController,
      @NonNull LinearLayout notStartLayout, @NonNull TextView notStartTxt,
      @NonNull ImageView reloadImg, @NonNull LinearLayout reloadLayout,
      @NonNull TextView reloadTxt, @NonNull RelativeLayout rlAppoint,
      @NonNull IjkVideoView videoview) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.controlAreaView = controlAreaView;
    this.coverImg = coverImg;
    this.loadingView = loadingView;
    this.mediaController = mediaController;
    this.notStartLayout = notStartLayout;
    this.notStartTxt = notStartTxt;
    this.reloadImg = reloadImg;
    this.reloadLayout = reloadLayout;
    this.reloadTxt = reloadTxt;
    this.rlAppoint = rlAppoint;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order. For example, if the first eleven resolve but videoview
    // does not, id ends as R.id.videoview, the message names it, and no instance is created.
    missingId: {
      id = R.id.btnAppointment;
      TextView btnAppointment = rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.control_area_view;
      View controlAreaView = rootView.findViewById(id);
      if (controlAreaView == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.media_controller;
      // The assignment casts to MediaControl. A different view type under this ID throws
      // ClassCastException rather than reaching the missing-ID path.
      MediaControl mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.not_start_layout;
      LinearLayout notStartLayout = rootView.findViewById(id);
      if (notStartLayout == null) {
        break missingId;
      }

      id = R.id.not_start_txt;
      TextView notStartTxt = rootView.findViewById(id);
      if (notStartTxt == null) {
        break missingId;
      }

      id = R.id.reload_img;
      ImageView reloadImg = rootView.findViewById(id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.reload_layout;
      LinearLayout reloadLayout = rootView.findViewById(id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.reload_txt;
      TextView reloadTxt = rootView.findViewById(id);
      if (reloadTxt == null) {
        break missingId;
      }

      id = R.id.rlAppoint;
      RelativeLayout rlAppoint = rootView.findViewById(id);
      if (rlAppoint == null) {
        break missingId;
      }

      id = R.id.videoview;
      IjkVideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all twelve
      // lookups succeed.
      return new FragmentVideoBinding((FrameLayout) rootView, btnAppointment, controlAreaView,
          coverImg, loadingView, mediaController, notStartLayout, notStartTxt, reloadImg,
          reloadLayout, reloadTxt, rlAppoint, videoview);
    }
    // Turns the numeric ID left in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
