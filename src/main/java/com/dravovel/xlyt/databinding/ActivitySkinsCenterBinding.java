/*
 * Keeps a typed reference to the one RecyclerView in the skins-center layout. inflate builds the
 * layout and hands its root to bind. bind finds skin_rv by id and either wraps it together with
 * the LinearLayout root, or throws an exception naming the missing id.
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

public final class ActivitySkinsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView skinRv;

  private ActivitySkinsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView skinRv) {
    this.rootView = rootView;
    this.skinRv = skinRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, and the attach step below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_skins_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinsCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If skin_rv is missing, the break leaves this id in place, so the error message names
      // skin_rv.
      id = R.id.skin_rv;
      RecyclerView skinRv = rootView.findViewById(id);
      if (skinRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySkinsCenterBinding((LinearLayout) rootView, skinRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
