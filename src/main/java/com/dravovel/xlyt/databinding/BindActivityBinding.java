/*
 * Collects the twelve views of the bind_activity layout under a LinearLayout root: four EditTexts,
 * five ImageViews, one Button, one TextView and one RelativeLayout. Both inflate overloads end in
 * bind, so every way of creating an instance goes through the same lookups and null checks. The
 * constructor is private and only bind calls it, so no instance can exist with a missing view.
 * Callers read the views through public final fields that never change after construction.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class BindActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bindCodeEdit;

  @NonNull
  public final Button bindCommit;

  @NonNull
  public final TextView bindGetCode;

  @NonNull
  public final ImageView bindMiwen;

  @NonNull
  public final EditText bindNumEdit;

  @NonNull
  public final ImageView bindPassword;

  @NonNull
  public final EditText bindPasswordEdit;

  @NonNull
  public final ImageView bindPhone;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final ImageView findpasswordVerifyCode;

  private BindActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText bindCodeEdit,
      @NonNull Button bindCommit, @NonNull TextView bindGetCode, @NonNull ImageView bindMiwen,
      @NonNull EditText bindNumEdit, @NonNull ImageView bindPassword,
      @NonNull EditText bindPasswordEdit, @NonNull ImageView bindPhone, @NonNull EditText codeEdt,
      @NonNull ImageView codeImg, @NonNull RelativeLayout codeLayout,
      @NonNull ImageView findpasswordVerifyCode) {
    this.rootView = rootView;
    this.bindCodeEdit = bindCodeEdit;
    this.bindCommit = bindCommit;
    this.bindGetCode = bindGetCode;
    this.bindMiwen = bindMiwen;
    this.bindNumEdit = bindNumEdit;
    this.bindPassword = bindPassword;
    this.bindPasswordEdit = bindPasswordEdit;
    this.bindPhone = bindPhone;
    this.codeEdt = codeEdt;
    this.codeImg = codeImg;
    this.codeLayout = codeLayout;
    this.findpasswordVerifyCode = findpasswordVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the twelve lookups, so the exception names the first view
    // that is absent. For example, if both code_edt and code_img are missing, only code_edt is
    // reported, and later views are not looked up.
    int id;
    missingId: {
      id = R.id.bind_code_edit;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // of another class under this ID throws ClassCastException instead of reaching the null
      // check, and the same holds for every lookup below.
      EditText bindCodeEdit = rootView.findViewById(id);
      if (bindCodeEdit == null) {
        break missingId;
      }

      id = R.id.bind_commit;
      Button bindCommit = rootView.findViewById(id);
      if (bindCommit == null) {
        break missingId;
      }

      id = R.id.bind_getCode;
      TextView bindGetCode = rootView.findViewById(id);
      if (bindGetCode == null) {
        break missingId;
      }

      id = R.id.bind_miwen;
      ImageView bindMiwen = rootView.findViewById(id);
      if (bindMiwen == null) {
        break missingId;
      }

      id = R.id.bind_num_edit;
      EditText bindNumEdit = rootView.findViewById(id);
      if (bindNumEdit == null) {
        break missingId;
      }

      id = R.id.bind_password;
      ImageView bindPassword = rootView.findViewById(id);
      if (bindPassword == null) {
        break missingId;
      }

      id = R.id.bind_password_edit;
      EditText bindPasswordEdit = rootView.findViewById(id);
      if (bindPasswordEdit == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      ImageView bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.code_edt;
      EditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.code_layout;
      RelativeLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.findpassword_verify_code;
      ImageView findpasswordVerifyCode = rootView.findViewById(id);
      if (findpasswordVerifyCode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException after all
      // children have been found.
      return new BindActivityBinding((LinearLayout) rootView, bindCodeEdit, bindCommit, bindGetCode,
          bindMiwen, bindNumEdit, bindPassword, bindPasswordEdit, bindPhone, codeEdt, codeImg,
          codeLayout, findpasswordVerifyCode);
    }
    // Reached only by a break, with id still set to the lookup that failed; getResourceName makes
    // that ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
