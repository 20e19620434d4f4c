/*
 * Binds the layout_three_motion_steps hierarchy to typed fields for three WaterRippleView
 * instances, three text views and two connector views under a RelativeLayout root. The inflate
 * overloads inflate R.layout.layout_three_motion_steps and delegate to bind. bind resolves eight
 * ids in a fixed order and returns a binding only when all are present. At the first absent id, it
 * throws a NullPointerException carrying that id's resource name.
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

public final class LayoutThreeMotionStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view type under line_first_to_second.
   */
  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final View lineSecondToThird;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final WaterRippleView rippleStepThird;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepTwo;

  /**
   * Private, so every instance comes through bind, which null-checks each child argument before
   * calling it.
   */
  private LayoutThreeMotionStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineFirstToSecond, @NonNull View lineSecondToThird,
      @NonNull WaterRippleView rippleStepFirst, @NonNull WaterRippleView rippleStepSecond,
      @NonNull WaterRippleView rippleStepThird, @NonNull TextView txtStepOne,
      @NonNull TextView txtStepThree, @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.lineFirstToSecond = lineFirstToSecond;
    this.lineSecondToThird = lineSecondToThird;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepSecond = rippleStepSecond;
    this.rippleStepThird = rippleStepThird;
    this.txtStepOne = txtStepOne;
    this.txtStepThree = txtStepThree;
    this.txtStepTwo = txtStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is not attached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added below only if attachToParent is true.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_three_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in their listed order, not in step order: txt_step_three is checked before
    // txt_step_two. When both are missing, the message names txt_step_three.
    missingId: {
      id = R.id.line_first_to_second;
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.line_second_to_third;
      View lineSecondToThird = rootView.findViewById(id);
      if (lineSecondToThird == null) {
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

      id = R.id.ripple_step_third;
      WaterRippleView rippleStepThird = rootView.findViewById(id);
      if (rippleStepThird == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      id = R.id.txt_step_three;
      TextView txtStepThree = rootView.findViewById(id);
      if (txtStepThree == null) {
        break missingId;
      }

      id = R.id.txt_step_two;
      TextView txtStepTwo = rootView.findViewById(id);
      if (txtStepTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type is detected after all
      // eight lookups have passed.
      return new LayoutThreeMotionStepsBinding((RelativeLayout) rootView, lineFirstToSecond,
          lineSecondToThird, rippleStepFirst, rippleStepSecond, rippleStepThird, txtStepOne,
          txtStepThree, txtStepTwo);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
