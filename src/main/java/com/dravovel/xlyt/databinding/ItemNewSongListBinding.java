/*
 * Holds typed references to the item_new_song_list layout: two images, a progress bar and three
 * text views under a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind, which resolves the six children by id and builds the binding only when none is missing.
 * The field names are camel-case forms of the underscore ids, such as imgDownload for
 * img_download.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemNewSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlayStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  private ItemNewSongListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgPlayStatus, @NonNull ProgressBar progressBar, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPlayStatus = imgPlayStatus;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches; addView below does that only when
    // attachToParent is true, and a null parent with true throws.
    View root = inflater.inflate(R.layout.item_new_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSongListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order; the first null breaks out with id on that view, so if
    // tv_date is absent the checks for tv_duration and tv_name never run and the message names
    // tv_date.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = (ImageView) rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      ImageView imgPlayStatus = (ImageView) rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ItemNewSongListBinding((LinearLayout) rootView, imgDownload, imgPlayStatus,
          progressBar, tvDate, tvDuration, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
