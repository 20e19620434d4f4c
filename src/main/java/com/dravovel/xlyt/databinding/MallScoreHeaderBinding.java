/*
 * Gives typed access to the mall_score_header layout: a Banner and three TextViews under a
 * LinearLayout root. An instance comes from inflate, which inflates the layout and hands its root
 * to bind, or from bind called directly on an existing view. bind checks each required view in
 * turn, then either builds the binding or throws naming the first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the mall_score_header layout.
 */
public final class MallScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvSign;

  private MallScoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvScore, @NonNull TextView tvScoreName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from the parent without being
    // added. A caller that sets attachToParent must also give a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.mall_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallScoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner, tv_score, tv_score_name, tv_sign. Only the first missing one is
    // reported, because the break exits the block with id still set to it.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException, and
      // it does so only after all four lookups have succeeded.
      return new MallScoreHeaderBinding((LinearLayout) rootView, banner, tvScore, tvScoreName,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
