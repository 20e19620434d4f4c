/*
 * Wraps the square_refresh_footer layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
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

public final class SquareRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SquareRefreshFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.square_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRefreshFooterBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, nothing else would catch a null root before the cast, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new SquareRefreshFooterBinding((LinearLayout) rootView);
  }
}
