/*
 * Binds the item_main_bottom_menu_circle_img layout, a LinearLayout root with four required
 * children, to typed final fields. The inflate overloads inflate the layout without attaching it
 * during inflation, optionally add it to the parent, and finish in bind. bind checks each id in
 * turn and throws a NullPointerException naming the first one not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

/**
 *  Items include in {@link ViewBinding}, where all view items with ids are present.
 * <p>
 * When using this class we access view items more easily and in type safe manner.
 */
public final class ItemMainBottomMenuCircleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlTab;

  private ItemMainBottomMenuCircleImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPoint, @NonNull ImageView ivTab,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlTab) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.ivTab = ivTab;
    this.lottieView = lottieView;
    this.rlTab = rlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomMenuCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomMenuCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root for bind; attaching to parent happens
    // only in the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_main_bottom_menu_circle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomMenuCircleImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a failed lookup exits the labeled block with
    // id identifying the missing view.
    missingId: {
      id = R.id.iv_redPoint;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      // This looks up the id spelled ivTab, a different resource from the iv_tab id that
      // ItemMainBottomMenuBinding binds to its own ivTab field.
      id = R.id.ivTab;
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMainBottomMenuCircleImgBinding((LinearLayout) rootView, ivRedPoint, ivTab,
          lottieView, rlTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
