/*
 * Wraps an inflated order-detail layout, rooted in a LinearLayout, in an object that holds
 * references to eighteen child views: a goods image, three RelativeLayout rows and fourteen text
 * labels. Both inflate overloads build the view tree and hand it to bind. bind checks each id in
 * the order the fields are declared and throws a NullPointerException naming the first one absent.
 * The fields are final, so a binding keeps pointing at the views of the tree it was built from.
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

public final class OrderDetailContentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and returned unchanged by getRoot; every
   * other field is found through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * bind assigns findViewById results straight to RelativeLayout variables, so a view of another
   * type under these row ids throws ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlGoodsName;

  @NonNull
  public final RelativeLayout rlRefundType;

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
   * Private, so instances come only from bind, after every view has been found non-null; that is
   * what makes the NonNull annotations on the fields hold.
   */
  private OrderDetailContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull RelativeLayout rlApply, @NonNull RelativeLayout rlGoodsName,
      @NonNull RelativeLayout rlRefundType, @NonNull TextView tvApply,
      @NonNull TextView tvGoodsFirstAdd, @NonNull TextView tvGoodsIntegral,
      @NonNull TextView tvGoodsIntegralNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSecondAdd, @NonNull TextView tvGoodsSize,
      @NonNull TextView tvGoodsVirtual, @NonNull TextView tvGoodsVirtualNum,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundType,
      @NonNull TextView tvSellerMessage) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rlApply = rlApply;
    this.rlGoodsName = rlGoodsName;
    this.rlRefundType = rlRefundType;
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
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching through addView afterwards
    // means bind gets the layout root and not the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.order_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id holding
    // the last id assigned, which is the missing one.
    missingId: {
      // Checks run in field order, so when several views are missing only the first is reported;
      // for example, if both tv_goods_name and tv_seller_message are absent, the error names
      // tv_goods_name.
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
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

      id = R.id.rl_refund_type;
      RelativeLayout rlRefundType = rootView.findViewById(id);
      if (rlRefundType == null) {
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

      // The root cast happens only here, after all eighteen lookups pass; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new OrderDetailContentBinding((LinearLayout) rootView, ivGoods, rlApply, rlGoodsName,
          rlRefundType, tvApply, tvGoodsFirstAdd, tvGoodsIntegral, tvGoodsIntegralNum, tvGoodsName,
          tvGoodsNum, tvGoodsPrice, tvGoodsSecondAdd, tvGoodsSize, tvGoodsVirtual,
          tvGoodsVirtualNum, tvRefundStatus, tvRefundType, tvSellerMessage);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows the resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
