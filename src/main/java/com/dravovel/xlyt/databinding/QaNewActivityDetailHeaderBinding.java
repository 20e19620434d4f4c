/*
 * Gives typed access to the qa_new_activity_detail_header layout, which has no child views bound,
 * only its LinearLayout root. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind rejects a null root and casts it.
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

public final class QaNewActivityDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QaNewActivityDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaNewActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaNewActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs only for attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qa_new_activity_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaNewActivityDetailHeaderBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case reported by name, as rootView. A
    // root that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaNewActivityDetailHeaderBinding((LinearLayout) rootView);
  }
}
