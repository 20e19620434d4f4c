/*
 * Binds qa_activity_user_notice_new with only its root LinearLayout exposed; inflate creates the
 * view and bind wraps it without looking up any child views.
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

public final class QaActivityUserNoticeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QaActivityUserNoticeNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaActivityUserNoticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaActivityUserNoticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.qa_activity_user_notice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaActivityUserNoticeNewBinding bind(@NonNull View rootView) {
    // Explicit null guard, since the annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaActivityUserNoticeNewBinding((LinearLayout) rootView);
  }
}
