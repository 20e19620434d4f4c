/*
 * Binds the layout_list_binding layout: a RelativeLayout root with a ListView, a RefreshLayout and
 * an included view wrapped by LayoutEmptyBinding. It differs from LayoutListBinding in the
 * include's id (layoutEmptyData) and its nested binding class, and is otherwise identical. bind
 * checks the three ids in order and throws a NullPointerException naming the first absent one.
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

public final class LayoutListBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view; the included root is reached through its getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmptyData;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private LayoutListBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmptyData, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutEmptyData;
      // The include is found as a plain View; its own children are bound in the next step.
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // Built before listView is searched, so an exception thrown by LayoutEmptyBinding.bind
      // propagates out ahead of any missing-id error for the later views.
      LayoutEmptyBinding binding_layoutEmptyData = LayoutEmptyBinding.bind(layoutEmptyData);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Same refresh_layout spelling as LayoutListBinding, unlike the refreshLayout id used by
      // LayoutListSimpleBinding.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all three lookups succeed.
      return new LayoutListBindingBinding((RelativeLayout) rootView, binding_layoutEmptyData,
          listView, refreshLayout);
    }
    // id holds whichever lookup just failed; for example, if listView is missing, the message
    // names R.id.listView even though the include was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
