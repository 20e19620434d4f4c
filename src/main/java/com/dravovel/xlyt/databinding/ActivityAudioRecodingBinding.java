/*
 * Gives typed access to six child views of the activity_audio_recoding layout and its LinearLayout
 * root. It follows the same flow as the other bindings here: inflate hands the new tree to bind,
 * and bind checks ivBack through tvfinish in that order. Any absent id ends in a
 * NullPointerException naming it, instead of a half-filled object.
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

public final class ActivityAudioRecodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecoding;

  @NonNull
  public final LinearLayout llReRecord;

  @NonNull
  public final TextView tvRecordPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvfinish;

  /**
   * Reached only from bind, so each argument is known to be non-null.
   */
  private ActivityAudioRecodingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRecoding, @NonNull LinearLayout llReRecord,
      @NonNull TextView tvRecordPoint, @NonNull TextView tvTime, @NonNull TextView tvfinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRecoding = ivRecoding;
    this.llReRecord = llReRecord;
    this.tvRecordPoint = tvRecordPoint;
    this.tvTime = tvTime;
    this.tvfinish = tvfinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRecodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters; the caller places
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the explicit addView below is the one place the root joins
    // parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_recoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecodingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // An early break leaves id at the failing lookup. A tree without llReRecord exits with id
    // equal to R.id.llReRecord, after ivBack and ivRecoding passed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRecoding;
      ImageView ivRecoding = (ImageView) rootView.findViewById(id);
      if (ivRecoding == null) {
        break missingId;
      }

      id = R.id.llReRecord;
      LinearLayout llReRecord = (LinearLayout) rootView.findViewById(id);
      if (llReRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordPoint;
      TextView tvRecordPoint = (TextView) rootView.findViewById(id);
      if (tvRecordPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = (TextView) rootView.findViewById(id);
      if (tvfinish == null) {
        break missingId;
      }

      // Casting the root last means a root of another type throws ClassCastException only once all
      // six children exist.
      return new ActivityAudioRecodingBinding((LinearLayout) rootView, ivBack, ivRecoding,
          llReRecord, tvRecordPoint, tvTime, tvfinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
