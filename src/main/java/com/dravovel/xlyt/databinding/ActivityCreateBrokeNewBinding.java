/*
 * Resolves the seven views of the activity_create_broke_new layout into public final fields,
 * including an AtMostGridView and a LabelsView from an imported library. inflate builds the layout
 * and hands its root to bind. bind walks the ids one by one and either returns a filled binding or
 * throws NullPointerException carrying the resource name of the first id not found. The ids mix
 * two styles, et_content beside etPhone, rbHide and rbShow, and each must match the layout
 * exactly.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ActivityCreateBrokeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RadioButton rbHide;

  @NonNull
  public final RadioButton rbShow;

  @NonNull
  public final TextView tvContentRemains;

  /**
   * Reached only from bind, so none of the seven fields can be null.
   */
  private ActivityCreateBrokeNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull AtMostGridView gridView,
      @NonNull LabelsView labels, @NonNull RadioButton rbHide, @NonNull RadioButton rbShow,
      @NonNull TextView tvContentRemains) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.gridView = gridView;
    this.labels = labels;
    this.rbHide = rbHide;
    this.rbShow = rbShow;
    this.tvContentRemains = tvContentRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBrokeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBrokeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to; passing the parent still gives the root
    // layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_create_broke_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBrokeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      // If rbHide is absent, the block exits here with id set to R.id.rbHide, and rbShow is never
      // looked up.
      id = R.id.rbHide;
      RadioButton rbHide = rootView.findViewById(id);
      if (rbHide == null) {
        break missingId;
      }

      id = R.id.rbShow;
      RadioButton rbShow = rootView.findViewById(id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.tv_content_remains;
      TextView tvContentRemains = rootView.findViewById(id);
      if (tvContentRemains == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateBrokeNewBinding((LinearLayout) rootView, etContent, etPhone,
          gridView, labels, rbHide, rbShow, tvContentRemains);
    }
    // id still holds the last id tried, which is the missing one, so its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
