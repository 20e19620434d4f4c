/*
 * Turns the order-detail layout into a holder of typed view references. The inflate methods build
 * the view tree and pass its root to bind. bind finds every required child by id, wraps the header
 * child in a nested binding, and constructs the holder only when all are found. The final fields
 * then keep pointing at those same views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeaderBinding headLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGray;

  @NonNull
  public final TextView tvRed;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding headLayout, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGray, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvGray = tvGray;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always refused here, so the inflater can create layout
    // params for the root from the parent while attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced directly
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View headLayout;
      id = R.id.head_layout;
      headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The header is reached through LayoutHeaderBinding, so its children come from a nested
      // binding instead of a raw view.
      LayoutHeaderBinding binding_headLayout = LayoutHeaderBinding.bind(headLayout);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gray;
      TextView tvGray = rootView.findViewById(id);
      if (tvGray == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with another root type fails with
      // ClassCastException on this cast.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, binding_headLayout,
          llBottom, recyclerView, tvGray, tvRed);
    }
    // Example: with head_layout present and ll_bottom absent, id still holds R.id.ll_bottom, so
    // the message names ll_bottom and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
