/*
 * Binds the home head listen item layout, which exposes no child views, so the binding only wraps
 * its LinearLayout root; inflate builds the tree and bind checks for null before casting.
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

/**
 * A view Binding object for the {@code home_head_listen_item.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HomeHeadListenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeHeadListenItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadListenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadListenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned, not the parent, because attachToRoot is false; attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_head_listen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadListenItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HomeHeadListenItemBinding((LinearLayout) rootView);
  }
}
