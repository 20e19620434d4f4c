/*
 * Exposes the item_ranking_style2_all layout on a LinearLayout root: logo and rank images, a
 * RelativeLayout item container, and anchor name, column name and number text views. inflate
 * passes the new tree to bind. bind requires all six children by id and throws naming the first
 * missing one.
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

public final class ItemRankingStyle2AllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivRank;

  /**
   * A RelativeLayout child looked up by rl_item, unlike the radio tag rows, whose container field
   * is the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvNum;

  private ItemRankingStyle2AllBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivRank, @NonNull RelativeLayout rlItem, @NonNull TextView tvAnchorName,
      @NonNull TextView tvColumnName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivRank = ivRank;
    this.rlItem = rlItem;
    this.tvAnchorName = tvAnchorName;
    this.tvColumnName = tvColumnName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyle2AllBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyle2AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; with true, inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.item_ranking_style2_all, parent, false);
    // Requires a non-null parent when true; addView places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyle2AllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Ids are tried in field order. For a layout lacking only tv_num, five lookups succeed and the
    // error names tv_num.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a wrong root type surfaces only
      // when all six children exist.
      return new ItemRankingStyle2AllBinding((LinearLayout) rootView, imgLogo, ivRank, rlItem,
          tvAnchorName, tvColumnName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
