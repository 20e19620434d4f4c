/*
 * Gives typed, non-null access to the views of the item_main_bottom_menu layout, rooted at a
 * LinearLayout. Both inflate overloads inflate the layout and hand the result to bind, which can
 * also wrap a view inflated elsewhere. bind finds seven required children in a fixed order and
 * builds the binding only if all are present; otherwise it throws a NullPointerException that
 * names the first absent id.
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

/**
 *  Items include in {@link ViewBinding}, where all view items with ids are present.
 * <p>
 * When using this class we access view items more easily and in type safe manner.
 */
public final class ItemMainBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTab;

  private ItemMainBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull View bottomView, @NonNull ImageView ivRedPoint, @NonNull ImageView ivTab,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.bottomView = bottomView;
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
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, while a
    // given parent still supplies layout params; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_main_bottom_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id set to
    // the first missing view in check order; for example, if blankView is found but bottomView is
    // not, id is R.id.bottomView.
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMainBottomMenuBinding((LinearLayout) rootView, blankView, bottomView,
          ivRedPoint, ivTab, lottieView, rlTab, tvTab);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
