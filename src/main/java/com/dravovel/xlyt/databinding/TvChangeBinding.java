/*
 * Wraps the tv_change layout, whose root LinearLayout doubles as changeLayout, plus one TextView
 * found by ID. inflate creates the tree, and bind checks it before building the binding.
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

public final class TvChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and changeLayout return the identical view.
   */
  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final TextView tvChange;

  private TvChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeLayout,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error below.
      LinearLayout changeLayout = (LinearLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      return new TvChangeBinding((LinearLayout) rootView, changeLayout, tvChange);
    }
    // Reached only when tv_change is absent; the message appends the full name returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
