/*
 * Binds grid_item_broadcast, a RelativeLayout root holding a cover image, an inner
 * ConstraintLayout and a name text. The inflate overloads and bind form one path: build or receive
 * the tree, look up the three children in order, then either wrap them or throw naming the first
 * missing ID.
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

public final class GridItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * The ConstraintLayout called layout is a child found by ID, distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  private GridItemBroadcastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
      @NonNull ConstraintLayout layout, @NonNull TextView tvName) {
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
  public static GridItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out; for example, if img_cover exists but layout does
    // not, id becomes R.id.layout and tv_name is not searched.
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

      // findViewById searches rootView and everything below it, so tv_name is found whether it
      // sits inside the ConstraintLayout or beside it.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new GridItemBroadcastBinding((RelativeLayout) rootView, imgCover, layout, tvName);
    }
    // Turns the recorded ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
