/*
 * Binds the activity_common_comment layout: a LinearLayout root with an empty-state TextView, a
 * ListView, a RefreshLayout and an included input bar. inflate creates the tree and calls bind.
 * bind resolves the IDs in order, wraps the view_input include in an InputCommentBottomBinding,
 * and returns only once all four are found. The first absent ID ends binding with a
 * NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityCommonCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * A nested binding built from the include's root, so the input views are reached as viewInput's
   * fields.
   */
  @NonNull
  public final InputCommentBottomBinding viewInput;

  private ActivityCommonCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull InputCommentBottomBinding viewInput) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The root joins it solely through the
    // addView that follows when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      // Built from the include's root view, which is found under its view_input ID. It is created
      // before the constructor call so that only a complete set of views is stored.
      InputCommentBottomBinding binding_viewInput = InputCommentBottomBinding.bind(viewInput);

      return new ActivityCommonCommentBinding((LinearLayout) rootView, emptyView, listView,
          refreshLayout, binding_viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
