/*
 * Wraps the red_paper layout, a RelativeLayout root with a nested RelativeLayout, four images and
 * six text views, and exposes each of them as a public field. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up the eleven children by id in the same order as
 * the fields, stopping at the first absent one to throw a NullPointerException with that id's
 * resource name. Otherwise it builds the instance through the private constructor, and getRoot
 * returns the same RelativeLayout that bind cast.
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

public final class RedPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorImg;

  @NonNull
  public final TextView anchorNameTxt;

  /**
   * A second RelativeLayout found by id, separate from the root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView redPaperCount;

  @NonNull
  public final ImageView redPaperDelete;

  @NonNull
  public final TextView redPaperHideName;

  @NonNull
  public final TextView redPaperInfo;

  @NonNull
  public final TextView redPaperName;

  @NonNull
  public final TextView redPaperStatus;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private RedPaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView anchorImg,
      @NonNull TextView anchorNameTxt, @NonNull RelativeLayout bgLayout, @NonNull ImageView linkImg,
      @NonNull ImageView openImg, @NonNull TextView redPaperCount,
      @NonNull ImageView redPaperDelete, @NonNull TextView redPaperHideName,
      @NonNull TextView redPaperInfo, @NonNull TextView redPaperName,
      @NonNull TextView redPaperStatus) {
    this.rootView = rootView;
    this.anchorImg = anchorImg;
    this.anchorNameTxt = anchorNameTxt;
    this.bgLayout = bgLayout;
    this.linkImg = linkImg;
    this.openImg = openImg;
    this.redPaperCount = redPaperCount;
    this.redPaperDelete = redPaperDelete;
    this.redPaperHideName = redPaperHideName;
    this.redPaperInfo = redPaperInfo;
    this.redPaperName = redPaperName;
    this.redPaperStatus = redPaperStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes; whatever
    // container adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams; attachToRoot false makes inflate
    // return the layout root, and the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.red_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id in id before the lookup, so after a break id still names the view
      // that was not found.
      id = R.id.anchor_img;
      ImageView anchorImg = rootView.findViewById(id);
      if (anchorImg == null) {
        break missingId;
      }

      id = R.id.anchor_name_txt;
      TextView anchorNameTxt = rootView.findViewById(id);
      if (anchorNameTxt == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      // findViewById is generic, so the local's declared class is checked on assignment: a view
      // with this id but of another class throws ClassCastException here.
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageView linkImg = rootView.findViewById(id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = rootView.findViewById(id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.red_paper_count;
      TextView redPaperCount = rootView.findViewById(id);
      if (redPaperCount == null) {
        break missingId;
      }

      id = R.id.red_paper_delete;
      ImageView redPaperDelete = rootView.findViewById(id);
      if (redPaperDelete == null) {
        break missingId;
      }

      id = R.id.red_paper_hide_name;
      TextView redPaperHideName = rootView.findViewById(id);
      if (redPaperHideName == null) {
        break missingId;
      }

      id = R.id.red_paper_info;
      TextView redPaperInfo = rootView.findViewById(id);
      if (redPaperInfo == null) {
        break missingId;
      }

      id = R.id.red_paper_name;
      TextView redPaperName = rootView.findViewById(id);
      if (redPaperName == null) {
        break missingId;
      }

      id = R.id.red_paper_status;
      TextView redPaperStatus = rootView.findViewById(id);
      if (redPaperStatus == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout.
      return new RedPaperBinding((RelativeLayout) rootView, anchorImg, anchorNameTxt, bgLayout,
          linkImg, openImg, redPaperCount, redPaperDelete, redPaperHideName, redPaperInfo,
          redPaperName, redPaperStatus);
    }
    // Reached only through a break; getResourceName expands the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
