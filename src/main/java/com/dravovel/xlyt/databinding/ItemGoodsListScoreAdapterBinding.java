/*
 * Binds the item_goods_list_score_adapter layout, whose ids and view types match the goods-list
 * binding, to typed final fields. A caller inflates through either inflate overload, or hands an
 * already-built root to bind. bind checks the children in a fixed order and throws
 * NullPointerException naming the first absent id, so a successful return means every field is
 * non-null.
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

public final class ItemGoodsListScoreAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * llRoot is not a separate child. bind assigns the root LinearLayout to it, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClassifyName;

  private ItemGoodsListScoreAdapterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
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
  public static ItemGoodsListScoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListScoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps the returned root
    // equal to the inflated item. The single-argument overload passes a null parent, so the root
    // gets no parent-specific layout params.
    View root = inflater.inflate(R.layout.item_goods_list_score_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListScoreAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in the order divider, grid_view, layout_more, tv_classify_name. If both
    // grid_view and tv_classify_name are absent, the exception names grid_view, because id was
    // last set to it.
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

      // The cast runs before the last lookup, so a root of another type throws ClassCastException
      // even when tv_classify_name is present.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      return new ItemGoodsListScoreAdapterBinding((LinearLayout) rootView, divider, gridView,
          layoutMore, llRoot, tvClassifyName);
    }
    // Reached only through a break. Here id holds the view that was not found, and its resource
    // name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
