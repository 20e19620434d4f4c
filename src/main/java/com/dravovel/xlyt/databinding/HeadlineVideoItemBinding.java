/*
 * Turns the headline video item layout into an object holding final references to its thirteen
 * child views: two video player views, two images, eight text views and an inner LinearLayout.
 * Both inflate overloads build the view tree and then go through bind. bind looks up each child by
 * ID once and passes the results to the private constructor, so no instance exists unless every
 * view was found. Callers then read the public fields instead of repeating findViewById, and
 * getRoot returns the top-level LinearLayout.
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
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;

/**
 * A view Binding object for the {@code headline_video_item.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HeadlineVideoItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot and typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each custom player type has its own view in this item, and bind requires both to exist in the
   * inflated tree.
   */
  @NonNull
  public final CustomJzvdStd_NoCover JzvdVideo;

  @NonNull
  public final CustomJzvdStd_Live JzvdVideoLive;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorFrom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopping;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Only bind calls this, after every argument has been found, so each field is non-null from
   * construction on.
   */
  private HeadlineVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomJzvdStd_NoCover JzvdVideo, @NonNull CustomJzvdStd_Live JzvdVideoLive,
      @NonNull ImageView imgCover, @NonNull ImageView imgPlay, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorFrom, @NonNull TextView tvCancel, @NonNull TextView tvNum,
      @NonNull TextView tvOk, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopping, @NonNull LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.JzvdVideo = JzvdVideo;
    this.JzvdVideoLive = JzvdVideoLive;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.tvAuthor = tvAuthor;
    this.tvAuthorFrom = tvAuthorFrom;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopping = tvTopping;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlineVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's own root rather than
    // the parent; a given parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.headline_video_item, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly; a null
    // parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlineVideoItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when the labelled block is left early
    // it names exactly the view that was missing.
    int id;
    // Any break jumps past the return to the error path below; only a run that finds every view
    // reaches the constructor.
    missingId: {
      id = R.id.Jzvd_video;
      CustomJzvdStd_NoCover JzvdVideo = rootView.findViewById(R.id.Jzvd_video);
      if (JzvdVideo == null) {
        break missingId;
      }

      id = R.id.Jzvd_videoLive;
      CustomJzvdStd_Live JzvdVideoLive = rootView.findViewById(R.id.Jzvd_videoLive);
      if (JzvdVideoLive == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(R.id.imgCover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(R.id.imgPlay);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_from;
      TextView tvAuthorFrom = rootView.findViewById(R.id.tv_author_from);
      if (tvAuthorFrom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topping;
      TextView tvTopping = rootView.findViewById(R.id.tv_topping);
      if (tvTopping == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(R.id.wifi_layout);
      if (wifiLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any class other than LinearLayout
      // throws ClassCastException here.
      return new HeadlineVideoItemBinding((LinearLayout) rootView, JzvdVideo, JzvdVideoLive,
          imgCover, imgPlay, tvAuthor, tvAuthorFrom, tvCancel, tvNum, tvOk, tvTime, tvTitle,
          tvTopping, wifiLayout);
    }
    // If, say, tv_title were absent, id would still equal R.id.tv_title, and getResourceName would
    // turn it into its full package:type/entry name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
