/*
 * Wraps the style_03_grid_item layout: a LinearLayout root holding two ImageViews (background and
 * image), a ConstraintLayout picture container, and name and VIP-status TextViews. inflate builds
 * the tree and hands the root to bind. bind resolves the five IDs in order, fills the final fields
 * and returns the binding. If any ID is absent, bind throws a NullPointerException naming the
 * first one not found, so callers never see a partly bound item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style03GridItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting bind's argument, so the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choicenessGridviewBg;

  @NonNull
  public final ImageView choicenessGridviewImg;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  private Style03GridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choicenessGridviewBg, @NonNull ImageView choicenessGridviewImg,
      @NonNull ConstraintLayout picLayout, @NonNull TextView tvName,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.choicenessGridviewBg = choicenessGridviewBg;
    this.choicenessGridviewImg = choicenessGridviewImg;
    this.picLayout = picLayout;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style03GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style03GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; the inflater uses the parent only for layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.style_03_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style03GridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the first view not found. For
    // example, with both gridview images present but pic_layout missing, the message names
    // pic_layout and the remaining two lookups never run.
    missingId: {
      id = R.id.choiceness_gridview_bg;
      ImageView choicenessGridviewBg = rootView.findViewById(id);
      if (choicenessGridviewBg == null) {
        break missingId;
      }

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

      // Reached only when all five lookups returned views, so the constructor gets no nulls.
      return new Style03GridItemBinding((LinearLayout) rootView, choicenessGridviewBg,
          choicenessGridviewImg, picLayout, tvName, tvVipStatus);
    }
    // Only a break reaches here; the ID is turned into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
