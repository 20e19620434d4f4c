/*
 * Binds the dialog_create_image_text_live layout, a LinearLayout root with two ImageViews and a
 * TextView. inflate produces the tree and hands the root to bind. bind finds the three children by
 * ID and throws on the first one absent.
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

public final class DialogCreateImageTextLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private constructor, called only after bind has found all three children.
   */
  private DialogCreateImageTextLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicText, @NonNull ImageView ivVideo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivPicText = ivPicText;
    this.ivVideo = ivVideo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateImageTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree the caller must
    // place somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateImageTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is attached
    // separately so that bind gets the root itself.
    View root = inflater.inflate(R.layout.dialog_create_image_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateImageTextLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs iv_pic_text and tv_cancel also appear in the dynamic dialog. Each lookup stays
    // within this rootView's subtree, so both bindings can exist at once.
    missingId: {
      id = R.id.iv_pic_text;
      ImageView ivPicText = (ImageView) rootView.findViewById(id);
      if (ivPicText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogCreateImageTextLiveBinding((LinearLayout) rootView, ivPicText, ivVideo,
          tvCancel);
    }
    // Only a break reaches here, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
