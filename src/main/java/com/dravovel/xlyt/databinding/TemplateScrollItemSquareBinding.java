/*
 * Wraps a square scroll item layout whose only bound view is its root LinearLayout. inflate
 * creates the tree and bind wraps the root, checking only that it is non-null and a LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateScrollItemSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TemplateScrollItemSquareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScrollItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateScrollItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView attaches only when requested, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.template_scroll_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateScrollItemSquareBinding bind(@NonNull View rootView) {
    // No child ids are resolved for this layout, so rejecting a null root is the only check bind
    // performs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new TemplateScrollItemSquareBinding((LinearLayout) rootView);
  }
}
