/*
 * Binds the item_video_port layout to fifteen typed fields. Among them are an IjkVideoView, a
 * PortMediaControl and an AtTextView, alongside plain text, image and layout views. inflate loads
 * the layout, optionally attaches it to a parent, and calls bind. bind looks up every id in a
 * fixed order and either builds the binding from all fifteen views and the RelativeLayout root, or
 * throws with the name of the first id it could not find. All fields are final, so one binding
 * always refers to the single tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.video.port.PortMediaControl;
import com.dravovel.xlyt.view.AtTextView;

public final class ItemVideoPortBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final ImageView coverImg;

  public final RelativeLayout layoutAboveVideo;

  public final LinearLayout loadingView;

  public final PortMediaControl mediaController;

  public final LinearLayout rightLayout;

  public final LinearLayout topGradientLayout;

  public final AtTextView tvAnchor;

  public final TextView tvBottomComment;

  public final TextView tvChild;

  public final TextView tvComment;

  public final TextView tvPraise;

  public final TextView tvShare;

  public final TextView tvTitle;

  public final IjkVideoView videoView;

  public final ViewFlipper viewFlipper;

  /**
   * Private, so only bind creates instances, after confirming that each view exists. The
   * constructor stores the references without checking them again.
   */
  private ItemVideoPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImg,
      @NonNull RelativeLayout layoutAboveVideo, @NonNull LinearLayout loadingView,
      @NonNull PortMediaControl mediaController, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout topGradientLayout, @NonNull AtTextView tvAnchor,
      @NonNull TextView tvBottomComment, @NonNull TextView tvChild, @NonNull TextView tvComment,
      @NonNull TextView tvPraise, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull IjkVideoView videoView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.layoutAboveVideo = layoutAboveVideo;
    this.loadingView = loadingView;
    this.mediaController = mediaController;
    this.rightLayout = rightLayout;
    this.topGradientLayout = topGradientLayout;
    this.tvAnchor = tvAnchor;
    this.tvBottomComment = tvBottomComment;
    this.tvChild = tvChild;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // stays false, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.item_video_port, parent, false);
    // addView is called directly on parent, so a true attachToParent with a null parent cannot
    // succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one view is missing: only the
      // first failure breaks out.
      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(R.id.cover_img);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.layout_above_video;
      RelativeLayout layoutAboveVideo = rootView.findViewById(R.id.layout_above_video);
      if (layoutAboveVideo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.media_controller;
      // The assignment's target type fixes the expected class. If the view with this id is not a
      // PortMediaControl, the implicit cast throws ClassCastException instead of taking the break.
      PortMediaControl mediaController = rootView.findViewById(R.id.media_controller);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.top_gradient_layout;
      LinearLayout topGradientLayout = rootView.findViewById(R.id.top_gradient_layout);
      if (topGradientLayout == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      AtTextView tvAnchor = rootView.findViewById(R.id.tv_anchor);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = rootView.findViewById(R.id.tv_bottom_comment);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(R.id.tv_child);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // As with the other custom types, a view under video_view of another class fails with
      // ClassCastException here, not with the missing-view message.
      IjkVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(R.id.view_flipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast requires the root element
      // to be a RelativeLayout.
      return new ItemVideoPortBinding((RelativeLayout) rootView, coverImg, layoutAboveVideo,
          loadingView, mediaController, rightLayout, topGradientLayout, tvAnchor, tvBottomComment,
          tvChild, tvComment, tvPraise, tvShare, tvTitle, videoView, viewFlipper);
    }
    // Only a break reaches this line, so id is the resource id of the last lookup attempted, which
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if view_flipper is absent, the fourteen earlier lookups pass and the message
    // names view_flipper's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
