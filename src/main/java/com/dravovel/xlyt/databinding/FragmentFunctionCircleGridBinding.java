/*
 * Holds typed references to the views of the fragment_function_circle_grid layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up four child views by ID and builds the instance through the private constructor, so bind is
 * the only way to get one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.WrapContentHeightViewPager;
import com.dravovel.xlyt.view.indicator.CircleIndicator;

public final class FragmentFunctionCircleGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout functionCircleLayout;

  @NonNull
  public final HorizontalScrollView functionCircleScrollView;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private FragmentFunctionCircleGridBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull LinearLayout functionCircleLayout,
      @NonNull HorizontalScrollView functionCircleScrollView,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.functionCircleLayout = functionCircleLayout;
    this.functionCircleScrollView = functionCircleScrollView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionCircleGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_function_circle_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionCircleGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. Reaching the return means all four were found.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.function_circle_layout;
      LinearLayout functionCircleLayout = rootView.findViewById(id);
      if (functionCircleLayout == null) {
        break missingId;
      }

      id = R.id.function_circle_scroll_view;
      HorizontalScrollView functionCircleScrollView = rootView.findViewById(id);
      if (functionCircleScrollView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new FragmentFunctionCircleGridBinding((LinearLayout) rootView, circleIndicator,
          functionCircleLayout, functionCircleScrollView, viewPager);
    }
    // Example: with no view_pager under rootView, id still holds R.id.view_pager, and the message
    // ends with its full name in package:id/view_pager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
