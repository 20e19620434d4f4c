/*
 * Binds a video grid item layout to a cover image, two name text views and three tag text views.
 * inflate builds the view tree and hands its root to bind. bind resolves all six children by id,
 * in field order. A single missing child aborts the whole binding with a NullPointerException
 * naming that child's resource, so a returned binding never holds a null field.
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

public final class TemplateNewVideoGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagVideo;

  @NonNull
  public final TextView tvTagVideoCollection;

  @NonNull
  public final TextView tvTagVideoLive;

  private TemplateNewVideoGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView tvAnchorName, @NonNull TextView tvName,
      @NonNull TextView tvTagVideo, @NonNull TextView tvTagVideoCollection,
      @NonNull TextView tvTagVideoLive) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvAnchorName = tvAnchorName;
    this.tvName = tvName;
    this.tvTagVideo = tvTagVideo;
    this.tvTagVideoCollection = tvTagVideoCollection;
    this.tvTagVideoLive = tvTagVideoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNewVideoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateNewVideoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding to the parent happens separately
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_new_video_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNewVideoGridItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so each id must resolve somewhere
      // inside this item's own tree.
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

      // These three tag ids use camelCase resource names while the earlier ones use underscores;
      // the lookups reference them exactly as declared.
      id = R.id.tvTagVideo;
      TextView tvTagVideo = rootView.findViewById(id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.tvTagVideoCollection;
      TextView tvTagVideoCollection = rootView.findViewById(id);
      if (tvTagVideoCollection == null) {
        break missingId;
      }

      id = R.id.tvTagVideoLive;
      TextView tvTagVideoLive = rootView.findViewById(id);
      if (tvTagVideoLive == null) {
        break missingId;
      }

      // All six views were found; the root is cast to LinearLayout, and a root of another type
      // throws ClassCastException.
      return new TemplateNewVideoGridItemBinding((LinearLayout) rootView, imgCover, tvAnchorName,
          tvName, tvTagVideo, tvTagVideoCollection, tvTagVideoLive);
    }
    // The message carries the full resource name of the first absent view, for example the
    // tvTagVideoLive id if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
