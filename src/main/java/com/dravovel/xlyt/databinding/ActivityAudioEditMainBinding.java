/*
 * Binds the activity_audio_edit_main layout: an ImageView ivRecoding, a LinearLayout llLocalUpload
 * and two TextViews, tvCancel and tvTimeLeft, under a LinearLayout root. inflate builds the tree
 * and delegates to bind. bind looks up the four ids in that order and stops at the first absent
 * one with a NullPointerException naming it. The binding holds only references to these views.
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

public final class ActivityAudioEditMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecoding;

  @NonNull
  public final LinearLayout llLocalUpload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTimeLeft;

  private ActivityAudioEditMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecoding, @NonNull LinearLayout llLocalUpload,
      @NonNull TextView tvCancel, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.ivRecoding = ivRecoding;
    this.llLocalUpload = llLocalUpload;
    this.tvCancel = tvCancel;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and adding is left to the check below, so the method always returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_audio_edit_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioEditMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids in this layout are already camel case, so each R.id name is the same as its field
      // name.
      id = R.id.ivRecoding;
      ImageView ivRecoding = rootView.findViewById(id);
      if (ivRecoding == null) {
        break missingId;
      }

      id = R.id.llLocalUpload;
      LinearLayout llLocalUpload = rootView.findViewById(id);
      if (llLocalUpload == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Checked last. If tvCancel and tvTimeLeft were both missing, the break at tvCancel means
      // this lookup never runs and tvCancel is the one reported.
      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAudioEditMainBinding((LinearLayout) rootView, ivRecoding, llLocalUpload,
          tvCancel, tvTimeLeft);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
