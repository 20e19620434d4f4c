/*
 * Binds qa_expert_header, exposing just its root LinearLayout; bind wraps the given view without
 * checking for any child, and inflate creates that view first.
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

public final class QaExpertHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QaExpertHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_expert_header, parent, false);
    if (attachToParent) {
      // Happens after inflation, so bind always receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected here with an NPE naming rootView, as the annotation is not enforced at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaExpertHeaderBinding((LinearLayout) rootView);
  }
}
