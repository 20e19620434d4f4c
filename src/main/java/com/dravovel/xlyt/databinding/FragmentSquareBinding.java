/*
 * Gives callers typed access to a RelativeLayout root and four of its child views, so they read
 * fields instead of repeating lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by ID, stops at the first one that is absent, and throws a
 * NullPointerException that carries that ID's resource name. Only when all four are found does it
 * call the private constructor, so every public field on an instance is non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentSquareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dragView,
      @NonNull ImageView ivPublish, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.ivPublish = ivPublish;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, even when attaching is requested. The parent is
    // passed only so the root gets layout parameters suited to it; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so leaving the block early leaves id naming
    // the failed lookup. For example, if drag_view and iv_publish are found but list_view is not,
    // the exception names list_view and refresh_layout is never searched.
    missingId: {
      id = R.id.drag_view;
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a RelativeLayout. Any other root type throws
      // ClassCastException, even when all four children exist.
      return new FragmentSquareBinding((RelativeLayout) rootView, dragView, ivPublish, listView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
