/*
 * Binds fragment_favourite_pic, a FrameLayout root with an included empty-state block and a
 * RecyclerView. bind wraps llEmpty in its own binding first and then requires rv_pic. A layout
 * that lacks rv_pic therefore still fails, even though llEmpty was already bound.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentFavouritePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyDataVbBinding llEmpty;

  @NonNull
  public final RecyclerView rvPic;

  private FragmentFavouritePicBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyDataVbBinding llEmpty, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached. The following addView attaches it only on
    // request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_favourite_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Built before rv_pic is checked; if rv_pic is missing, this nested binding is dropped when
      // the exception below is thrown.
      LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFavouritePicBinding((FrameLayout) rootView, binding_llEmpty, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
