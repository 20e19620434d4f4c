/*
 * Binds the live_interactive_broadcast_footer resource, whose LinearLayout root holds one required
 * AtMostGridView under grid_view. inflate creates the tree, and bind looks up that single view,
 * throwing with the id's resource name when it is absent.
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

public final class LiveInteractiveBroadcastFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. Because findViewById's result is assigned to AtMostGridView, a view
   * of a different class at grid_view fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final AtMostGridView gridView;

  private LiveInteractiveBroadcastFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInteractiveBroadcastFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInteractiveBroadcastFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value the new root; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_interactive_broadcast_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInteractiveBroadcastFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      return new LiveInteractiveBroadcastFooterBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
