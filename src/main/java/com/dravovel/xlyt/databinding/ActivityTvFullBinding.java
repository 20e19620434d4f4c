/*
 * Binds the activity_tv_full layout, whose single required child is a CustomJzvdStdTv view, to a
 * typed field. inflate inflates the layout and hands its root to bind, which checks that one id
 * and either builds the instance or throws with the id's resource name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStdTv;

public final class ActivityTvFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomJzvdStdTv jzVideo;

  private ActivityTvFullBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomJzvdStdTv jzVideo) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_tv_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jz_video;
      CustomJzvdStdTv jzVideo = (CustomJzvdStdTv) rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws a ClassCastException.
      return new ActivityTvFullBinding((RelativeLayout) rootView, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
