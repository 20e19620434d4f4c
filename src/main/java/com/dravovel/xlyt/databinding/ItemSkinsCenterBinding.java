/*
 * Wraps the item_skins_center layout, a LinearLayout root with three TextViews and one ImageView,
 * in a holder with one final field per view. Inflation passes the root to bind, which looks the
 * four children up in a fixed order and builds the holder only once all are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSkinsCenterBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView skinBt;

  public final TextView skinName;

  public final ImageView skinPic;

  public final TextView skinSize;

  private ItemSkinsCenterBinding(android.widget.LinearLayout rootView, TextView skinBt,
      TextView skinName, ImageView skinPic, TextView skinSize) {
    this.rootView = rootView;
    this.skinBt = skinBt;
    this.skinName = skinName;
    this.skinPic = skinPic;
    this.skinSize = skinSize;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSkinsCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSkinsCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skins_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSkinsCenterBinding bind(View rootView) {
    int id;
    // IDs are checked in the order skin_bt, skin_name, skin_pic, skin_size, and id is overwritten
    // before each lookup. If skin_pic is absent, the thrown message names skin_pic even when
    // skin_size is also absent.
    missingId: {
      id = R.id.skin_bt;
      TextView skinBt = rootView.findViewById(id);
      if (skinBt == null) {
        break missingId;
      }
      id = R.id.skin_name;
      TextView skinName = rootView.findViewById(id);
      if (skinName == null) {
        break missingId;
      }
      id = R.id.skin_pic;
      ImageView skinPic = rootView.findViewById(id);
      if (skinPic == null) {
        break missingId;
      }
      id = R.id.skin_size;
      TextView skinSize = rootView.findViewById(id);
      if (skinSize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemSkinsCenterBinding((android.widget.LinearLayout) rootView, skinBt, skinName, skinPic, skinSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
