/*
 * Binds the activity_theme_headline_detail layout. Its RelativeLayout root holds an app bar, a
 * collapsing toolbar, image and text views, a Lottie animation view, a RecyclerView, the project's
 * RefreshLayout, and an included window. inflate builds the tree and hands it to bind, which finds
 * fourteen ids in a fixed order. bind stops at the first missing id with a NullPointerException
 * that names it. The view found for win_fav is passed on to LayoutFavouriteWindowBinding.bind, so
 * that field holds a nested binding rather than a raw view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityThemeHeadlineDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView ltFav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * This is the androidx appcompat Toolbar, so the view with id toolbar must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Holds a binding, not a view: bind looks up win_fav as a plain View and passes it to
   * LayoutFavouriteWindowBinding.bind, so whatever that class requires of the included subtree
   * applies here too.
   */
  @NonNull
  public final LayoutFavouriteWindowBinding winFav;

  private ActivityThemeHeadlineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgImg,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivFav, @NonNull ImageView ivShare, @NonNull LottieAnimationView ltFav,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle, @NonNull LayoutFavouriteWindowBinding winFav) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgImg = bgImg;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivShare = ivShare;
    this.ltFav = ltFav;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.winFav = winFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent for binding; because addView is
    // called on parent directly, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_headline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeHeadlineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order: if, say, iv_share and toolbar are both missing, id holds
    // R.id.iv_share when the block is left, so only iv_share is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ltFav;
      LottieAnimationView ltFav = rootView.findViewById(id);
      if (ltFav == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.win_fav;
      // Found as a plain View because only its presence is checked here; its contents are handled
      // by the nested bind that follows.
      View winFav = rootView.findViewById(id);
      if (winFav == null) {
        break missingId;
      }
      // The nested bind is the last step before construction, so every earlier lookup has already
      // succeeded by the time it runs.
      LayoutFavouriteWindowBinding binding_winFav = LayoutFavouriteWindowBinding.bind(winFav);

      // The root cast requires a RelativeLayout; the nested binding, not the raw win_fav view, is
      // what gets stored.
      return new ActivityThemeHeadlineDetailBinding((RelativeLayout) rootView, appBarLayout, bgImg,
          collapsingToolbar, ivBack, ivFav, ivShare, ltFav, recyclerView, refreshLayout, toolbar,
          tvDes, tvTitle, tvTopTitle, binding_winFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
