/*
 * Wraps one inflated item tree whose root is a LinearLayout and holds sixteen of its descendant
 * views as final fields, so callers reach them without their own lookups. Both inflate overloads
 * build the tree from R.layout.style_26_pic_item and hand it to bind. bind resolves every id in a
 * fixed order and calls the private constructor only after all of them succeed, so a binding
 * exists only when every view was found. The root and the fields are never reassigned after
 * construction.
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

import pl.droidsonroids.gif.GifTextView;

public final class Style26PicItemBinding implements ViewBinding {
  /**
   * Private, and getRoot is its only accessor; it is the same object that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvAnchorName1;

  @NonNull
  public final TextView tvAnchorName2;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvTagForshow;

  /**
   * Unlike the other tag views this one is a GifTextView from pl.droidsonroids.gif. The layout
   * must declare that class under R.id.tvTagLive, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTagReplay;

  @NonNull
  public final TextView tvTagReplayVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private Style26PicItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView imgCover, @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvAnchorName1,
      @NonNull TextView tvAnchorName2, @NonNull TextView tvClickNum,
      @NonNull TextView tvResourceName, @NonNull TextView tvTagForshow,
      @NonNull GifTextView tvTagLive, @NonNull TextView tvTagLiveVideo,
      @NonNull TextView tvTagReplay, @NonNull TextView tvTagReplayVideo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgCover = imgCover;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.llLiveStatus = llLiveStatus;
    this.tvAnchorName1 = tvAnchorName1;
    this.tvAnchorName2 = tvAnchorName2;
    this.tvClickNum = tvClickNum;
    this.tvResourceName = tvResourceName;
    this.tvTagForshow = tvTagForshow;
    this.tvTagLive = tvTagLive;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.tvTagReplay = tvTagReplay;
    this.tvTagReplayVideo = tvTagReplayVideo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container is available to resolve the root's layout params,
   * and nothing is attached.
   */
  @NonNull
  public static Style26PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style26PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so parent only supplies layout params
    // here. The attach is done by addView below, and a null parent with attachToParent true throws
    // at that call.
    View root = inflater.inflate(R.layout.style_26_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so bind's failure rules also apply to freshly inflated trees.
    return bind(root);
  }

  @NonNull
  public static Style26PicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first one that returns null breaks out of this labelled
    // block with id still naming that view, and no later view is searched. For example, if
    // tv_anchor_name1 and tv_time are both absent, id holds R.id.tv_anchor_name1 at the break, so
    // the message names only that one.
    missingId: {
      id = R.id.bottomLayout;
      // findViewById checks rootView itself and then its descendants. If two views share an id,
      // the first one found is bound.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      ImageView imgIcon2 = rootView.findViewById(id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name1;
      TextView tvAnchorName1 = rootView.findViewById(id);
      if (tvAnchorName1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name2;
      TextView tvAnchorName2 = rootView.findViewById(id);
      if (tvAnchorName2 == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = rootView.findViewById(id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tvTagForshow;
      TextView tvTagForshow = rootView.findViewById(id);
      if (tvTagForshow == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagLiveVideo;
      TextView tvTagLiveVideo = rootView.findViewById(id);
      if (tvTagLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvTagReplay;
      TextView tvTagReplay = rootView.findViewById(id);
      if (tvTagReplay == null) {
        break missingId;
      }

      id = R.id.tvTagReplayVideo;
      TextView tvTagReplayVideo = rootView.findViewById(id);
      if (tvTagReplayVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all sixteen lookups succeeded, rather than a
      // NullPointerException.
      return new Style26PicItemBinding((LinearLayout) rootView, bottomLayout, imgCover, imgIcon1,
          imgIcon2, llLiveStatus, tvAnchorName1, tvAnchorName2, tvClickNum, tvResourceName,
          tvTagForshow, tvTagLive, tvTagLiveVideo, tvTagReplay, tvTagReplayVideo, tvTime, tvTitle);
    }
    // This line is reached only through a break, so id is the lookup that failed. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also propagates out of both inflate overloads. When attachToParent was true,
    // the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
