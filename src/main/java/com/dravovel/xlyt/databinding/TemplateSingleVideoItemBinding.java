/*
 * Gives typed access to the template_single_video_item layout under a LinearLayout root: a cover
 * image, a live indicator image, and text views for click count, tag, remaining time and title.
 * inflate creates the tree, attaches it only on request, and passes the root to bind. bind finds
 * the six children in order and throws naming the first that is absent.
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

public final class TemplateSingleVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgVideoLive;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  private TemplateSingleVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView imgVideoLive, @NonNull TextView tvClickNum,
      @NonNull TextView tvTag, @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgVideoLive = imgVideoLive;
    this.tvClickNum = tvClickNum;
    this.tvTag = tvTag;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSingleVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSingleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, so bind receives the item root in
    // both cases.
    View root = inflater.inflate(R.layout.template_single_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSingleVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Order is img_cover, img_video_live, tv_click_num, tv_tag, tv_time_left, tv_title; with
    // img_video_live absent, tv_click_num and later views are never searched and the message names
    // img_video_live.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_video_live;
      ImageView imgVideoLive = rootView.findViewById(id);
      if (imgVideoLive == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all six children found; the root must be a LinearLayout.
      return new TemplateSingleVideoItemBinding((LinearLayout) rootView, imgCover, imgVideoLive,
          tvClickNum, tvTag, tvTimeLeft, tvTitle);
    }
    // Resolves the failed ID's resource name; the exception type is NullPointerException even
    // though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
