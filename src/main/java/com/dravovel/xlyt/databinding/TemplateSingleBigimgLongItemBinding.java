/*
 * Binds a long large-image item layout to its single cover image. The inflate overloads create the
 * tree and pass the root to bind. bind finds img_cover by id and casts the root to LinearLayout,
 * throwing a NullPointerException that names img_cover when that view is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateSingleBigimgLongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  private TemplateSingleBigimgLongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSingleBigimgLongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSingleBigimgLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; the root joins it only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_single_bigimg_long_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSingleBigimgLongItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // Reached only when img_cover exists; the root must itself be a LinearLayout or the cast
      // throws ClassCastException.
      return new TemplateSingleBigimgLongItemBinding((LinearLayout) rootView, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
