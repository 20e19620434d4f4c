/*
 * Binds the layout_two_motion_steps hierarchy under a ConstraintLayout root, with typed fields for
 * two WaterRippleView instances, two text views and one connector view. Both inflate overloads
 * pass the inflated root to bind. bind resolves five ids in order and returns a binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.facedetect.view.WaterRippleView;

public final class LayoutTwoMotionStepsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout for this field, so passing a view of another type
   * throws ClassCastException once all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepTwo;

  private LayoutTwoMotionStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineFirstToSecond, @NonNull WaterRippleView rippleStepFirst,
      @NonNull WaterRippleView rippleStepSecond, @NonNull TextView txtStepOne,
      @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.lineFirstToSecond = lineFirstToSecond;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepSecond = rippleStepSecond;
    this.txtStepOne = txtStepOne;
    this.txtStepTwo = txtStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If, for example, ripple_step_second is absent, the block breaks with id set to
    // R.id.ripple_step_second, and the two text views are never looked up.
    missingId: {
      id = R.id.line_first_to_second;
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.ripple_step_first;
      WaterRippleView rippleStepFirst = rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.ripple_step_second;
      WaterRippleView rippleStepSecond = rootView.findViewById(id);
      if (rippleStepSecond == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      id = R.id.txt_step_two;
      TextView txtStepTwo = rootView.findViewById(id);
      if (txtStepTwo == null) {
        break missingId;
      }

      // All five children are non-null at this point, because each null lookup leaves the block
      // before reaching the constructor.
      return new LayoutTwoMotionStepsBinding((ConstraintLayout) rootView, lineFirstToSecond,
          rippleStepFirst, rippleStepSecond, txtStepOne, txtStepTwo);
    }
    // getResourceName converts the last assigned id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
