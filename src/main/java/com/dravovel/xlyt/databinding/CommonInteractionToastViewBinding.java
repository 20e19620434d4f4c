/*
 * Binds common_interaction_toast_view, a ConstraintLayout root holding one message TextView, so
 * the text can be set through txtToastMessage after inflation. inflate loads the layout and calls
 * bind, which checks for that single child and casts the root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class CommonInteractionToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtToastMessage;

  private CommonInteractionToastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtToastMessage) {
    this.rootView = rootView;
    this.txtToastMessage = txtToastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInteractionToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the root's layout params from XML
    // are not created until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInteractionToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_interaction_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInteractionToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only txt_toast_message is looked up, so any throw below names that id. A root that is not
      // a ConstraintLayout fails at the cast instead.
      id = R.id.txt_toast_message;
      TextView txtToastMessage = (TextView) rootView.findViewById(id);
      if (txtToastMessage == null) {
        break missingId;
      }

      return new CommonInteractionToastViewBinding((ConstraintLayout) rootView, txtToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
