/*
 * Binds the layout_shoppingcar hierarchy to a LinearLayout root with two required children: a
 * TabLayout and a ViewPager. Both inflate overloads end in bind. bind checks the two ids in order
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class LayoutShoppingcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myPaidTabLayout;

  @NonNull
  public final ViewPager myPaidViewPager;

  private LayoutShoppingcarBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout myPaidTabLayout, @NonNull ViewPager myPaidViewPager) {
    this.rootView = rootView;
    this.myPaidTabLayout = myPaidTabLayout;
    this.myPaidViewPager = myPaidViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static LayoutShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingcarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // my_paid_tabLayout is checked before my_paid_viewPager. If both are missing, the exception
    // names only the tab layout.
    missingId: {
      id = R.id.my_paid_tabLayout;
      TabLayout myPaidTabLayout = rootView.findViewById(id);
      if (myPaidTabLayout == null) {
        break missingId;
      }

      id = R.id.my_paid_viewPager;
      ViewPager myPaidViewPager = rootView.findViewById(id);
      if (myPaidViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // only after both lookups have succeeded.
      return new LayoutShoppingcarBinding((LinearLayout) rootView, myPaidTabLayout,
          myPaidViewPager);
    }
    // getResourceName turns the id into its package:type/entry name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
