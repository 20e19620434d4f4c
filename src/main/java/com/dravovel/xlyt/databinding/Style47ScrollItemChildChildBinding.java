/*
 * Holds the cover and title views of one song cell so they are looked up once per inflation rather
 * than on every update. Instances come only from bind, which both inflate overloads call with the
 * freshly inflated root.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding for R.layout.style_47_scroll_item_child_child: one song cell of an album card. Every view
 * is required.
 */
public final class Style47ScrollItemChildChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private Style47ScrollItemChildChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style47ScrollItemChildChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets default params whenever it is later
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style47ScrollItemChildChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell's own root even when a parent is given;
    // the addView below throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.style_47_scroll_item_child_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style47ScrollItemChildChildBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the exception names ivCover,
      // because the first break skips the title search.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Style47ScrollItemChildChildBinding((LinearLayout) rootView, ivCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
