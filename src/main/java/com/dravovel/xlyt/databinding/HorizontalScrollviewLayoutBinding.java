/*
 * Binds a layout whose LinearLayout root holds a HorizontalScrollView and a LinearLayout with the
 * ID item_container. bind finds the scroll view first and then the container, throwing on the
 * first absent ID, so a returned binding always has both. Callers use the public fields to reach
 * these views without further lookups.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view Binding object for the {@code horizontal_scrollview_layout.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HorizontalScrollviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horScrollView;

  @NonNull
  public final LinearLayout itemContainer;

  private HorizontalScrollviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horScrollView, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.horScrollView = horScrollView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalScrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalScrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; a given parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.horizontal_scrollview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalScrollviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hor_scroll_view;
      HorizontalScrollView horScrollView = rootView.findViewById(R.id.hor_scroll_view);
      if (horScrollView == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so this finds item_container wherever it
      // sits under the root.
      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HorizontalScrollviewLayoutBinding((LinearLayout) rootView, horScrollView,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
