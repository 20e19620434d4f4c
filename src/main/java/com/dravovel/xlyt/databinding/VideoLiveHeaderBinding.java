/*
 * Binds the live-video header layout: a LinearLayout root with a back image, a status container, a
 * text view and a ViewFlipper. It can be inflated on its own, and VideoLiveActivityBinding also
 * builds one from its llHead view through bind, so the same four-child check applies in both
 * cases. bind looks up the children by ID in order and throws on the first one that is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final ViewFlipper viewFlipper;

  private VideoLiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLiveStatus, @NonNull TextView tvPeopleNum,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLiveStatus = llLiveStatus;
    this.tvPeopleNum = tvPeopleNum;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the header root rather than the parent.
    View root = inflater.inflate(R.layout.video_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_live_status is absent, ivBack is found, id becomes R.id.ll_live_status, and
    // tvPeopleNum and viewFlipper are never looked up.
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      LinearLayout llLiveStatus = rootView.findViewById(R.id.ll_live_status);
      if (llLiveStatus == null) {
        id = R.id.ll_live_status;
        break missingId;
      }

      TextView tvPeopleNum = rootView.findViewById(R.id.tvPeopleNum);
      if (tvPeopleNum == null) {
        id = R.id.tvPeopleNum;
        break missingId;
      }

      ViewFlipper viewFlipper = rootView.findViewById(R.id.viewFlipper);
      if (viewFlipper == null) {
        id = R.id.viewFlipper;
        break missingId;
      }

      // The cast requires a LinearLayout root. When VideoLiveActivityBinding calls bind, this root
      // is the view under R.id.llHead, so that view must be a LinearLayout as well.
      return new VideoLiveHeaderBinding((LinearLayout) rootView, ivBack, llLiveStatus, tvPeopleNum,
          viewFlipper);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
