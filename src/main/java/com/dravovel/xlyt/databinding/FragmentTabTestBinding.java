/*
 * Gives typed access to a LinearLayout holding two EditText and Button pairs plus a TextView.
 * inflate builds the tree and passes it to bind, which resolves all five child IDs in a fixed
 * order. bind either returns a fully populated instance or throws with the name of the first
 * unresolved ID. Instances can be made no other way, because the constructor is private.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentTabTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button expertBtn;

  @NonNull
  public final EditText expertEdt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final Button userBtn;

  @NonNull
  public final EditText userEdt;

  private FragmentTabTestBinding(@NonNull LinearLayout rootView, @NonNull Button expertBtn,
      @NonNull EditText expertEdt, @NonNull TextView txt, @NonNull Button userBtn,
      @NonNull EditText userEdt) {
    this.rootView = rootView;
    this.expertBtn = expertBtn;
    this.expertEdt = expertEdt;
    this.txt = txt;
    this.userBtn = userBtn;
    this.userEdt = userEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_tab_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order expert_btn, expert_edt, txt, user_btn, user_edt. If only user_edt
    // is absent, the first four succeed, id is left at R.id.user_edt, and the exception names it.
    missingId: {
      id = R.id.expert_btn;
      // findViewById casts to the declared type. A view with this ID that is not a Button raises
      // ClassCastException instead of taking the missing-ID path.
      Button expertBtn = rootView.findViewById(id);
      if (expertBtn == null) {
        break missingId;
      }

      id = R.id.expert_edt;
      EditText expertEdt = rootView.findViewById(id);
      if (expertEdt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.user_btn;
      Button userBtn = rootView.findViewById(id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.user_edt;
      EditText userEdt = rootView.findViewById(id);
      if (userEdt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentTabTestBinding((LinearLayout) rootView, expertBtn, expertEdt, txt, userBtn,
          userEdt);
    }
    // Converts the stored numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
