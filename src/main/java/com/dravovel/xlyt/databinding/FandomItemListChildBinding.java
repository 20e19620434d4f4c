/*
 * Gives typed access to the image and two text views of the fandom_item_list_child layout, whose
 * root is a RelativeLayout. Both inflate overloads lead to bind, which looks each view up once and
 * throws if any is absent, so a returned binding always holds three non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomItemListChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvNum;

  private FandomItemListChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChild,
      @NonNull TextView tvChild, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivChild = ivChild;
    this.tvChild = tvChild;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomItemListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomItemListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and a true
    // attachToParent needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.fandom_item_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomItemListChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in the order iv_child, tv_child, tv_num, and the first absent id exits the
    // block, so only that one is reported.
    missingId: {
      id = R.id.iv_child;
      ImageView ivChild = rootView.findViewById(id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FandomItemListChildBinding((RelativeLayout) rootView, ivChild, tvChild, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
