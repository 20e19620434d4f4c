/*
 * Holds typed references to the views of the login_activity layout so callers reach them without
 * repeated lookups. Either inflate overload builds a view tree from R.layout.login_activity and
 * hands it to bind. bind finds nineteen child views by ID, casts each to its field's type and
 * passes them with the root to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere if its root is a LinearLayout. Every field is final and set once, so a
 * binding stays tied to one tree.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code login_activity} layout resource.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts whatever root it receives to that
   * class.
   */
  private final LinearLayout rootView;

  public final TextView agreeTxt;

  public final ImageView bindPassword;

  public final CheckBox checkbox;

  public final EditText etPwd;

  public final ImageView imgClear;

  public final ImageView ivClearPwd;

  public final ImageView ivEye;

  public final LinearLayout llOtherWay;

  public final ImageView loginAlipay;

  public final Button loginBtn;

  public final ImageView loginQq;

  public final ImageView loginSina;

  public final EditText loginUserEdit;

  public final ImageView loginWeiXin;

  public final RelativeLayout rlPwd;

  public final TextView tvLoginMethod;

  public final TextView tvLoginSwitch;

  public final TextView tvUserProtocol;

  /**
   * Kept as a plain View because bind looks it up without a cast, so any view class carrying this
   * ID is accepted.
   */
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private LoginActivityBinding(LinearLayout rootView, TextView agreeTxt,
      ImageView bindPassword, CheckBox checkbox, EditText etPwd,
      ImageView imgClear, ImageView ivClearPwd, ImageView ivEye,
      LinearLayout llOtherWay, ImageView loginAlipay, Button loginBtn,
      ImageView loginQq, ImageView loginSina, EditText loginUserEdit,
      ImageView loginWeiXin, RelativeLayout rlPwd,
      TextView tvLoginMethod, TextView tvLoginSwitch,
      TextView tvUserProtocol, View viewEmpty) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.bindPassword = bindPassword;
    this.checkbox = checkbox;
    this.etPwd = etPwd;
    this.imgClear = imgClear;
    this.ivClearPwd = ivClearPwd;
    this.ivEye = ivEye;
    this.llOtherWay = llOtherWay;
    this.loginAlipay = loginAlipay;
    this.loginBtn = loginBtn;
    this.loginQq = loginQq;
    this.loginSina = loginSina;
    this.loginUserEdit = loginUserEdit;
    this.loginWeiXin = loginWeiXin;
    this.rlPwd = rlPwd;
    this.tvLoginMethod = tvLoginMethod;
    this.tvLoginSwitch = tvLoginSwitch;
    this.tvUserProtocol = tvUserProtocol;
    this.viewEmpty = viewEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root stays detached and LayoutInflater has no container to build
   * layout parameters from.
   */
  public static LoginActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes LayoutInflater return the layout's own root
    // rather than the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root already sits inside the
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and every found view must match its field's class, or a
   * ClassCastException is thrown instead of the NullPointerException below; findViewById searches
   * rootView itself and all its descendants.
   */
  public static LoginActivityBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just searched,
    // because id is assigned before each findViewById call; reaching the return inside means all
    // nineteen lookups succeeded.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = (TextView) rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.bind_password;
      ImageView bindPassword = (ImageView) rootView.findViewById(id);
      if (bindPassword == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivClearPwd;
      ImageView ivClearPwd = (ImageView) rootView.findViewById(id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = (ImageView) rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_other_way;
      LinearLayout llOtherWay = (LinearLayout) rootView.findViewById(id);
      if (llOtherWay == null) {
        break missingId;
      }

      id = R.id.login_alipay;
      ImageView loginAlipay = (ImageView) rootView.findViewById(id);
      if (loginAlipay == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = (ImageView) rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_sina;
      ImageView loginSina = (ImageView) rootView.findViewById(id);
      if (loginSina == null) {
        break missingId;
      }

      id = R.id.login_user_edit;
      EditText loginUserEdit = (EditText) rootView.findViewById(id);
      if (loginUserEdit == null) {
        break missingId;
      }

      id = R.id.login_weiXin;
      ImageView loginWeiXin = (ImageView) rootView.findViewById(id);
      if (loginWeiXin == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = (RelativeLayout) rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tvLoginMethod;
      TextView tvLoginMethod = (TextView) rootView.findViewById(id);
      if (tvLoginMethod == null) {
        break missingId;
      }

      id = R.id.tvLoginSwitch;
      TextView tvLoginSwitch = (TextView) rootView.findViewById(id);
      if (tvLoginSwitch == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, agreeTxt, bindPassword, checkbox,
          etPwd, imgClear, ivClearPwd, ivEye, llOtherWay, loginAlipay, loginBtn, loginQq, loginSina,
          loginUserEdit, loginWeiXin, rlPwd, tvLoginMethod, tvLoginSwitch, tvUserProtocol,
          viewEmpty);
    }
    // getResourceName turns the integer ID into its full package:type/entry form; for example, if
    // etPwd is absent the name ends in id/etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
