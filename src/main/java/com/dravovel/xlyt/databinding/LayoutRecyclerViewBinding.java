/*
 * Binds the layout_recycler_view hierarchy and keeps typed references to its three required
 * children. The empty-data child is wrapped in its own LayoutEmptyDataBinding. Both inflate
 * overloads end in bind, which looks up each id under the root. It then either builds the binding
 * or throws, naming the first id it could not find. All references are final and set once in the
 * constructor, so each binding stays tied to the one view tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyDataBinding llEmpty;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private LayoutRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataBinding llEmpty, @NonNull EmptyRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachToRoot false, so the root can take layout
    // params from parent without being added to it. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. For
    // example, if ll_empty and recycler_view are found but refresh_layout is not, the exception
    // names refresh_layout.
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The found view is passed to LayoutEmptyDataBinding.bind before recycler_view is looked up,
      // so any failure raised there comes first.
      LayoutEmptyDataBinding binding_llEmpty = LayoutEmptyDataBinding.bind(llEmpty);

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutRecyclerViewBinding((RelativeLayout) rootView, binding_llEmpty, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
