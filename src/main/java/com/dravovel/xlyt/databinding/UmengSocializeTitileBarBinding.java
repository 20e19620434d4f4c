/*
 * Holds typed references to a title bar's controls: left and right buttons, a right-button
 * progress bar, a middle text view, a middle RelativeLayout and two middle buttons. inflate builds
 * the umeng_socialize_titile_bar layout and passes it to bind, which looks up all seven children
 * by ID under a RelativeLayout root. Any missing child stops construction with a
 * NullPointerException that names that ID. A returned binding therefore has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class UmengSocializeTitileBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button umengSocializeTitleBarLeftBt;

  @NonNull
  public final RelativeLayout umengSocializeTitleBarMiddleTab;

  @NonNull
  public final TextView umengSocializeTitleBarMiddleTv;

  @NonNull
  public final Button umengSocializeTitleBarRightBt;

  @NonNull
  public final ProgressBar umengSocializeTitleBarRightBtProgress;

  @NonNull
  public final Button umengSocializeTitleMiddleLeft;

  @NonNull
  public final Button umengSocializeTitleMiddleRight;

  private UmengSocializeTitileBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button umengSocializeTitleBarLeftBt,
      @NonNull RelativeLayout umengSocializeTitleBarMiddleTab,
      @NonNull TextView umengSocializeTitleBarMiddleTv,
      @NonNull Button umengSocializeTitleBarRightBt,
      @NonNull ProgressBar umengSocializeTitleBarRightBtProgress,
      @NonNull Button umengSocializeTitleMiddleLeft,
      @NonNull Button umengSocializeTitleMiddleRight) {
    this.rootView = rootView;
    this.umengSocializeTitleBarLeftBt = umengSocializeTitleBarLeftBt;
    this.umengSocializeTitleBarMiddleTab = umengSocializeTitleBarMiddleTab;
    this.umengSocializeTitleBarMiddleTv = umengSocializeTitleBarMiddleTv;
    this.umengSocializeTitleBarRightBt = umengSocializeTitleBarRightBt;
    this.umengSocializeTitleBarRightBtProgress = umengSocializeTitleBarRightBtProgress;
    this.umengSocializeTitleMiddleLeft = umengSocializeTitleMiddleLeft;
    this.umengSocializeTitleMiddleRight = umengSocializeTitleMiddleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeTitileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeTitileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by the addView call below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_socialize_titile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeTitileBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump past the constructor to the shared error path,
    // while id keeps the last ID tried.
    missingId: {
      // Lookups run in this fixed order. If both leftBt and rightBt are absent, only leftBt is
      // reported.
      id = R.id.umeng_socialize_title_bar_leftBt;
      Button umengSocializeTitleBarLeftBt = rootView.findViewById(id);
      if (umengSocializeTitleBarLeftBt == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_middle_tab;
      RelativeLayout umengSocializeTitleBarMiddleTab = rootView.findViewById(id);
      if (umengSocializeTitleBarMiddleTab == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_middleTv;
      TextView umengSocializeTitleBarMiddleTv = rootView.findViewById(id);
      if (umengSocializeTitleBarMiddleTv == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_rightBt;
      Button umengSocializeTitleBarRightBt = rootView.findViewById(id);
      if (umengSocializeTitleBarRightBt == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_bar_rightBt_progress;
      ProgressBar umengSocializeTitleBarRightBtProgress = rootView.findViewById(id);
      if (umengSocializeTitleBarRightBtProgress == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_middle_left;
      Button umengSocializeTitleMiddleLeft = rootView.findViewById(id);
      if (umengSocializeTitleMiddleLeft == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title_middle_right;
      Button umengSocializeTitleMiddleRight = rootView.findViewById(id);
      if (umengSocializeTitleMiddleRight == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all seven lookups. A tree whose root is some other
      // type, even one with all seven IDs, passes the checks and then throws ClassCastException
      // here.
      return new UmengSocializeTitileBarBinding((RelativeLayout) rootView,
          umengSocializeTitleBarLeftBt, umengSocializeTitleBarMiddleTab,
          umengSocializeTitleBarMiddleTv, umengSocializeTitleBarRightBt,
          umengSocializeTitleBarRightBtProgress, umengSocializeTitleMiddleLeft,
          umengSocializeTitleMiddleRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
