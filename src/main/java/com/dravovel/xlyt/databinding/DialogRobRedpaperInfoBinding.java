/*
 * Binds the red-packet info dialog: an anchor image and two text views inside a LinearLayout root,
 * which also serves as llInfo. inflate hands the built root to bind. bind finds the three children
 * by id and throws NullPointerException naming the first one absent.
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

public final class DialogRobRedpaperInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  /**
   * Same object as the root, so llInfo and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private; only bind creates instances, passing the root both as rootView and as llInfo.
   */
  private DialogRobRedpaperInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull LinearLayout llInfo, @NonNull TextView tvAnchorName, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.llInfo = llInfo;
    this.tvAnchorName = tvAnchorName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobRedpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobRedpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root to reuse as llInfo; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.dialog_rob_redpaper_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobRedpaperInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_anchor;
      ImageView ivAnchor = (ImageView) rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      // Takes the root itself without a lookup, so id keeps R.id.iv_anchor and this step cannot
      // trigger the missing-view error. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new DialogRobRedpaperInfoBinding((LinearLayout) rootView, ivAnchor, llInfo,
          tvAnchorName, tvSlogan);
    }
    // For example, if iv_anchor and tv_anchor_name are found but tv_slogan is not, the message
    // names tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
