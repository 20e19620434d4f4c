/*
 * Holds typed references to the fifteen views of the item_goods_order layout: the LinearLayout
 * root, an express divider, the cover image, two LinearLayout rows and ten TextViews for names,
 * prices, counts, fee, spec and the add and not-enough labels. inflate builds the layout and
 * forwards the root to bind. bind looks up fourteen children one by one and either fills every
 * final field or throws naming the first id it could not find. Fields are assigned once in the
 * private constructor, so the binding stays tied to the one inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerExpress;

  @NonNull
  public final ImageView imgGoodsCover;

  @NonNull
  public final LinearLayout layoutExpress;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvNotEnough;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so instances come only from bind. That ensures each argument has already been checked
   * for null.
   */
  private ItemGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull View dividerExpress,
      @NonNull ImageView imgGoodsCover, @NonNull LinearLayout layoutExpress,
      @NonNull LinearLayout layoutTotal, @NonNull TextView tvAdd, @NonNull TextView tvBuyCount,
      @NonNull TextView tvExpressFee, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec, @NonNull TextView tvNotEnough,
      @NonNull TextView tvPrice, @NonNull TextView tvScorePrice, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.dividerExpress = dividerExpress;
    this.imgGoodsCover = imgGoodsCover;
    this.layoutExpress = layoutExpress;
    this.layoutTotal = layoutTotal;
    this.tvAdd = tvAdd;
    this.tvBuyCount = tvBuyCount;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNotEnough = tvNotEnough;
    this.tvPrice = tvPrice;
    this.tvScorePrice = tvScorePrice;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater, so the inflater
    // always returns the layout's own root, not the parent. addView below does the attaching when
    // it is requested. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The fourteen lookups run in alphabetical order of their id names, from divider_express to
    // tv_total_count. If tv_price and tv_total_count are both absent, the message names tv_price,
    // since that check comes first and breaks out before tv_total_count is looked up.
    missingId: {
      id = R.id.divider_express;
      View dividerExpress = rootView.findViewById(id);
      if (dividerExpress == null) {
        break missingId;
      }

      id = R.id.img_goods_cover;
      ImageView imgGoodsCover = rootView.findViewById(id);
      if (imgGoodsCover == null) {
        break missingId;
      }

      id = R.id.layout_express;
      LinearLayout layoutExpress = rootView.findViewById(id);
      if (layoutExpress == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = rootView.findViewById(id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_not_enough;
      TextView tvNotEnough = rootView.findViewById(id);
      if (tvNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_score_price and tv_price are separate ids. Both must exist in the layout, and a layout
      // missing either one fails bind.
      id = R.id.tv_score_price;
      TextView tvScorePrice = rootView.findViewById(id);
      if (tvScorePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass, so a root that is not a
      // LinearLayout raises ClassCastException, not the missing-view error.
      return new ItemGoodsOrderBinding((LinearLayout) rootView, dividerExpress, imgGoodsCover,
          layoutExpress, layoutTotal, tvAdd, tvBuyCount, tvExpressFee, tvGoodsName, tvGoodsPrice,
          tvGoodsSpec, tvNotEnough, tvPrice, tvScorePrice, tvTotalCount);
    }
    // Converts the integer id of the failed lookup into its resource name, so the
    // NullPointerException text names the missing layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
