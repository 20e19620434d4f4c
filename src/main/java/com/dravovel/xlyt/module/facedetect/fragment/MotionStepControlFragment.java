/*
 * Keeps the step list given by addMotionStepBeans. In onCreateView it inflates the one-, two-,
 * three- or four-step layout to match the list size and collects the dot and label views in order.
 * show paints a step gray when undone and in the primary colour otherwise, with a ripple only on
 * the current step. updateMotionStep and resetMotionStep change the StepBean states and redraw;
 * the beans are held by reference, so anyone holding the same objects sees those changes. Steps
 * must be added before the view is created, because the layout is chosen only at that point.
 */
package com.dravovel.xlyt.module.facedetect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.databinding.LayoutFourMotionStepsBinding;
import com.dravovel.xlyt.databinding.LayoutOneMotionStepBinding;
import com.dravovel.xlyt.databinding.LayoutThreeMotionStepsBinding;
import com.dravovel.xlyt.databinding.LayoutTwoMotionStepsBinding;
import com.dravovel.xlyt.module.facedetect.type.StepBean;
import com.dravovel.xlyt.module.facedetect.view.WaterRippleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The step bar of the liveness check: one dot and name per motion, marked undone, current or done.
 */
public class MotionStepControlFragment extends Fragment {
    /**
     * The three lists line up by index: step i is drawn by dots[i] and labelled by names[i].
     */
    private final List<StepBean> stepBeans = new ArrayList<>();
    private final List<WaterRippleView> dots = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();

    public static MotionStepControlFragment newInstance() {
        return new MotionStepControlFragment();
    }

    public void addMotionStepBeans(List<StepBean> beans) {
        // Replaces any earlier steps. A null list leaves the fragment with no steps.
        stepBeans.clear();
        if (beans != null) {
            stepBeans.addAll(beans);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared first because the views are rebuilt each time the fragment's view is recreated,
        // and views from the old layout must not stay at the front of the lists.
        dots.clear();
        names.clear();
        View root;
        // Zero steps and more than four steps both fall through to the four-step layout. The loop
        // below labels only as many rows as there are both views and steps, so with six steps only
        // the first four appear, and with none, no row is labelled.
        switch (stepBeans.size()) {
            case 1: {
                LayoutOneMotionStepBinding b = LayoutOneMotionStepBinding.inflate(inflater, container, false);
                add(b.rippleStepFirst, b.txtStepOne);
                root = b.getRoot();
                break;
            }
            case 2: {
                LayoutTwoMotionStepsBinding b = LayoutTwoMotionStepsBinding.inflate(inflater, container, false);
                add(b.rippleStepFirst, b.txtStepOne);
                add(b.rippleStepSecond, b.txtStepTwo);
                root = b.getRoot();
                break;
            }
            case 3: {
                LayoutThreeMotionStepsBinding b = LayoutThreeMotionStepsBinding.inflate(inflater, container, false);
                add(b.rippleStepFirst, b.txtStepOne);
                add(b.rippleStepSecond, b.txtStepTwo);
                add(b.rippleStepThird, b.txtStepThree);
                root = b.getRoot();
                break;
            }
            default: {
                LayoutFourMotionStepsBinding b = LayoutFourMotionStepsBinding.inflate(inflater, container, false);
                add(b.rippleStepFirst, b.txtStepOne);
                add(b.rippleStepSecond, b.txtStepTwo);
                add(b.rippleStepThird, b.txtStepThree);
                add(b.rippleStepFourth, b.txtStepFour);
                root = b.getRoot();
                break;
            }
        }
        for (int i = 0; i < names.size() && i < stepBeans.size(); i++) {
            names.get(i).setText(stepBeans.get(i).getStepName());
            show(i);
        }
        return root;
    }

    private void add(WaterRippleView dot, TextView name) {
        dots.add(dot);
        names.add(name);
    }

    public void updateMotionStep(int index, StepBean.StepState state) {
        // An index outside the step list is ignored without any error.
        if (index < 0 || index >= stepBeans.size()) {
            return;
        }
        stepBeans.get(index).setStepState(state);
        show(index);
    }

    public void resetMotionStep() {
        for (int i = 0; i < stepBeans.size(); i++) {
            stepBeans.get(i).setStepState(StepBean.StepState.STEP_UNDO);
            show(i);
        }
    }

    private void show(int index) {
        // Before onCreateView, for steps beyond the laid-out views, or while detached with no
        // context, only the bean state changes and nothing is redrawn.
        if (index >= dots.size() || getContext() == null) {
            return;
        }
        WaterRippleView dot = dots.get(index);
        StepBean.StepState state = stepBeans.get(index).getStepState();
        // Current and completed steps share the primary colour; only the ripple tells them apart.
        int color = state == StepBean.StepState.STEP_UNDO
                ? ContextCompat.getColor(getContext(), R.color.common_interaction_light_gray)
                : ContextCompat.getColor(getContext(), R.color.colorPrimary);
        dot.setCircleColor(color);
        if (state == StepBean.StepState.STEP_CURRENT) {
            dot.startRipple();
        } else {
            dot.stopRipple();
        }
        names.get(index).setTextColor(color);
    }
}
