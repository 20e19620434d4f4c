/*
 * Binds the activity_my_works layout: a LinearLayout root holding a ListView, a RefreshLayout and
 * an included layout. bind finds each id in turn. For the included layout, it wraps the found view
 * in a LayoutEmptyBinding, so layoutEmptyData is a nested binding rather than a single view. Any
 * missing id ends in a NullPointerException naming it, and otherwise the private constructor
 * stores all references.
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

public final class ActivityMyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyBinding layoutEmptyData;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityMyWorksBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmptyData, @NonNull ListView listView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; the root is attached below only when attachToParent is
    // true, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutEmptyData;
      // Looked up as a plain View because only the id's presence is checked here; how its contents
      // are read is left to LayoutEmptyBinding.bind.
      View layoutEmptyData = rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // Any exception from LayoutEmptyBinding.bind is raised here, before listView and
      // refresh_layout are even checked.
      LayoutEmptyBinding binding_layoutEmptyData = LayoutEmptyBinding.bind(layoutEmptyData);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ActivityMyWorksBinding((LinearLayout) rootView, binding_layoutEmptyData, listView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
