/*
 * Binds the audit_item_video layout: under a LinearLayout root sit a cover image, a play image, a
 * CustomJzvdStd video view and text views for count, status, submitter, time, title and type name.
 * The inflate overloads produce the root and pass it to bind, which resolves all nine views by id
 * and calls the private constructor only when none is missing. Callers use the fields to show
 * either the cover with its play icon or the video view, and getRoot to place the item.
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
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd;

/**
 * Implements ViewBinding around a LinearLayout root.
 */
public final class AuditItemVideoBinding implements ViewBinding {
  /**
   * The item's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Project video view class; the jz_video lookup in bind is cast to this type.
   */
  @NonNull
  public final CustomJzvdStd jzVideo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; reached only from bind after every view has passed its null check.
   */
  private AuditItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull CustomJzvdStd jzVideo, @NonNull TextView tvCount,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitter, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.jzVideo = jzVideo;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvSubmitter = tvSubmitter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attach off; the caller adds the root to a
   * container later.
   */
  @NonNull
  public static AuditItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since attaching would make it return the parent,
    // not the item root that bind searches. The parent is still passed so the root gets suitable
    // layout params.
    View root = inflater.inflate(R.layout.audit_item_video, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order and leaves the block at the first absent one. If iv_cover and
   * iv_play exist but jz_video does not, id stays R.id.jz_video, no later lookups run, and the
   * exception names jz_video. A view of the wrong class raises ClassCastException at its cast
   * instead.
   */
  @NonNull
  public static AuditItemVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check breaks here, so only a complete set of nine views reaches the constructor
    // call.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.jz_video;
      CustomJzvdStd jzVideo = (CustomJzvdStd) rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submitter;
      TextView tvSubmitter = (TextView) rootView.findViewById(id);
      if (tvSubmitter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws.
      return new AuditItemVideoBinding((LinearLayout) rootView, ivCover, ivPlay, jzVideo, tvCount,
          tvStatus, tvSubmitter, tvTime, tvTitle, tvTypeName);
    }
    // Only reached via a break; getResourceName gives the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
