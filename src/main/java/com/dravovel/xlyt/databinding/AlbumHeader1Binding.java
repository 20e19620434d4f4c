/*
 * Binds the album_header1 layout, which has a RelativeLayout root, to ten typed child fields.
 * Either inflate overload creates the tree and passes it to bind, which can also be called on an
 * existing tree. bind looks up the image views, the info container, a RecyclerView and five text
 * views in a fixed order, casts each one, and builds the binding through the private constructor.
 * The first absent child stops construction with a NullPointerException naming that ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AlbumHeader1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Only the view is bound here. No adapter or layout manager is set, so the caller must attach
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewAnchor;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private AlbumHeader1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCover, @NonNull ImageView imgInfo, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView recyclerViewAnchor, @NonNull TextView tvAlbumName,
      @NonNull TextView tvDes, @NonNull TextView tvExpireDate, @NonNull TextView tvSubscribe,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.imgInfo = imgInfo;
    this.infoLayout = infoLayout;
    this.recyclerViewAnchor = recyclerViewAnchor;
    this.tvAlbumName = tvAlbumName;
    this.tvDes = tvDes;
    this.tvExpireDate = tvExpireDate;
    this.tvSubscribe = tvSubscribe;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView that follows still
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.album_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHeader1Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so the error path names the view that failed. If img_bg
    // and img_cover exist but img_info does not, id is R.id.img_info when the break happens.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = (ImageView) rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_anchor;
      RecyclerView recyclerViewAnchor = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewAnchor == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = (TextView) rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = (TextView) rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = (TextView) rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-RelativeLayout root throws
      // ClassCastException rather than the missing-view error.
      return new AlbumHeader1Binding((RelativeLayout) rootView, imgBg, imgCover, imgInfo, infoLayout,
          recyclerViewAnchor, tvAlbumName, tvDes, tvExpireDate, tvSubscribe, tvVipStatus);
    }
    // getResourceName converts the int ID into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
