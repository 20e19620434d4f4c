/*
 * Binds the guard, level and intimacy badge row. Three ImageViews, a RelativeLayout group and two
 * TextViews are found under a LinearLayout root. Inflate creates the tree from
 * R.layout.layout_guard_level_intimacy_badge and delegates to bind. Bind resolves each child in
 * field order and calls the constructor only once all six are present.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutGuardLevelIntimacyBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGuard;

  @NonNull
  public final ImageView imgIntimacyIcon;

  @NonNull
  public final ImageView imgLevelLogo;

  @NonNull
  public final RelativeLayout rlIntimacy;

  @NonNull
  public final TextView tvIntimacyLevel;

  @NonNull
  public final TextView tvIntimacyName;

  /**
   * Three ImageView parameters sit side by side, so bind must pass imgGuard, imgIntimacyIcon and
   * imgLevelLogo in this order. The compiler cannot catch a swap, and the two TextViews have the
   * same risk.
   */
  private LayoutGuardLevelIntimacyBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGuard, @NonNull ImageView imgIntimacyIcon,
      @NonNull ImageView imgLevelLogo, @NonNull RelativeLayout rlIntimacy,
      @NonNull TextView tvIntimacyLevel, @NonNull TextView tvIntimacyName) {
    this.rootView = rootView;
    this.imgGuard = imgGuard;
    this.imgIntimacyIcon = imgIntimacyIcon;
    this.imgLevelLogo = imgLevelLogo;
    this.rlIntimacy = rlIntimacy;
    this.tvIntimacyLevel = tvIntimacyLevel;
    this.tvIntimacyName = tvIntimacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuardLevelIntimacyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuardLevelIntimacyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params without attaching. The
    // explicit addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guard_level_intimacy_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuardLevelIntimacyBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so after any break it names exactly the
    // child that was not found.
    missingId: {
      id = R.id.img_guard;
      ImageView imgGuard = rootView.findViewById(id);
      if (imgGuard == null) {
        break missingId;
      }

      id = R.id.img_intimacy_icon;
      ImageView imgIntimacyIcon = rootView.findViewById(id);
      if (imgIntimacyIcon == null) {
        break missingId;
      }

      id = R.id.img_level_logo;
      ImageView imgLevelLogo = rootView.findViewById(id);
      if (imgLevelLogo == null) {
        break missingId;
      }

      id = R.id.rl_intimacy;
      // The generic result is cast to RelativeLayout on assignment. A view of another class at
      // rl_intimacy therefore throws ClassCastException rather than producing the missing-view
      // error.
      RelativeLayout rlIntimacy = rootView.findViewById(id);
      if (rlIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_level;
      TextView tvIntimacyLevel = rootView.findViewById(id);
      if (tvIntimacyLevel == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_name;
      TextView tvIntimacyName = rootView.findViewById(id);
      if (tvIntimacyName == null) {
        break missingId;
      }

      return new LayoutGuardLevelIntimacyBadgeBinding((LinearLayout) rootView, imgGuard,
          imgIntimacyIcon, imgLevelLogo, rlIntimacy, tvIntimacyLevel, tvIntimacyName);
    }
    // If tv_intimacy_name alone is missing, the first five lookups pass and id ends as
    // R.id.tv_intimacy_name. That name is the one placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
