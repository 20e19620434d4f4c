/*
 * Wraps the item_speed layout, a LinearLayout root holding one TextView tvSpeed, in a typed
 * holder. Callers either inflate it, optionally into a parent, or bind a view that is already
 * inflated; both routes end in bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSpeedBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView tvSpeed;

  private ItemSpeedBinding(android.widget.LinearLayout rootView, TextView tvSpeed) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSpeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpeedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ItemSpeedBinding((android.widget.LinearLayout) rootView, tvSpeed);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // shows the resource name rather than a number. This line is reached only after a lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
