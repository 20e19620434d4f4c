/*
 * Holds typed references to the views of the fragment_cnr_live layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * required view by id in a fixed order and wraps two of them, empty_view and top_view, in their
 * own binding objects. The instance cannot be changed once built, and getRoot returns the
 * RelativeLayout that bind was given.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentCnrLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the narrower
   * RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under empty_view rather than holding it directly; that subtree is reached
   * through its fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final View topBlankView;

  @NonNull
  public final HorizontalScrollviewLayoutBinding topView;

  private FragmentCnrLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull View topBlankView,
      @NonNull HorizontalScrollviewLayoutBinding topView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBlankView = topBlankView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCnrLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCnrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters here.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cnr_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCnrLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if empty_view and recycler_view exist but refresh_layout does not, id still holds
    // R.id.refresh_layout at the break, so the message names that id and the later ids are never
    // checked.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBlankView;
      View topBlankView = rootView.findViewById(id);
      if (topBlankView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      HorizontalScrollviewLayoutBinding binding_topView = HorizontalScrollviewLayoutBinding.bind(topView);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCnrLiveBinding((RelativeLayout) rootView, binding_emptyView, recyclerView,
          refreshLayout, topBlankView, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
