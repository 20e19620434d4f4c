/*
 * Binds a feed row with one cover image and three text views under a LinearLayout root. Both
 * inflate overloads inflate the layout and call bind, which looks the four children up in field
 * order and builds the holder only if every one is found; otherwise it throws naming the first
 * missing ID.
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
 * Binding for R.layout.style_49_list_type_b: a feed row with one picture. Every view is required.
 */
public final class Style49ListTypeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private Style49ListTypeBBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvFrom, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Fields are assigned once here and never change, so one binding stays tied to one inflated
    // row for its whole life.
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style49ListTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style49ListTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; the parent only lends LayoutParams,
    // and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.style_49_list_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style49ListTypeBBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    missingId: {
      // Order matters only for the message: with ivCover and tvTitle both missing, ivCover is
      // named.
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new Style49ListTypeBBinding((LinearLayout) rootView, ivCover, tvFrom, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
