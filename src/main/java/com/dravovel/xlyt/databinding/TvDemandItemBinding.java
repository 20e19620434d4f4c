/*
 * Wraps the tv_demand_item layout: a RelativeLayout root holding an image and two text views.
 * inflate builds the tree and passes it to bind. bind requires all three children before it
 * constructs the binding, so every public field is non-null once an instance exists.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TvDemandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  private TvDemandItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_demand_item, parent, false);
    // Adding the view after inflation keeps the returned root as this layout's own view, so bind
    // searches the right tree. A null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDemandItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order iv_image, tv_name, tv_period decides which ID is reported when more than
    // one is absent; only the first missing one appears in the message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = (TextView) rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a RelativeLayout throws
      // ClassCastException even though all children were found.
      return new TvDemandItemBinding((RelativeLayout) rootView, ivImage, tvName, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
