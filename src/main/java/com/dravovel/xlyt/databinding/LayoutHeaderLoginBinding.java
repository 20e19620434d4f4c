/*
 * Holds typed references to the views of the layout_header_login layout, so callers can reach them
 * without looking up ids. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id, stops at the first one that is absent and throws an
 * exception naming it; otherwise it passes every view to the private constructor. The root itself
 * fills both rootView and headLayout, so those two fields refer to one RelativeLayout.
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

/**
 * 登录头部
 */
public final class LayoutHeaderLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout just after back_img is
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Not looked up by id: bind assigns the root view here, so any change made through headLayout
   * applies to the whole header.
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

  private LayoutHeaderLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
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
  public static LayoutHeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it, and attaching
    // happens separately below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_header_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block knows which view was absent.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      RelativeLayout headLayout = (RelativeLayout) rootView;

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

      return new LayoutHeaderLoginBinding((RelativeLayout) rootView, backImg, headLayout, ivClose,
          progressBar, rightImg, rightSecondImg, rightSecondTxt, rightTxt, titleLine, titleTxt);
    }
    // Example: if only progress_bar is absent, the back_img and ivClose lookups succeed and id is
    // left at R.id.progress_bar. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
