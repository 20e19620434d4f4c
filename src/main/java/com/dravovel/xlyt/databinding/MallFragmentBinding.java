/*
 * Wraps the mall_fragment layout, whose RelativeLayout root holds a ListView, a RefreshLayout, an
 * ImageView, a TextView, a RelativeLayout and an empty_view subtree, in an object with final
 * fields. The empty_view child is exposed as a LayoutEmptyDataBinding produced by that class's
 * bind, not as a raw view. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class MallFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view found under empty_view, not that view itself.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final ImageView ivGoodsCount;

  @NonNull
  public final RelativeLayout layoutShoppingCart;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoodsCount;

  private MallFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyView, @NonNull ImageView ivGoodsCount,
      @NonNull RelativeLayout layoutShoppingCart, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull TextView tvGoodsCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivGoodsCount = ivGoodsCount;
    this.layoutShoppingCart = layoutShoppingCart;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; a parent, if given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // empty_view is checked first, so any exception from LayoutEmptyDataBinding.bind propagates
      // before the remaining five ids are looked up.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.iv_goods_count;
      ImageView ivGoodsCount = rootView.findViewById(id);
      if (ivGoodsCount == null) {
        break missingId;
      }

      id = R.id.layout_shopping_cart;
      RelativeLayout layoutShoppingCart = rootView.findViewById(id);
      if (layoutShoppingCart == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MallFragmentBinding((RelativeLayout) rootView, binding_emptyView, ivGoodsCount,
          layoutShoppingCart, listView, refreshLayout, tvGoodsCount);
    }
    // For example, if only tv_goods_count is absent, the five earlier checks pass and the message
    // names tv_goods_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
