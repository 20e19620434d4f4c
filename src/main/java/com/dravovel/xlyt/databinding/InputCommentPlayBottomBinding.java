/*
 * Binds six views of the input_comment_play_bottom layout to fields: a RelativeLayout, two
 * ImageViews, a LinearLayout and two TextViews. inflate builds the view tree, adds it to a parent
 * if asked, then calls bind. bind searches the tree for each id in declaration order and
 * constructs the binding only when all six are present. A missing id stops the search and raises a
 * NullPointerException carrying that id's resource name, so no partly filled binding can exist.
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

public final class InputCommentPlayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flowerLayout;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvWriteComment;

  private InputCommentPlayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flowerLayout, @NonNull ImageView imgShare,
      @NonNull ImageView ivFlower, @NonNull LinearLayout llText, @NonNull TextView tvFlowerNum,
      @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.flowerLayout = flowerLayout;
    this.imgShare = imgShare;
    this.ivFlower = ivFlower;
    this.llText = llText;
    this.tvFlowerNum = tvFlowerNum;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCommentPlayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is created without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCommentPlayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation never attaches. attachToParent is honoured by the addView
    // below, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.input_comment_play_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCommentPlayBottomBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flower_layout;
      // Assigning to a RelativeLayout variable means a view with this id but of another class
      // fails with ClassCastException, not with the missing-view message.
      RelativeLayout flowerLayout = rootView.findViewById(id);
      if (flowerLayout == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_flower_num;
      TextView tvFlowerNum = rootView.findViewById(id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      return new InputCommentPlayBottomBinding((LinearLayout) rootView, flowerLayout, imgShare,
          ivFlower, llText, tvFlowerNum, tvWriteComment);
    }
    // id stays at the first failing lookup. For example, if iv_flower is missing while
    // flower_layout and img_share were found, the message names iv_flower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
