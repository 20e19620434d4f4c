/*
 * Binds a grid item layout to its cover image and three text views, so callers get direct field
 * references instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws naming the first missing
 * id.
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

public final class TemplateNewSingleImgGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private TemplateNewSingleImgGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvAnchorName, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvAnchorName = tvAnchorName;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNewSingleImgGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, so the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNewSingleImgGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without the inflater adding
    // the view; attaching is done only by the explicit addView below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.template_new_single_img_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNewSingleImgGridItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view. For
      // example, if tv_name is absent, id holds R.id.tv_name and the tv_tag lookup never runs.
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TemplateNewSingleImgGridItemBinding((LinearLayout) rootView, imgCover,
          tvAnchorName, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
