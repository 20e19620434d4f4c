/*
 * Wraps the street_country_item layout as a LinearLayout root holding an ImageView under ivCheck
 * and a TextView under tvName. inflate creates the tree and hands it to bind, and bind can also
 * attach to a tree built elsewhere. The binding is returned only once both views are found;
 * otherwise bind throws a NullPointerException naming the missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class StreetCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private StreetCountryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.street_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing view. With ivCheck
    // missing, the message names ivCheck and tvName is not searched.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new StreetCountryItemBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    // Only a break leads here; the ID's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
