/*
 * Binds three text labels, two image buttons and a seek bar under a LinearLayout root. inflate
 * produces the tree and hands it to bind, which checks the ids in declaration order and throws on
 * the first one it cannot find. The root is stored both privately, for getRoot, and in the public
 * rootView field, without any lookup for it.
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

public final class LayoutPortMediaControllerBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot hands out this copy of the reference.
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
  public final TextView liveStateTxt;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes its root view as both rootView_ and rootView, so the two fields are always
   * identical.
   */
  private LayoutPortMediaControllerBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView currentTimeTxt, @NonNull TextView endTimeTxt,
      @NonNull ImageButton fullscreenImg, @NonNull TextView liveStateTxt,
      @NonNull ImageButton playBtn, @NonNull SeekBar progressBar, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.currentTimeTxt = currentTimeTxt;
    this.endTimeTxt = endTimeTxt;
    this.fullscreenImg = fullscreenImg;
    this.liveStateTxt = liveStateTxt;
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
  public static LayoutPortMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done by hand below and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_port_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortMediaControllerBinding bind(@NonNull View rootView) {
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

      // Checked after fullscreen_img and before play_btn, so if live_state_txt and play_btn are
      // both absent the message names live_state_txt.
      id = R.id.live_state_txt;
      TextView liveStateTxt = rootView.findViewById(id);
      if (liveStateTxt == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view is assigned to a SeekBar despite its name, so the entry under this id must be a
      // SeekBar or subclass.
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root becomes the public rootView field directly; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new LayoutPortMediaControllerBinding((LinearLayout) rootView, currentTimeTxt,
          endTimeTxt, fullscreenImg, liveStateTxt, playBtn, progressBar, rootView_);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
