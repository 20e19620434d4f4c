/*
 * Holds the style_64_single_item layout's ConstraintLayout root, two RecyclerView fields named rv
 * and tabRv, and the tvChange text view. inflate builds the layout and hands its root to bind.
 * bind resolves rv, tabRv and tvChange in that order and throws naming the first id it cannot
 * find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style64SingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TextView tvChange;

  private Style64SingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull RecyclerView tabRv, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.rv = rv;
    this.tabRv = tabRv;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style64SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style64SingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params, and attachToRoot false keeps the returned view as the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.style_64_single_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style64SingleItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabRv;
      RecyclerView tabRv = rootView.findViewById(id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new Style64SingleItemBinding((ConstraintLayout) rootView, rv, tabRv, tvChange);
    }
    // For example, if tabRv is absent, id still holds R.id.tabRv, so its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
