/*
 * Binds the activity_more_dynamic layout, giving typed access to its LinearLayout root, a ListView
 * and a RefreshLayout. Either inflate overload ends in bind, which checks list_view before
 * refresh_layout. If both are absent, only list_view is named in the thrown NullPointerException,
 * as a name of the form package:id/list_view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityMoreDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityMoreDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ListView listView = (ListView) rootView.findViewById(R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      // Each cast must match the view's real class; a view with this id but of another class
      // throws ClassCastException rather than the missing-view exception.
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      return new ActivityMoreDynamicBinding((LinearLayout) rootView, listView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
