/*
 * Binds R.layout.mobile_bind: a LinearLayout root with one TextView and two MyRectangleView
 * children, all required. inflate creates the tree and defers to bind, which checks
 * mobile_bind_mobile, mobile_bind_password and mobile_bind_unbind in that order. If one is absent,
 * bind throws a NullPointerException naming the first such id; otherwise it returns a binding
 * whose fields are never null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

public final class MobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobileBindMobile;

  @NonNull
  public final MyRectangleView mobileBindPassword;

  @NonNull
  public final MyRectangleView mobileBindUnbind;

  private MobileBindBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileBindMobile,
      @NonNull MyRectangleView mobileBindPassword, @NonNull MyRectangleView mobileBindUnbind) {
    this.rootView = rootView;
    this.mobileBindMobile = mobileBindMobile;
    this.mobileBindPassword = mobileBindPassword;
    this.mobileBindUnbind = mobileBindUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root, which bind expects; a
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The fields are camel case but the R.id names keep underscores, so this lookup follows the
      // XML id, not the field name.
      id = R.id.mobile_bind_mobile;
      TextView mobileBindMobile = rootView.findViewById(id);
      if (mobileBindMobile == null) {
        break missingId;
      }

      id = R.id.mobile_bind_password;
      // The view under this id must be a MyRectangleView or a subclass; any other View type fails
      // this assignment with ClassCastException.
      MyRectangleView mobileBindPassword = rootView.findViewById(id);
      if (mobileBindPassword == null) {
        break missingId;
      }

      id = R.id.mobile_bind_unbind;
      MyRectangleView mobileBindUnbind = rootView.findViewById(id);
      if (mobileBindUnbind == null) {
        break missingId;
      }

      return new MobileBindBinding((LinearLayout) rootView, mobileBindMobile, mobileBindPassword,
          mobileBindUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
