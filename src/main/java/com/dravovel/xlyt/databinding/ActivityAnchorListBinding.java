/*
 * Binds the activity_anchor_list layout, a LinearLayout root holding a ListView and a
 * RefreshLayout. Both inflate overloads lead into bind. bind finds list_view_anchor and then
 * refresh_layout, and either builds the binding or throws NullPointerException naming the missing
 * view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewAnchor;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewAnchor, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listViewAnchor = listViewAnchor;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_anchor_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_view_anchor;
      ListView listViewAnchor = rootView.findViewById(id);
      if (listViewAnchor == null) {
        break missingId;
      }

      // findViewById searches only this root and the views below it. The shared
      // R.id.refresh_layout name therefore resolves to this layout's own instance.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ActivityAnchorListBinding((LinearLayout) rootView, listViewAnchor, refreshLayout);
    }
    // Runs only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
