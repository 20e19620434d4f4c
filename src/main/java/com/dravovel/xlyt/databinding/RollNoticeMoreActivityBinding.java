/*
 * Binds the screen layout that pairs a list view with a pull-to-refresh container under a
 * LinearLayout root. Both children are project view types, so bind's lookups also fix their
 * expected classes. The inflate overloads and bind share the same contract: a complete binding or
 * an exception.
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
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class RollNoticeMoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private RollNoticeMoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollNoticeMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollNoticeMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.roll_notice_more_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollNoticeMoreActivityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // of another class throws ClassCastException rather than breaking to the missing-ID path.
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RollNoticeMoreActivityBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // If recyclerView is found but refreshLayout is not, id is R.id.refreshLayout here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
