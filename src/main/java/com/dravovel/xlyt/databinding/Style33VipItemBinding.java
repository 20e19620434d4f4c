/*
 * Binds R.layout.style_33_vip_item, whose root is a ConstraintLayout. It exposes two image views,
 * two LinearLayouts, one TextView, and three GradientTextView instances from the app's view
 * package, and also exposes the root itself as vipRootView. Both inflate overloads end in bind,
 * which checks eight ids in a fixed order. bind throws a NullPointerException naming the first
 * missing id, and otherwise passes every reference to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.GradientTextView;

public final class Style33VipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVIPDes;

  /**
   * Three of the text fields are GradientTextView rather than TextView. The layout must declare
   * that class under each of their ids, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final GradientTextView tvExpireTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final GradientTextView tvUserName;

  @NonNull
  public final GradientTextView tvVIPDes;

  /**
   * The root itself, not a child: bind assigns the cast rootView here, so vipRootView and
   * getRoot() always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout vipRootView;

  private Style33VipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llVIPDes,
      @NonNull GradientTextView tvExpireTime, @NonNull TextView tvOpen,
      @NonNull GradientTextView tvUserName, @NonNull GradientTextView tvVIPDes,
      @NonNull ConstraintLayout vipRootView) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llUserInfo = llUserInfo;
    this.llVIPDes = llVIPDes;
    this.tvExpireTime = tvExpireTime;
    this.tvOpen = tvOpen;
    this.tvUserName = tvUserName;
    this.tvVIPDes = tvVIPDes;
    this.vipRootView = vipRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style33VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style33VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The attach, when requested, is done by
    // addView before bind, so a failed bind still leaves the root inside parent.
    View root = inflater.inflate(R.layout.style_33_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style33VipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups go in field order, so with both ivVip and tvOpen absent, the message names ivVip.
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llVIPDes;
      LinearLayout llVIPDes = rootView.findViewById(id);
      if (llVIPDes == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      GradientTextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      GradientTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVIPDes;
      GradientTextView tvVIPDes = rootView.findViewById(id);
      if (tvVIPDes == null) {
        break missingId;
      }

      // Assigned only after all eight lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException here, and the same cast is repeated for the rootView argument
      // below.
      ConstraintLayout vipRootView = (ConstraintLayout) rootView;

      return new Style33VipItemBinding((ConstraintLayout) rootView, ivUserHead, ivVip, llUserInfo,
          llVIPDes, tvExpireTime, tvOpen, tvUserName, tvVIPDes, vipRootView);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
