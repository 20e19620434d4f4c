/*
 * Wraps the findpassword_layout1 tree, whose root must be a RelativeLayout, and exposes its five
 * required child views as public final fields. bind finds each child by ID in order and builds the
 * binding through the private constructor. The first child it cannot find makes it throw a
 * NullPointerException that names that ID. Both inflate overloads inflate the layout and then hand
 * the result to bind.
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

public final class FindpasswordLayout1Binding implements ViewBinding {
  /**
   * Distinct from the fp1PhoneRl field: this is the tree's root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText fp1Phone;

  @NonNull
  public final TextView fp1PhoneHint;

  @NonNull
  public final RelativeLayout fp1PhoneRl;

  @NonNull
  public final TextView fp1Step1But;

  @NonNull
  public final LinearLayout fp1TopView;

  private FindpasswordLayout1Binding(@NonNull RelativeLayout rootView, @NonNull EditText fp1Phone,
      @NonNull TextView fp1PhoneHint, @NonNull RelativeLayout fp1PhoneRl,
      @NonNull TextView fp1Step1But, @NonNull LinearLayout fp1TopView) {
    this.rootView = rootView;
    this.fp1Phone = fp1Phone;
    this.fp1PhoneHint = fp1PhoneHint;
    this.fp1PhoneRl = fp1PhoneRl;
    this.fp1Step1But = fp1Step1But;
    this.fp1TopView = fp1TopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpasswordLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpasswordLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout's root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.findpassword_layout1, parent, false);
    if (attachToParent) {
      // addView runs on the parent directly, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpasswordLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return below; id then holds the failing ID for the error
    // message.
    missingId: {
      id = R.id.fp1_phone;
      EditText fp1Phone = rootView.findViewById(id);
      if (fp1Phone == null) {
        break missingId;
      }

      id = R.id.fp1_phone_hint;
      TextView fp1PhoneHint = rootView.findViewById(id);
      if (fp1PhoneHint == null) {
        break missingId;
      }

      id = R.id.fp1_phone_rl;
      RelativeLayout fp1PhoneRl = rootView.findViewById(id);
      if (fp1PhoneRl == null) {
        break missingId;
      }

      id = R.id.fp1_step1_but;
      TextView fp1Step1But = rootView.findViewById(id);
      if (fp1Step1But == null) {
        break missingId;
      }

      id = R.id.fp1_top_view;
      LinearLayout fp1TopView = rootView.findViewById(id);
      if (fp1TopView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another root class throws ClassCastException
      // instead of the missing-view error.
      return new FindpasswordLayout1Binding((RelativeLayout) rootView, fp1Phone, fp1PhoneHint,
          fp1PhoneRl, fp1Step1But, fp1TopView);
    }
    // Builds the error text from the failing ID's resource name. Views after it in the order are
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
