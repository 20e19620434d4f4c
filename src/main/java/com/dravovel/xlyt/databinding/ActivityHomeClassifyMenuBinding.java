/*
 * Binds the activity_home_classify_menu layout. bind looks up an AtMostGridView and a DragGridView
 * under a LinearLayout root and keeps them in public final fields, or throws a
 * NullPointerException naming the first ID not found. Both inflate methods inflate the layout and
 * pass its root to bind.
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
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.drag.DragGridView;

public final class ActivityHomeClassifyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView otherGridView;

  @NonNull
  public final DragGridView userGridView;

  /**
   * Private so that instances come only from bind, with both grids already checked non-null.
   */
  private ActivityHomeClassifyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView otherGridView, @NonNull DragGridView userGridView) {
    this.rootView = rootView;
    this.otherGridView = otherGridView;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeClassifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeClassifyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_classify_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeClassifyMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If other_grid_view is absent, id still holds R.id.other_grid_view at the break and
    // user_grid_view is never looked up.
    missingId: {
      id = R.id.other_grid_view;
      AtMostGridView otherGridView = (AtMostGridView) rootView.findViewById(id);
      if (otherGridView == null) {
        break missingId;
      }

      id = R.id.user_grid_view;
      DragGridView userGridView = (DragGridView) rootView.findViewById(id);
      if (userGridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityHomeClassifyMenuBinding((LinearLayout) rootView, otherGridView,
          userGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
