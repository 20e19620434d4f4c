/*
 * Binds the play_btn layout: two ImageViews and a RelativeLayout named llPlay under a
 * RelativeLayout root. inflate creates the view tree and calls bind, which finds each view by ID
 * in turn and throws if any is absent.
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

public final class PlayBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llPlay;

  private PlayBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout llPlay) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root for that container.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.play_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first. If iv_logo and ll_play are both missing, the loop
    // stops at iv_logo, and that ID is the one reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_play;
      RelativeLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout fails with ClassCastException if bind is given a
      // view of another type.
      return new PlayBtnBinding((RelativeLayout) rootView, ivLogo, ivPlay, llPlay);
    }
    // The ID of the first missing view is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
