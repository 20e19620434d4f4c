/*
 * Binds a video item layout to its thirteen child views: two player views of the types
 * CustomJzvdStd_NoCover and CustomJzvdStd_Live, two images, seven text views and a nested
 * LinearLayout. Callers inflate through either inflate overload or pass an existing root to bind.
 * bind looks up every child by id in the order the fields are declared. The first lookup that
 * returns null ends the search and is reported by resource name, so every field of a returned
 * binding holds a found view.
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

public final class TemplateNewVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomJzvdStd_NoCover JzvdVideo;

  @NonNull
  public final CustomJzvdStd_Live JzvdVideoLive;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTagVideoCollection;

  @NonNull
  public final TextView tvTagVideoLive;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wifiLayout;

  private TemplateNewVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomJzvdStd_NoCover JzvdVideo, @NonNull CustomJzvdStd_Live JzvdVideoLive,
      @NonNull ImageView imgCover, @NonNull ImageView imgVideo, @NonNull TextView tvCancel,
      @NonNull TextView tvClickNum, @NonNull TextView tvOk,
      @NonNull TextView tvTagVideoCollection, @NonNull TextView tvTagVideoLive,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle,
      @NonNull LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.JzvdVideo = JzvdVideo;
    this.JzvdVideoLive = JzvdVideoLive;
    this.imgCover = imgCover;
    this.imgVideo = imgVideo;
    this.tvCancel = tvCancel;
    this.tvClickNum = tvClickNum;
    this.tvOk = tvOk;
    this.tvTagVideoCollection = tvTagVideoCollection;
    this.tvTagVideoLive = tvTagVideoLive;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the inflated root carries no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attachment is done by addView,
    // which throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.template_new_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNewVideoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The two player lookups come first, so a layout lacking either player fails before any
      // image or text view is checked.
      id = R.id.Jzvd_video;
      // findViewById returns the view typed as the declared variable; a view with this id of an
      // incompatible class would throw ClassCastException instead of returning null.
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

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTagVideoCollection;
      TextView tvTagVideoCollection = rootView.findViewById(id);
      if (tvTagVideoCollection == null) {
        break missingId;
      }

      id = R.id.tvTagVideoLive;
      TextView tvTagVideoLive = rootView.findViewById(id);
      if (tvTagVideoLive == null) {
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

      // wifiLayout is a LinearLayout found inside the tree, distinct from the root LinearLayout
      // held in rootView.
      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(id);
      if (wifiLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new TemplateNewVideoItemBinding((LinearLayout) rootView, JzvdVideo, JzvdVideoLive,
          imgCover, imgVideo, tvCancel, tvClickNum, tvOk, tvTagVideoCollection, tvTagVideoLive,
          tvTimeLeft, tvTitle, wifiLayout);
    }
    // id names whichever lookup failed; for example, if only tv_time_left is missing, the message
    // names that id and tv_title and wifi_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
