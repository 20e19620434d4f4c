/*
 * Wraps one inflated choiceness_type_retangle_listview_item layout, keeping its headphone image,
 * name, compere, duration and status texts and an inner RelativeLayout as final typed fields. Both
 * inflate overloads inflate the layout resource and pass the root to bind. bind performs six id
 * lookups in a fixed order, then casts the root and builds the binding. At the first lookup that
 * returns null it throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChoicenessTypeRetangleListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compere;

  /**
   * A plain ImageView here, so any ImageView subclass under the headphone id is accepted.
   */
  @NonNull
  public final ImageView headphone;

  @NonNull
  public final TextView name;

  /**
   * A child looked up by id, distinct from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVipStatus;

  private ChoicenessTypeRetangleListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compere, @NonNull ImageView headphone, @NonNull TextView name,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDuration, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.compere = compere;
    this.headphone = headphone;
    this.name = name;
    this.rlRoot = rlRoot;
    this.tvDuration = tvDuration;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicenessTypeRetangleListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicenessTypeRetangleListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params; with
    // true the inflater would return the parent.
    View root = inflater.inflate(R.layout.choiceness_type_retangle_listview_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessTypeRetangleListviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compere;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id.
      TextView compere = rootView.findViewById(id);
      if (compere == null) {
        break missingId;
      }

      id = R.id.headphone;
      ImageView headphone = rootView.findViewById(id);
      if (headphone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all six lookups have succeeded.
      return new ChoicenessTypeRetangleListviewItemBinding((LinearLayout) rootView, compere,
          headphone, name, rlRoot, tvDuration, tvVipStatus);
    }
    // Reached only through a break, with id holding the failed lookup; a layout without
    // tv_duration gives a message ending in id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
