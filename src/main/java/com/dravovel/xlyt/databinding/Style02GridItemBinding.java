/*
 * Wraps the style_02_grid_item layout. Unlike its siblings, its root is a RelativeLayout, and it
 * holds a ConstraintLayout, an ImageView, a name LinearLayout, and name and topic TextViews.
 * inflate builds the tree and passes the root to bind, which finds the five views in a fixed order
 * and stores them in final fields. A missing ID makes bind throw a NullPointerException naming it
 * instead of returning a partial binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style02GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopic;

  private Style02GridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv,
      @NonNull LinearLayout nameLayout, @NonNull TextView tvName, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iv = iv;
    this.nameLayout = nameLayout;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style02GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned tree is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style02GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.style_02_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style02GridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the first
    // missing view. If constraint_layout, iv and name_layout exist but tv_name does not, the
    // exception names tv_name and tv_topic is skipped.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, matching the field type, and every other argument has
      // been checked for null above.
      return new Style02GridItemBinding((RelativeLayout) rootView, constraintLayout, iv, nameLayout,
          tvName, tvTopic);
    }
    // Only a break leads here; the resource name of the failing ID is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
