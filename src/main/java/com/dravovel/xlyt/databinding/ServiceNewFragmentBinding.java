/*
 * Binds the service_new_fragment layout, rooted in a LinearLayout, to its EmptyRecyclerView and
 * RefreshLayout children. inflate creates the view tree and passes it to bind. bind looks each
 * child up, checks it, and only then builds the instance, so both public fields are set and
 * non-null on any returned binding.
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

public final class ServiceNewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ServiceNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes from the XML are not
    // turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      EmptyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      // Looked up only after recycler_view was found, so if both are missing the exception names
      // recycler_view, not refresh_layout.
      RefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout.
      return new ServiceNewFragmentBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
