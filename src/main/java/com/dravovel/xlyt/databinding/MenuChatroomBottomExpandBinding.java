/*
 * Collects the nine views of the menu_chatroom_bottom_expand layout under a LinearLayout root:
 * three ImageViews and six LinearLayout containers. inflate inflates that layout and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind searches for each
 * ID in a fixed order. It then either returns a binding with every field set or throws naming the
 * first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding class for the menu_chatroom_bottom_expand layout.
 */
public final class MenuChatroomBottomExpandBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnchorRedPaper;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutFandom;

  @NonNull
  public final LinearLayout layoutLottery;

  @NonNull
  public final LinearLayout layoutQa;

  @NonNull
  public final LinearLayout layoutRedPaper;

  @NonNull
  public final LinearLayout layoutShare;

  private MenuChatroomBottomExpandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnchorRedPaper, @NonNull ImageView imgShare, @NonNull ImageView ivBadge,
      @NonNull LinearLayout layoutBadge, @NonNull LinearLayout layoutFandom,
      @NonNull LinearLayout layoutLottery, @NonNull LinearLayout layoutQa,
      @NonNull LinearLayout layoutRedPaper, @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.imgAnchorRedPaper = imgAnchorRedPaper;
    this.imgShare = imgShare;
    this.ivBadge = ivBadge;
    this.layoutBadge = layoutBadge;
    this.layoutFandom = layoutFandom;
    this.layoutLottery = layoutLottery;
    this.layoutQa = layoutQa;
    this.layoutRedPaper = layoutRedPaper;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChatroomBottomExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChatroomBottomExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params and is added afterwards only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.menu_chatroom_bottom_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChatroomBottomExpandBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so each ID is found however deeply
    // it is nested. Where an ID occurs more than once, the first match in the tree is used.
    missingId: {
      // img_anchor_red_paper is checked first, so if both it and layout_share were absent, the
      // exception would name img_anchor_red_paper.
      id = R.id.img_anchor_red_paper;
      ImageView imgAnchorRedPaper = rootView.findViewById(id);
      if (imgAnchorRedPaper == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = rootView.findViewById(id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_fandom;
      LinearLayout layoutFandom = rootView.findViewById(id);
      if (layoutFandom == null) {
        break missingId;
      }

      id = R.id.layout_lottery;
      LinearLayout layoutLottery = rootView.findViewById(id);
      if (layoutLottery == null) {
        break missingId;
      }

      id = R.id.layout_qa;
      LinearLayout layoutQa = rootView.findViewById(id);
      if (layoutQa == null) {
        break missingId;
      }

      id = R.id.layout_red_paper;
      LinearLayout layoutRedPaper = rootView.findViewById(id);
      if (layoutRedPaper == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // Every local is non-null here, because each failed null check would have left the block.
      // The argument order must match the constructor's parameter order.
      return new MenuChatroomBottomExpandBinding((LinearLayout) rootView, imgAnchorRedPaper,
          imgShare, ivBadge, layoutBadge, layoutFandom, layoutLottery, layoutQa, layoutRedPaper,
          layoutShare);
    }
    // The ID is turned into its package:type/entry resource name only on this failure path, so the
    // message reads as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
