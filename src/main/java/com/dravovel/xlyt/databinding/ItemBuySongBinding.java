package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding is a class that allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a layout,
 * it contains references to all the views that have an ID in that layout.
 */
public final class ItemBuySongBinding implements ViewBinding {
  /**
   * The root is an androidx ConstraintLayout. getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipFree;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ItemBuySongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipFree,
      @NonNull TextView tvChoose, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivVipFree = ivVipFree;
    this.tvChoose = tvChoose;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's view. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_buy_song, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuySongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order and stop at the first null. id then holds that view's id for the
    // exception message.
    missingId: {
      id = R.id.iv_vip_free;
      ImageView ivVipFree = rootView.findViewById(id);
      if (ivVipFree == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemBuySongBinding((ConstraintLayout) rootView, ivVipFree, tvChoose, tvPrice,
          tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
