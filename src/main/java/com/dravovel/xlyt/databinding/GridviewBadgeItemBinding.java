/*
 * Binds gridview_badge_item, a RelativeLayout root with three images, a LinearLayout and four text
 * views for badge and fan details. Creation runs through inflate into bind, or straight into bind
 * for a view that already exists. bind checks the eight children in field order and stops at the
 * first absent one, so a returned binding never carries a null field and a failure names exactly
 * one ID.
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

public final class GridviewBadgeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivNoBadge;

  @NonNull
  public final ImageView ivWear;

  /**
   * A nested LinearLayout found by ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final TextView tvBadgeIntimacy;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvFansLevel;

  @NonNull
  public final TextView tvFansName;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * passed.
   */
  private GridviewBadgeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivNoBadge, @NonNull ImageView ivWear, @NonNull LinearLayout llBadge,
      @NonNull TextView tvBadgeIntimacy, @NonNull TextView tvBadgeName,
      @NonNull TextView tvFansLevel, @NonNull TextView tvFansName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivNoBadge = ivNoBadge;
    this.ivWear = ivWear;
    this.llBadge = llBadge;
    this.tvBadgeIntimacy = tvBadgeIntimacy;
    this.tvBadgeName = tvBadgeName;
    this.tvFansLevel = tvFansLevel;
    this.tvFansName = tvFansName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the item is added to it just when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.gridview_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all eight lookups share one throw; for example, if iv_wear is absent,
    // id is R.id.iv_wear and ll_badge through tv_fans_name are skipped.
    missingId: {
      ImageView ivBadge = rootView.findViewById(R.id.iv_badge);
      if (ivBadge == null) {
        id = R.id.iv_badge;
        break missingId;
      }

      ImageView ivNoBadge = rootView.findViewById(R.id.iv_no_badge);
      if (ivNoBadge == null) {
        id = R.id.iv_no_badge;
        break missingId;
      }

      ImageView ivWear = rootView.findViewById(R.id.iv_wear);
      if (ivWear == null) {
        id = R.id.iv_wear;
        break missingId;
      }

      LinearLayout llBadge = rootView.findViewById(R.id.ll_badge);
      if (llBadge == null) {
        id = R.id.ll_badge;
        break missingId;
      }

      TextView tvBadgeIntimacy = rootView.findViewById(R.id.tv_badge_intimacy);
      if (tvBadgeIntimacy == null) {
        id = R.id.tv_badge_intimacy;
        break missingId;
      }

      TextView tvBadgeName = rootView.findViewById(R.id.tv_badge_name);
      if (tvBadgeName == null) {
        id = R.id.tv_badge_name;
        break missingId;
      }

      TextView tvFansLevel = rootView.findViewById(R.id.tv_fans_level);
      if (tvFansLevel == null) {
        id = R.id.tv_fans_level;
        break missingId;
      }

      TextView tvFansName = rootView.findViewById(R.id.tv_fans_name);
      if (tvFansName == null) {
        id = R.id.tv_fans_name;
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast needs a RelativeLayout root or it
      // throws ClassCastException.
      return new GridviewBadgeItemBinding((RelativeLayout) rootView, ivBadge, ivNoBadge, ivWear,
          llBadge, tvBadgeIntimacy, tvBadgeName, tvFansLevel, tvFansName);
    }
    // Reached only by a break, so id is always set; the resource name such as one ending in
    // id/tv_fans_level identifies the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
