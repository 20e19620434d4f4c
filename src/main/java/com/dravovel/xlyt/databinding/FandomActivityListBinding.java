/*
 * Binds the fandom_activity_list layout: a LinearLayout root holding an ExpandableListView and a
 * RelativeLayout. inflate builds the view tree and hands it to bind, which checks both children
 * and either returns a binding with non-null fields or throws naming the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView lvExpand;

  @NonNull
  public final RelativeLayout rlCreate;

  private FandomActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView lvExpand, @NonNull RelativeLayout rlCreate) {
    this.rootView = rootView;
    this.lvExpand = lvExpand;
    this.rlCreate = rlCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only for LayoutParams, and attachToRoot is always false here. Attaching
    // happens below, so the view handed to bind is the inflated root itself.
    View view = inflater.inflate(R.layout.fandom_activity_list, root, false);
    // A true attachToRoot needs a non-null root, since addView is called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // lv_expand is checked before rl_create, so if both are absent the error names lv_expand.
      id = R.id.lv_expand;
      ExpandableListView lvExpand = rootView.findViewById(id);
      if (lvExpand == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = rootView.findViewById(id);
      if (rlCreate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FandomActivityListBinding((LinearLayout) rootView, lvExpand, rlCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
