/*
 * Binds the activity_contact_me layout: a LinearLayout root with two ImageViews, a phone
 * LinearLayout, and phone and email TextViews. Either inflate overload creates the tree and calls
 * bind. bind looks up the five camelCase IDs in a fixed order and builds the instance only when
 * all are present; otherwise it throws, naming the first absent one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityContactMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that only bind, after its null checks, can create an instance; every field is final
   * and non-null from then on.
   */
  private ActivityContactMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPic, @NonNull LinearLayout llPhone, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.llPhone = llPhone;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView then attaches it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go ivLogo, ivPic, llPhone, tvEmail, tvPhone. With ivPic and tvPhone both absent,
      // id stops at R.id.ivPic and only that one is reported.
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityContactMeBinding((LinearLayout) rootView, ivLogo, ivPic, llPhone, tvEmail,
          tvPhone);
    }
    // Example message when tvEmail is absent: "Missing required view with ID:
    // com.dravovel.xlyt:id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
