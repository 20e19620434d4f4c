/*
 * Binds the pay_record_activity layout: a LinearLayout root with an EmptyRecyclerView, a
 * RefreshLayout and two TextViews. Either inflate overload builds the tree and calls bind, which
 * finds the four ids in order. bind builds the binding only when all four are present, and names
 * the first absent id in a NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class PayRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's EmptyRecyclerView, so the view under R.id.recyclerView must be that class
   * or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * Also an app class; a view of another type under R.id.refreshLayout throws ClassCastException
   * in bind.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  private PayRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull TextView tvIncome, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches to nothing, so the caller must place getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attach happens through addView on a parent that must then
    // be non-null.
    View root = inflater.inflate(R.layout.pay_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if recyclerView and refreshLayout resolve but tvIncome does not, id holds
    // R.id.tvIncome at the break, and tvPay is not searched.
    missingId: {
      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The root cast happens last, after all four views are found.
      return new PayRecordActivityBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvIncome, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
