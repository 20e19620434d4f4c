/*
 * Wraps one inflated list layout and exposes its list, its empty-data sub-layout and its refresh
 * container as typed fields. Callers use either inflate, which builds the view tree and then
 * delegates to bind, or bind directly on a tree inflated elsewhere. Both paths end in the private
 * constructor, so an instance exists only after every child was found.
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

public final class LayoutListVbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutEmptyDataVbBinding llEmpty;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null.
   */
  private LayoutListVbBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull LayoutEmptyDataVbBinding llEmpty, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListVbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListVbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching
    // stays false and is done by hand below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_list_vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListVbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The empty-data view is not stored raw: it goes to LayoutEmptyDataVbBinding.bind, and that
      // nested binding becomes the llEmpty field.
      LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutListVbBinding((RelativeLayout) rootView, listView, binding_llEmpty,
          refreshLayout);
    }
    // Lookups run as listView, llEmpty, refresh_layout, so with several absent only the first is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
