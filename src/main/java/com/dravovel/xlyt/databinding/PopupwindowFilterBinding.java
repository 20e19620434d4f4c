/*
 * Binds the popupwindow_filter layout: its root LinearLayout and four child views are looked up
 * once and kept in final fields. Both inflate overloads pass the inflated root to bind, which can
 * also be called on a view inflated elsewhere.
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

import com.donkingliang.labels.LabelsView;
import com.dravovel.xlyt.R;

public final class PopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private PopupwindowFilterBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull LabelsView labelsView, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.blank = blank;
    this.labelsView = labelsView;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; a
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.popupwindow_filter, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing the error names the first
      // one, starting with blank.
      id = R.id.blank;
      View blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopupwindowFilterBinding((LinearLayout) rootView, blank, labelsView, tvOk, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
