/*
 * Gives typed access to the three child views of the findpassword_layout3 layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind looks up
 * each child by ID, builds the binding through the private constructor when all three are found,
 * and otherwise throws a NullPointerException naming the first one missing.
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

public final class FindpasswordLayout3Binding implements ViewBinding {
  /**
   * Returned through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fp3Password;

  @NonNull
  public final TextView fp3PasswordHint;

  @NonNull
  public final TextView fp3Step3But;

  private FindpasswordLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText fp3Password, @NonNull TextView fp3PasswordHint,
      @NonNull TextView fp3Step3But) {
    this.rootView = rootView;
    this.fp3Password = fp3Password;
    this.fp3PasswordHint = fp3PasswordHint;
    this.fp3Step3But = fp3Step3But;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpasswordLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpasswordLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this always returns the layout root, which bind then checks.
    View root = inflater.inflate(R.layout.findpassword_layout3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpasswordLayout3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A null lookup skips the return and leaves id on the view that was not found.
    missingId: {
      id = R.id.fp3_password;
      EditText fp3Password = rootView.findViewById(id);
      if (fp3Password == null) {
        break missingId;
      }

      id = R.id.fp3_password_hint;
      TextView fp3PasswordHint = rootView.findViewById(id);
      if (fp3PasswordHint == null) {
        break missingId;
      }

      id = R.id.fp3_step3_but;
      TextView fp3Step3But = rootView.findViewById(id);
      if (fp3Step3But == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new FindpasswordLayout3Binding((LinearLayout) rootView, fp3Password, fp3PasswordHint,
          fp3Step3But);
    }
    // Reports the first missing ID by its resource name; only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
