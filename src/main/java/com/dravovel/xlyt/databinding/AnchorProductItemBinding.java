/*
 * Binds the anchor_product_item layout, a RelativeLayout root with one image view, a nested
 * RelativeLayout and three text views, to final typed fields. Either inflate overload builds the
 * tree unattached and passes its root to bind; bind can also wrap an existing tree. Lookups run in
 * a fixed order and the first missing id ends bind with a NullPointerException carrying that id's
 * resource name.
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

public final class AnchorProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvNewSong;

  @NonNull
  public final TextView tvSingleName;

  @NonNull
  public final TextView tvVipStatus;

  private AnchorProductItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layout, @NonNull TextView tvNewSong, @NonNull TextView tvSingleName,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvNewSong = tvNewSong;
    this.tvSingleName = tvSingleName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; root layout params that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the item root for bind rather than parent.
    View root = inflater.inflate(R.layout.anchor_product_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_new_song;
      TextView tvNewSong = rootView.findViewById(id);
      if (tvNewSong == null) {
        break missingId;
      }

      id = R.id.tv_single_name;
      TextView tvSingleName = rootView.findViewById(id);
      if (tvSingleName == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached with all five views found; rootView must be a RelativeLayout for the cast.
      return new AnchorProductItemBinding((RelativeLayout) rootView, ivIcon, layout, tvNewSong,
          tvSingleName, tvVipStatus);
    }
    // When tvVipStatus is the only absent view, the four earlier lookups pass and the message
    // names tvVipStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
