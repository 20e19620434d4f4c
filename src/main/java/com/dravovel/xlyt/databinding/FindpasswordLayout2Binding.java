/*
 * Exposes the seven required child views of the findpassword_layout2 layout, under a
 * RelativeLayout root, as public final fields. The inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to the parent, and then call bind. bind checks
 * each child in a fixed order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first missing view. A built binding holds only
 * references and never repeats the lookups.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FindpasswordLayout2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the RelativeLayout children fp2InputP and fp2TopView
   * are separate views inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fp2Check;

  @NonNull
  public final TextView fp2CheckHint;

  @NonNull
  public final EditText fp2CheckNum;

  @NonNull
  public final TextView fp2Hint;

  @NonNull
  public final RelativeLayout fp2InputP;

  @NonNull
  public final TextView fp2Step2But;

  @NonNull
  public final RelativeLayout fp2TopView;

  /**
   * Private so construction always goes through bind, which has already rejected null views.
   */
  private FindpasswordLayout2Binding(@NonNull RelativeLayout rootView, @NonNull Button fp2Check,
      @NonNull TextView fp2CheckHint, @NonNull EditText fp2CheckNum, @NonNull TextView fp2Hint,
      @NonNull RelativeLayout fp2InputP, @NonNull TextView fp2Step2But,
      @NonNull RelativeLayout fp2TopView) {
    this.rootView = rootView;
    this.fp2Check = fp2Check;
    this.fp2CheckHint = fp2CheckHint;
    this.fp2CheckNum = fp2CheckNum;
    this.fp2Hint = fp2Hint;
    this.fp2InputP = fp2InputP;
    this.fp2Step2But = fp2Step2But;
    this.fp2TopView = fp2TopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpasswordLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-built layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpasswordLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; the parent, when non-null, only
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.findpassword_layout2, parent, false);
    if (attachToParent) {
      // The parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpasswordLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id unchanged, so the statements after the block run
    // only when a view is missing.
    missingId: {
      id = R.id.fp2_check;
      Button fp2Check = rootView.findViewById(id);
      if (fp2Check == null) {
        break missingId;
      }

      id = R.id.fp2_check_hint;
      TextView fp2CheckHint = rootView.findViewById(id);
      if (fp2CheckHint == null) {
        break missingId;
      }

      id = R.id.fp2_check_num;
      EditText fp2CheckNum = rootView.findViewById(id);
      if (fp2CheckNum == null) {
        break missingId;
      }

      id = R.id.fp2_hint;
      TextView fp2Hint = rootView.findViewById(id);
      if (fp2Hint == null) {
        break missingId;
      }

      id = R.id.fp2_input_p;
      RelativeLayout fp2InputP = rootView.findViewById(id);
      if (fp2InputP == null) {
        break missingId;
      }

      id = R.id.fp2_step2_but;
      TextView fp2Step2But = rootView.findViewById(id);
      if (fp2Step2But == null) {
        break missingId;
      }

      id = R.id.fp2_top_view;
      RelativeLayout fp2TopView = rootView.findViewById(id);
      if (fp2TopView == null) {
        break missingId;
      }

      // The cast to RelativeLayout is where a tree with a different root class fails, with
      // ClassCastException.
      return new FindpasswordLayout2Binding((RelativeLayout) rootView, fp2Check, fp2CheckHint,
          fp2CheckNum, fp2Hint, fp2InputP, fp2Step2But, fp2TopView);
    }
    // Names the first absent view by its resource name; later lookups never run after a miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
