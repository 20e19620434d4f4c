/*
 * Binds R.layout.mshop_item, whose root is a RelativeLayout, and exposes an ImageView and two
 * TextViews as fields. bind looks up iv_goods, tv_goods and tv_price in that order and constructs
 * the binding only when all three are present. Otherwise it throws a NullPointerException that
 * names the first absent id. The inflate overloads build the tree and then call bind.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MshopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPrice;

  private MshopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoods, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoods = tvGoods;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MshopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MshopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the item view itself; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.mshop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MshopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast here is to RelativeLayout, unlike the LinearLayout roots of the first
      // bindings in this package, so the XML root must keep that type.
      return new MshopItemBinding((RelativeLayout) rootView, ivGoods, tvGoods, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
