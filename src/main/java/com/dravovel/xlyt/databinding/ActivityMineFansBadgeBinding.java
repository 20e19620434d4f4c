/*
 * Exposes the activity_mine_fans_badge layout as its LinearLayout root plus one FrameLayout found
 * by fl_badge. inflate produces the views and hands them to bind, which returns the holder only
 * when fl_badge exists and throws a NullPointerException otherwise.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMineFansBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBadge;

  private ActivityMineFansBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBadge) {
    this.rootView = rootView;
    this.flBadge = flBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFansBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFansBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_fans_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFansBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so fl_badge may sit at any depth.
      FrameLayout flBadge = rootView.findViewById(R.id.fl_badge);
      if (flBadge == null) {
        id = R.id.fl_badge;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMineFansBadgeBinding((LinearLayout) rootView, flBadge);
    }
    // fl_badge is the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
