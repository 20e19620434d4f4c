/*
 * Binds the item_mine_first_grid layout, a LinearLayout holding an icon and a name label, to typed
 * fields. inflate leads to bind, which looks up ivIcon and then tvName and throws a
 * NullPointerException naming whichever is missing first.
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

/**
 *  Items include in {@link ViewBinding}, where all view items with ids are present.
 * <p>
 * When using this class we access view items more easily and in type safe manner.
 */
public final class ItemMineFirstGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private ItemMineFirstGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFirstGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFirstGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mine_first_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFirstGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting the root needs no lookup, so id is left at R.id.ivIcon here and this step can
      // never be reported as missing; a root that is not a LinearLayout throws ClassCastException
      // instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMineFirstGridBinding((LinearLayout) rootView, ivIcon, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
