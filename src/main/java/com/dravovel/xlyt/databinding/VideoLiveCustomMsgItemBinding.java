/*
 * Binds one message row: a LinearLayout root holding two icon images, a name text, a colon text
 * and the message body, which is a RichText view. inflate inflates the row layout and delegates to
 * bind. bind finds the five children in order and throws, naming the first absent ID, so a
 * returned binding never has a null field. bind reads children only from the view it is given, so
 * it can be applied to any view built from this layout.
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
import com.dravovel.xlyt.view.RichText;

public final class VideoLiveCustomMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnchorIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final TextView tvColon;

  /**
   * Declared as RichText, so the view under R.id.tv_custom_msg must be a RichText; a view of
   * another type there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RichText tvCustomMsg;

  @NonNull
  public final TextView tvName;

  private VideoLiveCustomMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnchorIcon, @NonNull ImageView imgUserIcon, @NonNull TextView tvColon,
      @NonNull RichText tvCustomMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAnchorIcon = imgAnchorIcon;
    this.imgUserIcon = imgUserIcon;
    this.tvColon = tvColon;
    this.tvCustomMsg = tvCustomMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the returned view is the row root; attaching then
    // depends on a non-null parent.
    View root = inflater.inflate(R.layout.video_live_custom_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveCustomMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id set. For example, if only tv_colon is absent,
    // img_anchor_icon and img_user_icon pass, tv_colon fails, and tv_custom_msg and tv_name are
    // never looked up.
    missingId: {
      ImageView imgAnchorIcon = rootView.findViewById(R.id.img_anchor_icon);
      if (imgAnchorIcon == null) {
        id = R.id.img_anchor_icon;
        break missingId;
      }

      ImageView imgUserIcon = rootView.findViewById(R.id.img_user_icon);
      if (imgUserIcon == null) {
        id = R.id.img_user_icon;
        break missingId;
      }

      TextView tvColon = rootView.findViewById(R.id.tv_colon);
      if (tvColon == null) {
        id = R.id.tv_colon;
        break missingId;
      }

      RichText tvCustomMsg = rootView.findViewById(R.id.tv_custom_msg);
      if (tvCustomMsg == null) {
        id = R.id.tv_custom_msg;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new VideoLiveCustomMsgItemBinding((LinearLayout) rootView, imgAnchorIcon, imgUserIcon,
          tvColon, tvCustomMsg, tvName);
    }
    // The exception names the ID by its resource name, which makes a layout mismatch readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
