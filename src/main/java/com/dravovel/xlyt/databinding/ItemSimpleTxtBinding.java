/*
 * Binds item_simple_txt, a LinearLayout root with a single required TextView, txt. Both inflate
 * overloads end in bind, which throws a NullPointerException naming txt if it is missing.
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

public final class ItemSimpleTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  /**
   * The constructor is private, so a holder is built only by bind after txt was found.
   */
  private ItemSimpleTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no container layout params apply and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after txt has been
      // found.
      return new ItemSimpleTxtBinding((LinearLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
