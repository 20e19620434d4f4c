/*
 * Gives typed access to the fragment_list_view layout: play-bar views (a container, an icon and a
 * name text), a RecyclerView, a RefreshLayout, and an included section bound through
 * AlbumActivityMiddleMainBinding. inflate creates the view tree and passes its root to bind. bind
 * resolves all six references or throws, so a constructed instance never holds a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final AlbumActivityMiddleMainBinding rlMiddle;

  @NonNull
  public final TextView tvPlayName;

  private FragmentListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPlayBar, @NonNull RecyclerView mRecyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull AlbumActivityMiddleMainBinding rlMiddle,
      @NonNull TextView tvPlayName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llPlayBar = llPlayBar;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMiddle = rlMiddle;
    this.tvPlayName = tvPlayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's layout parameters from,
    // and nothing is attached; the caller adds getRoot() somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order. The first one that returns null jumps past
    // the return to the throw below, so only that one ID is reported even if several are absent.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llPlayBar;
      LinearLayout llPlayBar = rootView.findViewById(id);
      if (llPlayBar == null) {
        break missingId;
      }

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
      // The view found for rlMiddle is handed to AlbumActivityMiddleMainBinding.bind, and the
      // returned object, not the raw view, is what the field stores.
      AlbumActivityMiddleMainBinding binding_rlMiddle = AlbumActivityMiddleMainBinding.bind(rlMiddle);

      id = R.id.tvPlayName;
      TextView tvPlayName = rootView.findViewById(id);
      if (tvPlayName == null) {
        break missingId;
      }

      return new FragmentListViewBinding((LinearLayout) rootView, ivPlay, llPlayBar, mRecyclerView,
          refreshLayout, binding_rlMiddle, tvPlayName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure surfaces as a NullPointerException, not as a checked or custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
