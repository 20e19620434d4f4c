/*
 * Holds typed references to the views of one style_16_list_item layout: a cover area with its
 * image, three numbered image and text pairs, a title, a description, a VIP status text and a
 * plain view. inflate builds the tree and passes its root to bind, which looks up twelve ids in a
 * fixed order and builds the holder only if every one resolves. The root must be a LinearLayout,
 * and each instance serves a single inflated item.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style16ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with the album_view id satisfies the lookup; callers needing
   * a subclass must cast.
   */
  @NonNull
  public final View albumView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Private, so bind is the only entry point; it passes the root plus the twelve found views in
   * field order.
   */
  private Style16ListItemBinding(@NonNull LinearLayout rootView, @NonNull View albumView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlCover, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style16ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style16ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves layout parameters from parent without attaching. The addView below
    // attaches on request, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.style_16_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style16ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id left on that entry. If rl_cover is absent,
    // album_view, the three numbered images and iv_cover have passed, tv1 through tvVipStatus are
    // never looked up, and the message names rl_cover.
    missingId: {
      id = R.id.album_view;
      View albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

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

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new Style16ListItemBinding((LinearLayout) rootView, albumView, iv1, iv2, iv3, ivCover,
          rlCover, tv1, tv2, tv3, tvDes, tvTitle, tvVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
