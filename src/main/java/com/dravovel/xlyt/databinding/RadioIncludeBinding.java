/*
 * Binds the views of the radio_include layout, whose root is a FrameLayout, to typed fields. Both
 * inflate overloads lead to bind, which looks up ten child ids in a fixed order and reuses the
 * root itself as radioModelLL. The first id with no matching view ends the search and is reported
 * by resource name in a NullPointerException. So every constructed instance has all eleven public
 * fields set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.radiorecyclerview.RecyclerCoverFlow;

public final class RadioIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * Typed as plain View, so any view class placed under the bgView id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView columnNameTv;

  @NonNull
  public final ImageView ivRadioPause;

  @NonNull
  public final ImageView ivRadioPlay;

  @NonNull
  public final ImageView radioLogoIv;

  /**
   * Holds the same object as the private rootView returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout radioModelLL;

  @NonNull
  public final TextView radioNameTv;

  @NonNull
  public final RelativeLayout recyclerRL;

  @NonNull
  public final RecyclerCoverFlow recyclerView;

  @NonNull
  public final RelativeLayout rlRadioPlay;

  /**
   * Private, so instances come only from bind, after each of the ten lookups has returned a view.
   */
  private RadioIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull View bgView, @NonNull TextView columnNameTv,
      @NonNull ImageView ivRadioPause, @NonNull ImageView ivRadioPlay,
      @NonNull ImageView radioLogoIv, @NonNull FrameLayout radioModelLL,
      @NonNull TextView radioNameTv, @NonNull RelativeLayout recyclerRL,
      @NonNull RecyclerCoverFlow recyclerView, @NonNull RelativeLayout rlRadioPlay) {
    this.rootView = rootView;
    this.animView = animView;
    this.bgView = bgView;
    this.columnNameTv = columnNameTv;
    this.ivRadioPause = ivRadioPause;
    this.ivRadioPlay = ivRadioPlay;
    this.radioLogoIv = radioLogoIv;
    this.radioModelLL = radioModelLL;
    this.radioNameTv = radioNameTv;
    this.recyclerRL = recyclerRL;
    this.recyclerView = recyclerView;
    this.rlRadioPlay = rlRadioPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.radio_include, parent, false);
    // When the flag is true, the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked from animView to rlRadioPlay, so with both bgView and recyclerView absent
    // the exception names bgView.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.columnNameTv;
      TextView columnNameTv = rootView.findViewById(id);
      if (columnNameTv == null) {
        break missingId;
      }

      id = R.id.ivRadioPause;
      ImageView ivRadioPause = rootView.findViewById(id);
      if (ivRadioPause == null) {
        break missingId;
      }

      id = R.id.ivRadioPlay;
      ImageView ivRadioPlay = rootView.findViewById(id);
      if (ivRadioPlay == null) {
        break missingId;
      }

      id = R.id.radioLogoIv;
      ImageView radioLogoIv = rootView.findViewById(id);
      if (radioLogoIv == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not changed and this view can never be
      // named in the exception. A root that is not a FrameLayout throws ClassCastException here,
      // before radioNameTv, recyclerRL, recyclerView and rlRadioPlay are checked.
      FrameLayout radioModelLL = (FrameLayout) rootView;

      id = R.id.radioNameTv;
      TextView radioNameTv = rootView.findViewById(id);
      if (radioNameTv == null) {
        break missingId;
      }

      id = R.id.recyclerRL;
      RelativeLayout recyclerRL = rootView.findViewById(id);
      if (recyclerRL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerCoverFlow recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlRadioPlay;
      RelativeLayout rlRadioPlay = rootView.findViewById(id);
      if (rlRadioPlay == null) {
        break missingId;
      }

      // Once the earlier cast has passed, this cast cannot fail, and the root is passed twice: as
      // rootView and as radioModelLL.
      return new RadioIncludeBinding((FrameLayout) rootView, animView, bgView, columnNameTv,
          ivRadioPause, ivRadioPlay, radioLogoIv, radioModelLL, radioNameTv, recyclerRL,
          recyclerView, rlRadioPlay);
    }
    // getResourceName converts the last assigned id into its package:type/entry name, which the
    // exception message carries instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
