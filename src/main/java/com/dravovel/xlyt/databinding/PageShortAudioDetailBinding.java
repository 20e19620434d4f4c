/*
 * Binds the page_short_audio_detail layout, whose root is a RelativeLayout, to typed fields for a
 * RoundProgressBar and two ImageViews. inflate creates the tree, and bind resolves pb_round,
 * pic_img and play_img in that order. The binding is built only when all three exist; otherwise
 * bind throws a NullPointerException naming the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RoundProgressBar;

public final class PageShortAudioDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's RoundProgressBar, so the view under pb_round must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundProgressBar pbRound;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView playImg;

  private PageShortAudioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar pbRound, @NonNull ImageView picImg, @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.pbRound = pbRound;
    this.picImg = picImg;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageShortAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageShortAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the page root; with attachToParent true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.page_short_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageShortAudioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with pb_round present and pic_img absent, id is R.id.pic_img at the break, and
    // play_img is never looked up.
    missingId: {
      id = R.id.pb_round;
      RoundProgressBar pbRound = rootView.findViewById(id);
      if (pbRound == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new PageShortAudioDetailBinding((RelativeLayout) rootView, pbRound, picImg, playImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
