/*
 * Holds typed references to the views of one style_08_09_grid_two_item layout: a title, a content
 * text, a picture with its container, and a VIP status text. inflate creates the tree and hands
 * its root to bind, which resolves the five ids in turn and fails fast on the first one that is
 * absent. The returned object keeps no state beyond these references, one set per inflated item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style0809GridTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvVipStatus;

  private Style0809GridTwoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTxt, @NonNull ImageView picImg, @NonNull ConstraintLayout picLayout,
      @NonNull TextView titleTxt, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.picImg = picImg;
    this.picLayout = picLayout;
    this.titleTxt = titleTxt;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style0809GridTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style0809GridTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it gives the root layout parameters from parent. Only
    // a true attachToParent adds it, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.style_08_09_grid_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style0809GridTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id set to the failing id, and later lookups
    // are skipped. With pic_img missing, only content_txt has been checked and the message names
    // pic_img.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      ConstraintLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // This cast is reached only once all five views exist. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new Style0809GridTwoItemBinding((RelativeLayout) rootView, contentTxt, picImg,
          picLayout, titleTxt, tvVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
