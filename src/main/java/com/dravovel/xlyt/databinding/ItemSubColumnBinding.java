/*
 * Wraps the item_sub_column layout, whose root is a RelativeLayout, in a holder exposing one
 * ImageView and three TextViews. Inflation and binding are split, so a view already inflated
 * elsewhere can be bound directly through bind; inflate only creates the tree first. bind resolves
 * the four children by ID and throws a NullPointerException on the first one missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSubColumnBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCover;

  public final TextView tvAnchorName;

  public final TextView tvColumnName;

  public final TextView tvStatus;

  private ItemSubColumnBinding(RelativeLayout rootView, ImageView imgCover,
      TextView tvAnchorName, TextView tvColumnName, TextView tvStatus) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvAnchorName = tvAnchorName;
    this.tvColumnName = tvColumnName;
    this.tvStatus = tvStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSubColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and that root is what bind needs as its argument.
    View root = inflater.inflate(R.layout.item_sub_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubColumnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }
      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }
      id = R.id.tv_column_name;
      TextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with a
      // different root type fails here with ClassCastException.
      return new ItemSubColumnBinding((RelativeLayout) rootView, imgCover, tvAnchorName,
          tvColumnName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
