/*
 * Binds the item_video_port_child_list layout, whose RelativeLayout root is exposed twice:
 * privately through getRoot, and publicly as the rootView field. bind looks up cover_img, stroke
 * and tv_title in that order and throws with the name of the first one that is missing. Otherwise
 * it passes the same root object to the constructor in both roles.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemVideoPortChildListBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because a public field called rootView also exists. After
   * bind, both fields hold the same object.
   */
  private final RelativeLayout rootView_;

  public final ImageView coverImg;

  /**
   * Public alias of the layout root itself rather than a child found by id, so bind needs no
   * lookup for it.
   */
  public final RelativeLayout rootView;

  public final View stroke;

  public final TextView tvTitle;

  private ItemVideoPortChildListBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView coverImg, @NonNull RelativeLayout rootView, @NonNull View stroke,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.coverImg = coverImg;
    this.rootView = rootView;
    this.stroke = stroke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoPortChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPortChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_port_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPortChildListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(R.id.cover_img);
      if (coverImg == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so no id is recorded. This step can fail only
      // with ClassCastException, when the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.stroke;
      View stroke = rootView.findViewById(R.id.stroke);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object cast twice, so getRoot and the public
      // rootView field refer to one view.
      return new ItemVideoPortChildListBinding((RelativeLayout) rootView, coverImg, rootView_,
          stroke, tvTitle);
    }
    // Reached only through a break, with id naming cover_img, stroke or tv_title, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
