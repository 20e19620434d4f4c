/*
 * Binds the fragment_home layout, whose root is a RelativeLayout, to twelve required child views.
 * These include an AppBarLayout, a CollapsingToolbarLayout, a Banner, the app's TabLayout and an
 * InnerViewPager. inflate inflates the layout and calls bind. bind finds each child by ID in order
 * and returns a binding only when every one is present. Fields are final and set only in the
 * private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bgTabShadow;

  /**
   * Bound from the ID blankView and typed ImageView here, so a view of another class under that ID
   * fails the assignment in bind.
   */
  @NonNull
  public final ImageView blankView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView homeTopIv;

  @NonNull
  public final ImageView ivMoreClassifyMenu;

  /**
   * rlTab and rlTabs come from two different IDs, rlTab and rl_tabs, so they are separate views.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull ImageView bgTabShadow, @NonNull ImageView blankView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView homeTopIv,
      @NonNull ImageView ivMoreClassifyMenu, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTabs, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bgTabShadow = bgTabShadow;
    this.blankView = blankView;
    this.collapsingToolbar = collapsingToolbar;
    this.homeTopIv = homeTopIv;
    this.ivMoreClassifyMenu = ivMoreClassifyMenu;
    this.rlTab = rlTab;
    this.rlTabs = rlTabs;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, reaches bind. addView
    // then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // IDs mix styles (app_bar_layout, blankView, homeTopIv, rl_tabs) and are used exactly as
    // declared. Renaming one in the layout must be matched here, or the lookup returns null and
    // bind throws.
    missingId: {
      id = R.id.app_bar_layout;
      // Each lookup assigns to a declared type, so a view with the right ID but an unrelated class
      // throws ClassCastException instead of taking the missing-ID path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_tab_shadow;
      ImageView bgTabShadow = rootView.findViewById(id);
      if (bgTabShadow == null) {
        break missingId;
      }

      id = R.id.blankView;
      ImageView blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.homeTopIv;
      ImageView homeTopIv = rootView.findViewById(id);
      if (homeTopIv == null) {
        break missingId;
      }

      id = R.id.iv_more_classify_menu;
      ImageView ivMoreClassifyMenu = rootView.findViewById(id);
      if (ivMoreClassifyMenu == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_tabs;
      RelativeLayout rlTabs = rootView.findViewById(id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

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

      // The root must be the RelativeLayout of fragment_home; any other root type throws
      // ClassCastException at this cast.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBarLayout, banner, bgTabShadow,
          blankView, collapsingToolbar, homeTopIv, ivMoreClassifyMenu, rlTab, rlTabs, searchLayout,
          tabLayout, viewPager);
    }
    // Example: if searchLayout is absent but all earlier views exist, id is R.id.searchLayout at
    // the break, and the message ends with its package:id/searchLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
