/*
 * Wraps the square_news_no_text layout so callers reach its views through final fields instead of
 * their own findViewById calls. The static inflate methods build the view tree and pass its root
 * to bind. bind looks up three cover ImageViews, the image-size LinearLayout and its TextView,
 * then stores them next to the LinearLayout root. A tree that lacks any of these IDs is rejected
 * at bind time with a NullPointerException that names the first missing ID.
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

public final class SquareNewsNoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgCover3;

  @NonNull
  public final LinearLayout layoutImgSize;

  @NonNull
  public final TextView tvImgSize;

  private SquareNewsNoTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover1,
      @NonNull ImageView imgCover2, @NonNull ImageView imgCover3,
      @NonNull LinearLayout layoutImgSize, @NonNull TextView tvImgSize) {
    this.rootView = rootView;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.layoutImgSize = layoutImgSize;
    this.tvImgSize = tvImgSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareNewsNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareNewsNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.square_news_no_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareNewsNoTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips every later lookup. For example, if img_cover1 is found but img_cover2
    // is not, the exception names img_cover2.
    missingId: {
      id = R.id.img_cover1;
      ImageView imgCover1 = rootView.findViewById(id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.img_cover2;
      ImageView imgCover2 = rootView.findViewById(id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.img_cover3;
      ImageView imgCover3 = rootView.findViewById(id);
      if (imgCover3 == null) {
        break missingId;
      }

      id = R.id.layout_img_size;
      LinearLayout layoutImgSize = rootView.findViewById(id);
      if (layoutImgSize == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      return new SquareNewsNoTextBinding((LinearLayout) rootView, imgCover1, imgCover2, imgCover3,
          layoutImgSize, tvImgSize);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
