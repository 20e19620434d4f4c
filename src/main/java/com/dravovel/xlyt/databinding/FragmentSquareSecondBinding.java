/*
 * Holds a LinearLayout root together with a TabLayout and an InnerViewPager, both found once by
 * ID. Each inflate path ends in bind, which searches for the tab layout before the pager and
 * throws on the first one that is absent. A returned instance therefore always has both fields
 * set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class FragmentSquareSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPager;

  private FragmentSquareSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent only supplies layout parameters, and the optional
    // attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_square_second, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareSecondBinding bind(@NonNull View rootView) {
    int id;
    // If tab_layout is found but view_pager is not, id still holds R.id.view_pager when the block
    // is left, so the message names view_pager.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      InnerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. It throws ClassCastException if the supplied root
      // is not a LinearLayout.
      return new FragmentSquareSecondBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Uses the ID of the failed lookup, since every step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
