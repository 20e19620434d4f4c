/*
 * Wraps the item_sub_album layout, a LinearLayout root with two ImageViews and four TextViews, in
 * a holder with one public final field per child. Both inflate overloads produce the root view and
 * pass it to bind. bind resolves the six children in a fixed order and only then constructs the
 * holder. Any absent child aborts the bind with a NullPointerException naming that child's
 * resource.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSubAlbumBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final ImageView imgCheck;

  public final ImageView imgCover;

  public final TextView tvAlbumDes;

  public final TextView tvAlbumName;

  public final TextView tvRedNum;

  public final TextView tvVipStatus;

  private ItemSubAlbumBinding(android.widget.LinearLayout rootView, ImageView imgCheck,
      ImageView imgCover, TextView tvAlbumDes, TextView tvAlbumName, TextView tvRedNum,
      TextView tvVipStatus) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgCover = imgCover;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumName = tvAlbumName;
    this.tvRedNum = tvRedNum;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSubAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, as in the one-argument overload, the root gets no parent layout params
   * and nothing is attached.
   */
  public static ItemSubAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubAlbumBinding bind(View rootView) {
    int id;
    // Lookups run img_check, img_cover, tv_album_des, tv_album_name, tv_red_num, tvVipStatus; the
    // first null ends the block with id set to that ID.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }
      id = R.id.tv_album_des;
      TextView tvAlbumDes = rootView.findViewById(id);
      if (tvAlbumDes == null) {
        break missingId;
      }
      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }
      id = R.id.tv_red_num;
      TextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }
      // This ID is camelCase while the other five are snake_case. The layout must keep the
      // tvVipStatus spelling for this lookup to bind.
      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      return new ItemSubAlbumBinding((android.widget.LinearLayout) rootView, imgCheck, imgCover,
          tvAlbumDes, tvAlbumName, tvRedNum, tvVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
