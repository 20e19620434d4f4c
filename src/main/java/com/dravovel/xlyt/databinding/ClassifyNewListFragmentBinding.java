/*
 * Binds the classify_new_list_fragment layout: a LinearLayout root holding an EmptyRecyclerView, a
 * RefreshLayout and an included empty-data layout. bind finds the include's root view and hands it
 * to LayoutEmptyDataVbBinding.bind, so emptyView exposes that nested binding rather than a plain
 * View. inflate creates the tree and calls bind, which throws with the first missing id's name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ClassifyNewListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included layout; its own children are reached through this
   * field rather than through fields of this class.
   */
  @NonNull
  public final LayoutEmptyDataVbBinding emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ClassifyNewListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataVbBinding emptyView, @NonNull EmptyRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyNewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyNewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the fragment's LinearLayout; addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_new_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyNewListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs here, so anything it throws surfaces before recyclerView and
      // refreshLayout are even checked.
      LayoutEmptyDataVbBinding binding_emptyView = LayoutEmptyDataVbBinding.bind(emptyView);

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

      // The cast requires a LinearLayout root; any other root throws ClassCastException after all
      // three children were resolved.
      return new ClassifyNewListFragmentBinding((LinearLayout) rootView, binding_emptyView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
