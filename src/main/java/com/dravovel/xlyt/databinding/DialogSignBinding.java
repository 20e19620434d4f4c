/*
 * Binds the dialog_sign layout, whose LinearLayout root holds three TextViews looked up by the ids
 * tv_des, tv_score and tv_score_name. Inflating goes through bind, which checks the ids in that
 * fixed order and fails fast on the first missing one. Callers therefore get either a complete
 * binding or an exception.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvScore, @NonNull TextView tvScoreName) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps root pointing at
      // the layout's own top view, which bind needs to search and cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = (TextView) rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      return new DialogSignBinding((LinearLayout) rootView, tvDes, tvScore, tvScoreName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
