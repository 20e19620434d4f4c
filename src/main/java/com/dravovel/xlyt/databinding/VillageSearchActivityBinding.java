/*
 * Inflates or wraps the village search layout and exposes its search EditText, cancel text, result
 * list and an included empty-data layout as a nested binding. bind checks empty_view, etSearch,
 * recyclerView and tvCancel in that order, wrapping the include in a LayoutEmptyDataBinding as
 * soon as it is found. It throws a NullPointerException naming the first id that is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding for R.layout.village_search_activity: the village search box, results and an empty view.
 * Every view is required.
 */
public final class VillageSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id empty_view; the field takes a camel-case name while the id keeps its
   * underscore.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; only bind creates instances.
   */
  private VillageSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching by hand requires it to be non-null.
    View root = inflater.inflate(R.layout.village_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSearchActivityBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    // A break from any check reaches the throw with id on the missing view.
    missingId: {
      id = R.id.empty_view;
      // Found as a plain View and handed to LayoutEmptyDataBinding.bind to build the nested
      // binding stored in emptyView.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new VillageSearchActivityBinding((LinearLayout) rootView, binding_emptyView, etSearch,
          recyclerView, tvCancel);
    }
    // For example, a layout without empty_view gives a name such as
    // com.dravovel.xlyt:id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
