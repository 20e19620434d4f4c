/*
 * Binds R.layout.layout_header_listview, whose LinearLayout root contains one child at R.id.list.
 * That child is wrapped in its own LayoutListBinding, so callers reach the included layout's views
 * through the nested list field.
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

public final class LayoutHeaderListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding list;

  private LayoutHeaderListviewBinding(@NonNull LinearLayout rootView, @NonNull LayoutListBinding list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // Typed as plain View because it is only checked for presence here and then handed to
      // LayoutListBinding.bind.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. The throw below covers only
      // R.id.list itself being absent.
      LayoutListBinding binding_list = LayoutListBinding.bind(list);

      // The root must be a LinearLayout, or this cast throws ClassCastException after the nested
      // binding has already been built.
      return new LayoutHeaderListviewBinding((LinearLayout) rootView, binding_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
