/*
 * Holds typed references to the unbind-phone form under a LinearLayout root: an EditText, an
 * ImageView, a TextView and a commit control of the app's MyRectangleView type. inflate loads the
 * unbind_phone layout and passes it to bind. bind requires all four IDs to be present before it
 * constructs the binding.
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

public final class UnbindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findpasswordVerifyCode;

  @NonNull
  public final EditText unbindPhoneCode;

  /**
   * Declared as MyRectangleView, so the view with this ID in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyRectangleView unbindPhoneCommit;

  @NonNull
  public final TextView unbindPhoneGetCode;

  private UnbindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findpasswordVerifyCode, @NonNull EditText unbindPhoneCode,
      @NonNull MyRectangleView unbindPhoneCommit, @NonNull TextView unbindPhoneGetCode) {
    this.rootView = rootView;
    this.findpasswordVerifyCode = findpasswordVerifyCode;
    this.unbindPhoneCode = unbindPhoneCode;
    this.unbindPhoneCommit = unbindPhoneCommit;
    this.unbindPhoneGetCode = unbindPhoneGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params. The explicit addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.unbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // findpassword_verify_code is searched first. If the layout lacks it, the error names that ID
    // even when the other three are also missing.
    missingId: {
      id = R.id.findpassword_verify_code;
      ImageView findpasswordVerifyCode = rootView.findViewById(id);
      if (findpasswordVerifyCode == null) {
        break missingId;
      }

      id = R.id.unbind_phone_code;
      EditText unbindPhoneCode = rootView.findViewById(id);
      if (unbindPhoneCode == null) {
        break missingId;
      }

      id = R.id.unbind_phone_commit;
      MyRectangleView unbindPhoneCommit = rootView.findViewById(id);
      if (unbindPhoneCommit == null) {
        break missingId;
      }

      id = R.id.unbind_phone_getCode;
      TextView unbindPhoneGetCode = rootView.findViewById(id);
      if (unbindPhoneGetCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast comes only after the four lookups have
      // succeeded.
      return new UnbindPhoneBinding((LinearLayout) rootView, findpasswordVerifyCode,
          unbindPhoneCode, unbindPhoneCommit, unbindPhoneGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
