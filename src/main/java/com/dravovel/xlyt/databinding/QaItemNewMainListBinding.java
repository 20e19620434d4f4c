/*
 * Gives typed access to the qa_item_new_main_list layout, which has no child views bound, only its
 * LinearLayout root. inflate inflates the layout, optionally attaches it, and calls bind. bind
 * checks for null and casts the root.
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

public final class QaItemNewMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QaItemNewMainListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemNewMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemNewMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.qa_item_new_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemNewMainListBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-view path. The null check is the only
    // validation before the cast, and the cast throws ClassCastException for a root of any other
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaItemNewMainListBinding((LinearLayout) rootView);
  }
}
