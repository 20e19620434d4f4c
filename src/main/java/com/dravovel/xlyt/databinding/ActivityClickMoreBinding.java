/*
 * Binds the activity_click_more layout, whose RelativeLayout root holds a grid, a list, a
 * RecyclerView, a RefreshLayout and a load-failure LinearLayout. inflate creates the tree and
 * hands it to bind, which resolves the five IDs in turn and builds the instance only when every
 * one is present. The AtMostGridView, AtMostListView and RefreshLayout fields are app view
 * classes, so the layout must declare those exact classes for the casts in bind to succeed.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityClickMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final LinearLayout loadFailLly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityClickMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull AtMostListView listView,
      @NonNull LinearLayout loadFailLly, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.listView = listView;
    this.loadFailLly = loadFailLly;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters suited to that
    // parent. The root is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_click_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches rootView and its descendants. The
      // first ID not found is the one reported: with grid_view and list_view present but
      // load_fail_lly missing, id is left at R.id.load_fail_lly.
      id = R.id.grid_view;
      AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_view;
      AtMostListView listView = (AtMostListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_fail_lly;
      LinearLayout loadFailLly = (LinearLayout) rootView.findViewById(id);
      if (loadFailLly == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityClickMoreBinding((RelativeLayout) rootView, gridView, listView,
          loadFailLly, recyclerView, refreshLayout);
    }
    // Because id was reassigned just before each lookup, it holds the failed ID here.
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
