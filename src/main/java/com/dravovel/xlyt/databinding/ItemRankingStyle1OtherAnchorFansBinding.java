/*
 * Binds the item_ranking_style1_other_anchor_fans layout: a logo image, a rank image, a nested
 * LinearLayout, and name, number and rank text views, all under a LinearLayout root. inflate
 * produces the view tree and passes it to bind. bind resolves all six children by id in a fixed
 * order and throws naming the first one absent; otherwise it calls the private constructor.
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

public final class ItemRankingStyle1OtherAnchorFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Found by id like the other children. If the root itself carried item_layout, findViewById
   * would return the root, since the search includes the view it starts from.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Both ivRank and tvRank are required: bind throws if either id is absent from the layout.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  private ItemRankingStyle1OtherAnchorFansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayout itemLayout, @NonNull ImageView ivRank,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.itemLayout = itemLayout;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyle1OtherAnchorFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyle1OtherAnchorFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. The parent, when given, only lends layout
    // params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_ranking_style1_other_anchor_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyle1OtherAnchorFansBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than returning null.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new ItemRankingStyle1OtherAnchorFansBinding((LinearLayout) rootView, imgLogo,
          itemLayout, ivRank, tvName, tvNum, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
