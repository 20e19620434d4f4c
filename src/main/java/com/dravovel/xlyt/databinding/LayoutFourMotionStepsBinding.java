/*
 * Binds the four-step motion layout. It finds the first step's container, three connecting line
 * views, four ripple views and four step labels under the inflated root and stores them as public
 * final fields. Inflate builds the tree from R.layout.layout_four_motion_steps and forwards its
 * root to bind. Bind checks every child and throws a NullPointerException naming the first id that
 * finds no view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.facedetect.view.WaterRippleView;

public final class LayoutFourMotionStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstStep;

  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final View lineSecondToThird;

  @NonNull
  public final View lineThirdToFourth;

  /**
   * The ripple fields are declared and passed in alphabetical order (first, fourth, second,
   * third), not step order. Read them by name, never by position.
   */
  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepFourth;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final WaterRippleView rippleStepThird;

  @NonNull
  public final TextView txtStepFour;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepTwo;

  /**
   * The four ripple views share one type, and so do the four labels. A swapped argument in this
   * positional list would still compile and quietly bind the wrong view to a field, so the call in
   * bind must keep this exact order.
   */
  private LayoutFourMotionStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutFirstStep, @NonNull View lineFirstToSecond,
      @NonNull View lineSecondToThird, @NonNull View lineThirdToFourth,
      @NonNull WaterRippleView rippleStepFirst, @NonNull WaterRippleView rippleStepFourth,
      @NonNull WaterRippleView rippleStepSecond, @NonNull WaterRippleView rippleStepThird,
      @NonNull TextView txtStepFour, @NonNull TextView txtStepOne, @NonNull TextView txtStepThree,
      @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.layoutFirstStep = layoutFirstStep;
    this.lineFirstToSecond = lineFirstToSecond;
    this.lineSecondToThird = lineSecondToThird;
    this.lineThirdToFourth = lineThirdToFourth;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepFourth = rippleStepFourth;
    this.rippleStepSecond = rippleStepSecond;
    this.rippleStepThird = rippleStepThird;
    this.txtStepFour = txtStepFour;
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
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done by hand
    // so the root can then be bound, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_four_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFourMotionStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, leaving id set to the id that failed, so the
    // single throw after it can name the missing child.
    missingId: {
      id = R.id.layout_first_step;
      ConstraintLayout layoutFirstStep = rootView.findViewById(id);
      if (layoutFirstStep == null) {
        break missingId;
      }

      id = R.id.line_first_to_second;
      // The connector lines are typed as plain View, so any view class placed at these ids is
      // accepted.
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.line_second_to_third;
      View lineSecondToThird = rootView.findViewById(id);
      if (lineSecondToThird == null) {
        break missingId;
      }

      id = R.id.line_third_to_fourth;
      View lineThirdToFourth = rootView.findViewById(id);
      if (lineThirdToFourth == null) {
        break missingId;
      }

      id = R.id.ripple_step_first;
      // The generic findViewById result is cast to WaterRippleView at this assignment. If the id
      // belongs to a view of another class, this throws ClassCastException before the null check
      // is reached.
      WaterRippleView rippleStepFirst = rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.ripple_step_fourth;
      WaterRippleView rippleStepFourth = rootView.findViewById(id);
      if (rippleStepFourth == null) {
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

      id = R.id.txt_step_four;
      TextView txtStepFour = rootView.findViewById(id);
      if (txtStepFour == null) {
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

      // The root is cast to RelativeLayout, which throws ClassCastException if bind is given a
      // root of another class, even after every child was found.
      return new LayoutFourMotionStepsBinding((RelativeLayout) rootView, layoutFirstStep,
          lineFirstToSecond, lineSecondToThird, lineThirdToFourth, rippleStepFirst,
          rippleStepFourth, rippleStepSecond, rippleStepThird, txtStepFour, txtStepOne,
          txtStepThree, txtStepTwo);
    }
    // If txt_step_three is missing, the first ten lookups pass and id ends as R.id.txt_step_three.
    // getResourceName turns that into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
