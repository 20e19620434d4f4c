/*
 * Binds the float bar layout to typed fields. Inflate builds the view tree from
 * R.layout.layout_float_bar and passes its root to bind. Bind looks up each required child by id
 * and hands them all to the private constructor. If any lookup finds nothing, it throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutFloatBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object, the view that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout floatBarLayout;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatLogo;

  @NonNull
  public final ImageView ivFloatNext;

  @NonNull
  public final ImageView ivFloatPlay;

  @NonNull
  public final ImageView ivFloatShow;

  @NonNull
  public final TextView tvFloatName;

  @NonNull
  public final TextView tvFloatProgress;

  private LayoutFloatBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatBarLayout, @NonNull ImageView ivFloatClose,
      @NonNull ImageView ivFloatLogo, @NonNull ImageView ivFloatNext,
      @NonNull ImageView ivFloatPlay, @NonNull ImageView ivFloatShow,
      @NonNull TextView tvFloatName, @NonNull TextView tvFloatProgress) {
    this.rootView = rootView;
    this.floatBarLayout = floatBarLayout;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatLogo = ivFloatLogo;
    this.ivFloatNext = ivFloatNext;
    this.ivFloatPlay = ivFloatPlay;
    this.ivFloatShow = ivFloatShow;
    this.tvFloatName = tvFloatName;
    this.tvFloatProgress = tvFloatProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container, so
    // whoever adds it later must supply them or accept addView's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params.
    // Attaching happens separately so the detached root can still be bound. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_float_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the throw below, with id still
    // holding the id that failed, so one error path serves all eight children.
    missingId: {
      id = R.id.floatBarLayout;
      LinearLayout floatBarLayout = rootView.findViewById(id);
      if (floatBarLayout == null) {
        break missingId;
      }

      id = R.id.ivFloatClose;
      ImageView ivFloatClose = rootView.findViewById(id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.ivFloatLogo;
      ImageView ivFloatLogo = rootView.findViewById(id);
      if (ivFloatLogo == null) {
        break missingId;
      }

      id = R.id.ivFloatNext;
      ImageView ivFloatNext = rootView.findViewById(id);
      if (ivFloatNext == null) {
        break missingId;
      }

      id = R.id.ivFloatPlay;
      ImageView ivFloatPlay = rootView.findViewById(id);
      if (ivFloatPlay == null) {
        break missingId;
      }

      id = R.id.ivFloatShow;
      ImageView ivFloatShow = rootView.findViewById(id);
      if (ivFloatShow == null) {
        break missingId;
      }

      id = R.id.tvFloatName;
      TextView tvFloatName = rootView.findViewById(id);
      if (tvFloatName == null) {
        break missingId;
      }

      id = R.id.tvFloatProgress;
      TextView tvFloatProgress = rootView.findViewById(id);
      if (tvFloatProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding a view of another
      // type throws ClassCastException here, after all eight lookups have succeeded.
      return new LayoutFloatBarBinding((LinearLayout) rootView, floatBarLayout, ivFloatClose,
          ivFloatLogo, ivFloatNext, ivFloatPlay, ivFloatShow, tvFloatName, tvFloatProgress);
    }
    // Lookups run in field order, so only the first missing child is reported. For example, if
    // ivFloatLogo is absent, id is left equal to R.id.ivFloatLogo and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
