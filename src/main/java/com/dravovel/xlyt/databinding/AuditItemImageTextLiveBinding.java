/*
 * Binds the audit_item_image_text_live layout: an AtMostGridView, a cover image with a play icon,
 * a CustomJzvdStd video view, two separate cover containers and five text views, all under a
 * LinearLayout root. Inflation goes through the inflate overloads into bind, which finds each of
 * the eleven views by id and throws if any is absent. An instance is thus either fully populated
 * or never created. The fields let item code switch between grid, cover and video presentations
 * without searching the view tree again.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd;
import com.dravovel.xlyt.view.AtMostGridView;

/**
 * Implements ViewBinding; getRoot returns the LinearLayout that bind was given.
 */
public final class AuditItemImageTextLiveBinding implements ViewBinding {
  /**
   * Item root, set once in the constructor and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Video view of the project's CustomJzvdStd type; bind casts the jz_video lookup to this class.
   */
  @NonNull
  public final CustomJzvdStd jzVideo;

  /**
   * rlCover and rlCovers below come from the distinct ids rl_cover and rl_covers, so both must
   * exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlCovers;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AuditItemImageTextLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull CustomJzvdStd jzVideo, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlCovers, @NonNull TextView tvContent, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitter, @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.jzVideo = jzVideo;
    this.rlCover = rlCover;
    this.rlCovers = rlCovers;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvSubmitter = tvSubmitter;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static AuditItemImageTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemImageTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: had the inflater attached, it would return the parent, and bind
    // would search from the wrong view. The parent is still supplied so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.audit_item_image_text_live, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order grid_view, iv_cover, iv_play, jz_video and so on to tv_type_name. If
   * everything up to iv_play is present but jz_video is absent, the break leaves id at
   * R.id.jz_video and the exception names jz_video; a view of the wrong class throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static AuditItemImageTextLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every null check breaks out of this block; only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.grid_view;
      AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.jz_video;
      CustomJzvdStd jzVideo = (CustomJzvdStd) rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = (RelativeLayout) rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_covers;
      RelativeLayout rlCovers = (RelativeLayout) rootView.findViewById(id);
      if (rlCovers == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submitter;
      TextView tvSubmitter = (TextView) rootView.findViewById(id);
      if (tvSubmitter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout fails if the bound view has another root class.
      return new AuditItemImageTextLiveBinding((LinearLayout) rootView, gridView, ivCover, ivPlay,
          jzVideo, rlCover, rlCovers, tvContent, tvStatus, tvSubmitter, tvTime, tvTypeName);
    }
    // Only reached after a break; the id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
