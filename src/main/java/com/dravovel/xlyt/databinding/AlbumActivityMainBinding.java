/*
 * Binds the album_activity_main layout, a LinearLayout root holding an app bar, a collapsing
 * toolbar, a tab layout, a view pager, a recycler view, a button and a set of image and text
 * views. Both inflate overloads funnel into bind. bind resolves twenty-six child views by ID one
 * after another and builds the binding only if every lookup returns a view. The first ID that
 * cannot be found stops the remaining lookups and is reported by name through a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class AlbumActivityMainBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it with its concrete
   * LinearLayout type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView hostRecycleView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView newPriceTxt;

  @NonNull
  public final TextView oldPriceTxt;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * Typed as the app's own TabLayout class from the view.tablayout package, not the Material
   * library one, so the view with the tabLayout ID must be of that class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvAlbumBuy;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvJumpCollection;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Declared as plain View, so any view class carrying the vipViewLine ID satisfies the lookup.
   */
  @NonNull
  public final View vipViewLine;

  /**
   * Only bind calls this, after every argument has been checked for null; it does nothing but
   * store the references.
   */
  private AlbumActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgImg, @NonNull Button buyBtn,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView hostRecycleView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCover, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout llVip, @NonNull TextView newPriceTxt, @NonNull TextView oldPriceTxt,
      @NonNull LinearLayout payLayout, @NonNull TabLayout tabLayout, @NonNull TextView timeTxt,
      @NonNull TextView tvAlbumBuy, @NonNull TextView tvAlbumName, @NonNull TextView tvAvailable,
      @NonNull TextView tvDownload, @NonNull TextView tvJumpCollection, @NonNull TextView tvShare,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTitle, @NonNull TextView tvVip,
      @NonNull TextView tvVipStatus, @NonNull ViewPager viewpager, @NonNull View vipViewLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgImg = bgImg;
    this.buyBtn = buyBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.hostRecycleView = hostRecycleView;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.infoLayout = infoLayout;
    this.llVip = llVip;
    this.newPriceTxt = newPriceTxt;
    this.oldPriceTxt = oldPriceTxt;
    this.payLayout = payLayout;
    this.tabLayout = tabLayout;
    this.timeTxt = timeTxt;
    this.tvAlbumBuy = tvAlbumBuy;
    this.tvAlbumName = tvAlbumName;
    this.tvAvailable = tvAvailable;
    this.tvDownload = tvDownload;
    this.tvJumpCollection = tvJumpCollection;
    this.tvShare = tvShare;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipStatus = tvVipStatus;
    this.viewpager = viewpager;
    this.vipViewLine = vipViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached, and its layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that instead, so attachToParent
    // true with a null parent throws NullPointerException there. Passing parent here still lets
    // the root's layout attributes become parameters for that container.
    View root = inflater.inflate(R.layout.album_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; a break leaves it holding the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById is generic, so the result is cast to the declared type: a view found under
      // this ID but of another class throws ClassCastException here instead of reaching the
      // missing-view message.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      Button buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      // R.id constants are shared across all of the app's layouts, so this one compiles as long as
      // any layout defines collapsingToolbar; only this runtime lookup confirms it is present
      // under this root.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.host_recycle_view;
      RecyclerView hostRecycleView = rootView.findViewById(id);
      if (hostRecycleView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.new_price_txt;
      TextView newPriceTxt = rootView.findViewById(id);
      if (newPriceTxt == null) {
        break missingId;
      }

      id = R.id.old_price_txt;
      TextView oldPriceTxt = rootView.findViewById(id);
      if (oldPriceTxt == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tvAlbumBuy;
      TextView tvAlbumBuy = rootView.findViewById(id);
      if (tvAlbumBuy == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_jump_collection;
      TextView tvJumpCollection = rootView.findViewById(id);
      if (tvJumpCollection == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vipViewLine;
      View vipViewLine = rootView.findViewById(id);
      if (vipViewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new AlbumActivityMainBinding((LinearLayout) rootView, appBarLayout, bgImg, buyBtn,
          collapsingToolbar, hostRecycleView, imgBack, imgCover, infoLayout, llVip, newPriceTxt,
          oldPriceTxt, payLayout, tabLayout, timeTxt, tvAlbumBuy, tvAlbumName, tvAvailable,
          tvDownload, tvJumpCollection, tvShare, tvSubscribe, tvTitle, tvVip, tvVipStatus, viewpager,
          vipViewLine);
    }
    // Only the first missing ID in declaration order is reported: with both tv_share and viewpager
    // absent, the message names tv_share, as a resource name such as package:id/tv_share. Once
    // tv_share is present, the next run reports viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
