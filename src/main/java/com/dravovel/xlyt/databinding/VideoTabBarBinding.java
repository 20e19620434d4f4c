/*
 * Binds the video_tab_bar layout, a RelativeLayout root holding three ImageViews and two TextViews
 * under the video_tab_ ids. inflate creates the tree, and bind resolves the five ids in order. A
 * binding exists only when all five resolved, so its public fields can be used without null
 * checks.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoTabBarBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers get the root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoTabHostImg;

  @NonNull
  public final ImageView videoTabInfoImg;

  @NonNull
  public final ImageView videoTabInteractImg;

  @NonNull
  public final TextView videoTabLiveTxt;

  @NonNull
  public final TextView videoTabOtherTxt;

  private VideoTabBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView videoTabHostImg,
      @NonNull ImageView videoTabInfoImg, @NonNull ImageView videoTabInteractImg,
      @NonNull TextView videoTabLiveTxt, @NonNull TextView videoTabOtherTxt) {
    this.rootView = rootView;
    this.videoTabHostImg = videoTabHostImg;
    this.videoTabInfoImg = videoTabInfoImg;
    this.videoTabInteractImg = videoTabInteractImg;
    this.videoTabLiveTxt = videoTabLiveTxt;
    this.videoTabOtherTxt = videoTabOtherTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given, and the
    // parent still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.video_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTabBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id an error reports: the first absent one, with every later
    // lookup skipped.
    missingId: {
      id = R.id.video_tab_host_img;
      ImageView videoTabHostImg = rootView.findViewById(id);
      if (videoTabHostImg == null) {
        break missingId;
      }

      id = R.id.video_tab_info_img;
      ImageView videoTabInfoImg = rootView.findViewById(id);
      if (videoTabInfoImg == null) {
        break missingId;
      }

      id = R.id.video_tab_interact_img;
      ImageView videoTabInteractImg = rootView.findViewById(id);
      if (videoTabInteractImg == null) {
        break missingId;
      }

      id = R.id.video_tab_live_txt;
      TextView videoTabLiveTxt = rootView.findViewById(id);
      if (videoTabLiveTxt == null) {
        break missingId;
      }

      id = R.id.video_tab_other_txt;
      TextView videoTabOtherTxt = rootView.findViewById(id);
      if (videoTabOtherTxt == null) {
        break missingId;
      }

      // Both the five children and the RelativeLayout cast of the root must succeed before an
      // instance is built.
      return new VideoTabBarBinding((RelativeLayout) rootView, videoTabHostImg, videoTabInfoImg,
          videoTabInteractImg, videoTabLiveTxt, videoTabOtherTxt);
    }
    // The resource name in the exception is resolved from the last value of id, the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
