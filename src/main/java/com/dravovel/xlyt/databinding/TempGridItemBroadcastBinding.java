/*
 * Binds the temp_grid_item_broadcast layout, a RelativeLayout root holding a cover image, a
 * ConstraintLayout and a name label. inflate creates the tree, and bind resolves img_cover, layout
 * and tv_name in that order. It returns an instance only when all three exist, and otherwise
 * throws naming the first one missing.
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

public final class TempGridItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Found by the ID named layout and distinct from the root; because the lookup result is assigned
   * to a ConstraintLayout, the view with that ID must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  private TempGridItemBroadcastBinding(@NonNull RelativeLayout rootView,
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
  public static TempGridItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempGridItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the item's root, which bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.temp_grid_item_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempGridItemBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after the block with id naming that view; for
    // example, a missing tv_name produces a message ending in id/tv_name.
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

      // The view passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new TempGridItemBroadcastBinding((RelativeLayout) rootView, imgCover, layout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
