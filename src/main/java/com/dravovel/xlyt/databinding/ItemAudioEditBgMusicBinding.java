/*
 * Gives typed access to the child views of an inflated item layout: two images, a progress bar, a
 * LinearLayout, a RelativeLayout, a TextView and two plain views. Control runs one way: inflate
 * builds the view tree, optionally attaches it, then bind looks up all eight children and returns
 * an instance only if every one exists. Callers keep the returned binding and use getRoot as the
 * view to display.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding is a class that allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a layout,
 * it contains references to all the views that have an ID in that layout.
 */
public final class ItemAudioEditBgMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDownload;

  /**
   * Looked up by ID under the root like the other children, not taken from the root cast as
   * rootView is.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView tvName;

  private ItemAudioEditBgMusicBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView imgCover, @NonNull ImageView imgDownload,
      @NonNull RelativeLayout itemView, @NonNull LinearLayout layoutName,
      @NonNull ProgressBar progressBar, @NonNull View strokeView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgCover = imgCover;
    this.imgDownload = imgDownload;
    this.itemView = itemView;
    this.layoutName = layoutName;
    this.progressBar = progressBar;
    this.strokeView = strokeView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioEditBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioEditBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_edit_bg_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioEditBgMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; if img_download were
      // absent, id would keep R.id.img_download, the remaining five lookups would be skipped and
      // the thrown message would name that ID.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      View strokeView = rootView.findViewById(id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout, even
      // when all eight children were found.
      return new ItemAudioEditBgMusicBinding((RelativeLayout) rootView, bgView, imgCover,
          imgDownload, itemView, layoutName, progressBar, strokeView, tvName);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
