/*
 * Wraps one inflated choiceness_type_gridview_large_item layout and keeps typed references to its
 * image, its picture container and its three text views, so callers need no repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up each required child by id and either returns a fully populated binding or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding exists only when all five views were found.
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

public final class ChoicenessTypeGridviewLargeItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choicenessGridviewImg;

  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  private ChoicenessTypeGridviewLargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choicenessGridviewImg, @NonNull RelativeLayout picLayout,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicenessTypeGridviewLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicenessTypeGridviewLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params for the
    // root; with true the inflater would return the parent, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.choiceness_type_gridview_large_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessTypeGridviewLargeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choiceness_gridview_img;
      ImageView choicenessGridviewImg = rootView.findViewById(id);
      if (choicenessGridviewImg == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      RelativeLayout picLayout = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all five lookups succeed.
      return new ChoicenessTypeGridviewLargeItemBinding((LinearLayout) rootView,
          choicenessGridviewImg, picLayout, tvDes, tvName, tvVipStatus);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // returns the package-qualified name, so a layout without tv_des yields a message ending in
    // id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
