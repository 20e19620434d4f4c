/*
 * Wraps the square_news_one_img_adapter layout with one cover ImageView, the image-size
 * LinearLayout with its TextView, and a content view of the project's EllipseTextView type, all
 * held in final fields beside the LinearLayout root. inflate creates the tree and hands it to
 * bind, which also serves a tree inflated elsewhere. bind checks the IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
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
import com.dravovel.xlyt.view.EllipseTextView;

public final class SquareNewsOneImgAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutImgSize;

  /**
   * Typed as EllipseTextView, so a view under tv_content of another class fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EllipseTextView tvContent;

  @NonNull
  public final TextView tvImgSize;

  private SquareNewsOneImgAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutImgSize,
      @NonNull EllipseTextView tvContent, @NonNull TextView tvImgSize) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutImgSize = layoutImgSize;
    this.tvContent = tvContent;
    this.tvImgSize = tvImgSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareNewsOneImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareNewsOneImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root; when attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.square_news_one_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareNewsOneImgAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it holds the ID that failed. With
    // img_cover and layout_img_size present but tv_content absent, the message names tv_content
    // and tv_img_size is never searched.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_img_size;
      LinearLayout layoutImgSize = rootView.findViewById(id);
      if (layoutImgSize == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EllipseTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      return new SquareNewsOneImgAdapterBinding((LinearLayout) rootView, imgCover, layoutImgSize,
          tvContent, tvImgSize);
    }
    // Only a break reaches here; the resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
