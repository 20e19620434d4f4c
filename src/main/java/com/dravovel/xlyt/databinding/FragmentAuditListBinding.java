/*
 * Binds an audit list layout whose root is itself a RefreshLayout containing an included
 * empty-data block and an EmptyRecyclerView. bind wraps the block with LayoutEmptyDataBinding and
 * finds the recycler view. It then reuses the root as refreshLayout instead of searching for it,
 * so rootView and refreshLayout hold the same object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentAuditListBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final LayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * Same instance as rootView and getRoot(), assigned from the cast root rather than found by id.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentAuditListBinding(@NonNull RefreshLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyLayout, @NonNull EmptyRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; attaching happens below so the returned view
    // is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind bypass missingId and surface from there, before the
      // recycler view is checked.
      LayoutEmptyDataBinding binding_emptyLayout = LayoutEmptyDataBinding.bind(emptyLayout);

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id is set for this step because nothing can be missing; a root of another type throws
      // ClassCastException here instead of reaching the error path.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      return new FragmentAuditListBinding((RefreshLayout) rootView, binding_emptyLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
