/*
 * Gives typed access to the six views of the mall_shoppingcart layout: one ImageView and five
 * TextViews under a LinearLayout root. Instances are built only by bind, reached directly on an
 * inflated view or through the inflate overloads, which inflate the layout first. bind checks the
 * views one by one and throws as soon as one is absent, so a returned binding has all six fields
 * set.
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

/**
 * A view binding class for the mall_shoppingcart layout.
 */
public final class MallShoppingcartBinding implements ViewBinding {
  /**
   * This is the same object passed to bind; it is kept private and exposed through getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvSubmit;

  private MallShoppingcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllCheck,
      @NonNull TextView tvAllCheck, @NonNull TextView tvEmpty, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivAllCheck = ivAllCheck;
    this.tvAllCheck = tvAllCheck;
    this.tvEmpty = tvEmpty;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShoppingcartBinding bind(@NonNull View rootView) {
    int id;
    // If, say, tv_empty is absent, the two earlier lookups succeed, id is set to R.id.tv_empty,
    // the null check breaks out, and the last three IDs are never searched.
    missingId: {
      id = R.id.iv_all_check;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new MallShoppingcartBinding((LinearLayout) rootView, ivAllCheck, tvAllCheck, tvEmpty,
          tvMoney, tvMoneyLabel, tvSubmit);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
