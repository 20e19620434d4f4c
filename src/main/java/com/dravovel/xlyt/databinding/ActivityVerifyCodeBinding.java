/*
 * Binds the ten required views of the activity_verify_code layout, one EditText and nine TextViews
 * under a LinearLayout root, to final public fields. Both inflate overloads end in bind. bind
 * looks up each ID in order and either returns a fully populated instance or throws
 * NullPointerException naming the first ID not found.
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

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHide;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. The nine TextView parameters share one type, so the order must match the
   * call at the end of bind; passing tvCode2 where tvCode1 belongs would compile and bind the
   * wrong views.
   */
  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etHide,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6,
      @NonNull TextView tvPhone, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etHide = etHide;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; with attachToRoot false, inflate returns the new root,
    // which bind needs, and attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.etHide;
      EditText etHide = (EditText) rootView.findViewById(id);
      if (etHide == null) {
        break missingId;
      }

      // tvCode1 to tvCode6 are six separate fields, not an array; each ID is checked on its own,
      // so a gap at any position stops binding there.
      id = R.id.tvCode1;
      TextView tvCode1 = (TextView) rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = (TextView) rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = (TextView) rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = (TextView) rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvCode5;
      TextView tvCode5 = (TextView) rootView.findViewById(id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tvCode6;
      TextView tvCode6 = (TextView) rootView.findViewById(id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-ID error, if the root is not a
      // LinearLayout.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, etHide, tvCode1, tvCode2,
          tvCode3, tvCode4, tvCode5, tvCode6, tvPhone, tvSend, tvTitle);
    }
    // getResourceName gives the ID's full resource name for the message; if it cannot resolve the
    // ID, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
