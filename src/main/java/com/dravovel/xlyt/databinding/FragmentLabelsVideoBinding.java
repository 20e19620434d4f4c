/*
 * Binds the fragment_labels_video layout, whose root is a RelativeLayout, to seven required child
 * views: an AppBarLayout, a Banner, a CollapsingToolbarLayout, the app's TabLayout and
 * InnerViewPager, and two plain containers. inflate builds the tree and calls bind. bind resolves
 * each child by ID and returns a binding only if all are present. Otherwise it throws with the
 * name of the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLabelsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, so any view class under the ID blankView is accepted. FragmentHomeBinding
   * instead requires an ImageView for the same ID.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Looked up under rlTabs, while FragmentHomeBinding uses rl_tabs for its rlTabs field. The two
   * layouts name these IDs differently.
   */
  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPager;

  private FragmentLabelsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull View blankView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout rlTabs,
      @NonNull TabLayout tabLayout, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.blankView = blankView;
    this.collapsingToolbar = collapsingToolbar;
    this.rlTabs = rlTabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_labels_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelsVideoBinding bind(@NonNull View rootView) {
    int id;
    // IDs here are camelCase for rlTabs, tabLayout and viewPager, but app_bar_layout and
    // collapsing_toolbar use underscores. Each must match the layout exactly, or bind throws.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rlTabs;
      RelativeLayout rlTabs = rootView.findViewById(id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The assignment casts to the app's TabLayout, so a view of another class under tabLayout
      // throws ClassCastException rather than breaking out.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      InnerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires rootView to be the RelativeLayout root of fragment_labels_video.
      return new FragmentLabelsVideoBinding((RelativeLayout) rootView, appBarLayout, banner,
          blankView, collapsingToolbar, rlTabs, tabLayout, viewPager);
    }
    // Example: if only viewPager is missing, id is R.id.viewPager at the break, and the message
    // ends with its package:id/viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
