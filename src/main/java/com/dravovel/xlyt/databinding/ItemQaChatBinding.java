/*
 * Gives typed access to a RelativeLayout row and the seven required views beneath it: an
 * ImageView, a nested RelativeLayout, a RichText and four TextViews. The root is reachable both
 * through getRoot and as the public field itemQaChat, and both refer to the same object. inflate
 * and bind share one path, so the lookups and the cast happen only in bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ItemQaChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemQaChat;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RichText rtContent;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvWatchNum;

  private ItemQaChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemQaChat, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlImg, @NonNull RichText rtContent, @NonNull TextView tvCharge,
      @NonNull TextView tvImgNum, @NonNull TextView tvOrderNum, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.itemQaChat = itemQaChat;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rtContent = rtContent;
    this.tvCharge = tvCharge;
    this.tvImgNum = tvImgNum;
    this.tvOrderNum = tvOrderNum;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as itemQaChat; either can be used to add the row to a container.
    return rootView;
  }

  @NonNull
  public static ItemQaChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qa_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // even if all child views are present.
      RelativeLayout itemQaChat = (RelativeLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rt_content;
      // The view found under this id must be a RichText or a subclass; otherwise the assignment
      // throws ClassCastException.
      RichText rtContent = rootView.findViewById(id);
      if (rtContent == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      return new ItemQaChatBinding((RelativeLayout) rootView, itemQaChat, ivImg, rlImg, rtContent,
          tvCharge, tvImgNum, tvOrderNum, tvWatchNum);
    }
    // Only a null lookup reaches here, because a view of the wrong class fails earlier with
    // ClassCastException. This message therefore always means the view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
