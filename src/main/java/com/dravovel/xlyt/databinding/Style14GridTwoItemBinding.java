/*
 * Holds typed references to the views of one style_14_grid_two_item layout: a cover image, its
 * container, goods name and price texts, score texts and a virtual tag. inflate creates the tree
 * and passes the root to bind, which requires a RelativeLayout root and all six ids below it
 * before building the holder. The root is exposed twice, through getRoot and as itemRoot, and both
 * refer to the same view.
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

public final class Style14GridTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is set from the root in bind, not looked up by id.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNewPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvVirtualTag;

  private Style14GridTwoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout layout, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNewPrice, @NonNull TextView tvScore, @NonNull TextView tvScoreName,
      @NonNull TextView tvVirtualTag) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.layout = layout;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNewPrice = tvGoodsNewPrice;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
    this.tvVirtualTag = tvVirtualTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style14GridTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style14GridTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. Attaching is done here on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.style_14_grid_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style14GridTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id set to the failing id. If tv_goods_new_price
    // is missing, iv_cover, layout and tv_goods_name have passed and the message names
    // tv_goods_new_price.
    missingId: {
      // The root view itself doubles as itemRoot.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      // Unlike in the other bindings, the root cast above runs before any lookup, so a root that
      // is not a RelativeLayout throws ClassCastException before any id is checked.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_new_price;
      TextView tvGoodsNewPrice = rootView.findViewById(id);
      if (tvGoodsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_virtual_tag;
      TextView tvVirtualTag = rootView.findViewById(id);
      if (tvVirtualTag == null) {
        break missingId;
      }

      return new Style14GridTwoItemBinding((RelativeLayout) rootView, itemRoot, ivCover, layout,
          tvGoodsName, tvGoodsNewPrice, tvScore, tvScoreName, tvVirtualTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
