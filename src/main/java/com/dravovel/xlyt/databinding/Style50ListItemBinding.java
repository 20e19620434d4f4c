/*
 * Wraps the style_50_list_item layout with typed references to its children. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id and
 * creates the object only when every child is present. The children are then exposed as public
 * final fields, and the root is returned by getRoot.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style50ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvType;

  private Style50ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivChange, @NonNull ImageView ivIcon, @NonNull RecyclerView rv,
      @NonNull TextView tvChange, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChange = ivChange;
    this.ivIcon = ivIcon;
    this.rv = rv;
    this.tvChange = tvChange;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style50ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the XML root's layout parameters
    // against, and the new view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style50ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters, and attaching is left
    // to the flag below. A true attachToParent therefore needs a non-null parent, and bind runs
    // after the view has been added.
    View root = inflater.inflate(R.layout.style_50_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style50ListItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    // Children are searched in a fixed order, and the first missing one ends the search. If ivIcon
    // is absent, id is left at R.id.ivIcon, and rv, tvChange and tvType are never looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new Style50ListItemBinding((ConstraintLayout) rootView, ivBg, ivChange, ivIcon, rv,
          tvChange, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
