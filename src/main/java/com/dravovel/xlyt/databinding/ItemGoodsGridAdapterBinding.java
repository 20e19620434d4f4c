/*
 * Binds item_goods_grid_adapter, a LinearLayout root with a cover ImageView and three TextViews
 * for a goods name and two prices. inflate creates the tree and delegates to bind. bind treats the
 * root itself as itemRoot, then resolves the four children in order, and throws a
 * NullPointerException naming the first absent one. The private rootView returned by getRoot and
 * the public itemRoot hold the same object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGoodsGridAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, exposed publicly; bind takes it from the root, not from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNewPrice;

  @NonNull
  public final TextView tvGoodsOldPrice;

  /**
   * bind passes the cast root for both the first and the second argument, so rootView and itemRoot
   * are the same object.
   */
  private ItemGoodsGridAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivCover, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNewPrice, @NonNull TextView tvGoodsOldPrice) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNewPrice = tvGoodsNewPrice;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params; a true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_grid_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGridAdapterBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once and id is never read.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // As an example, with the cover and name present but tv_goods_new_price absent, the block
      // exits holding that id, and the old price is never looked up.
      id = R.id.tv_goods_new_price;
      TextView tvGoodsNewPrice = rootView.findViewById(id);
      if (tvGoodsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      return new ItemGoodsGridAdapterBinding((LinearLayout) rootView, itemRoot, ivCover,
          tvGoodsName, tvGoodsNewPrice, tvGoodsOldPrice);
    }
    // getResourceName maps the int id to its resource name, so the exception text identifies the
    // absent XML element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
