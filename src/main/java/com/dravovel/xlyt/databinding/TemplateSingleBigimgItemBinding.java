/*
 * Binds a large-image item layout to two images, two LinearLayouts and three text views. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the children by id in
 * order and throws on the first missing one. llContent is not looked up; it is the root view
 * itself, so llContent and getRoot() return the same object.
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

public final class TemplateSingleBigimgItemBinding implements ViewBinding {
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
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  private TemplateSingleBigimgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView ivVideoSign,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLiveTag,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTag) {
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
  public static TemplateSingleBigimgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSingleBigimgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done by addView, which throws NullPointerException
    // for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_single_bigimg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSingleBigimgItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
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

      // llContent is the root cast directly, with no lookup and no null check. id is left
      // unchanged here, so a later failure still reports the id that actually failed. A root that
      // is not a LinearLayout throws ClassCastException at this point, before the remaining
      // children are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      // The lookups resume after llContent; ll_live_tag must be a separate LinearLayout somewhere
      // under the root.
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

      // The root is passed twice, once as rootView and once as llContent, so both fields reference
      // the same LinearLayout.
      return new TemplateSingleBigimgItemBinding((LinearLayout) rootView, imgCover, ivVideoSign,
          llContent, llLiveTag, tvName, tvStatus, tvTag);
    }
    // id names the first child whose lookup returned null, for example R.id.tv_status when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
