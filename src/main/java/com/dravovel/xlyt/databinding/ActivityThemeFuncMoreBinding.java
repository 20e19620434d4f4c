/*
 * Binds the activity_theme_func_more layout, a RelativeLayout root holding a ListView and the
 * project's RefreshLayout. inflate builds the tree, and bind finds list_view and then
 * refresh_layout. If either is missing, bind throws a NullPointerException that names the first
 * missing id instead of returning a partial binding.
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

public final class ActivityThemeFuncMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the project's RefreshLayout, so the assignment in bind throws a ClassCastException if
   * the view with id refresh_layout is some other class.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityThemeFuncMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeFuncMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeFuncMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, not parent; the separate addView means parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_func_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeFuncMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; the root cast requires a RelativeLayout.
      return new ActivityThemeFuncMoreBinding((RelativeLayout) rootView, listView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
