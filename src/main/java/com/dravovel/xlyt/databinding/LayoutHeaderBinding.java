/*
 * Binds the header bar. Under a RelativeLayout root it finds back and close images, a progress
 * bar, two right-side image and text pairs, a title line and a title text, and the root also
 * serves as headLayout. Inflate builds R.layout.layout_header and delegates to bind. Bind checks
 * each looked-up child in order and throws a NullPointerException naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * This is the same object as rootView, so changes made through headLayout affect the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightSecondImg;

  @NonNull
  public final TextView rightSecondTxt;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters are positional and repeat types: three ImageViews follow the progress bar, and
   * there are three TextViews. The call in bind must keep this order, because a swap still
   * compiles.
   */
  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressBar, @NonNull ImageView rightImg,
      @NonNull ImageView rightSecondImg, @NonNull TextView rightSecondTxt,
      @NonNull TextView rightTxt, @NonNull View titleLine, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headLayout = headLayout;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rightImg = rightImg;
    this.rightSecondImg = rightSecondImg;
    this.rightSecondTxt = rightSecondTxt;
    this.rightTxt = rightTxt;
    this.titleLine = titleLine;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the header root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip to the throw, with id naming the child that
    // was not found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // The root view itself is the head layout.
      RelativeLayout headLayout = (RelativeLayout) rootView;

      // headLayout comes from casting the root, not from a lookup, so it can never trigger the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException at that
      // cast, once back_img has been found.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_second_img;
      ImageView rightSecondImg = rootView.findViewById(id);
      if (rightSecondImg == null) {
        break missingId;
      }

      id = R.id.right_second_txt;
      TextView rightSecondTxt = rootView.findViewById(id);
      if (rightSecondTxt == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = rootView.findViewById(id);
      if (rightTxt == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The same cast is repeated here for the root field, so rootView and headLayout end up as
      // one object.
      return new LayoutHeaderBinding((RelativeLayout) rootView, backImg, headLayout, ivClose,
          progressBar, rightImg, rightSecondImg, rightSecondTxt, rightTxt, titleLine, titleTxt);
    }
    // If right_txt is missing, the lookups up to right_second_txt succeed and id stays
    // R.id.right_txt. title_line and title_txt are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
