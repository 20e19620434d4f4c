/*
 * Binds a layout that exposes only its LinearLayout root, with no child lookups. bind rejects null
 * and casts, while inflate creates and optionally attaches the tree first.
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

public final class LayoutEmptyWithWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyWithWhiteBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWithWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWithWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_empty_with_white_bg without attaching, so the returned view is that layout's
    // own root and can go straight to bind.
    View root = inflater.inflate(R.layout.layout_empty_with_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWithWhiteBgBinding bind(@NonNull View rootView) {
    // Runtime null check, since @NonNull is only an annotation; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutEmptyWithWhiteBgBinding((LinearLayout) rootView);
  }
}
