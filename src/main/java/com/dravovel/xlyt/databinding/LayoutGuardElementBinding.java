/*
 * Wraps R.layout.layout_guard_element, a LinearLayout root with one TextView at
 * R.id.tv_fans_element. Inflate builds that tree, and bind checks the TextView is present before
 * constructing the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutGuardElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFansElement;

  private LayoutGuardElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFansElement) {
    this.rootView = rootView;
    this.tvFansElement = tvFansElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guard_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuardElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fans_element;
      // If tv_fans_element resolves to a view of another class, the assignment throws
      // ClassCastException. If nothing is found, the break below leads to the missing-view error
      // instead.
      TextView tvFansElement = rootView.findViewById(id);
      if (tvFansElement == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutGuardElementBinding((LinearLayout) rootView, tvFansElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
