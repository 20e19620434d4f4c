/*
 * Binds the reset_password layout's views to typed fields. inflate builds the tree and passes the
 * root to bind, which looks up the seven children by id in a fixed order and returns a binding
 * only when every one is found. The first missing id stops binding with a NullPointerException
 * that carries its resource name, so a binding that is returned never holds a null view.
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
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindPassword;

  @NonNull
  public final ImageView findpasswordVerifyCode;

  @NonNull
  public final EditText resetPasswordCode;

  @NonNull
  public final MyRectangleView resetPasswordCommit;

  @NonNull
  public final TextView resetPasswordGetCode;

  @NonNull
  public final ImageView resetPasswordMiwen;

  @NonNull
  public final EditText resetPasswordPassword;

  /**
   * Private, so bind is the only creator. With two EditText and three ImageView parameters,
   * swapping two same-typed arguments in bind would compile but bind the wrong views.
   */
  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView bindPassword,
      @NonNull ImageView findpasswordVerifyCode, @NonNull EditText resetPasswordCode,
      @NonNull MyRectangleView resetPasswordCommit, @NonNull TextView resetPasswordGetCode,
      @NonNull ImageView resetPasswordMiwen, @NonNull EditText resetPasswordPassword) {
    this.rootView = rootView;
    this.bindPassword = bindPassword;
    this.findpasswordVerifyCode = findpasswordVerifyCode;
    this.resetPasswordCode = resetPasswordCode;
    this.resetPasswordCommit = resetPasswordCommit;
    this.resetPasswordGetCode = resetPasswordGetCode;
    this.resetPasswordMiwen = resetPasswordMiwen;
    this.resetPasswordPassword = resetPasswordPassword;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers need no cast to use it as a
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are dropped until the root is added to a
   * container.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bind_password;
      ImageView bindPassword = rootView.findViewById(id);
      if (bindPassword == null) {
        break missingId;
      }

      id = R.id.findpassword_verify_code;
      ImageView findpasswordVerifyCode = rootView.findViewById(id);
      if (findpasswordVerifyCode == null) {
        break missingId;
      }

      id = R.id.reset_password_code;
      EditText resetPasswordCode = rootView.findViewById(id);
      if (resetPasswordCode == null) {
        break missingId;
      }

      // The view under reset_password_commit must be a MyRectangleView or a subclass of it; any
      // other class throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.reset_password_commit;
      MyRectangleView resetPasswordCommit = rootView.findViewById(id);
      if (resetPasswordCommit == null) {
        break missingId;
      }

      // The mixed-case id reset_password_getCode resolves like the others, and the field name is
      // that id written in camel case.
      id = R.id.reset_password_getCode;
      TextView resetPasswordGetCode = rootView.findViewById(id);
      if (resetPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.reset_password_miwen;
      ImageView resetPasswordMiwen = rootView.findViewById(id);
      if (resetPasswordMiwen == null) {
        break missingId;
      }

      id = R.id.reset_password_password;
      EditText resetPasswordPassword = rootView.findViewById(id);
      if (resetPasswordPassword == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a tree whose root view is any other class fails here
      // even when all seven children were found.
      return new ResetPasswordBinding((LinearLayout) rootView, bindPassword, findpasswordVerifyCode,
          resetPasswordCode, resetPasswordCommit, resetPasswordGetCode, resetPasswordMiwen,
          resetPasswordPassword);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // reset_password_code and reset_password_password are both absent, only reset_password_code is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
