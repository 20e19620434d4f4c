/*
 * Binds the dialog_rob_welfare_xl layout: inflate builds the tree without attaching it, optionally
 * adds it to the parent, and passes the root to bind, which finds the single iv_rob view and pairs
 * it with the root cast to LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRobWelfareXlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRob;

  private DialogRobWelfareXlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRob) {
    this.rootView = rootView;
    this.ivRob = ivRob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobWelfareXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobWelfareXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rob_welfare_xl, parent, false);
    // Attachment happens here rather than in the inflater call, so a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobWelfareXlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_rob;
      ImageView ivRob = rootView.findViewById(id);
      if (ivRob == null) {
        break missingId;
      }

      return new DialogRobWelfareXlBinding((LinearLayout) rootView, ivRob);
    }
    // Only iv_rob is searched, so this message can only name it; getResourceName gives the
    // package-qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
