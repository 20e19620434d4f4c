/*
 * Binds the views of the activity_verify layout, a LinearLayout root plus eleven required
 * descendants, to final public fields. The inflate overloads create the layout and hand the root
 * to bind. bind finds each ID in turn, casts it to its expected type, and either builds an
 * instance with every field set or throws naming the first ID it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final CheckBox checkbox;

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
   * Reached only from bind, so the argument order must match the call there. re1, re2 and ss are
   * all RelativeLayout, and rePhones and reg2CheckNum are both EditText, so a swapped argument
   * would compile and bind the wrong view.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTxt,
      @NonNull CheckBox checkbox, @NonNull ImageView findpasswordVerifyCode,
      @NonNull RelativeLayout re1, @NonNull RelativeLayout re2, @NonNull ImageView rePhoneImage,
      @NonNull EditText rePhones, @NonNull TextView reg2Check, @NonNull EditText reg2CheckNum,
      @NonNull TextView regStep2But, @NonNull RelativeLayout ss) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.checkbox = checkbox;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // parent, when given, only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first view not
    // found. The checks run in field order, from agree_txt through ss.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = (TextView) rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.findpassword_verify_code;
      ImageView findpasswordVerifyCode = (ImageView) rootView.findViewById(id);
      if (findpasswordVerifyCode == null) {
        break missingId;
      }

      id = R.id.re_1;
      RelativeLayout re1 = (RelativeLayout) rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_2;
      RelativeLayout re2 = (RelativeLayout) rootView.findViewById(id);
      if (re2 == null) {
        break missingId;
      }

      // Each ID is used exactly as declared, including mixed case: re_phoneImage feeds the field
      // rePhoneImage.
      id = R.id.re_phoneImage;
      ImageView rePhoneImage = (ImageView) rootView.findViewById(id);
      if (rePhoneImage == null) {
        break missingId;
      }

      id = R.id.re_phones;
      EditText rePhones = (EditText) rootView.findViewById(id);
      if (rePhones == null) {
        break missingId;
      }

      id = R.id.reg2_check;
      TextView reg2Check = (TextView) rootView.findViewById(id);
      if (reg2Check == null) {
        break missingId;
      }

      id = R.id.reg2_check_num;
      EditText reg2CheckNum = (EditText) rootView.findViewById(id);
      if (reg2CheckNum == null) {
        break missingId;
      }

      id = R.id.reg_step2_but;
      TextView regStep2But = (TextView) rootView.findViewById(id);
      if (regStep2But == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = (RelativeLayout) rootView.findViewById(id);
      if (ss == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // is separate from the missing-ID error below.
      return new ActivityVerifyBinding((LinearLayout) rootView, agreeTxt, checkbox,
          findpasswordVerifyCode, re1, re2, rePhoneImage, rePhones, reg2Check, reg2CheckNum,
          regStep2But, ss);
    }
    // Turns the failed numeric ID into its resource name for the message. This path never returns,
    // so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
