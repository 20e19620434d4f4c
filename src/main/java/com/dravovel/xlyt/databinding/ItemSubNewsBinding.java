/*
 * Wraps the item_sub_news layout, a LinearLayout root, in a holder exposing three TextViews, one
 * ImageView and one YImageView. bind resolves the five children in the order compere, headphone,
 * img_check, name, tv_duration and constructs the holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing ID. The inflate overloads
 * only produce the root view and delegate to bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ItemSubNewsBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView compere;

  /**
   * Typed as YImageView, so the view with ID headphone must be that class or a subclass of it.
   */
  public final YImageView headphone;

  public final ImageView imgCheck;

  public final TextView name;

  public final TextView tvDuration;

  private ItemSubNewsBinding(android.widget.LinearLayout rootView, TextView compere,
      YImageView headphone, ImageView imgCheck, TextView name, TextView tvDuration) {
    this.rootView = rootView;
    this.compere = compere;
    this.headphone = headphone;
    this.imgCheck = imgCheck;
    this.name = name;
    this.tvDuration = tvDuration;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSubNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubNewsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.compere;
      TextView compere = rootView.findViewById(id);
      if (compere == null) {
        break missingId;
      }
      id = R.id.headphone;
      // findViewById is generic, so the result is cast to YImageView at this assignment. A view of
      // another type under this ID throws ClassCastException rather than reaching the null check.
      YImageView headphone = rootView.findViewById(id);
      if (headphone == null) {
        break missingId;
      }
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemSubNewsBinding((android.widget.LinearLayout) rootView, compere, headphone,
          imgCheck, name, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
