/*
 * Binds the program_item layout: bind looks up seven required children of the LinearLayout root
 * (an ImageView, a LinearLayout, a RelativeLayout and four TextViews) and stores them in final
 * fields. inflate builds the view tree first and delegates to bind, so both paths apply the same
 * checks.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ProgramItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayAnim;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout programBg;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvColumnName;

  @NonNull
  public final TextView tvPlayState;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ProgramItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayAnim,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout programBg,
      @NonNull TextView tvAnchorName, @NonNull TextView tvColumnName,
      @NonNull TextView tvPlayState, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.imgPlayAnim = imgPlayAnim;
    this.llRight = llRight;
    this.programBg = programBg;
    this.tvAnchorName = tvAnchorName;
    this.tvColumnName = tvColumnName;
    this.tvPlayState = tvPlayState;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent-based layout params apply while returning the
    // program_item root rather than the parent.
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById checks rootView itself and its descendants; if two views share an id,
      // whichever the search meets first is bound.
      id = R.id.img_play_anim;
      ImageView imgPlayAnim = rootView.findViewById(id);
      if (imgPlayAnim == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.program_bg;
      RelativeLayout programBg = rootView.findViewById(id);
      if (programBg == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView tvPlayState = rootView.findViewById(id);
      if (tvPlayState == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      return new ProgramItemBinding((LinearLayout) rootView, imgPlayAnim, llRight, programBg,
          tvAnchorName, tvColumnName, tvPlayState, tvPlayTime);
    }
    // Reached only by a break; for example, if tv_anchor_name is absent, id equals
    // R.id.tv_anchor_name and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
