/*
 * Gives typed access to the item_ranking_style1_other_clomun layout on a LinearLayout root. It
 * holds logo and rank images, a nested LinearLayout, and anchor name, column name, number and rank
 * text views. Its ids overlap with the anchor-fans row, with tv_anchor_name and tv_column_name in
 * place of tv_name. inflate builds the tree and calls bind, which checks all seven ids in order
 * before constructing the instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemRankingStyle1OtherClomunBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns it with no further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private ItemRankingStyle1OtherClomunBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayout itemLayout, @NonNull ImageView ivRank,
      @NonNull TextView tvAnchorName, @NonNull TextView tvColumnName, @NonNull TextView tvNum,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.itemLayout = itemLayout;
    this.ivRank = ivRank;
    this.tvAnchorName = tvAnchorName;
    this.tvColumnName = tvColumnName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyle1OtherClomunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyle1OtherClomunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, possibly null, is used only for layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_ranking_style1_other_clomun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyle1OtherClomunBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // tv_anchor_name is checked before tv_column_name, so a layout lacking both is reported as
      // missing tv_anchor_name.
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

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; any null exits the labeled block before
      // this point.
      return new ItemRankingStyle1OtherClomunBinding((LinearLayout) rootView, imgLogo, itemLayout,
          ivRank, tvAnchorName, tvColumnName, tvNum, tvRank);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
