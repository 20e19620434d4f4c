/*
 * Holds typed references to the views of the fragment_list_view_album layout: a RecyclerView, a
 * RefreshLayout and an included section wrapped in its own AlbumActivityMiddleNewBinding. Both
 * inflate overloads end in bind. bind looks up each required view under the root in field order,
 * then either builds the instance or throws naming the first missing ID. Once built, the
 * references are final, and getRoot returns the LinearLayout root.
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

public final class FragmentListViewAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final AlbumActivityMiddleNewBinding rlMiddle;

  private FragmentListViewAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull AlbumActivityMiddleNewBinding rlMiddle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMiddle = rlMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent is used only for layout parameters, and
    // attaching is done by hand just below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_view_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMiddle;
      View rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }
      AlbumActivityMiddleNewBinding binding_rlMiddle = AlbumActivityMiddleNewBinding.bind(rlMiddle);

      return new FragmentListViewAlbumBinding((LinearLayout) rootView, mRecyclerView, refreshLayout,
          binding_rlMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
