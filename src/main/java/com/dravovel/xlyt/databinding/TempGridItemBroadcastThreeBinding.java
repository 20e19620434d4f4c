/*
 * Binds the temp_grid_item_broadcast_three layout using the same three IDs as
 * TempGridItemBroadcastBinding: img_cover, layout and tv_name under a RelativeLayout root. The
 * inflate overloads build that layout and pass it to bind, which checks the IDs in that order.
 * bind returns an instance only when all three are found and otherwise throws naming the first one
 * missing.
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

public final class TempGridItemBroadcastThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Must be a ConstraintLayout carrying the ID layout inside this item; another view type under
   * that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  private TempGridItemBroadcastThreeBinding(@NonNull RelativeLayout rootView,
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
  public static TempGridItemBroadcastThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempGridItemBroadcastThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-Three binding; attachToRoot stays false so
    // bind receives this layout's root, not parent.
    View root = inflater.inflate(R.layout.temp_grid_item_broadcast_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempGridItemBroadcastThreeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup, so a break reports that view; if img_cover is
    // absent, neither layout nor tv_name is looked up.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout for this cast to succeed.
      return new TempGridItemBroadcastThreeBinding((RelativeLayout) rootView, imgCover, layout,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
