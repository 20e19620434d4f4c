/*
 * Binds the header banner layout. Under a RelativeLayout root it finds a Banner widget from the
 * com.youth.banner library, a background ImageView, a corner View, an info RelativeLayout, and
 * title and description TextViews. Inflate builds R.layout.layout_header_banner and forwards the
 * root to bind. Bind stops at the first absent id and throws with that id's resource name.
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
import com.youth.banner.Banner;

public final class LayoutHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bgImg;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout places at
   * corner_layout.
   */
  @NonNull
  public final View cornerLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeaderBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bgImg, @NonNull View cornerLayout, @NonNull RelativeLayout infoLayout,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgImg = bgImg;
    this.cornerLayout = cornerLayout;
    this.infoLayout = infoLayout;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attachment is a separate addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set, so the throw after it
    // reports which of the six children is absent.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.corner_layout;
      View cornerLayout = rootView.findViewById(id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LayoutHeaderBannerBinding((RelativeLayout) rootView, banner, bgImg, cornerLayout,
          infoLayout, tvDes, tvTitle);
    }
    // For example, a layout missing tv_des leaves id as R.id.tv_des, because tv_title is never
    // reached, and the message names tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
