/*
 * Gives typed, direct access to the views of the amendpass_activity layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by id in a fixed order and throws on the first one absent. bind can
 * also wrap a tree inflated elsewhere. All fields are final and set only through the private
 * constructor, which only bind calls once every lookup has succeeded.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AmendpassActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pass;

  @NonNull
  public final EditText pass1;

  @NonNull
  public final EditText pass2;

  @NonNull
  public final EditText pass3;

  @NonNull
  public final LinearLayout re1;

  @NonNull
  public final RelativeLayout topView;

  private AmendpassActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView pass,
      @NonNull EditText pass1, @NonNull EditText pass2, @NonNull EditText pass3,
      @NonNull LinearLayout re1, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.pass = pass;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.pass3 = pass3;
    this.re1 = re1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmendpassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmendpassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root, which bind casts;
    // inflating attached would return parent instead. Passing parent still lets the root get
    // matching layout params.
    View root = inflater.inflate(R.layout.amendpass_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmendpassActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pass_;
      TextView pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pass_1;
      EditText pass1 = rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass_2;
      EditText pass2 = rootView.findViewById(id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.pass_3;
      EditText pass3 = rootView.findViewById(id);
      if (pass3 == null) {
        break missingId;
      }

      id = R.id.re_1;
      LinearLayout re1 = rootView.findViewById(id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AmendpassActivityBinding((RelativeLayout) rootView, pass, pass1, pass2, pass3,
          re1, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
