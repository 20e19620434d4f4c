/*
 * Binds item_gift_reward_style_2, a FrameLayout root holding eight children: five TextViews, two
 * ImageViews and one RelativeLayout. It shares several ids with the style 1 binding
 * (animation_num, giftIv, infoRl, infoTv, nickNameTv, send_gift) and adds anchorNameTv and ivHead.
 * Both inflate overloads end in bind. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first absent one; the resulting holder keeps every reference
 * final.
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

public final class ItemGiftRewardStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView animationNum;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView sendGift;

  /**
   * The parameter order follows the sequence in bind, so adding a view means changing the field,
   * the constructor and the lookup together.
   */
  private ItemGiftRewardStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView anchorNameTv, @NonNull TextView animationNum, @NonNull ImageView giftIv,
      @NonNull RelativeLayout infoRl, @NonNull TextView infoTv, @NonNull ImageView ivHead,
      @NonNull TextView nickNameTv, @NonNull TextView sendGift) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.animationNum = animationNum;
    this.giftIv = giftIv;
    this.infoRl = infoRl;
    this.infoTv = infoTv;
    this.ivHead = ivHead;
    this.nickNameTv = nickNameTv;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only shapes the layout params; attaching is a separate step,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_gift_reward_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardStyle2Binding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // Order decides which error is seen. If a layout lacks both ivHead and send_gift, the message
    // names ivHead because it is checked sixth and send_gift eighth.
    missingId: {
      // anchorNameTv is checked first, so the style 1 layout, which lacks it, fails here when
      // passed to this bind.
      id = R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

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
      RelativeLayout infoRl = rootView.findViewById(id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // Assignment casts to ImageView, so a same-id view of another class throws
      // ClassCastException rather than being reported as missing.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      // The root is cast to FrameLayout only after all eight lookups succeed; any other root type
      // throws ClassCastException at this point.
      return new ItemGiftRewardStyle2Binding((FrameLayout) rootView, anchorNameTv, animationNum,
          giftIv, infoRl, infoTv, ivHead, nickNameTv, sendGift);
    }
    // This line is reached only by a break, with id still set to the failed lookup;
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
