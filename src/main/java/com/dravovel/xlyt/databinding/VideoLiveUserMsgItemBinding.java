/*
 * Binds the video_live_user_msg_item layout, a LinearLayout root with ten child views, one of them
 * the app's RichText for tv_msg. inflate creates the layout and passes its root to bind. bind
 * checks each child id in the order the fields are declared and returns a binding only when every
 * one is present. bind can also be called on a view inflated elsewhere, as long as that view has
 * the same ids, view classes and root type. Each instance refers into exactly one view tree.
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
import com.dravovel.xlyt.view.RichText;

public final class VideoLiveUserMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnchorIcon;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvColon;

  /**
   * Typed as RichText, so the view with id tv_msg must be a RichText or a subclass of it;
   * otherwise bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RichText tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private VideoLiveUserMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnchorIcon, @NonNull ImageView imgMsg, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout nameLayout, @NonNull TextView tvColon, @NonNull RichText tvMsg,
      @NonNull TextView tvName, @NonNull ImageView voiceImg, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.imgAnchorIcon = imgAnchorIcon;
    this.imgMsg = imgMsg;
    this.imgUserIcon = imgUserIcon;
    this.nameLayout = nameLayout;
    this.tvColon = tvColon;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveUserMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveUserMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root even when parent is given;
    // parent then only supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.video_live_user_msg_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveUserMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the failing view's id and jumps past the return, to the
    // throw below.
    missingId: {
      id = R.id.img_anchor_icon;
      ImageView imgAnchorIcon = rootView.findViewById(id);
      if (imgAnchorIcon == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = rootView.findViewById(id);
      if (tvColon == null) {
        break missingId;
      }

      // findViewById returns the first match in rootView's tree, so if the layout holds more than
      // one view with id tv_msg, only the first is bound.
      id = R.id.tv_msg;
      RichText tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      // All ten lookups have passed here; the root is then cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new VideoLiveUserMsgItemBinding((LinearLayout) rootView, imgAnchorIcon, imgMsg,
          imgUserIcon, nameLayout, tvColon, tvMsg, tvName, voiceImg, voiceLayout, voiceTxt);
    }
    // For example, if only voice_txt is absent, id was last set to R.id.voice_txt, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
