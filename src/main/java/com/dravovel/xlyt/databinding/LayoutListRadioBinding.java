/*
 * Same shape as LayoutListCommonBinding, but for the layout_list_radio resource: a LinearLayout
 * root with one required AtMostListView under the id listView. bind throws a NullPointerException
 * naming listView when it is absent, and otherwise returns the binding.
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
import com.dravovel.xlyt.view.AtMostListView;

public final class LayoutListRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AtMostListView or subclass; another view type under listView makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AtMostListView listView;

  private LayoutListRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the addView below attaches on request
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup, so listView is the only id the failure message can report.
    missingId: {
      id = R.id.listView;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after the lookup, so a wrong root type fails here
      // with ClassCastException.
      return new LayoutListRadioBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
