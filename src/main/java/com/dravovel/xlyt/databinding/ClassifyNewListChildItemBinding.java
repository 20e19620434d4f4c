/*
 * Wraps one classify_new_list_child_item row: a LinearLayout root with three ImageViews and five
 * TextViews, all exposed as final fields, plus llRoot. inflate produces the row and passes it on
 * to bind. bind looks up each child in a fixed order and returns only once all eight are found;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class ClassifyNewListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCover;

  /**
   * llRoot is the very same object as rootView, not a separate child, so any change made through
   * either field affects the same view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  private ClassifyNewListChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivCover, @NonNull LinearLayout llRoot,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCover = ivCover;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyNewListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyNewListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's LinearLayout itself; parent, if given, only
    // supplies layout params unless attachToParent asks for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.classify_new_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyNewListChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With eight lookups in a fixed order, the first absent one wins: if ivCover and tvName are
    // both missing, only ivCover is reported.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // llRoot is the root itself, obtained by a cast rather than a lookup, so it can never be
      // reported missing; a root that is not a LinearLayout throws ClassCastException here, and
      // only after the three image lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      return new ClassifyNewListChildItemBinding((LinearLayout) rootView, iv1, iv2, ivCover,
          llRoot, tv1, tv2, tvDescription, tvName, tvVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
