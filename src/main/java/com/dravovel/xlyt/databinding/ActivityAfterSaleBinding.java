/*
 * Binds the activity_after_sale layout to typed fields: the empty-state LinearLayout, the
 * RecyclerView and the RefreshLayout, held next to the LinearLayout root. Both inflate overloads
 * end in bind, so the missing-view check runs whether the caller inflates a fresh tree or passes
 * one it already has.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAfterSaleNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAfterSaleNull, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llAfterSaleNull = llAfterSaleNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, so the
    // return value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids are checked in this order, and id keeps the last one tried. If several views are
      // missing, the exception names only the first, so ll_after_sale_null is reported before
      // recycler_view.
      id = R.id.ll_after_sale_null;
      LinearLayout llAfterSaleNull = rootView.findViewById(id);
      if (llAfterSaleNull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, llAfterSaleNull, recyclerView,
          refreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
