/*
 * Binds a layout whose root is a SwipeRefreshLayout, exposing that root both through getRoot and
 * as the public field emptySwipeLayout. bind does no child lookups: it rejects a null root, then
 * casts it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutEmptyviewCommonBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the same SwipeRefreshLayout instance as rootView, so either reference reaches the same
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout emptySwipeLayout;

  private LayoutEmptyviewCommonBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout emptySwipeLayout) {
    this.rootView = rootView;
    this.emptySwipeLayout = emptySwipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the SwipeRefreshLayout itself, which bind
    // requires; attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emptyview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewCommonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is built.
    SwipeRefreshLayout emptySwipeLayout = (SwipeRefreshLayout) rootView;

    return new LayoutEmptyviewCommonBinding((SwipeRefreshLayout) rootView, emptySwipeLayout);
  }
}
