/*
 * Binds the item_column_history layout to seven typed fields. inflate creates the view tree, bind
 * searches it by id in a fixed order, and the private constructor stores what bind found. Any
 * missing id stops binding with a NullPointerException naming that id, so a returned instance
 * never holds a null view.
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

public final class ItemColumnHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnPlay;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemColumnHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnPlay,
      @NonNull ImageView ivVideoSign, @NonNull TextView tvAnchor, @NonNull TextView tvColumnName,
      @NonNull TextView tvDay, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgOnPlay = imgOnPlay;
    this.ivVideoSign = ivVideoSign;
    this.tvAnchor = tvAnchor;
    this.tvColumnName = tvColumnName;
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root have no parent to turn them into
    // layout params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root even when attachToParent
    // is true. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so after a break id is the first id that
    // findViewById could not find under rootView, rootView itself included.
    missingId: {
      id = R.id.img_on_play;
      ImageView imgOnPlay = rootView.findViewById(id);
      if (imgOnPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_sign;
      ImageView ivVideoSign = rootView.findViewById(id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = rootView.findViewById(id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // A view found with this id but of a type other than TextView fails here with
      // ClassCastException rather than with the missing-id message.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemColumnHistoryBinding((LinearLayout) rootView, imgOnPlay, ivVideoSign, tvAnchor,
          tvColumnName, tvDay, tvStatus, tvTime);
    }
    // The resource name, in package:type/entry form, is built only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
