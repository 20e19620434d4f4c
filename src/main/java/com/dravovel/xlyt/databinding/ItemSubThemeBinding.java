/*
 * Wraps the item_sub_theme layout, a LinearLayout root with two ImageViews and two TextViews, in a
 * holder exposing each as a public final field. bind looks up img_check, iv_cover, tv_des and
 * tv_name in that order and returns the holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSubThemeBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final ImageView imgCheck;

  public final ImageView ivCover;

  public final TextView tvDes;

  public final TextView tvName;

  private ItemSubThemeBinding(android.widget.LinearLayout rootView, ImageView imgCheck,
      ImageView ivCover, TextView tvDes, TextView tvName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSubThemeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemSubThemeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubThemeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemSubThemeBinding((android.widget.LinearLayout) rootView, imgCheck, ivCover,
          tvDes, tvName);
    }
    // Reached only by a break out of the labeled block; a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
