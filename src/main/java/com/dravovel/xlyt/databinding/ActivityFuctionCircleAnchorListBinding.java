/*
 * Binds the activity_fuction_circle_anchor_list layout: a LinearLayout root with an included line
 * sub-layout, a TabLayout, the TextView tv_empty and a ViewPager. bind checks each ID in turn and
 * wraps the included line view in TabLayoutBelowFullLineBinding. It constructs the instance only
 * after all four are found; the first failure raises a NullPointerException with that ID's
 * resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityFuctionCircleAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object built from the view with ID line, not that view itself.
   */
  @NonNull
  public final TabLayoutBelowFullLineBinding line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFuctionCircleAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayoutBelowFullLineBinding line, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEmpty, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuctionCircleAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuctionCircleAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the inflater always
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_fuction_circle_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuctionCircleAnchorListBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // The include is found as a plain View and checked for null before it is wrapped, so a
      // missing include reports the ID line.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      TabLayoutBelowFullLineBinding binding_line = TabLayoutBelowFullLineBinding.bind(line);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException here.
      return new ActivityFuctionCircleAnchorListBinding((LinearLayout) rootView, binding_line,
          tabLayout, tvEmpty, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
