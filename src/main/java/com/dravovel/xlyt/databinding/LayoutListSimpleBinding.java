/*
 * Binds layout_list_simple, a RelativeLayout root holding a ListView and a RefreshLayout, with no
 * empty-state include, unlike LayoutListBinding. bind finds listView, then refreshLayout, and
 * throws a NullPointerException naming the first one absent. Otherwise it passes both views and
 * the cast root to the private constructor.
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

public final class LayoutListSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain ListView, so any ListView subclass under this id also binds.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private LayoutListSimpleBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout) {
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
  public static LayoutListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the addView below attaches when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // This id is spelled refreshLayout, while LayoutListBinding and LayoutListBindingBinding
      // search refresh_layout; a layout using the other spelling reaches the missing-id error.
      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout then fails
      // with ClassCastException.
      return new LayoutListSimpleBinding((RelativeLayout) rootView, listView, refreshLayout);
    }
    // Example: if the ListView is found but refreshLayout is not, id is R.id.refreshLayout and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
