/*
 * Gives typed access to a ripple view and a text label inside a RelativeLayout root. inflate
 * creates the tree and bind resolves both children by id before the private constructor stores
 * them. bind also works on a tree inflated elsewhere.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.facedetect.view.WaterRippleView;

public final class LayoutOneMotionStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final TextView txtStepOne;

  private LayoutOneMotionStepBinding(@NonNull RelativeLayout rootView,
      @NonNull WaterRippleView rippleStepFirst, @NonNull TextView txtStepOne) {
    this.rootView = rootView;
    this.rippleStepFirst = rippleStepFirst;
    this.txtStepOne = txtStepOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true adds the root manually and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_motion_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneMotionStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ripple view is checked first, so if both children are missing the error names
      // ripple_step_first.
      id = R.id.ripple_step_first;
      WaterRippleView rippleStepFirst = rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the missing-view error.
      return new LayoutOneMotionStepBinding((RelativeLayout) rootView, rippleStepFirst, txtStepOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
