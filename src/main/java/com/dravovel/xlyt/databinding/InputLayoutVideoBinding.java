/*
 * Binds five views of input_layout_video to fields of a binding whose root is a LinearLayout: a
 * LinearLayout, three ImageViews and a TextView. The one-argument inflate forwards to the
 * three-argument one. That one inflates without attaching, adds the root to the parent if asked,
 * and then calls bind. bind resolves the ids in order and either builds the full binding or throws
 * naming the first id it could not find.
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

public final class InputLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final TextView praiseNumTxt;

  private InputLayoutVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull ImageView ivGift, @NonNull ImageView ivShare,
      @NonNull ImageView praiseImg, @NonNull TextView praiseNumTxt) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivGift = ivGift;
    this.ivShare = ivShare;
    this.praiseImg = praiseImg;
    this.praiseNumTxt = praiseNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below carries out attachToParent, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.input_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutVideoBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_layout;
      // The search covers rootView and all its descendants.
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.praise_img;
      ImageView praiseImg = rootView.findViewById(id);
      if (praiseImg == null) {
        break missingId;
      }

      id = R.id.praise_num_txt;
      TextView praiseNumTxt = rootView.findViewById(id);
      if (praiseNumTxt == null) {
        break missingId;
      }

      // All five views are non-null here; a root that is not a LinearLayout makes the cast throw.
      return new InputLayoutVideoBinding((LinearLayout) rootView, commentLayout, ivGift, ivShare,
          praiseImg, praiseNumTxt);
    }
    // For example, a missing praise_img leaves id at praise_img, so praise_num_txt is never
    // checked and the message names praise_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
