/*
 * Holds typed references to the views of one style_05_06_grid_item layout. The inflate methods
 * build the view tree and pass its root to bind, which looks up five children by id and creates
 * the holder only when all of them are found; otherwise it throws. Callers then read the public
 * fields and place getRoot in a list or parent.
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

public final class Style0506GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choicenessGridviewImg;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * the non-null fields hold.
   */
  private Style0506GridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choicenessGridviewImg, @NonNull ConstraintLayout picLayout,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.choicenessGridviewImg = choicenessGridviewImg;
    this.picLayout = picLayout;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style0506GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style0506GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps the view
    // detached. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.style_05_06_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style0506GridItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the message names the
    // first missing view. For example, if tv_des is absent, the two earlier lookups pass and the
    // message ends with its resource name, in the form package:id/tv_des.
    missingId: {
      id = R.id.choiceness_gridview_img;
      ImageView choicenessGridviewImg = rootView.findViewById(id);
      if (choicenessGridviewImg == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      ConstraintLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      return new Style0506GridItemBinding((RelativeLayout) rootView, choicenessGridviewImg,
          picLayout, tvDes, tvName, tvVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
