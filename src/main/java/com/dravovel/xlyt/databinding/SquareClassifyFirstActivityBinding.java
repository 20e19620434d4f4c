/*
 * Binds the square_classify_first_activity layout, a LinearLayout root holding an included layout
 * and an EmptyRecyclerView. The included part is exposed as its own LayoutEmptyDataBinding, not as
 * a raw view. bind finds the include's root by id, binds it through LayoutEmptyDataBinding.bind,
 * and then looks up the recycler view. Any missing id raises a NullPointerException naming it.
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
import com.dravovel.xlyt.view.EmptyRecyclerView;

public final class SquareClassifyFirstActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, so its children are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding include;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  private SquareClassifyFirstActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyDataBinding include, @NonNull EmptyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareClassifyFirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareClassifyFirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.square_classify_first_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareClassifyFirstActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View, because only the include's root is needed to build the nested
      // binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so the nested bind happens even when that later
      // lookup fails.
      LayoutEmptyDataBinding binding_include = LayoutEmptyDataBinding.bind(include);

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new SquareClassifyFirstActivityBinding((LinearLayout) rootView, binding_include,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
