/*
 * Wraps the item_view_flipper_lyt layout so callers reach its two TextViews through public final
 * fields instead of searching the view tree again. Both inflate overloads create the layout and
 * pass its root to bind, and bind can also take a root inflated elsewhere. bind finds
 * tv_title_down and then tv_title_up, and builds the instance only when both exist.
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

public final class ItemViewFlipperLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDown;

  @NonNull
  public final TextView tvTitleUp;

  private ItemViewFlipperLytBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleDown,
      @NonNull TextView tvTitleUp) {
    this.rootView = rootView;
    this.tvTitleDown = tvTitleDown;
    this.tvTitleUp = tvTitleUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFlipperLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlipperLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns this layout's own root rather than
    // parent, which is the view bind expects. A non-null parent still supplies the root's layout
    // params. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_view_flipper_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlipperLytBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title_down;
      TextView tvTitleDown = rootView.findViewById(id);
      if (tvTitleDown == null) {
        break missingId;
      }

      id = R.id.tv_title_up;
      TextView tvTitleUp = rootView.findViewById(id);
      if (tvTitleUp == null) {
        break missingId;
      }

      return new ItemViewFlipperLytBinding((LinearLayout) rootView, tvTitleDown, tvTitleUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
