/*
 * Binds the activity_more_score_goods layout, exposing the same grid_view and refresh_layout pair
 * as ActivityMoreGoodsBinding from a different layout resource. Both inflate overloads end in
 * bind, which resolves each view once and returns an immutable holder. A layout lacking either id
 * makes bind throw a NullPointerException that names the first id missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityMoreScoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityMoreScoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_score_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreScoreGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so views nested at any depth are
      // found; if an id repeats, whichever match the search reaches first is bound.
      GridView gridView = (GridView) rootView.findViewById(R.id.grid_view);
      if (gridView == null) {
        id = R.id.grid_view;
        break missingId;
      }

      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      return new ActivityMoreScoreGoodsBinding((LinearLayout) rootView, gridView, refreshLayout);
    }
    // For example, when grid_view is found but refresh_layout is not, id holds R.id.refresh_layout
    // and the message ends with a name of the form package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
