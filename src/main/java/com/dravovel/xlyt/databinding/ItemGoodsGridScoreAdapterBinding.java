/*
 * Binds item_goods_grid_score_adapter, a RelativeLayout root whose children are a cover ImageView,
 * a ConstraintLayout and five TextViews. inflate builds the tree and passes its root to bind. bind
 * first takes the root itself as itemRoot, then resolves the seven children in declaration order.
 * It builds the final holder, or throws a NullPointerException naming the first absent id. getRoot
 * and itemRoot return the same object.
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

public final class ItemGoodsGridScoreAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private rootView, published for callers; bind does not look it
   * up by id, so it is never reported missing.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  /**
   * This ConstraintLayout is found by the id layout and is a descendant of the root, distinct from
   * itemRoot.
   */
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

  /**
   * The arguments follow bind's lookup order after the two root references, which bind fills with
   * one object.
   */
  private ItemGoodsGridScoreAdapterBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGoodsGridScoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGridScoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only supplies layout params; addView runs next on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_grid_score_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGridScoreAdapterBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any id is checked.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking.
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

      // As an example, with the cover, layout, name and new price present but tv_score absent, id
      // holds R.id.tv_score at the break, and tv_score_name and tv_virtual_tag are skipped.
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

      return new ItemGoodsGridScoreAdapterBinding((RelativeLayout) rootView, itemRoot, ivCover,
          layout, tvGoodsName, tvGoodsNewPrice, tvScore, tvScoreName, tvVirtualTag);
    }
    // This line is reached only by a break; getResourceName converts the stored int id to the
    // readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
