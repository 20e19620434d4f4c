/*
 * Holds typed references to the views of the activity_publish_video layout: two text inputs, five
 * images, two containers and two tab labels, plus the root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id under the root and
 * builds the holder only if every lookup succeeds, so callers can read the public final fields
 * without null checks. bind also accepts a tree inflated elsewhere. If a child is missing, binding
 * stops with a NullPointerException that names the first id not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityPublishVideoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivDeleteCover;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivLinkCover;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llAddLink;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final TextView tvTabLink;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * The constructor is private, so bind is the only way to create an instance, and each field has
   * passed its null check before it is stored.
   */
  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText etLinkUrl,
      @NonNull EditText etTitle, @NonNull ImageView ivAddVideo, @NonNull ImageView ivDeleteCover,
      @NonNull ImageView ivDeleteVideo, @NonNull ImageView ivLinkCover,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llAddLink,
      @NonNull LinearLayout llAddVideo, @NonNull TextView tvTabLink, @NonNull TextView tvTabVideo) {
    this.rootView = rootView;
    this.etLinkUrl = etLinkUrl;
    this.etTitle = etTitle;
    this.ivAddVideo = ivAddVideo;
    this.ivDeleteCover = ivDeleteCover;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLinkCover = ivLinkCover;
    this.ivVideoCover = ivVideoCover;
    this.llAddLink = llAddLink;
    this.llAddVideo = llAddVideo;
    this.tvTabLink = tvTabLink;
    this.tvTabVideo = tvTabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params for
    // parent's type without adding the view. Attaching is done separately below, so the layout's
    // own root is always what gets bound.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that it still holds the failing view's id after a break.
    // Example: if et_link_url and et_title resolve but iv_add_video does not, id equals
    // R.id.iv_add_video when the block exits, and the message names it.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so when several views are
    // absent only the earliest is reported.
    missingId: {
      id = R.id.et_link_url;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not an EditText, the cast throws ClassCastException rather than reporting a missing id.
      EditText etLinkUrl = (EditText) rootView.findViewById(id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = (ImageView) rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_cover;
      ImageView ivDeleteCover = (ImageView) rootView.findViewById(id);
      if (ivDeleteCover == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = (ImageView) rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_link_cover;
      ImageView ivLinkCover = (ImageView) rootView.findViewById(id);
      if (ivLinkCover == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_add_link;
      LinearLayout llAddLink = (LinearLayout) rootView.findViewById(id);
      if (llAddLink == null) {
        break missingId;
      }

      id = R.id.ll_add_video;
      LinearLayout llAddVideo = (LinearLayout) rootView.findViewById(id);
      if (llAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_tab_link;
      TextView tvTabLink = (TextView) rootView.findViewById(id);
      if (tvTabLink == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = (TextView) rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a non-LinearLayout root
      // surfaces as ClassCastException, not as the missing-view message.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, etLinkUrl, etTitle, ivAddVideo,
          ivDeleteCover, ivDeleteVideo, ivLinkCover, ivVideoCover, llAddLink, llAddVideo,
          tvTabLink, tvTabVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
