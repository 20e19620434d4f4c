/*
 * Holds typed references to the thirteen child views of the item_private_adapter layout: a left
 * set and a right set of head image, picture, text, voice text, voice image and voice
 * RelativeLayout, plus a top time text, all under a LinearLayout root. inflate creates the tree
 * and hands it to bind, which resolves every id in order and only then builds the binding, so both
 * sets are present together and every field is non-null.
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

public final class ItemPrivateAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left fields and right fields pair up one for one; each left view has a right counterpart
   * of the same type.
   */
  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final ImageView leftPic;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView leftVoice;

  @NonNull
  public final ImageView leftVoiceImg;

  @NonNull
  public final RelativeLayout leftVoiceLayout;

  @NonNull
  public final ImageView rightHead;

  @NonNull
  public final ImageView rightPic;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightVoice;

  @NonNull
  public final ImageView rightVoiceImg;

  @NonNull
  public final RelativeLayout rightVoiceLayout;

  @NonNull
  public final TextView tvTopTime;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private ItemPrivateAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftHead,
      @NonNull ImageView leftPic, @NonNull TextView leftText, @NonNull TextView leftVoice,
      @NonNull ImageView leftVoiceImg, @NonNull RelativeLayout leftVoiceLayout,
      @NonNull ImageView rightHead, @NonNull ImageView rightPic, @NonNull TextView rightText,
      @NonNull TextView rightVoice, @NonNull ImageView rightVoiceImg,
      @NonNull RelativeLayout rightVoiceLayout, @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.leftHead = leftHead;
    this.leftPic = leftPic;
    this.leftText = leftText;
    this.leftVoice = leftVoice;
    this.leftVoiceImg = leftVoiceImg;
    this.leftVoiceLayout = leftVoiceLayout;
    this.rightHead = rightHead;
    this.rightPic = rightPic;
    this.rightText = rightText;
    this.rightVoice = rightVoice;
    this.rightVoiceImg = rightVoiceImg;
    this.rightVoiceLayout = rightVoiceLayout;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets parent's layout params; addView attaches
    // it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_private_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left views first, then right views, then tv_top_time; the first null breaks out
    // with id on that view. For example, if right_voice_layout is missing, the six left views and
    // five right views are found, the exception names right_voice_layout, and tv_top_time is never
    // checked.
    missingId: {
      id = R.id.left_head;
      ImageView leftHead = (ImageView) rootView.findViewById(id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.left_pic;
      ImageView leftPic = (ImageView) rootView.findViewById(id);
      if (leftPic == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_voice;
      TextView leftVoice = (TextView) rootView.findViewById(id);
      if (leftVoice == null) {
        break missingId;
      }

      id = R.id.left_voice_img;
      ImageView leftVoiceImg = (ImageView) rootView.findViewById(id);
      if (leftVoiceImg == null) {
        break missingId;
      }

      // The voice containers get their own lookups apart from the text and image views, since
      // findViewById searches the whole subtree and the binding keeps all views as flat fields.
      id = R.id.left_voice_layout;
      RelativeLayout leftVoiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (leftVoiceLayout == null) {
        break missingId;
      }

      id = R.id.right_head;
      ImageView rightHead = (ImageView) rootView.findViewById(id);
      if (rightHead == null) {
        break missingId;
      }

      id = R.id.right_pic;
      ImageView rightPic = (ImageView) rootView.findViewById(id);
      if (rightPic == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_voice;
      TextView rightVoice = (TextView) rootView.findViewById(id);
      if (rightVoice == null) {
        break missingId;
      }

      id = R.id.right_voice_img;
      ImageView rightVoiceImg = (ImageView) rootView.findViewById(id);
      if (rightVoiceImg == null) {
        break missingId;
      }

      id = R.id.right_voice_layout;
      RelativeLayout rightVoiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (rightVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = (TextView) rootView.findViewById(id);
      if (tvTopTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbouring
      // arguments share a type, so a swap would still compile.
      return new ItemPrivateAdapterBinding((LinearLayout) rootView, leftHead, leftPic, leftText,
          leftVoice, leftVoiceImg, leftVoiceLayout, rightHead, rightPic, rightText, rightVoice,
          rightVoiceImg, rightVoiceLayout, tvTopTime);
    }
    // Only reached via a break, so id is the first missing view's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
