/*
 * Binds the layout_list layout: a RelativeLayout root holding a ListView, a RefreshLayout and an
 * included empty-state view wrapped in its own LayoutEmptyDataBinding. bind looks up the three in
 * turn and throws a NullPointerException naming the first absent id. The nested binding is created
 * as soon as its view is found, before the other lookups run.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class LayoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; reach the empty-state widgets through its fields or its
   * getRoot().
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private LayoutListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyLayout, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Looked up as a plain View because the typed access comes from the nested binding built
      // next.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception from LayoutEmptyDataBinding.bind propagates out unchanged, since it sits
      // outside the missing-id handling, and the listView and refresh_layout lookups never run.
      LayoutEmptyDataBinding binding_emptyLayout = LayoutEmptyDataBinding.bind(emptyLayout);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // This id is refresh_layout, while LayoutListSimpleBinding looks for refreshLayout, so a
      // layout using one spelling cannot be bound by the other class.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutListBinding((RelativeLayout) rootView, binding_emptyLayout, listView,
          refreshLayout);
    }
    // Example: with emptyLayout and listView present but refresh_layout absent, id is
    // R.id.refresh_layout here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
