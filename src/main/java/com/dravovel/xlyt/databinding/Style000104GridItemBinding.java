/*
 * Wraps the style_00_01_04_grid_item layout: a LinearLayout root with a ConstraintLayout picture
 * container, an ImageView, and three TextViews for description, name and VIP status. inflate
 * builds the tree and passes the root to bind, which finds the five views and stores them in final
 * fields. bind stops at the first absent ID and throws a NullPointerException naming it, so a
 * returned binding never holds a null field.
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

public final class Style000104GridItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  private Style000104GridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPic, @NonNull ImageView iv, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.iv = iv;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style000104GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style000104GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater; the parent only shapes layout params,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.style_00_01_04_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style000104GridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the failure. If cl_pic and iv
    // are present but tv_des is absent, the message names tv_des and tv_name and tvVipStatus are
    // not searched.
    missingId: {
      id = R.id.cl_pic;
      ConstraintLayout clPic = rootView.findViewById(id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field of the new binding is non-null.
      return new Style000104GridItemBinding((LinearLayout) rootView, clPic, iv, tvDes, tvName,
          tvVipStatus);
    }
    // Reached only via a break; the numeric ID is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
