/*
 * Binds the spec_item layout, a LinearLayout root holding a LabelsView and a TextView for the spec
 * name. inflate creates the tree and calls bind. bind looks up the LabelsView first and then the
 * TextView, and throws a NullPointerException naming whichever id is absent first.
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

public final class SpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView tvSpecName;

  private SpecItemBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labelsView,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing true for attachToParent needs a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If labels_view is missing, the break happens here and tv_spec_name is never searched for.
      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = rootView.findViewById(id);
      if (tvSpecName == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new SpecItemBinding((LinearLayout) rootView, labelsView, tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
