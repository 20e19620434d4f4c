/*
 * Binds the views of the item_video_home_xl layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up nineteen child views by id in a fixed order and stops at the first one that is absent.
 * When all are present it hands them and the LinearLayout root to the private constructor. Every
 * field is final, so a binding always refers to the one view tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;

public final class ItemVideoHomeXlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, whose return type
   * narrows the ViewBinding contract to the concrete LinearLayout.
   */
  private final LinearLayout rootView;

  public final CustomJzvdStd_NoCover JzvdVideo;

  public final CustomJzvdStd_Live JzvdVideoLive;

  public final FrameLayout flVideo;

  public final LinearLayout llTitle;

  public final TextView numTxt;

  public final ImageView playLogoImg;

  public final TextView stateTxt;

  public final LinearLayout timeleftLayout;

  public final TextView timeleftTxt;

  public final TextView titleTxt;

  public final TextView tvCancel;

  public final TextView tvOk;

  public final TextView tvTagCollection;

  public final TextView tvTagLive;

  public final TextView tvTagVideo;

  public final ImageView videoHostImg;

  public final ImageView videoImg;

  public final TextView videoTagTxt;

  public final LinearLayout wifiLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. The constructor itself checks nothing.
   */
  private ItemVideoHomeXlBinding(@NonNull LinearLayout rootView,
      @NonNull CustomJzvdStd_NoCover JzvdVideo, @NonNull CustomJzvdStd_Live JzvdVideoLive,
      @NonNull FrameLayout flVideo, @NonNull LinearLayout llTitle, @NonNull TextView numTxt,
      @NonNull ImageView playLogoImg, @NonNull TextView stateTxt,
      @NonNull LinearLayout timeleftLayout, @NonNull TextView timeleftTxt,
      @NonNull TextView titleTxt, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTagCollection, @NonNull TextView tvTagLive, @NonNull TextView tvTagVideo,
      @NonNull ImageView videoHostImg, @NonNull ImageView videoImg, @NonNull TextView videoTagTxt,
      @NonNull LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.JzvdVideo = JzvdVideo;
    this.JzvdVideoLive = JzvdVideoLive;
    this.flVideo = flVideo;
    this.llTitle = llTitle;
    this.numTxt = numTxt;
    this.playLogoImg = playLogoImg;
    this.stateTxt = stateTxt;
    this.timeleftLayout = timeleftLayout;
    this.timeleftTxt = timeleftTxt;
    this.titleTxt = titleTxt;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTagCollection = tvTagCollection;
    this.tvTagLive = tvTagLive;
    this.tvTagVideo = tvTagVideo;
    this.videoHostImg = videoHostImg;
    this.videoImg = videoImg;
    this.videoTagTxt = videoTagTxt;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeXlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout parameters are therefore not resolved against
    // any container, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type without adding the view. Because the view is added separately below, bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_video_home_xl, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeXlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this fixed order. When several views are missing, only the first one
      // reached is reported.
      id = R.id.Jzvd_video;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. If the view found is not a CustomJzvdStd_NoCover, the implicit cast on assignment
      // throws ClassCastException instead of taking the break.
      CustomJzvdStd_NoCover JzvdVideo = rootView.findViewById(R.id.Jzvd_video);
      if (JzvdVideo == null) {
        break missingId;
      }

      id = R.id.Jzvd_videoLive;
      CustomJzvdStd_Live JzvdVideoLive = rootView.findViewById(R.id.Jzvd_videoLive);
      if (JzvdVideoLive == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(R.id.num_txt);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.play_logo_img;
      ImageView playLogoImg = rootView.findViewById(R.id.play_logo_img);
      if (playLogoImg == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = rootView.findViewById(R.id.state_txt);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.timeleft_layout;
      LinearLayout timeleftLayout = rootView.findViewById(R.id.timeleft_layout);
      if (timeleftLayout == null) {
        break missingId;
      }

      id = R.id.timeleft_txt;
      TextView timeleftTxt = rootView.findViewById(R.id.timeleft_txt);
      if (timeleftTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(R.id.title_txt);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTagCollection;
      TextView tvTagCollection = rootView.findViewById(R.id.tvTagCollection);
      if (tvTagCollection == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      TextView tvTagLive = rootView.findViewById(R.id.tvTagLive);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagVideo;
      TextView tvTagVideo = rootView.findViewById(R.id.tvTagVideo);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.video_host_img;
      ImageView videoHostImg = rootView.findViewById(R.id.video_host_img);
      if (videoHostImg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(R.id.video_img);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_tag_txt;
      TextView videoTagTxt = rootView.findViewById(R.id.video_tag_txt);
      if (videoTagTxt == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(R.id.wifi_layout);
      if (wifiLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout; any other root type fails with ClassCastException rather
      // than the missing-view error.
      return new ItemVideoHomeXlBinding((LinearLayout) rootView, JzvdVideo, JzvdVideoLive, flVideo,
          llTitle, numTxt, playLogoImg, stateTxt, timeleftLayout, timeleftTxt, titleTxt, tvCancel,
          tvOk, tvTagCollection, tvTagLive, tvTagVideo, videoHostImg, videoImg, videoTagTxt,
          wifiLayout);
    }
    // Reached only through a break, so id holds the resource id of the lookup that returned null.
    // getResourceName turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without wifi_layout passes the eighteen earlier lookups, breaks at the
    // last one, and fails here with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
