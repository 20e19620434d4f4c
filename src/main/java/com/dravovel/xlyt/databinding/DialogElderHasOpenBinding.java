/*
 * Binds the dialog_elder_has_open layout, a ConstraintLayout root with three TextViews. inflate
 * builds the tree, and bind finds tv_check, tv_content and tv_toClose by ID. A returned binding
 * always holds all three; if any is absent, bind throws instead, naming it.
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

public final class DialogElderHasOpenBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, and getRoot returns that type, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToClose;

  /**
   * Reached only via bind, after all three null checks passed.
   */
  private DialogElderHasOpenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvContent, @NonNull TextView tvToClose) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvToClose = tvToClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElderHasOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElderHasOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. When attachToParent is true, the root is
    // then added to parent by hand.
    View root = inflater.inflate(R.layout.dialog_elder_has_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElderHasOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups use tv_check, tv_content and tv_toClose, in that order. The mixed case in
    // tv_toClose must match the layout ID exactly.
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_toClose;
      TextView tvToClose = (TextView) rootView.findViewById(id);
      if (tvToClose == null) {
        break missingId;
      }

      return new DialogElderHasOpenBinding((ConstraintLayout) rootView, tvCheck, tvContent,
          tvToClose);
    }
    // Reports the failed ID by resource name, for example one ending in id/tv_toClose if that
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
