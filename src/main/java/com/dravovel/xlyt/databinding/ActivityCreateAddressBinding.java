/*
 * Finds the eight views of the activity_create_address layout once and holds them as public final
 * typed fields, so callers avoid repeated findViewById calls and casts. Both inflate overloads
 * inflate that layout and pass its root to bind. bind searches under that root in a fixed order.
 * It either builds an instance through the private constructor or throws NullPointerException
 * naming the first id it could not resolve.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityCreateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llAddressPick;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so bind is the only path to an instance, and every instance holds eight non-null
   * views found under the same root.
   */
  private ActivityCreateAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddressDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llAddressPick,
      @NonNull LinearLayout llDefault, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDefault = ivDefault;
    this.llAddressPick = llAddressPick;
    this.llDefault = llDefault;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater only uses it to build matching
    // layout params; the addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_create_address, parent, false);
    // A true flag needs a non-null parent; with null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so later ids are never searched once
      // one fails.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_address_pick;
      LinearLayout llAddressPick = rootView.findViewById(id);
      if (llAddressPick == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup has
      // succeeded.
      return new ActivityCreateAddressBinding((LinearLayout) rootView, btnSave, etAddressDetail,
          etName, etPhone, ivDefault, llAddressPick, llDefault, tvAddress);
    }
    // getResourceName yields the package:type/entry form. For example, if btn_save and
    // et_address_detail resolve but et_name does not, id still holds R.id.et_name and the message
    // ends in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
