/*
 * Binds a control layout under a RelativeLayout root that holds a project WaveView, an image and a
 * text view. bind finds the three children in order and fails on the first one absent. The inflate
 * overloads build the root, optionally attach it and delegate to bind, so every returned instance
 * has all fields set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.WaveView;

public final class RtcLayoutVoiceControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaveView ivVoice;

  @NonNull
  public final ImageView ivVoiceCircle;

  @NonNull
  public final TextView tvAction;

  private RtcLayoutVoiceControlBinding(@NonNull RelativeLayout rootView,
      @NonNull WaveView ivVoice, @NonNull ImageView ivVoiceCircle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.ivVoiceCircle = ivVoiceCircle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters; attachment is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.rtc_layout_voice_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutVoiceControlBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_voice;
      // The view under iv_voice must be a WaveView, not a plain ImageView; another type throws
      // ClassCastException on this assignment.
      WaveView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_circle;
      ImageView ivVoiceCircle = rootView.findViewById(id);
      if (ivVoiceCircle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // Unlike most bindings here, the root must be a RelativeLayout; a LinearLayout root fails
      // this cast.
      return new RtcLayoutVoiceControlBinding((RelativeLayout) rootView, ivVoice, ivVoiceCircle,
          tvAction);
    }
    // If iv_voice and iv_voice_circle are found but tv_action is not, id is R.id.tv_action and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
