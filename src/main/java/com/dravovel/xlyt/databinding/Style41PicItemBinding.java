/*
 * Holds typed references into the style_41_pic_item layout: a ConstraintLayout root with a cover
 * image, a LinearLayout with id ll_live_status, and text views for channel name, click count, tag
 * and title. inflate loads the layout and passes the root to bind. bind checks all six children
 * before building the instance, so a binding never holds a null child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style41PicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Found by lookup under the id ll_live_status, unlike the camel-case ids of the other children,
   * so renaming must match that id.
   */
  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private Style41PicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvChannelName,
      @NonNull TextView tvClickNum, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llLiveStatus = llLiveStatus;
    this.tvChannelName = tvChannelName;
    this.tvClickNum = tvClickNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style41PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style41PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.style_41_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style41PicItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order: imgCover, ll_live_status, tvChannelName, tvClickNum, tvTag,
    // tvTitle. The first null stops the search, so a layout missing both tvTag and tvTitle reports
    // tvTag only.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = (LinearLayout) rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvClickNum;
      TextView tvClickNum = (TextView) rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when every child was found.
      return new Style41PicItemBinding((ConstraintLayout) rootView, imgCover, llLiveStatus,
          tvChannelName, tvClickNum, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
