/*
 * Binds the village_situation_fragment layout, whose root is a RelativeLayout, to an object
 * holding typed references to sixteen plain child views and two nested bindings. Both inflate
 * overloads route through bind, which looks ids up in a fixed order and throws
 * NullPointerException naming the first one it cannot find. The adhub_tag and header children are
 * not kept as raw views; bind hands each to that binding class's own bind. The header's inner
 * views are therefore resolved at the same moment, and a failure inside it surfaces before the
 * remaining outer lookups run.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;
import com.youth.banner.Banner;

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VillageSituationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Holds the binding built from the adhub_tag view rather than the view itself.
   */
  @NonNull
  public final AdhubTagLayoutBinding adhubTag;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Binding of the included header view. VillageSituationHeaderBinding.bind casts that view to
   * Toolbar, so the element must be a Toolbar.
   */
  @NonNull
  public final VillageSituationHeaderBinding header;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCollapsing;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchCommunity;

  @NonNull
  public final LinearLayout llViewFlipper;

  @NonNull
  public final FrameLayout rlFunCircle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager viewpager;

  private VillageSituationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout contentLayout,
      @NonNull VillageSituationHeaderBinding header, @NonNull ImageView imgCover,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCollapsing, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearchCommunity, @NonNull LinearLayout llViewFlipper,
      @NonNull FrameLayout rlFunCircle, @NonNull TabLayout tabLayout, @NonNull TextView tvSetting,
      @NonNull ViewFlipper viewFlipper, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adhubTag = adhubTag;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.header = header;
    this.imgCover = imgCover;
    this.ivArrow = ivArrow;
    this.llCollapsing = llCollapsing;
    this.llEmpty = llEmpty;
    this.llSearchCommunity = llSearchCommunity;
    this.llViewFlipper = llViewFlipper;
    this.rlFunCircle = rlFunCircle;
    this.tabLayout = tabLayout;
    this.tvSetting = tvSetting;
    this.viewFlipper = viewFlipper;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSituationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so a null parent is allowed here. Attachment,
    // when asked for, is the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.village_situation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSituationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. Whichever check breaks out of the labeled block, the
    // code after it reports the id that was just sought.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adhub_tag;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // instead of being stored.
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      // Runs between the adhub_tag and app_bar_layout lookups; any exception it throws ends this
      // bind before the later views are checked.
      AdhubTagLayoutBinding binding_adhubTag = AdhubTagLayoutBinding.bind(adhubTag);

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

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Header lookups search only the header's subtree and throw with the header's child id. For
      // example, a missing tvVillage is reported rather than an outer view still unchecked, such
      // as img_cover.
      VillageSituationHeaderBinding binding_header = VillageSituationHeaderBinding.bind(header);

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llCollapsing;
      LinearLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // ll_search_community is also resolved by VillageSituationWebFragmentBinding, so both
      // layouts carry this id alongside header.
      id = R.id.ll_search_community;
      LinearLayout llSearchCommunity = rootView.findViewById(id);
      if (llSearchCommunity == null) {
        break missingId;
      }

      id = R.id.llViewFlipper;
      LinearLayout llViewFlipper = rootView.findViewById(id);
      if (llViewFlipper == null) {
        break missingId;
      }

      id = R.id.rlFunCircle;
      FrameLayout rlFunCircle = rootView.findViewById(id);
      if (rlFunCircle == null) {
        break missingId;
      }

      // TabLayout here is the project's own class from the view.tablayout package, not the
      // Material one, so the layout must declare that class.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast to RelativeLayout fails with ClassCastException if bind is given a view
      // whose root is another type.
      return new VillageSituationFragmentBinding((RelativeLayout) rootView, adLayout,
          binding_adhubTag, appBarLayout, banner, collapsingToolbar, contentLayout, binding_header,
          imgCover, ivArrow, llCollapsing, llEmpty, llSearchCommunity, llViewFlipper, rlFunCircle,
          tabLayout, tvSetting, viewFlipper, viewpager);
    }
    // Reached only by a break. getResourceName maps the remembered int id to a name of the form
    // package:id/viewpager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
