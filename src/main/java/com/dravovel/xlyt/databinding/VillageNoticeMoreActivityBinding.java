/*
 * Inflates or wraps the all-notices layout and exposes its list, its RefreshLayout and an included
 * empty-data layout as a nested binding. bind checks llEmpty, recyclerView and refreshLayout in
 * that order. The included view is turned into a LayoutEmptyDataVbBinding before the next lookup,
 * and any absent id ends in a NullPointerException naming it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

/**
 * Binding for R.layout.village_notice_more_activity: all notices of a village, with an empty view.
 * Every view is required.
 */
public final class VillageNoticeMoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataVbBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private VillageNoticeMoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataVbBinding llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageNoticeMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageNoticeMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.village_notice_more_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageNoticeMoreActivityBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    // Any failed check breaks to the throw, carrying the id it tried.
    missingId: {
      id = R.id.llEmpty;
      // Looked up as a plain View because only its presence is checked here; the next line builds
      // its nested binding.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so the nested binding is built even when a later
      // outer lookup then fails.
      LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new VillageNoticeMoreActivityBinding((LinearLayout) rootView, binding_llEmpty,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
