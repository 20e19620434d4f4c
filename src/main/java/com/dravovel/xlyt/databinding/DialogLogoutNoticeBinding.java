/*
 * Binds the dialog_logout_notice layout's LinearLayout root and three TextViews into final fields.
 * inflate builds the tree and delegates to bind, which looks up logoutOk, logoutTxt and tvTitle in
 * that order and throws a NullPointerException naming the first id it cannot find.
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

public final class DialogLogoutNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutOk;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoutNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutOk,
      @NonNull TextView logoutTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.logoutOk = logoutOk;
    this.logoutTxt = logoutTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_logout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutNoticeBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves the block with id set to the missing view's id, skipping the return.
    missingId: {
      id = R.id.logout_ok;
      TextView logoutOk = rootView.findViewById(id);
      if (logoutOk == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = rootView.findViewById(id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the three children
      // are already known to be non-null.
      return new DialogLogoutNoticeBinding((LinearLayout) rootView, logoutOk, logoutTxt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
