/*
 * Binds the popup_window_vote layout to five typed fields: an AtMostGridView, an AtMostListView
 * and three TextViews under a LinearLayout root. Both inflate methods inflate the layout and end
 * in bind. Callers can also give an inflated view to bind directly. bind resolves all children by
 * id before building an instance, so the object never holds a partial set of views.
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
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;

public final class PopupWindowVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowVoteBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull AtMostListView listView,
      @NonNull TextView tvGo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.listView = listView;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which is what bind
    // casts. parent only contributes layout params.
    View root = inflater.inflate(R.layout.popup_window_vote, parent, false);
    // Attachment happens before bind runs, so the root is already in parent when the child lookups
    // take place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The list_view id must resolve to an AtMostListView here. The assignment target decides the
      // type findViewById returns, so a plain ListView under this id would fail with
      // ClassCastException.
      id = R.id.list_view;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupWindowVoteBinding((LinearLayout) rootView, gridView, listView, tvGo, tvTime,
          tvTitle);
    }
    // id is left at the lookup that failed. With grid_view present and list_view absent, the
    // message names list_view and the tv_ ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
