/*
 * Wraps the tv_item_program layout: a ConstraintLayout root, also exposed as clRoot, containing a
 * status FrameLayout, a play ImageView and three TextViews. inflate builds the tree, and bind
 * resolves all five children by ID before constructing the binding. An instance therefore either
 * has every field set or is never created.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TvItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private TvItemProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flStatus, @NonNull ImageView ivPlay,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flStatus = flStatus;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // the parent. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemProgramBinding bind(@NonNull View rootView) {
    // This cast runs before the ID checks, so a wrong root type surfaces as ClassCastException
    // before any missing-view error. clRoot and rootView end up as the same object.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order flStatus, ivPlay, tvName, tvStatus, tvTime. If tvName and tvTime
    // are both absent, for instance, the break after tvName leaves id at tvName, so only that ID
    // is reported.
    missingId: {
      id = R.id.flStatus;
      FrameLayout flStatus = (FrameLayout) rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new TvItemProgramBinding((ConstraintLayout) rootView, clRoot, flStatus, ivPlay, tvName,
          tvStatus, tvTime);
    }
    // The ID is turned into its resource name, so the message names the view rather than showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
