/*
 * Wraps the views of the item_goods_list_adapter layout in one object, so callers reach the
 * divider, the grid, the "more" row and the classify-name text through fields instead of repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind resolves each
 * child by id, stops at the first one it cannot find, and otherwise stores every reference in a
 * final field. getRoot returns the LinearLayout root for the caller to place or return.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ItemGoodsListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * Points to the same object as rootView, because bind casts the root instead of searching for a
   * child with its own id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClassifyName;

  private ItemGoodsListAdapterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AtMostGridView gridView, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout llRoot, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.divider = divider;
    this.gridView = gridView;
    this.layoutMore = layoutMore;
    this.llRoot = llRoot;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent, but attachment is
    // left to addView below. If attachToParent is true and parent is null, that addView call
    // throws.
    View root = inflater.inflate(R.layout.item_goods_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view. The
    // throw after the block therefore reports the first missing view in lookup order.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // The root itself fills llRoot. A root that is not a LinearLayout fails here with
      // ClassCastException, before tv_classify_name is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      return new ItemGoodsListAdapterBinding((LinearLayout) rootView, divider, gridView,
          layoutMore, llRoot, tvClassifyName);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing grid
    // is reported by the name grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
