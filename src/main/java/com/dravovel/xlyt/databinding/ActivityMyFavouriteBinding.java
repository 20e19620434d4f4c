/*
 * Binds the activity_my_favourite layout to a RelativeLayout root and six child views: a
 * RelativeLayout, a PlayBtnView, a TabLayout, two TextViews and a ViewPager. Both inflate
 * overloads end in bind, which looks up bottom_layout, play_btn, tab_layout, tv_cancel_fav,
 * tv_check_all and view_pager in that order. Any absent id stops the lookup and leads to a
 * NullPointerException naming it; otherwise one holder with every field non-null is returned.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityMyFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, distinct from the private rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancelFav;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull PlayBtnView playBtn,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCancelFav, @NonNull TextView tvCheckAll,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.playBtn = playBtn;
    this.tabLayout = tabLayout;
    this.tvCancelFav = tvCancelFav;
    this.tvCheckAll = tvCheckAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_my_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavouriteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so it finds each view regardless
      // of how the layout nests it.
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      PlayBtnView playBtn = (PlayBtnView) rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        id = R.id.play_btn;
        break missingId;
      }

      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      TextView tvCancelFav = (TextView) rootView.findViewById(R.id.tv_cancel_fav);
      if (tvCancelFav == null) {
        id = R.id.tv_cancel_fav;
        break missingId;
      }

      TextView tvCheckAll = (TextView) rootView.findViewById(R.id.tv_check_all);
      if (tvCheckAll == null) {
        id = R.id.tv_check_all;
        break missingId;
      }

      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The root cast happens only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException only when every id exists.
      return new ActivityMyFavouriteBinding((RelativeLayout) rootView, bottomLayout, playBtn,
          tabLayout, tvCancelFav, tvCheckAll, viewPager);
    }
    // For example, with the first four views present and tv_check_all absent, id is
    // R.id.tv_check_all and that name is the one reported, even if view_pager is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
