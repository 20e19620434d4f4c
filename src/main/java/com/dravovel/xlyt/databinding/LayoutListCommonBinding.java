/*
 * Binds layout_list_common, a LinearLayout root whose one required child is an AtMostListView with
 * id listView. bind throws a NullPointerException naming listView if it is absent, and otherwise
 * returns a binding holding the root and the list.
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

public final class LayoutListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AtMostListView, so the view under listView must be that class or a subclass; a
   * plain ListView with this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AtMostListView listView;

  private LayoutListCommonBinding(@NonNull LinearLayout rootView,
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
  public static LayoutListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching waits for the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only id the error message can name is listView.
    missingId: {
      id = R.id.listView;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the list is found, so a wrong root type surfaces
      // as ClassCastException here.
      return new LayoutListCommonBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
