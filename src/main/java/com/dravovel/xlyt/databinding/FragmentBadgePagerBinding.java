/*
 * Binds a badge pager layout: a RelativeLayout root, also exposed as rlBadgePager, holding a
 * CircleIndicator, a LinearLayout under ll_no_badge and a ViewPager. bind checks the indicator,
 * then the LinearLayout, takes the root for rlBadgePager, then checks the pager. It returns the
 * holder or throws on the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.indicator.CircleIndicator;

public final class FragmentBadgePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout llNoBadge;

  /**
   * Same object as rootView; it is the layout root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlBadgePager;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBadgePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull LinearLayout llNoBadge,
      @NonNull RelativeLayout rlBadgePager, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.llNoBadge = llNoBadge;
    this.rlBadgePager = rlBadgePager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_badge_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgePagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ll_no_badge;
      LinearLayout llNoBadge = rootView.findViewById(id);
      if (llNoBadge == null) {
        break missingId;
      }

      // No lookup and no change to id here. If the pager is then missing, id already holds
      // R.id.viewpager because it is set just before that lookup, so the message still names the
      // right view.
      RelativeLayout rlBadgePager = (RelativeLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentBadgePagerBinding((RelativeLayout) rootView, circleIndicator, llNoBadge,
          rlBadgePager, viewpager);
    }
    // Example: if circle_indicator is present but ll_no_badge is absent, the block breaks with id
    // set to R.id.ll_no_badge. The message then ends in id/ll_no_badge, and the pager is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
