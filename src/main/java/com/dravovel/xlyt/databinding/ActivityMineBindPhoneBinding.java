/*
 * Holds the views of the activity_mine_bind_phone layout: a phone input, a clear icon and a submit
 * text. inflate builds the tree and calls bind, which resolves etPhone, ivClear and tvSubmit in
 * that order and throws on the first one absent. A constructed holder therefore always has all
 * three views. These ids are camelCase in the layout, so the R.id names equal the field names.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityMineBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMineBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivClear, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView returns the layout root instead of the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If etPhone is missing, ivClear and tvSubmit are never looked up.
      EditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        id = R.id.etPhone;
        break missingId;
      }

      ImageView ivClear = rootView.findViewById(R.id.ivClear);
      if (ivClear == null) {
        id = R.id.ivClear;
        break missingId;
      }

      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        id = R.id.tvSubmit;
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityMineBindPhoneBinding((LinearLayout) rootView, etPhone, ivClear, tvSubmit);
    }
    // Turns the missing int id into its full resource name; for example, when only tvSubmit is
    // absent, the message ends in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
