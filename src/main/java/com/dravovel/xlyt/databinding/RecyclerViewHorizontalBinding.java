/*
 * Wraps the recycler_view_horizontal layout, a LinearLayout root holding a RecyclerView with id
 * rv. bind needs only that one lookup; the root itself serves as both the private root field and
 * the public tagLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RecyclerViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object that getRoot returns, taken from the root view in bind rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout tagLayout;

  private RecyclerViewHorizontalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is reused without an id lookup, so if it is not a LinearLayout this cast fails
      // with ClassCastException, not with the missing-id NullPointerException.
      LinearLayout tagLayout = (LinearLayout) rootView;

      return new RecyclerViewHorizontalBinding((LinearLayout) rootView, rv, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
