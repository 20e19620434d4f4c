/*
 * Wraps a layout whose root is a single ImageView, so the binding has no child fields and getRoot
 * returns the only view it holds.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

// 公共横线
public final class LayoutLineGrayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutLineGrayBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the addView below attaches the line
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_line_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineGrayBinding bind(@NonNull View rootView) {
    // There are no children to find, so the only check is that a view was passed; a null argument
    // throws with the message rootView despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new LayoutLineGrayBinding((ImageView) rootView);
  }
}
