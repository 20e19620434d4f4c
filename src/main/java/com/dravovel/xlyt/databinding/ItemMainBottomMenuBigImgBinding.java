/*
 * Binds the item_main_bottom_menu_big_img layout: a LinearLayout root holding a tab icon, a
 * red-point image, a Lottie animation view, a RelativeLayout tab container and a tab label.
 * inflate builds the layout and forwards the root to bind. bind resolves the five children in
 * order and either returns a binding with every field set or throws naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

public final class ItemMainBottomMenuBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivTab;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the lottieView entry in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A RelativeLayout nested inside the LinearLayout root. It is found by id like the other
   * children, not taken from the root.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTab;

  private ItemMainBottomMenuBigImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPoint, @NonNull ImageView ivTab,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.ivTab = ivTab;
    this.lottieView = lottieView;
    this.rlTab = rlTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomMenuBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomMenuBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so the root stays the inflated
    // item. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_main_bottom_menu_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomMenuBigImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The ids mix styles (iv_redPoint, iv_tab, lottieView, rlTab, tv_tab) and are looked up
    // exactly as written, so a renamed layout id must match the new name here. If lottieView and
    // tv_tab are both absent, the message names lottieView, which is checked first.
    missingId: {
      id = R.id.iv_redPoint;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs after all five lookups succeed, so a
      // different root type surfaces as ClassCastException.
      return new ItemMainBottomMenuBigImgBinding((LinearLayout) rootView, ivRedPoint, ivTab,
          lottieView, rlTab, tvTab);
    }
    // id holds the first id whose lookup returned null. getResourceName gives its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
