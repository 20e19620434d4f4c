/*
 * Binds the single TextView of the item_guess_like_tag layout under a RelativeLayout root. inflate
 * builds the layout and hands the root to bind, which fails with the tv id's resource name if the
 * text view is absent and otherwise returns the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGuessLikeTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemGuessLikeTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. addView attaches it
    // afterwards when requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_guess_like_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeTagBinding bind(@NonNull View rootView) {
    // With only one child to check, the error is raised directly here instead of through a labeled
    // block.
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup. A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemGuessLikeTagBinding((RelativeLayout) rootView, tv);
  }
}
