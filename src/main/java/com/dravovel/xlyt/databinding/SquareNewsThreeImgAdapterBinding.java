/*
 * Wraps the square_news_three_img_adapter layout with three cover ImageViews, the image-size
 * LinearLayout with its TextView, and an EllipseTextView for content. These are exposed as final
 * fields beside the LinearLayout root. inflate builds the tree and passes it to bind, and bind can
 * also be called directly on a tree that already exists. bind looks up the six IDs in a fixed
 * order and throws a NullPointerException naming the first one that is missing, so a binding
 * always holds every view.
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

public final class SquareNewsThreeImgAdapterBinding implements ViewBinding {
  /**
   * Value of getRoot; bind casts its argument to LinearLayout, so any other root type throws
   * ClassCastException.
   */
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

  /**
   * The content view is typed as EllipseTextView, so the tv_content entry in the layout must be
   * that class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final EllipseTextView tvContent;

  @NonNull
  public final TextView tvImgSize;

  private SquareNewsThreeImgAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover1, @NonNull ImageView imgCover2, @NonNull ImageView imgCover3,
      @NonNull LinearLayout layoutImgSize, @NonNull EllipseTextView tvContent,
      @NonNull TextView tvImgSize) {
    this.rootView = rootView;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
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
  public static SquareNewsThreeImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the result is a detached tree whose root layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareNewsThreeImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so the parent here only
    // shapes layout params; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.square_news_three_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareNewsThreeImgAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each sets id first. A break therefore
    // leaves id on the first absent view: if the three covers exist but layout_img_size does not,
    // the exception names layout_img_size and the last two searches are skipped.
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

      return new SquareNewsThreeImgAdapterBinding((LinearLayout) rootView, imgCover1, imgCover2,
          imgCover3, layoutImgSize, tvContent, tvImgSize);
    }
    // Reached only after a break; the failing ID's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
