/*
 * Wraps the views of the album_activity layout so callers reach each child through a typed final
 * field instead of repeated lookups. Both inflate overloads build the layout from
 * R.layout.album_activity and hand the root to bind. bind finds every required child by id, checks
 * each for null and passes them all to the private constructor. The root must be a LinearLayout,
 * and getRoot returns that same instance for display. Construction is all-or-nothing: the first id
 * that cannot be found stops binding with a NullPointerException naming it, so a returned binding
 * has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

/**
 * Every field is final and assigned once by the constructor, so a binding stays tied to the one
 * view tree given to bind. Each inflate call builds a new tree and a new, independent binding; the
 * views themselves stay mutable and are changed by whoever holds the binding.
 */
public final class AlbumActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgHead;

  /**
   * Declared as plain View, so only View methods such as setAlpha or setVisibility are available
   * without a cast; any view class placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View bgHeadMask;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final View bgImgMask;

  @NonNull
  public final LinearLayout bottomFunctionLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions constrained siblings; it can be
   * moved at run time through its setGuidelineBegin, setGuidelineEnd or setGuidelinePercent
   * methods.
   */
  @NonNull
  public final Guideline glNVfApGetAlbumOut;

  @NonNull
  public final Guideline glNVpApGetAlbumOut;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * One of many ConstraintLayout containers exposed as separate fields; nothing in this class
   * changes their visibility, so which of them is shown is left entirely to callers.
   */
  @NonNull
  public final ConstraintLayout layoutAlbumSinglePay;

  @NonNull
  public final ConstraintLayout layoutNVPayApGetAlbumOut;

  @NonNull
  public final ConstraintLayout layoutNVfApGetAlbum;

  @NonNull
  public final ConstraintLayout layoutNVfApGetAlbumOut;

  @NonNull
  public final ConstraintLayout layoutNVfApGetVip;

  @NonNull
  public final ConstraintLayout layoutNVpApGetAlbum;

  @NonNull
  public final ConstraintLayout layoutNVpApGetVip;

  @NonNull
  public final ConstraintLayout layoutNormalVipFree;

  @NonNull
  public final ConstraintLayout layoutNormalVipFreeAlbumPay;

  @NonNull
  public final ConstraintLayout layoutNormalVipPay;

  @NonNull
  public final ConstraintLayout layoutNormalVipPayAlbumPay;

  @NonNull
  public final LinearLayout layoutPay1;

  @NonNull
  public final LinearLayout layoutPay2;

  @NonNull
  public final ConstraintLayout layoutVipVipPay;

  @NonNull
  public final LinearLayout llBuyUser;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerViewAnchor;

  /**
   * Typed as the project's own TabLayout from com.dravovel.xlyt.view.tablayout, not the Material
   * one, so the view under this id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This class sets no text on any TextView; each shows what the layout XML declares until a
   * caller changes it.
   */
  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvAlbumBuy;

  @NonNull
  public final TextView tvAlbumMark;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSinglePay;

  @NonNull
  public final TextView tvAlbumSinglePayPriceDate;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpire1;

  @NonNull
  public final TextView tvExpire2;

  @NonNull
  public final TextView tvNVf;

  @NonNull
  public final TextView tvNVfApAlbum;

  @NonNull
  public final TextView tvNVfApAlbumDate;

  @NonNull
  public final TextView tvNVfApAlbumPrice;

  @NonNull
  public final TextView tvNVfApGet;

  @NonNull
  public final TextView tvNVfApGetAlbum;

  @NonNull
  public final TextView tvNVfApGetVip;

  @NonNull
  public final TextView tvNVpApAlbum;

  @NonNull
  public final TextView tvNVpApAlbumDate;

  @NonNull
  public final TextView tvNVpApAlbumPrice;

  @NonNull
  public final TextView tvNVpApGetAlbum;

  @NonNull
  public final TextView tvNVpApGetVip;

  @NonNull
  public final TextView tvNVpApPrice;

  @NonNull
  public final TextView tvNVpApVipPrice;

  @NonNull
  public final TextView tvNVpGetVip;

  @NonNull
  public final TextView tvNVpPrice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipPrice;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVVp;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipBuyUser;

  @NonNull
  public final TextView tvVipPriceUser;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvXnb1;

  @NonNull
  public final TextView tvXnb2;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2; nothing here sets its adapter, so it pages
   * nothing until a caller supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  private AlbumActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bgHead, @NonNull View bgHeadMask, @NonNull ImageView bgImg,
      @NonNull View bgImgMask, @NonNull LinearLayout bottomFunctionLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Guideline glNVfApGetAlbumOut,
      @NonNull Guideline glNVpApGetAlbumOut, @NonNull ImageView imgBack,
      @NonNull ImageView imgCover, @NonNull ImageView imgShare, @NonNull LinearLayout infoLayout,
      @NonNull ConstraintLayout layoutAlbumSinglePay,
      @NonNull ConstraintLayout layoutNVPayApGetAlbumOut,
      @NonNull ConstraintLayout layoutNVfApGetAlbum,
      @NonNull ConstraintLayout layoutNVfApGetAlbumOut,
      @NonNull ConstraintLayout layoutNVfApGetVip, @NonNull ConstraintLayout layoutNVpApGetAlbum,
      @NonNull ConstraintLayout layoutNVpApGetVip, @NonNull ConstraintLayout layoutNormalVipFree,
      @NonNull ConstraintLayout layoutNormalVipFreeAlbumPay,
      @NonNull ConstraintLayout layoutNormalVipPay,
      @NonNull ConstraintLayout layoutNormalVipPayAlbumPay, @NonNull LinearLayout layoutPay1,
      @NonNull LinearLayout layoutPay2, @NonNull ConstraintLayout layoutVipVipPay,
      @NonNull LinearLayout llBuyUser, @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llVip,
      @NonNull RecyclerView recyclerViewAnchor, @NonNull TabLayout tabLayout,
      @NonNull TextView timeTxt, @NonNull TextView tvAlbumBuy, @NonNull TextView tvAlbumMark,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumSinglePay,
      @NonNull TextView tvAlbumSinglePayPriceDate, @NonNull TextView tvBuy1,
      @NonNull TextView tvBuy2, @NonNull TextView tvCollection, @NonNull TextView tvDes,
      @NonNull TextView tvExpire1, @NonNull TextView tvExpire2, @NonNull TextView tvNVf,
      @NonNull TextView tvNVfApAlbum, @NonNull TextView tvNVfApAlbumDate,
      @NonNull TextView tvNVfApAlbumPrice, @NonNull TextView tvNVfApGet,
      @NonNull TextView tvNVfApGetAlbum, @NonNull TextView tvNVfApGetVip,
      @NonNull TextView tvNVpApAlbum, @NonNull TextView tvNVpApAlbumDate,
      @NonNull TextView tvNVpApAlbumPrice, @NonNull TextView tvNVpApGetAlbum,
      @NonNull TextView tvNVpApGetVip, @NonNull TextView tvNVpApPrice,
      @NonNull TextView tvNVpApVipPrice, @NonNull TextView tvNVpGetVip,
      @NonNull TextView tvNVpPrice, @NonNull TextView tvOpenVip, @NonNull TextView tvOpenVipPrice,
      @NonNull TextView tvSubscribe, @NonNull TextView tvTitle, @NonNull TextView tvVVp,
      @NonNull TextView tvVip, @NonNull TextView tvVipBuyUser, @NonNull TextView tvVipPriceUser,
      @NonNull TextView tvVipStatus, @NonNull TextView tvXnb1, @NonNull TextView tvXnb2,
      @NonNull ViewPager viewpager) {
    // The single call in bind passes many same-typed TextView and ConstraintLayout arguments in a
    // row, so a swapped pair would still compile but would bind the wrong view to a field; any
    // change to the parameter list must keep that call in the same order.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgHead = bgHead;
    this.bgHeadMask = bgHeadMask;
    this.bgImg = bgImg;
    this.bgImgMask = bgImgMask;
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.glNVfApGetAlbumOut = glNVfApGetAlbumOut;
    this.glNVpApGetAlbumOut = glNVpApGetAlbumOut;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.infoLayout = infoLayout;
    this.layoutAlbumSinglePay = layoutAlbumSinglePay;
    this.layoutNVPayApGetAlbumOut = layoutNVPayApGetAlbumOut;
    this.layoutNVfApGetAlbum = layoutNVfApGetAlbum;
    this.layoutNVfApGetAlbumOut = layoutNVfApGetAlbumOut;
    this.layoutNVfApGetVip = layoutNVfApGetVip;
    this.layoutNVpApGetAlbum = layoutNVpApGetAlbum;
    this.layoutNVpApGetVip = layoutNVpApGetVip;
    this.layoutNormalVipFree = layoutNormalVipFree;
    this.layoutNormalVipFreeAlbumPay = layoutNormalVipFreeAlbumPay;
    this.layoutNormalVipPay = layoutNormalVipPay;
    this.layoutNormalVipPayAlbumPay = layoutNormalVipPayAlbumPay;
    this.layoutPay1 = layoutPay1;
    this.layoutPay2 = layoutPay2;
    this.layoutVipVipPay = layoutVipVipPay;
    this.llBuyUser = llBuyUser;
    this.llOpenVip = llOpenVip;
    this.llVip = llVip;
    this.recyclerViewAnchor = recyclerViewAnchor;
    this.tabLayout = tabLayout;
    this.timeTxt = timeTxt;
    this.tvAlbumBuy = tvAlbumBuy;
    this.tvAlbumMark = tvAlbumMark;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSinglePay = tvAlbumSinglePay;
    this.tvAlbumSinglePayPriceDate = tvAlbumSinglePayPriceDate;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvCollection = tvCollection;
    this.tvDes = tvDes;
    this.tvExpire1 = tvExpire1;
    this.tvExpire2 = tvExpire2;
    this.tvNVf = tvNVf;
    this.tvNVfApAlbum = tvNVfApAlbum;
    this.tvNVfApAlbumDate = tvNVfApAlbumDate;
    this.tvNVfApAlbumPrice = tvNVfApAlbumPrice;
    this.tvNVfApGet = tvNVfApGet;
    this.tvNVfApGetAlbum = tvNVfApGetAlbum;
    this.tvNVfApGetVip = tvNVfApGetVip;
    this.tvNVpApAlbum = tvNVpApAlbum;
    this.tvNVpApAlbumDate = tvNVpApAlbumDate;
    this.tvNVpApAlbumPrice = tvNVpApAlbumPrice;
    this.tvNVpApGetAlbum = tvNVpApGetAlbum;
    this.tvNVpApGetVip = tvNVpApGetVip;
    this.tvNVpApPrice = tvNVpApPrice;
    this.tvNVpApVipPrice = tvNVpApVipPrice;
    this.tvNVpGetVip = tvNVpGetVip;
    this.tvNVpPrice = tvNVpPrice;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipPrice = tvOpenVipPrice;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvVVp = tvVVp;
    this.tvVip = tvVip;
    this.tvVipBuyUser = tvVipBuyUser;
    this.tvVipPriceUser = tvVipPriceUser;
    this.tvVipStatus = tvVipStatus;
    this.tvXnb1 = tvXnb1;
    this.tvXnb2 = tvXnb2;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout_ attributes have no parent
   * to generate LayoutParams from and are not applied.
   */
  @NonNull
  public static AlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView; with a parent but no attach, the parent only supplies LayoutParams.
   */
  @NonNull
  public static AlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than
    // parent, which is the view bind must search; a non-null parent still generates LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.album_activity, parent, false);
    if (attachToParent) {
      // Adds root with the LayoutParams the inflater already set on it from parent's attributes.
      parent.addView(root);
    }
    // bind searches only within root, so having attached it to parent does not widen the search to
    // parent's other children.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout that contains
   * every required id; each findViewById searches the root and all of its descendants, and if two
   * views share an id it returns the first one it meets.
   */
  @NonNull
  public static AlbumActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block used as a jump target: each failed check breaks out to the exception code
    // below, while full success returns from inside, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.app_bar_layout;
      // findViewById casts the result to the local's type, so a different view class under this id
      // fails here with ClassCastException instead of taking the null path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Checks stop at the first null, so when several ids are absent only the earliest in this
      // order is reported; with both bg_head and img_cover missing, the message names bg_head.
      id = R.id.bg_head;
      ImageView bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.bg_head_mask;
      View bgHeadMask = rootView.findViewById(id);
      if (bgHeadMask == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_img_mask;
      View bgImgMask = rootView.findViewById(id);
      if (bgImgMask == null) {
        break missingId;
      }

      id = R.id.bottom_function_layout;
      LinearLayout bottomFunctionLayout = rootView.findViewById(id);
      if (bottomFunctionLayout == null) {
        break missingId;
      }

      // Unlike most ids here this one is camelCase; the lookup must use the R.id name exactly as
      // the layout declares it, while the field name collapsingToolbar comes out the same either
      // way.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // A guideline needs an id like any other view here; removing it from the layout fails
      // binding just as a missing visible view would.
      id = R.id.gl_n_vf_ap_get_album_out;
      Guideline glNVfApGetAlbumOut = rootView.findViewById(id);
      if (glNVfApGetAlbumOut == null) {
        break missingId;
      }

      id = R.id.gl_n_vp_ap_get_album_out;
      Guideline glNVpApGetAlbumOut = rootView.findViewById(id);
      if (glNVpApGetAlbumOut == null) {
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

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // R.id constants are shared across all layouts, so a renamed id breaks compilation here, but
      // an id that still exists in another layout and is absent from this one compiles and only
      // fails at this null check.
      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_album_single_pay;
      ConstraintLayout layoutAlbumSinglePay = rootView.findViewById(id);
      if (layoutAlbumSinglePay == null) {
        break missingId;
      }

      id = R.id.layout_n_v_pay_ap_get_album_out;
      ConstraintLayout layoutNVPayApGetAlbumOut = rootView.findViewById(id);
      if (layoutNVPayApGetAlbumOut == null) {
        break missingId;
      }

      id = R.id.layout_n_vf_ap_get_album;
      ConstraintLayout layoutNVfApGetAlbum = rootView.findViewById(id);
      if (layoutNVfApGetAlbum == null) {
        break missingId;
      }

      id = R.id.layout_n_vf_ap_get_album_out;
      ConstraintLayout layoutNVfApGetAlbumOut = rootView.findViewById(id);
      if (layoutNVfApGetAlbumOut == null) {
        break missingId;
      }

      id = R.id.layout_n_vf_ap_get_vip;
      ConstraintLayout layoutNVfApGetVip = rootView.findViewById(id);
      if (layoutNVfApGetVip == null) {
        break missingId;
      }

      id = R.id.layout_n_vp_ap_get_album;
      ConstraintLayout layoutNVpApGetAlbum = rootView.findViewById(id);
      if (layoutNVpApGetAlbum == null) {
        break missingId;
      }

      id = R.id.layout_n_vp_ap_get_vip;
      ConstraintLayout layoutNVpApGetVip = rootView.findViewById(id);
      if (layoutNVpApGetVip == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip_free;
      ConstraintLayout layoutNormalVipFree = rootView.findViewById(id);
      if (layoutNormalVipFree == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip_free_album_pay;
      ConstraintLayout layoutNormalVipFreeAlbumPay = rootView.findViewById(id);
      if (layoutNormalVipFreeAlbumPay == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip_pay;
      ConstraintLayout layoutNormalVipPay = rootView.findViewById(id);
      if (layoutNormalVipPay == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip_pay_album_pay;
      ConstraintLayout layoutNormalVipPayAlbumPay = rootView.findViewById(id);
      if (layoutNormalVipPayAlbumPay == null) {
        break missingId;
      }

      id = R.id.layout_pay1;
      LinearLayout layoutPay1 = rootView.findViewById(id);
      if (layoutPay1 == null) {
        break missingId;
      }

      id = R.id.layout_pay2;
      LinearLayout layoutPay2 = rootView.findViewById(id);
      if (layoutPay2 == null) {
        break missingId;
      }

      id = R.id.layout_vip_vip_pay;
      ConstraintLayout layoutVipVipPay = rootView.findViewById(id);
      if (layoutVipVipPay == null) {
        break missingId;
      }

      id = R.id.llBuyUser;
      LinearLayout llBuyUser = rootView.findViewById(id);
      if (llBuyUser == null) {
        break missingId;
      }

      id = R.id.llOpenVip;
      LinearLayout llOpenVip = rootView.findViewById(id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler_view_anchor;
      RecyclerView recyclerViewAnchor = rootView.findViewById(id);
      if (recyclerViewAnchor == null) {
        break missingId;
      }

      // The local type is the project TabLayout; a Material TabLayout under this id would fail the
      // cast at this assignment.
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

      id = R.id.tvAlbumMark;
      TextView tvAlbumMark = rootView.findViewById(id);
      if (tvAlbumMark == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_single_pay;
      TextView tvAlbumSinglePay = rootView.findViewById(id);
      if (tvAlbumSinglePay == null) {
        break missingId;
      }

      id = R.id.tv_album_single_pay_price_date;
      TextView tvAlbumSinglePayPriceDate = rootView.findViewById(id);
      if (tvAlbumSinglePayPriceDate == null) {
        break missingId;
      }

      id = R.id.tv_buy1;
      TextView tvBuy1 = rootView.findViewById(id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy2;
      TextView tvBuy2 = rootView.findViewById(id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_expire1;
      TextView tvExpire1 = rootView.findViewById(id);
      if (tvExpire1 == null) {
        break missingId;
      }

      id = R.id.tv_expire2;
      TextView tvExpire2 = rootView.findViewById(id);
      if (tvExpire2 == null) {
        break missingId;
      }

      id = R.id.tv_n_vf;
      TextView tvNVf = rootView.findViewById(id);
      if (tvNVf == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_album;
      TextView tvNVfApAlbum = rootView.findViewById(id);
      if (tvNVfApAlbum == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_album_date;
      TextView tvNVfApAlbumDate = rootView.findViewById(id);
      if (tvNVfApAlbumDate == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_album_price;
      TextView tvNVfApAlbumPrice = rootView.findViewById(id);
      if (tvNVfApAlbumPrice == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_get;
      TextView tvNVfApGet = rootView.findViewById(id);
      if (tvNVfApGet == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_get_album;
      TextView tvNVfApGetAlbum = rootView.findViewById(id);
      if (tvNVfApGetAlbum == null) {
        break missingId;
      }

      id = R.id.tv_n_vf_ap_get_vip;
      TextView tvNVfApGetVip = rootView.findViewById(id);
      if (tvNVfApGetVip == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_album;
      TextView tvNVpApAlbum = rootView.findViewById(id);
      if (tvNVpApAlbum == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_album_date;
      TextView tvNVpApAlbumDate = rootView.findViewById(id);
      if (tvNVpApAlbumDate == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_album_price;
      TextView tvNVpApAlbumPrice = rootView.findViewById(id);
      if (tvNVpApAlbumPrice == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_get_album;
      TextView tvNVpApGetAlbum = rootView.findViewById(id);
      if (tvNVpApGetAlbum == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_get_vip;
      TextView tvNVpApGetVip = rootView.findViewById(id);
      if (tvNVpApGetVip == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_price;
      TextView tvNVpApPrice = rootView.findViewById(id);
      if (tvNVpApPrice == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_ap_vip_price;
      TextView tvNVpApVipPrice = rootView.findViewById(id);
      if (tvNVpApVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_get_vip;
      TextView tvNVpGetVip = rootView.findViewById(id);
      if (tvNVpGetVip == null) {
        break missingId;
      }

      id = R.id.tv_n_vp_price;
      TextView tvNVpPrice = rootView.findViewById(id);
      if (tvNVpPrice == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvOpenVipPrice;
      TextView tvOpenVipPrice = rootView.findViewById(id);
      if (tvOpenVipPrice == null) {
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

      id = R.id.tv_v_vp;
      TextView tvVVp = rootView.findViewById(id);
      if (tvVVp == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipBuyUser;
      TextView tvVipBuyUser = rootView.findViewById(id);
      if (tvVipBuyUser == null) {
        break missingId;
      }

      id = R.id.tvVipPriceUser;
      TextView tvVipPriceUser = rootView.findViewById(id);
      if (tvVipPriceUser == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_xnb1;
      TextView tvXnb1 = rootView.findViewById(id);
      if (tvXnb1 == null) {
        break missingId;
      }

      id = R.id.tv_xnb2;
      TextView tvXnb2 = rootView.findViewById(id);
      if (tvXnb2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view exists in this tree.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root, such as a
      // ConstraintLayout, throws ClassCastException here even when every child was found.
      return new AlbumActivityBinding((LinearLayout) rootView, appBarLayout, bgHead, bgHeadMask,
          bgImg, bgImgMask, bottomFunctionLayout, collapsingToolbar, glNVfApGetAlbumOut,
          glNVpApGetAlbumOut, imgBack, imgCover, imgShare, infoLayout, layoutAlbumSinglePay,
          layoutNVPayApGetAlbumOut, layoutNVfApGetAlbum, layoutNVfApGetAlbumOut, layoutNVfApGetVip,
          layoutNVpApGetAlbum, layoutNVpApGetVip, layoutNormalVipFree, layoutNormalVipFreeAlbumPay,
          layoutNormalVipPay, layoutNormalVipPayAlbumPay, layoutPay1, layoutPay2, layoutVipVipPay,
          llBuyUser, llOpenVip, llVip, recyclerViewAnchor, tabLayout, timeTxt, tvAlbumBuy,
          tvAlbumMark, tvAlbumName, tvAlbumSinglePay, tvAlbumSinglePayPriceDate, tvBuy1, tvBuy2,
          tvCollection, tvDes, tvExpire1, tvExpire2, tvNVf, tvNVfApAlbum, tvNVfApAlbumDate,
          tvNVfApAlbumPrice, tvNVfApGet, tvNVfApGetAlbum, tvNVfApGetVip, tvNVpApAlbum,
          tvNVpApAlbumDate, tvNVpApAlbumPrice, tvNVpApGetAlbum, tvNVpApGetVip, tvNVpApPrice,
          tvNVpApVipPrice, tvNVpGetVip, tvNVpPrice, tvOpenVip, tvOpenVipPrice, tvSubscribe, tvTitle,
          tvVVp, tvVip, tvVipBuyUser, tvVipPriceUser, tvVipStatus, tvXnb1, tvXnb2, viewpager);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // failed tv_title lookup yields a name ending in id/tv_title; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception reaches the caller of bind or inflate,
    // and when inflate was asked to attach, root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
