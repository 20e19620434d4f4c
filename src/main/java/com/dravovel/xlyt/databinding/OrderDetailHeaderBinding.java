/*
 * Gives typed access to the eight views of the order_detail_header layout: one ImageView, one
 * LinearLayout and six TextViews. inflate builds the tree from R.layout.order_detail_header and
 * passes its root to bind. bind looks up each id in a fixed order and constructs the binding only
 * if all eight are found; otherwise it throws a NullPointerException naming the first absent id.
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

public final class OrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so every instance passes through bind's checks first; the argument order must match
   * the call in bind, since six parameters are TextViews.
   */
  private OrderDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llTimer, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvState, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llTimer = llTimer;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvState = tvState;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever the argument, so the returned root is the header
    // itself. Attaching, if asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_address is absent, the break leaves id at R.id.tv_address, so that name is
    // reported even if tv_phone is also absent.
    missingId: {
      id = R.id.iv_state;
      // The assignment casts the found view to ImageView, so a view of another type under iv_state
      // throws ClassCastException rather than counting as missing.
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups.
      return new OrderDetailHeaderBinding((LinearLayout) rootView, ivState, llTimer, tvAddress,
          tvPhone, tvRealName, tvState, tvTimeTitle, tvTimer);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
