/*
 * Binds the login_onekey_activity layout to ten final fields: eight TextViews, a CheckBox and a
 * Button. Both inflate overloads build the tree from R.layout.login_onekey_activity and pass it to
 * bind, which can also take a tree inflated elsewhere if its root is a LinearLayout. bind looks
 * the views up one at a time and calls the private constructor only once all ten are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code login_onekey_activity} layout resource.
 */
public final class LoginOnekeyActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView agreeTxt;

  public final CheckBox checkbox;

  public final Button loginBtn;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLoginMethod;

  public final TextView tvLoginSwitch;

  public final TextView tvPhoneProtocal;

  public final TextView tvUserProtocal;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LoginOnekeyActivityBinding(LinearLayout rootView, TextView agreeTxt,
      CheckBox checkbox, Button loginBtn, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLoginMethod,
      TextView tvLoginSwitch, TextView tvPhoneProtocal,
      TextView tvUserProtocal) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLoginMethod = tvLoginMethod;
    this.tvLoginSwitch = tvLoginSwitch;
    this.tvPhoneProtocal = tvPhoneProtocal;
    this.tvUserProtocal = tvUserProtocal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached, with no container for LayoutInflater to build layout
   * parameters from.
   */
  public static LoginOnekeyActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginOnekeyActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.login_onekey_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing view, a root that is not a LinearLayout or a found view of the wrong class
   * fails here with a ClassCastException.
   */
  public static LoginOnekeyActivityBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found,
    // which the code after the block reports.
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

      id = R.id.login_btn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) rootView.findViewById(id);
      if (tvLabel3 == null) {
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

      id = R.id.tvPhoneProtocal;
      TextView tvPhoneProtocal = (TextView) rootView.findViewById(id);
      if (tvPhoneProtocal == null) {
        break missingId;
      }

      id = R.id.tvUserProtocal;
      TextView tvUserProtocal = (TextView) rootView.findViewById(id);
      if (tvUserProtocal == null) {
        break missingId;
      }

      return new LoginOnekeyActivityBinding((LinearLayout) rootView, agreeTxt, checkbox, loginBtn,
          tvLabel1, tvLabel2, tvLabel3, tvLoginMethod, tvLoginSwitch, tvPhoneProtocal,
          tvUserProtocal);
    }
    // For example, without tvLabel2 the lookups stop after tvLabel1 and the reported name ends in
    // id/tvLabel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
