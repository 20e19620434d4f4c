/*
 * Exposes the four TextViews of the redpaperhistory_item layout, whose root is a LinearLayout,
 * through final fields. Both inflate methods inflate the layout and hand the root to bind, which
 * resolves the four IDs in a fixed order. bind constructs the object only when every lookup
 * succeeds, and otherwise throws a NullPointerException that names the first ID it failed to find.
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

public final class RedpaperhistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redpaperhistoryCount;

  @NonNull
  public final TextView redpaperhistoryMoney;

  @NonNull
  public final TextView redpaperhistoryName;

  @NonNull
  public final TextView redpaperhistoryTime;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private RedpaperhistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redpaperhistoryCount, @NonNull TextView redpaperhistoryMoney,
      @NonNull TextView redpaperhistoryName, @NonNull TextView redpaperhistoryTime) {
    this.rootView = rootView;
    this.redpaperhistoryCount = redpaperhistoryCount;
    this.redpaperhistoryMoney = redpaperhistoryMoney;
    this.redpaperhistoryName = redpaperhistoryName;
    this.redpaperhistoryTime = redpaperhistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without LayoutParams taken from a
   * container.
   */
  @NonNull
  public static RedpaperhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpaperhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view is added at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.redpaperhistory_item, parent, false);
    // If this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpaperhistoryItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error message can name the view that was not
    // found.
    int id;
    // Every check breaks out of this block on null. Only a run with all four TextViews present
    // reaches the return inside it.
    missingId: {
      id = R.id.redpaperhistory_count;
      // Because the assignment casts the result, a non-TextView under this ID throws
      // ClassCastException rather than reaching the null check.
      TextView redpaperhistoryCount = rootView.findViewById(id);
      if (redpaperhistoryCount == null) {
        break missingId;
      }

      id = R.id.redpaperhistory_money;
      TextView redpaperhistoryMoney = rootView.findViewById(id);
      if (redpaperhistoryMoney == null) {
        break missingId;
      }

      id = R.id.redpaperhistory_name;
      TextView redpaperhistoryName = rootView.findViewById(id);
      if (redpaperhistoryName == null) {
        break missingId;
      }

      id = R.id.redpaperhistory_time;
      TextView redpaperhistoryTime = rootView.findViewById(id);
      if (redpaperhistoryTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new RedpaperhistoryItemBinding((LinearLayout) rootView, redpaperhistoryCount,
          redpaperhistoryMoney, redpaperhistoryName, redpaperhistoryTime);
    }
    // Example: a missing redpaperhistory_money leaves id at R.id.redpaperhistory_money, so the
    // message reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
