/*
 * Holds the style_43_pic_item view tree: a LinearLayout root, a cover image, an inner LinearLayout
 * with id ll_content and four text views. Both inflate overloads load the layout and delegate to
 * bind. bind resolves the six children one by one and constructs the binding only when all are
 * present.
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

public final class Style43PicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * llContent is a separate child found by id, not the root; getRoot() returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  private Style43PicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout llContent, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llContent = llContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style43PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style43PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added through
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.style_43_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style43PicItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Order matters for the error: img_cover, ll_content, tv_des, tv_name, tvNum, tv_tag. If both
    // ll_content and tv_tag are missing, the break after ll_content fires first and only
    // ll_content is reported.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout but has all children present
      // fails here with ClassCastException.
      return new Style43PicItemBinding((LinearLayout) rootView, imgCover, llContent, tvDes, tvName,
          tvNum, tvTag);
    }
    // The thrown NullPointerException carries the resource name of the one missing id, not a list
    // of all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
