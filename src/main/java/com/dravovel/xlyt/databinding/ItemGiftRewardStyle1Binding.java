/*
 * Binds item_gift_reward_style_1, a FrameLayout root holding six children: four TextViews, one
 * ImageView and one RelativeLayout. inflate creates the tree and hands the root to bind. bind
 * looks up each child by id in declaration order and either builds the final holder or throws a
 * NullPointerException naming the first absent id. Callers afterwards use the public fields and
 * getRoot without repeating the lookups.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGiftRewardStyle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView animationNum;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView sendGift;

  /**
   * The parameters follow bind's lookup order, and each one is stored once in a final field.
   */
  private ItemGiftRewardStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView animationNum, @NonNull ImageView giftIv, @NonNull RelativeLayout infoRl,
      @NonNull TextView infoTv, @NonNull TextView nickNameTv, @NonNull TextView sendGift) {
    this.rootView = rootView;
    this.animationNum = animationNum;
    this.giftIv = giftIv;
    this.infoRl = infoRl;
    this.infoTv = infoTv;
    this.nickNameTv = nickNameTv;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params that fit parent without
    // adding it; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_reward_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardStyle1Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // There are six sequential checks. For example, with animation_num and giftIv present and
    // infoRl absent, the block exits holding R.id.infoRl, and infoTv onward are not searched.
    missingId: {
      id = R.id.animation_num;
      TextView animationNum = rootView.findViewById(id);
      if (animationNum == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.infoRl;
      // Assignment casts the result, so a view with this id that is not a RelativeLayout throws
      // ClassCastException instead of reaching the break.
      RelativeLayout infoRl = rootView.findViewById(id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = rootView.findViewById(id);
      if (sendGift == null) {
        break missingId;
      }

      // The FrameLayout cast is applied last, so a root of another type surfaces as
      // ClassCastException only after all six children are found.
      return new ItemGiftRewardStyle1Binding((FrameLayout) rootView, animationNum, giftIv, infoRl,
          infoTv, nickNameTv, sendGift);
    }
    // The label name and this local share the identifier missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
