/*
 * Wraps the tab_layout_below_full_line layout, which exposes no child views by ID, so the binding
 * holds only the root view. inflate builds the tree and hands it to bind, which checks for null
 * and wraps it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TabLayoutBelowFullLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TabLayoutBelowFullLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBelowFullLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBelowFullLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that the layout's root, not parent, is returned; attaching
    // happens through addView only when requested.
    View root = inflater.inflate(R.layout.tab_layout_below_full_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBelowFullLineBinding bind(@NonNull View rootView) {
    // With no child lookups to make, this null check is the only validation, and a null argument
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabLayoutBelowFullLineBinding(rootView);
  }
}
