/*
 * Binds the popup_window_xnb layout, a LinearLayout root with one WarpWidthListView found by the
 * listView id. Both inflate methods inflate the layout and end in bind. bind returns an instance
 * only when that view exists under the root, and throws a NullPointerException naming listView
 * otherwise.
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
import com.dravovel.xlyt.view.WarpWidthListView;

public final class PopupWindowXnbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WarpWidthListView listView;

  private PopupWindowXnbBinding(@NonNull LinearLayout rootView,
      @NonNull WarpWidthListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowXnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowXnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout root is returned for bind. Adding to parent is done
    // separately, only when asked.
    View root = inflater.inflate(R.layout.popup_window_xnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowXnbBinding bind(@NonNull View rootView) {
    // Looks up the required view; id holds it if it is missing.
    int id;
    missingId: {
      id = R.id.listView;
      WarpWidthListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and listView has already been found as a
      // WarpWidthListView.
      return new PopupWindowXnbBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
