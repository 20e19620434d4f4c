/*
 * Binds the item_recyclerview_virtualcoin layout, a LinearLayout root with name, RMB and value
 * text views, into final typed fields. Each inflate call runs bind on the new tree. bind first
 * takes the root as llVirtualRoot and then checks each text child in turn. Because llVirtualRoot
 * is the root itself, it and getRoot() are always the same object, and either can be used for
 * clicks or visibility on the whole row.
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

public final class ItemRecyclerviewVirtualcoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, kept under the layout's id name.
   */
  @NonNull
  public final LinearLayout llVirtualRoot;

  @NonNull
  public final TextView tvVirtualName;

  @NonNull
  public final TextView tvVirtualRMB;

  @NonNull
  public final TextView tvVirtualValue;

  private ItemRecyclerviewVirtualcoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVirtualRoot, @NonNull TextView tvVirtualName,
      @NonNull TextView tvVirtualRMB, @NonNull TextView tvVirtualValue) {
    this.rootView = rootView;
    this.llVirtualRoot = llVirtualRoot;
    this.tvVirtualName = tvVirtualName;
    this.tvVirtualRMB = tvVirtualRMB;
    this.tvVirtualValue = tvVirtualValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view; use the three-argument form with a parent to get correct layout
    // params inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view gets layout params from the parent but is attached only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_recyclerview_virtualcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewVirtualcoinBinding bind(@NonNull View rootView) {
    // The root itself is the llVirtualRoot view; the other children are looked up in turn.
    LinearLayout llVirtualRoot = (LinearLayout) rootView;

    int id;
    // The cast above runs before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    missingId: {
      id = R.id.tv_virtual_name;
      TextView tvVirtualName = rootView.findViewById(id);
      if (tvVirtualName == null) {
        break missingId;
      }

      // Looked up by the exact id tv_virtual_RMB, keeping its mixed case.
      id = R.id.tv_virtual_RMB;
      TextView tvVirtualRMB = rootView.findViewById(id);
      if (tvVirtualRMB == null) {
        break missingId;
      }

      id = R.id.tv_virtual_value;
      TextView tvVirtualValue = rootView.findViewById(id);
      if (tvVirtualValue == null) {
        break missingId;
      }

      // rootView and llVirtualRoot are the same view, passed once for each field.
      return new ItemRecyclerviewVirtualcoinBinding((LinearLayout) rootView, llVirtualRoot,
          tvVirtualName, tvVirtualRMB, tvVirtualValue);
    }
    // id is the text view id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
