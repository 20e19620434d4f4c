/*
 * Gives typed access to the indicator image and the group and count text views of the
 * fandom_item_list_group layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * which looks each view up once and throws if any is absent, so a returned binding never holds a
 * null view.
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

public final class FandomItemListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNum;

  private FandomItemListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvGroup, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvGroup = tvGroup;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomItemListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomItemListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fandom_item_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomItemListGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The first missing id, in the order iv_indicator, tv_group, tv_num, breaks out of the block
    // with id still set to it.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FandomItemListGroupBinding((LinearLayout) rootView, ivIndicator, tvGroup, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
