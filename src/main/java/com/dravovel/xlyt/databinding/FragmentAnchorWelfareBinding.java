/*
 * Binds a layout whose LinearLayout root holds an included empty-data block and a ListView. bind
 * resolves the block's view first and wraps it with LayoutEmptyDataBinding.bind, then finds the
 * list. The nested holder therefore exists before the outer one is built, and callers reach the
 * block's own views through emptyView.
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

public final class FragmentAnchorWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final ListView listView;

  private FragmentAnchorWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorWelfareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutEmptyDataBinding.bind propagates directly, bypassing the
      // missingId path below, and it happens before the list is checked.
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      // Resetting id before each lookup is what lets the error path name the right view: if
      // empty_view is found but list_view is not, id still holds R.id.list_view when the block
      // exits.
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentAnchorWelfareBinding((LinearLayout) rootView, binding_emptyView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
