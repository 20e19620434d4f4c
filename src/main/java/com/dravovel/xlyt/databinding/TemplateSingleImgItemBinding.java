/*
 * Binds the template_single_img_item layout: a LinearLayout root with a cover image, a video
 * marker, a live-tag container and text views for name, status and tag. bind looks up six children
 * by ID and takes the seventh field, llContent, from the root itself, so llContent and getRoot()
 * refer to the same view. inflate creates the tree, optionally attaches it, and returns what bind
 * builds.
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

public final class TemplateSingleImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivVideoSign;

  /**
   * Same object as rootView, so changes made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  private TemplateSingleImgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView ivVideoSign, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLiveTag, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivVideoSign = ivVideoSign;
    this.llContent = llContent;
    this.llLiveTag = llLiveTag;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSingleImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSingleImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_single_img_item, parent, false);
    // Attaching happens after inflation; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSingleImgItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_video_sign;
      ImageView ivVideoSign = rootView.findViewById(id);
      if (ivVideoSign == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout rather than a view found by ID, so it cannot be
      // missing; id is left at R.id.iv_video_sign, which is never reported because no break occurs
      // before the next reassignment.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = rootView.findViewById(id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The rootView and llContent arguments are the same LinearLayout.
      return new TemplateSingleImgItemBinding((LinearLayout) rootView, imgCover, ivVideoSign,
          llContent, llLiveTag, tvName, tvStatus, tvTag);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
