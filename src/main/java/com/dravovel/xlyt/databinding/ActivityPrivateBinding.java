/*
 * Wraps the private screen's layout in a holder for a list view, a RefreshLayout and a bottom
 * input area bound through a nested binding. inflate builds the tree, and bind resolves each id in
 * order before calling the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final InputCommentBottomBinding privateBottom;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityPrivateBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull InputCommentBottomBinding privateBottom, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.privateBottom = privateBottom;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.private_bottom;
      // Fetched as a plain View since only the nested binding's bind consumes it.
      View privateBottom = rootView.findViewById(id);
      if (privateBottom == null) {
        break missingId;
      }
      // The nested bind runs before refresh_layout is checked, so if refresh_layout turns out to
      // be missing, this nested binding is built and then dropped as the exception is thrown.
      InputCommentBottomBinding binding_privateBottom = InputCommentBottomBinding.bind(privateBottom);

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityPrivateBinding((RelativeLayout) rootView, listView, binding_privateBottom,
          refreshLayout);
    }
    // Example: with list_view and private_bottom found but refresh_layout absent, id holds
    // R.id.refresh_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
