/*
 * Binds the iv_setting and tv_app_name children of the activity_base_mode_app layout, and its
 * LinearLayout root, to final fields. inflate passes the new tree to bind, which checks the two
 * ids in that order and throws a NullPointerException naming the first one absent.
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

public final class ActivityBaseModeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvAppName;

  private ActivityBaseModeAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseModeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseModeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters. The root joins it below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_mode_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseModeAppBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // If iv_setting is absent, the break fires with id equal to R.id.iv_setting, and tv_app_name
    // is never looked up.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityBaseModeAppBinding((LinearLayout) rootView, ivSetting, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
