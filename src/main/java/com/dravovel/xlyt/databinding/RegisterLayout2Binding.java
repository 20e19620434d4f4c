/*
 * Binds the register_layout2 layout, rooted at a RelativeLayout, to fourteen typed fields: text
 * fields, images, a checkbox and several nested RelativeLayouts. The inflate overloads inflate the
 * layout and delegate to bind, which resolves each ID in a fixed order under the given root. bind
 * returns the finished object only if all fourteen are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. The IDs re_1 and
 * re_phoneImage also appear in RegisterLayout4Binding. Because findViewById only searches below
 * the root it is given, each binding picks up views from its own layout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RegisterLayout2Binding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot. The cast in bind makes it a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final ImageView codeImg;

  /**
   * A nested RelativeLayout rather than a leaf view. Its children, such as codeEdt and codeImg,
   * are found through the same root search, not through this field.
   */
  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final ImageView findpasswordVerifyCode;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final ImageView rePhoneImage;

  @NonNull
  public final EditText rePhones;

  @NonNull
  public final TextView reg2Check;

  @NonNull
  public final EditText reg2CheckNum;

  @NonNull
  public final TextView regStep2But;

  @NonNull
  public final RelativeLayout ss;

  /**
   * Private, with every argument already non-null, because bind is the only caller.
   */
  private RegisterLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTxt,
      @NonNull CheckBox checkbox, @NonNull EditText codeEdt, @NonNull ImageView codeImg,
      @NonNull RelativeLayout codeLayout, @NonNull ImageView findpasswordVerifyCode,
      @NonNull RelativeLayout re1, @NonNull RelativeLayout re2, @NonNull ImageView rePhoneImage,
      @NonNull EditText rePhones, @NonNull TextView reg2Check, @NonNull EditText reg2CheckNum,
      @NonNull TextView regStep2But, @NonNull RelativeLayout ss) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.checkbox = checkbox;
    this.codeEdt = codeEdt;
    this.codeImg = codeImg;
    this.codeLayout = codeLayout;
    this.findpasswordVerifyCode = findpasswordVerifyCode;
    this.re1 = re1;
    this.re2 = re2;
    this.rePhoneImage = rePhoneImage;
    this.rePhones = rePhones;
    this.reg2Check = reg2Check;
    this.reg2CheckNum = reg2CheckNum;
    this.regStep2But = regStep2But;
    this.ss = ss;
  }

  /**
   * Returns the exact view bind received, so a caller that inflated it can add or remove it
   * through this reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent LayoutParams. The caller is responsible for placing
   * it.
   */
  @NonNull
  public static RegisterLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams. attachToRoot is false so that
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.register_layout2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLayout2Binding bind(@NonNull View rootView) {
    // Reassigned before each of the fourteen lookups. When a lookup fails, it still holds that ID.
    int id;
    // A labelled block gives a single exit for all fourteen checks: the first null skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The result is cast on assignment, so a view under this ID that is not a CheckBox throws
      // ClassCastException instead of being treated as missing.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.re_1;
      // findViewById returns the first match in a depth-first search from rootView, including
      // rootView itself, so it finds this ID at any depth in the layout.
      RelativeLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_2;
      RelativeLayout re2 = rootView.findViewById(id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.re_phoneImage;
      ImageView rePhoneImage = rootView.findViewById(id);
      if (rePhoneImage == null) {
        break missingId;
      }

      id = R.id.re_phones;
      EditText rePhones = rootView.findViewById(id);
      if (rePhones == null) {
        break missingId;
      }

      id = R.id.reg2_check;
      TextView reg2Check = rootView.findViewById(id);
      if (reg2Check == null) {
        break missingId;
      }

      id = R.id.reg2_check_num;
      EditText reg2CheckNum = rootView.findViewById(id);
      if (reg2CheckNum == null) {
        break missingId;
      }

      id = R.id.reg_step2_but;
      TextView regStep2But = rootView.findViewById(id);
      if (regStep2But == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = rootView.findViewById(id);
      if (ss == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RegisterLayout2Binding((RelativeLayout) rootView, agreeTxt, checkbox, codeEdt,
          codeImg, codeLayout, findpasswordVerifyCode, re1, re2, rePhoneImage, rePhones, reg2Check,
          reg2CheckNum, regStep2But, ss);
    }
    // Example: if reg2_check_num is missing, every earlier lookup has succeeded, id equals
    // R.id.reg2_check_num, and the message ends in that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
