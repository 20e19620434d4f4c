/*
 * Binds grid_item_broadcast_three, which needs the same RelativeLayout root and the same three
 * IDs, img_cover, layout and tv_name, as GridItemBroadcastBinding, so the two classes differ only
 * in the layout they inflate. inflate builds the tree, and bind checks the children in order and
 * throws on the first that is absent.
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

public final class GridItemBroadcastThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private GridItemBroadcastThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull ConstraintLayout layout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBroadcastThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBroadcastThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_broadcast_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBroadcastThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view stores its ID and breaks to the shared throw; with img_cover and layout
    // present but tv_name absent, id ends as R.id.tv_name.
    missingId: {
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }

      ConstraintLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here.
      return new GridItemBroadcastThreeBinding((RelativeLayout) rootView, imgCover, layout, tvName);
    }
    // Reached only by a break, so id is always set; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
