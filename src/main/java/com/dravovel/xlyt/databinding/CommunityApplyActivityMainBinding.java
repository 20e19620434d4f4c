/*
 * Binds community_apply_activity_main: three EditText fields for ID, name and phone plus a submit
 * TextView under a LinearLayout root. inflate loads the layout and passes the root to bind. bind
 * finds the four children in order and creates the holder, which then exposes them through public
 * final fields for the rest of its life.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class CommunityApplyActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  private CommunityApplyActivityMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etID,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etID = etID;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityApplyActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityApplyActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent. Attaching then
    // goes through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.community_apply_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityApplyActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The order is etID, etName, etPhone, tvSubmit. For example, if only etPhone is missing, the
    // first two lookups succeed, the break happens with id set to R.id.etPhone, and tvSubmit is
    // never looked up.
    missingId: {
      id = R.id.etID;
      EditText etID = (EditText) rootView.findViewById(id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The LinearLayout cast still requires
      // the root to be of that type, or it throws ClassCastException.
      return new CommunityApplyActivityMainBinding((LinearLayout) rootView, etID, etName, etPhone,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
