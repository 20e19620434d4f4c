/*
 * Binds the activity_new_album_collection layout, rooted in a RelativeLayout, to 26 typed child
 * views. These include several LinearLayouts, a NestedScrollView, two TabLayouts, a pager, a grid,
 * an image, two plain Views and many TextViews. inflate creates the tree and passes its root to
 * bind. bind looks up every id in a fixed order and aborts at the first one absent; otherwise it
 * passes all references to the private constructor in a matching order. Every field is final and
 * non-null once the object exists, and getRoot hands back the root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AutoHeightViewPager;
import com.dravovel.xlyt.view.ExpandableTextView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityNewAlbumCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collectionHeadLayout;

  /**
   * ExpandableTextView, AtMostGridView and AutoHeightViewPager are classes from this project. The
   * lookups cast to them, so the XML must declare these classes or their subclasses under the
   * matching ids.
   */
  @NonNull
  public final ExpandableTextView ellipseTvDes;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout llBuyUser;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * tabLayout and topTabLayout share a class but are bound to different ids (tab_layout,
   * top_tab_layout), so each field refers to its own instance in the tree.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so the lookup of top_divider accepts any widget class without a cast
   * failure; vipViewLine works the same way.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final TextView tvAlbumBuy;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvMinusPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipPrice;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipBuyUser;

  @NonNull
  public final TextView tvVipPriceUser;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final View vipViewLine;

  /**
   * Parameters run in the same order as the fields and as the arguments bind passes. Since many
   * parameters share the TextView type, swapping two of them still compiles but wires fields to
   * the wrong views.
   */
  private ActivityNewAlbumCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collectionHeadLayout, @NonNull ExpandableTextView ellipseTvDes,
      @NonNull AtMostGridView gridView, @NonNull ImageView imgBg, @NonNull LinearLayout layoutBuy,
      @NonNull LinearLayout llBuyUser, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llVip, @NonNull NestedScrollView nestedScrollView,
      @NonNull TabLayout tabLayout, @NonNull View topDivider, @NonNull TabLayout topTabLayout,
      @NonNull TextView tvAlbumBuy, @NonNull TextView tvExpireTime, @NonNull TextView tvGoBuy,
      @NonNull TextView tvMinusPrice, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOpenVip, @NonNull TextView tvOpenVipPrice,
      @NonNull TextView tvVip, @NonNull TextView tvVipBuyUser, @NonNull TextView tvVipPriceUser,
      @NonNull AutoHeightViewPager viewPager, @NonNull View vipViewLine) {
    this.rootView = rootView;
    this.collectionHeadLayout = collectionHeadLayout;
    this.ellipseTvDes = ellipseTvDes;
    this.gridView = gridView;
    this.imgBg = imgBg;
    this.layoutBuy = layoutBuy;
    this.llBuyUser = llBuyUser;
    this.llOpenVip = llOpenVip;
    this.llVip = llVip;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.topTabLayout = topTabLayout;
    this.tvAlbumBuy = tvAlbumBuy;
    this.tvExpireTime = tvExpireTime;
    this.tvGoBuy = tvGoBuy;
    this.tvMinusPrice = tvMinusPrice;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipPrice = tvOpenVipPrice;
    this.tvVip = tvVip;
    this.tvVipBuyUser = tvVipBuyUser;
    this.tvVipPriceUser = tvVipPriceUser;
    this.viewPager = viewPager;
    this.vipViewLine = vipViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container; the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent. The
    // parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_album_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlbumCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 26 steps sets id before its lookup, so a break carries the failing id out of the
    // block. The order of the steps decides which absent view is reported when more than one is
    // missing.
    missingId: {
      id = R.id.collection_head_layout;
      LinearLayout collectionHeadLayout = rootView.findViewById(id);
      if (collectionHeadLayout == null) {
        break missingId;
      }

      id = R.id.ellipse_tv_des;
      ExpandableTextView ellipseTvDes = rootView.findViewById(id);
      if (ellipseTvDes == null) {
        break missingId;
      }

      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      // From here the ids mix camelCase (llBuyUser, tvVip) with snake_case (tv_expire_time,
      // tv_name), while field names are all camelCase. The R.id constant, not the field name, is
      // what must match the XML.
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_tab_layout;
      TabLayout topTabLayout = rootView.findViewById(id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.tvAlbumBuy;
      TextView tvAlbumBuy = rootView.findViewById(id);
      if (tvAlbumBuy == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_minus_price;
      TextView tvMinusPrice = rootView.findViewById(id);
      if (tvMinusPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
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

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipViewLine;
      View vipViewLine = rootView.findViewById(id);
      if (vipViewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Type checks alone cannot catch
      // a swap among the many TextView arguments.
      return new ActivityNewAlbumCollectionBinding((RelativeLayout) rootView,
          collectionHeadLayout, ellipseTvDes, gridView, imgBg, layoutBuy, llBuyUser, llOpenVip,
          llVip, nestedScrollView, tabLayout, topDivider, topTabLayout, tvAlbumBuy, tvExpireTime,
          tvGoBuy, tvMinusPrice, tvName, tvNewPrice, tvOldPrice, tvOpenVip, tvOpenVipPrice, tvVip,
          tvVipBuyUser, tvVipPriceUser, viewPager, vipViewLine);
    }
    // Reached only by a break. For example, if every view up to tv_minus_price exists but tv_name
    // does not, id holds R.id.tv_name. The message then ends in a resource name of the form
    // package:id/tv_name, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
