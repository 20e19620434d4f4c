/*
 * Binds the service_build_activity layout, which exposes no child views: bind only checks the root
 * and casts it to RelativeLayout, so inflate followed by bind just wraps the inflated root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ServiceBuildActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ServiceBuildActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBuildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.service_build_activity, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBuildActivityBinding bind(@NonNull View rootView) {
      // With no lookups there is no id to report, so a null root is rejected under the name
      // rootView; a root of another type then fails at the cast with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      return new ServiceBuildActivityBinding((RelativeLayout) rootView);
  }
}
