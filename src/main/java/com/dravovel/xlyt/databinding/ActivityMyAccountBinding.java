/*
 * Binds the activity_my_account layout, a RelativeLayout root holding a ListView, a LinearLayout,
 * a plain View and a RefreshLayout. Both inflate overloads end in bind, which looks up list_view,
 * load_fail_lly, myaccount_line and refresh_layout in that order. Each lookup must succeed; the
 * first one that fails skips construction and causes a NullPointerException that names its id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout loadFailLly;

  /**
   * Typed as plain View, so it exposes only View methods, whatever class the layout uses for it.
   */
  @NonNull
  public final View myaccountLine;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout loadFailLly, @NonNull View myaccountLine,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadFailLly = loadFailLly;
    this.myaccountLine = myaccountLine;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; pass attachToParent true only with a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ListView listView = (ListView) rootView.findViewById(R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      LinearLayout loadFailLly = (LinearLayout) rootView.findViewById(R.id.load_fail_lly);
      if (loadFailLly == null) {
        id = R.id.load_fail_lly;
        break missingId;
      }

      // No cast is applied, so any view class with this id is accepted; only its absence fails.
      View myaccountLine = rootView.findViewById(R.id.myaccount_line);
      if (myaccountLine == null) {
        id = R.id.myaccount_line;
        break missingId;
      }

      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      // Constructor arguments follow the field order, so reordering the lookups above does not
      // change which field gets which view.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, listView, loadFailLly,
          myaccountLine, refreshLayout);
    }
    // For example, when list_view exists but load_fail_lly does not, id is R.id.load_fail_lly and
    // the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/load_fail_lly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
