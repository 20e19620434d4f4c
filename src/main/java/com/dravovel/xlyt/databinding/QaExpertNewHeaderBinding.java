/*
 * Wraps R.layout.qa_expert_new_header, whose binding exposes only its root LinearLayout because
 * bind looks up no child ids. inflate creates the tree and passes it to bind, and bind can also
 * wrap a view inflated elsewhere.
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

public final class QaExpertNewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QaExpertNewHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_expert_new_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertNewHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into a clear
    // message. After it, the cast throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaExpertNewHeaderBinding((LinearLayout) rootView);
  }
}
