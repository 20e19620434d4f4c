/*
 * Binds the item layout R.layout.style_27_30_31_pic_item, whose root must be a LinearLayout, and
 * exposes eight descendant views. Two of them are player views of the app's CustomJzvdStd_NoCover
 * and CustomJzvdStd_Live types. Both inflate overloads end in bind, which checks the views in a
 * fixed order and builds the binding only when none is missing.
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

public final class Style273031PicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom player class. If the layout declares a different class for
   * R.id.Jzvd_video, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomJzvdStd_NoCover JzvdVideo;

  @NonNull
  public final CustomJzvdStd_Live JzvdVideoLive;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgVideoLive;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvTagCollection;

  /**
   * A plain TextView bound to R.id.tv_tag_live. It shares only its field name with the GifTextView
   * in Style26PicItemBinding, which is read from a different id.
   */
  @NonNull
  public final TextView tvTagLive;

  @NonNull
  public final TextView tvTitle;

  private Style273031PicItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomJzvdStd_NoCover JzvdVideo, @NonNull CustomJzvdStd_Live JzvdVideoLive,
      @NonNull ImageView imgCover, @NonNull ImageView imgVideoLive, @NonNull TextView tvClickNum,
      @NonNull TextView tvTagCollection, @NonNull TextView tvTagLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.JzvdVideo = JzvdVideo;
    this.JzvdVideoLive = JzvdVideoLive;
    this.imgCover = imgCover;
    this.imgVideoLive = imgVideoLive;
    this.tvClickNum = tvClickNum;
    this.tvTagCollection = tvTagCollection;
    this.tvTagLive = tvTagLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style273031PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style273031PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the attach is done by addView below, before
    // bind runs. A failing bind therefore leaves the root already inside parent.
    View root = inflater.inflate(R.layout.style_27_30_31_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style273031PicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The two player views are looked up first. If one of them and a text view are both absent,
    // the exception names the player id.
    missingId: {
      id = R.id.Jzvd_video;
      CustomJzvdStd_NoCover JzvdVideo = rootView.findViewById(id);
      if (JzvdVideo == null) {
        break missingId;
      }

      id = R.id.Jzvd_videoLive;
      CustomJzvdStd_Live JzvdVideoLive = rootView.findViewById(id);
      if (JzvdVideoLive == null) {
        break missingId;
      }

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

      id = R.id.tv_tag_collection;
      TextView tvTagCollection = rootView.findViewById(id);
      if (tvTagCollection == null) {
        break missingId;
      }

      id = R.id.tv_tag_live;
      TextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups have succeeded, and the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new Style273031PicItemBinding((LinearLayout) rootView, JzvdVideo, JzvdVideoLive,
          imgCover, imgVideoLive, tvClickNum, tvTagCollection, tvTagLive, tvTitle);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
