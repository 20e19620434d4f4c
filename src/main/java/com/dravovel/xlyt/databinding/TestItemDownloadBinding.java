/*
 * Binds the test_item_download layout, whose root is a RelativeLayout rather than a LinearLayout.
 * Its fields cover a thumbnail, a delete image, a ProgressBar and text views for name, album,
 * size, size progress and state. inflate creates the tree, attaches it when asked, and passes the
 * root to bind. bind locates the eight children by snake-case ID and builds the instance only if
 * all are present.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TestItemDownloadBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind casts to that type, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumTxt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sizeProgressTxt;

  @NonNull
  public final TextView sizeTxt;

  @NonNull
  public final TextView stateTxt;

  private TestItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumTxt,
      @NonNull ImageView deleteImg, @NonNull ImageView img, @NonNull TextView nameTxt,
      @NonNull ProgressBar progressBar, @NonNull TextView sizeProgressTxt,
      @NonNull TextView sizeTxt, @NonNull TextView stateTxt) {
    this.rootView = rootView;
    this.albumTxt = albumTxt;
    this.deleteImg = deleteImg;
    this.img = img;
    this.nameTxt = nameTxt;
    this.progressBar = progressBar;
    this.sizeProgressTxt = sizeProgressTxt;
    this.sizeTxt = sizeTxt;
    this.stateTxt = stateTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so the returned root is
    // always the item.
    View root = inflater.inflate(R.layout.test_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemDownloadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Checked as album_txt, delete_img, img, name_txt, progress_bar, size_progress_txt, size_txt,
    // state_txt; if progress_bar is absent the lookups stop there and the message names
    // progress_bar, even when later views are also missing.
    missingId: {
      id = R.id.album_txt;
      TextView albumTxt = rootView.findViewById(id);
      if (albumTxt == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view with this ID must be a ProgressBar or a subclass; any other type fails this
      // assignment with ClassCastException.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.size_progress_txt;
      TextView sizeProgressTxt = rootView.findViewById(id);
      if (sizeProgressTxt == null) {
        break missingId;
      }

      id = R.id.size_txt;
      TextView sizeTxt = rootView.findViewById(id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      // All eight children exist at this point; the root cast is the last place a wrong layout
      // type can fail.
      return new TestItemDownloadBinding((RelativeLayout) rootView, albumTxt, deleteImg, img,
          nameTxt, progressBar, sizeProgressTxt, sizeTxt, stateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
