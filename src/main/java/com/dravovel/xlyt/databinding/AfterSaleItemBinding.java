/*
 * Gives typed, non-null access to the views of the after_sale_item layout, whose root must be a
 * LinearLayout. Both inflate overloads produce the root view and hand it to bind. bind looks up
 * eighteen child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. A lookup that returns null ends the search at once with a NullPointerException
 * naming the missing ID, so a caller gets either a fully populated binding or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AfterSaleItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that bind received, cast
   * to LinearLayout, not a new inflation.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup already checked for null,
   * so it can be used without further null checks for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlGoodsName;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGoodsFirstAdd;

  @NonNull
  public final TextView tvGoodsIntegral;

  @NonNull
  public final TextView tvGoodsIntegralNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSecondAdd;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvGoodsVirtual;

  @NonNull
  public final TextView tvGoodsVirtualNum;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvSellerMessage;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * passed its null check before it arrives here.
   */
  private AfterSaleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlApply,
      @NonNull RelativeLayout rlGoodsName, @NonNull TextView tvApply,
      @NonNull TextView tvGoodsFirstAdd, @NonNull TextView tvGoodsIntegral,
      @NonNull TextView tvGoodsIntegralNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSecondAdd, @NonNull TextView tvGoodsSize,
      @NonNull TextView tvGoodsVirtual, @NonNull TextView tvGoodsVirtualNum,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundType,
      @NonNull TextView tvSellerMessage) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llGoods = llGoods;
    this.rlApply = rlApply;
    this.rlGoodsName = rlGoodsName;
    this.tvApply = tvApply;
    this.tvGoodsFirstAdd = tvGoodsFirstAdd;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.tvGoodsIntegralNum = tvGoodsIntegralNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSecondAdd = tvGoodsSecondAdd;
    this.tvGoodsSize = tvGoodsSize;
    this.tvGoodsVirtual = tvGoodsVirtual;
    this.tvGoodsVirtualNum = tvGoodsVirtualNum;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundType = tvRefundType;
    this.tvSellerMessage = tvSellerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout attributes are not applied
    // against any container; the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does that instead. The parent is still
    // passed so the root's layout attributes become parameters suited to that container. With
    // attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.after_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = rootView.findViewById(id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_goods_name;
      RelativeLayout rlGoodsName = rootView.findViewById(id);
      if (rlGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_goods_first_add;
      TextView tvGoodsFirstAdd = rootView.findViewById(id);
      if (tvGoodsFirstAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_integral;
      TextView tvGoodsIntegral = rootView.findViewById(id);
      if (tvGoodsIntegral == null) {
        break missingId;
      }

      id = R.id.tv_goods_integral_num;
      TextView tvGoodsIntegralNum = rootView.findViewById(id);
      if (tvGoodsIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_second_add;
      TextView tvGoodsSecondAdd = rootView.findViewById(id);
      if (tvGoodsSecondAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_size;
      TextView tvGoodsSize = rootView.findViewById(id);
      if (tvGoodsSize == null) {
        break missingId;
      }

      id = R.id.tv_goods_virtual;
      TextView tvGoodsVirtual = rootView.findViewById(id);
      if (tvGoodsVirtual == null) {
        break missingId;
      }

      id = R.id.tv_goods_virtual_num;
      TextView tvGoodsVirtualNum = rootView.findViewById(id);
      if (tvGoodsVirtualNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_seller_message;
      TextView tvSellerMessage = rootView.findViewById(id);
      if (tvSellerMessage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new AfterSaleItemBinding((LinearLayout) rootView, ivGoods, llGoods, rlApply,
          rlGoodsName, tvApply, tvGoodsFirstAdd, tvGoodsIntegral, tvGoodsIntegralNum,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSecondAdd, tvGoodsSize, tvGoodsVirtual,
          tvGoodsVirtualNum, tvRefundStatus, tvRefundType, tvSellerMessage);
    }
    // Checks run in declaration order and stop at the first miss, so only one view is reported: if
    // tv_apply and tv_seller_message are both absent, the message names tv_apply, in the
    // resource-name form package:id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
