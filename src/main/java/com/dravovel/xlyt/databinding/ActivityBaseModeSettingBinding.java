/*
 * Binds a Switch and a TextView from the activity_base_mode_setting layout, plus its LinearLayout
 * root, to final fields. Either inflate overload ends in bind, which requires both ids to be
 * present and throws naming the first one missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityBaseModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchBaseMode;

  @NonNull
  public final TextView tvTitle;

  private ActivityBaseModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchBaseMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchBaseMode = switchBaseMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, and the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseModeSettingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switch_base_mode;
      // A view under this id that does not extend android.widget.Switch fails the cast with
      // ClassCastException.
      Switch switchBaseMode = (Switch) rootView.findViewById(id);
      if (switchBaseMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after both children are found.
      return new ActivityBaseModeSettingBinding((LinearLayout) rootView, switchBaseMode, tvTitle);
    }
    // getResourceName yields the package:type/entry form, e.g. with the entry switch_base_mode
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
