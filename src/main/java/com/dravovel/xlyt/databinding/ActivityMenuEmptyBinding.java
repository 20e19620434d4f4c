/*
 * Wraps the activity_menu_empty layout, whose root LinearLayout is itself the only exposed view.
 * No child lookup happens: bind only checks for null and casts, so getRoot and emptyLayout return
 * the same object.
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

public final class ActivityMenuEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private ActivityMenuEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a holder with null fields could
    // be built; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyLayout and rootView refer to the same view; the cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new ActivityMenuEmptyBinding((LinearLayout) rootView, emptyLayout);
  }
}
