/*
 * Binds the controls of a player-style layout: two time labels, two image buttons and a seek bar
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which looks up each
 * control by id and stops at the first absent one with a NullPointerException naming it. The root
 * is kept twice, privately for getRoot and in the public rootView field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutMediaControllerBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView currentTimeTxt;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final ImageButton fullscreenImg;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the same root instance as both the first and the last argument.
   */
  private LayoutMediaControllerBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView currentTimeTxt, @NonNull TextView endTimeTxt,
      @NonNull ImageButton fullscreenImg, @NonNull ImageButton playBtn,
      @NonNull SeekBar progressBar, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.currentTimeTxt = currentTimeTxt;
    this.endTimeTxt = endTimeTxt;
    this.fullscreenImg = fullscreenImg;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the root is attached by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.current_time_txt;
      TextView currentTimeTxt = rootView.findViewById(id);
      if (currentTimeTxt == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = rootView.findViewById(id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.fullscreen_img;
      ImageButton fullscreenImg = rootView.findViewById(id);
      if (fullscreenImg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // Despite its name, this view is assigned to a SeekBar, so the entry under this id must be a
      // SeekBar or subclass.
      id = R.id.progressBar;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is not looked up by id: the passed-in view itself becomes the public rootView
      // field, so a root of any other type than LinearLayout throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new LayoutMediaControllerBinding((LinearLayout) rootView, currentTimeTxt, endTimeTxt,
          fullscreenImg, playBtn, progressBar, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
