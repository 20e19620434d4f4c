/*
 * Wraps a layout that exposes no child views, only its LinearLayout root. bind needs no lookups
 * and just checks the root for null before casting it. The inflate overloads produce the root and
 * hand it to bind, as in the other bindings.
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

public final class RollNoticeMoreItemBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RollNoticeMoreItemBlankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollNoticeMoreItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollNoticeMoreItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roll_notice_more_item_blank, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollNoticeMoreItemBlankBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A null root fails here with
    // the message "rootView" rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RollNoticeMoreItemBlankBinding((LinearLayout) rootView);
  }
}
