/*
 * Binds the search_after_top layout: inflate builds the tree, and bind resolves two TextView
 * children by id and wraps them with the RelativeLayout root. Both fields are non-null in any
 * instance, because the private constructor is reached only after both lookups succeed.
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

public final class SearchAfterTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivClassify;

  @NonNull
  public final TextView ivMore;

  private SearchAfterTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClassify,
      @NonNull TextView ivMore) {
    this.rootView = rootView;
    this.ivClassify = ivClassify;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAfterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and no attach is requested.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAfterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.search_after_top, parent, false);
    // attachToParent true needs a non-null parent, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAfterTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_classify is missing, id holds R.id.iv_classify at the break, iv_more is never looked
    // up, and the message names iv_classify.
    missingId: {
      id = R.id.iv_classify;
      TextView ivClassify = rootView.findViewById(id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_more;
      TextView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout, after both lookups pass.
      return new SearchAfterTopBinding((RelativeLayout) rootView, ivClassify, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
