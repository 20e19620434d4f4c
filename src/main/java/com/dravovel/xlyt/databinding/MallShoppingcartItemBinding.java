/*
 * Binds the views of one mall_shoppingcart_item row: a RelativeLayout root, four ImageViews, an
 * EditText, a LinearLayout and four TextViews. inflate inflates the row layout and forwards its
 * root to bind, or bind can be called on a view inflated elsewhere. bind takes the root itself as
 * itemRoot, then finds the other ten views by ID in a fixed order. It returns a binding only when
 * all ten are present; otherwise it throws naming the first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding class for the mall_shoppingcart_item layout.
 */
public final class MallShoppingcartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemRoot is the root view itself, not a child found by ID. It is the same object getRoot
   * returns, and it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView minTxt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final ImageView plusTxt;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotEnough;

  @NonNull
  public final TextView tvOption;

  private MallShoppingcartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivCheck, @NonNull ImageView ivCover,
      @NonNull ImageView minTxt, @NonNull EditText numEdt, @NonNull LinearLayout numLayout,
      @NonNull ImageView plusTxt, @NonNull TextView tvGoodsName, @NonNull TextView tvMoney,
      @NonNull TextView tvNotEnough, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.minTxt = minTxt;
    this.numEdt = numEdt;
    this.numLayout = numLayout;
    this.plusTxt = plusTxt;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvNotEnough = tvNotEnough;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to supply layout params for the row. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_shoppingcart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShoppingcartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-ID check. No break can occur before id is first set
      // below.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Lookups continue in field order. A gap at any step, for example num_edt, leaves id at that
      // step's ID and skips every later lookup.
      id = R.id.min_txt;
      ImageView minTxt = rootView.findViewById(id);
      if (minTxt == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = rootView.findViewById(id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.plus_txt;
      ImageView plusTxt = rootView.findViewById(id);
      if (plusTxt == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_enough;
      TextView tvNotEnough = rootView.findViewById(id);
      if (tvNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside itemRoot, so the binding holds two references
      // to one RelativeLayout.
      return new MallShoppingcartItemBinding((RelativeLayout) rootView, itemRoot, ivCheck, ivCover,
          minTxt, numEdt, numLayout, plusTxt, tvGoodsName, tvMoney, tvNotEnough, tvOption);
    }
    // This is reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
