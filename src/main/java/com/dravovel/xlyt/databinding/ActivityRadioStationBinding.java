/*
 * Binds the activity_radio_station layout: a RelativeLayout root holding a FrameLayout, a
 * PlayBtnView and a header RelativeLayout. The inflate overloads inflate the tree and call bind.
 * bind resolves the three children in order and returns an immutable holder, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;

public final class ActivityRadioStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final RelativeLayout rlHead;

  private ActivityRadioStationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PlayBtnView playBtn,
      @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playBtn = playBtn;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root is always the inflated layout. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_radio_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioStationBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If play_btn is missing after frame_layout was found, id
    // equals R.id.play_btn when the error is built.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      // The cast binds play_btn to PlayBtnView specifically. A view of any other class with this
      // id throws ClassCastException.
      PlayBtnView playBtn = (PlayBtnView) rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children resolve.
      return new ActivityRadioStationBinding((RelativeLayout) rootView, frameLayout, playBtn,
          rlHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
