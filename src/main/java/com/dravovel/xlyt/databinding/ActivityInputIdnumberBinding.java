/*
 * Binds the activity_input_idnumber layout: a LinearLayout root with a Button and two EditText
 * fields, found by the camelCase IDs btnNext, etIdNumber and etName. The inflate methods inflate
 * the layout and call bind, which throws a NullPointerException naming the first of these IDs not
 * found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityInputIdnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ActivityInputIdnumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etIdNumber, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputIdnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputIdnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_idnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputIdnumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs match the field names exactly; an ID renamed in the layout no longer resolves
      // here, so each reference must follow it.
      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = (EditText) rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityInputIdnumberBinding((LinearLayout) rootView, btnNext, etIdNumber, etName);
    }
    // Example: with only etName absent, id is R.id.etName at the break and the message ends in
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
