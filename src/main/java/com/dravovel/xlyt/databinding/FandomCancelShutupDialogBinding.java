/*
 * Binds the fandom_cancel_shutup_dialog layout, a LinearLayout root with two Buttons, btn_cancel
 * and btn_remove_banned. inflate creates the tree and calls bind, which either returns a binding
 * with both buttons non-null or throws naming the first button it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomCancelShutupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemoveBanned;

  private FandomCancelShutupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemoveBanned) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemoveBanned = btnRemoveBanned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomCancelShutupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomCancelShutupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used only for LayoutParams here. The addView below handles attaching, so bind sees
    // the layout's own root.
    View view = inflater.inflate(R.layout.fandom_cancel_shutup_dialog, root, false);
    // root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomCancelShutupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btn_cancel is checked first, so it is the id reported when both buttons are absent.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove_banned;
      Button btnRemoveBanned = rootView.findViewById(id);
      if (btnRemoveBanned == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FandomCancelShutupDialogBinding((LinearLayout) rootView, btnCancel,
          btnRemoveBanned);
    }
    // getResourceName maps the id kept by the break to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
