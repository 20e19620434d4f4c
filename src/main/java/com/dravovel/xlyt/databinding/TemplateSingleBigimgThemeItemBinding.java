/*
 * Holds direct references to the views of the template_single_bigimg_theme_item layout, so callers
 * can fill in the cover, video and live markers, name, description, count, status and tag without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves every child by ID, stops at the first one that is absent, and only then calls the
 * private constructor. Once an instance exists every field is non-null, and getRoot returns the
 * LinearLayout that contains them all.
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

public final class TemplateSingleBigimgThemeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLiveTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  private TemplateSingleBigimgThemeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView ivVideoSign, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLiveTag, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivVideoSign = ivVideoSign;
    this.llContent = llContent;
    this.llLiveTag = llLiveTag;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSingleBigimgThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSingleBigimgThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and adds the view by hand afterwards, so bind
    // always receives the item itself rather than the parent; parent is still passed so the item's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.template_single_bigimg_theme_item, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSingleBigimgThemeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found;
    // lookups run in field order, so if both tv_des and tv_name are absent the error reports
    // tv_des.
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_live_tag;
      LinearLayout llLiveTag = rootView.findViewById(id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // Reached only when all nine lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new TemplateSingleBigimgThemeItemBinding((LinearLayout) rootView, imgCover,
          ivVideoSign, llContent, llLiveTag, tvDes, tvName, tvNum, tvStatus, tvTag);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
