/*
 * Binds R.layout.style_28_pic_item, exposing a cover image, a tag text view, and the root
 * LinearLayout under a second name, llContent. Both inflate overloads route through bind. bind
 * resolves the two ids and throws a NullPointerException naming the first one not found.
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

public final class Style28PicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * The same object as the root: bind stores the cast rootView here instead of looking up an id,
   * so llContent and getRoot() always return the same view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTag;

  private Style28PicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout llContent, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llContent = llContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style28PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style28PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attaching is requested, it happens through
    // addView below.
    View root = inflater.inflate(R.layout.style_28_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style28PicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // No lookup and no null check happen here. If rootView is not a LinearLayout, this cast
      // throws a ClassCastException before tv_tag is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new Style28PicItemBinding((LinearLayout) rootView, imgCover, llContent, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
