/*
 * Wraps an inflated list-item layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which resolves every child
 * once and either returns a fully populated instance or throws. The binding holds nothing but
 * these view references, so one instance per inflated view is enough.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding is a class that allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a layout,
 * it contains references to all the views that have an ID in that layout.
 */
public final class IntegralListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, because bind casts the root itself instead of searching for a
   * child, so a change made through bgRl is a change to rootView.
   */
  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView integralContent;

  @NonNull
  public final TextView integralDetail;

  @NonNull
  public final TextView integralTime;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View lineView;

  private IntegralListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgRl,
      @NonNull TextView integralContent, @NonNull TextView integralDetail,
      @NonNull TextView integralTime, @NonNull ImageView iv, @NonNull View lineView) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.integralContent = integralContent;
    this.integralDetail = integralDetail;
    this.integralTime = integralTime;
    this.iv = iv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // parameters, and attaching happens below only when it is requested.
    View root = inflater.inflate(R.layout.integral_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A ClassCastException arises here if the layout's root is not a RelativeLayout.
      RelativeLayout bgRl = (RelativeLayout) rootView;

      // Each lookup first records its ID in id, so a break leaves id naming exactly the missing
      // view; a missing integral_time, for example, skips the iv and line_view lookups.
      id = R.id.integral_content;
      TextView integralContent = rootView.findViewById(id);
      if (integralContent == null) {
        break missingId;
      }

      id = R.id.integral_detail;
      TextView integralDetail = rootView.findViewById(id);
      if (integralDetail == null) {
        break missingId;
      }

      id = R.id.integral_time;
      TextView integralTime = rootView.findViewById(id);
      if (integralTime == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new IntegralListItemBinding((RelativeLayout) rootView, bgRl, integralContent,
          integralDetail, integralTime, iv, lineView);
    }
    // Reached only through a break, with id still holding the ID of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
