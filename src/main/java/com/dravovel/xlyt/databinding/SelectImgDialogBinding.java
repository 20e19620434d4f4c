/*
 * Binds the select_img_dialog layout: inflate builds the tree, and bind finds three LinearLayout
 * children by id and keeps them with the RelativeLayout root. The constructor is private and runs
 * only after every lookup succeeds, so a binding never holds a null view. A missing id makes bind
 * throw a NullPointerException naming it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class SelectImgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout photoAlbumLly;

  @NonNull
  public final LinearLayout selectCancelLly;

  @NonNull
  public final LinearLayout takePhotoLly;

  private SelectImgDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout photoAlbumLly,
      @NonNull LinearLayout selectCancelLly, @NonNull LinearLayout takePhotoLly) {
    this.rootView = rootView;
    this.photoAlbumLly = photoAlbumLly;
    this.selectCancelLly = selectCancelLly;
    this.takePhotoLly = takePhotoLly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the inflated root; parent only sets
    // its layout parameters.
    View root = inflater.inflate(R.layout.select_img_dialog, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is photo_album_lly, select_cancel_lly, take_photo_lly. With only take_photo_lly
    // absent, id holds R.id.take_photo_lly at the break and the message names it.
    missingId: {
      id = R.id.photo_album_lly;
      LinearLayout photoAlbumLly = rootView.findViewById(id);
      if (photoAlbumLly == null) {
        break missingId;
      }

      id = R.id.select_cancel_lly;
      LinearLayout selectCancelLly = rootView.findViewById(id);
      if (selectCancelLly == null) {
        break missingId;
      }

      id = R.id.take_photo_lly;
      LinearLayout takePhotoLly = rootView.findViewById(id);
      if (takePhotoLly == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups pass.
      return new SelectImgDialogBinding((RelativeLayout) rootView, photoAlbumLly, selectCancelLly,
          takePhotoLly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
