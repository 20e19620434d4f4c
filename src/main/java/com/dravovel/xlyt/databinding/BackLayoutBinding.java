/*
 * Gives typed access to the three TextViews of the back_layout resource, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view tree
 * that already exists, so bind is the one place where views are looked up and checked. The private
 * constructor only runs after every lookup has succeeded, so the public final fields are never
 * null and never change afterwards.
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

public final class BackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backLayoutCancel;

  @NonNull
  public final TextView backLayoutMin;

  @NonNull
  public final TextView backLayoutOk;

  private BackLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView backLayoutCancel,
      @NonNull TextView backLayoutMin, @NonNull TextView backLayoutOk) {
    this.rootView = rootView;
    this.backLayoutCancel = backLayoutCancel;
    this.backLayoutMin = backLayoutMin;
    this.backLayoutOk = backLayoutOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so parent only supplies layout parameters and the view
    // is attached by hand below; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null the exception names that
    // view. Lookups run in field order, so if both back_layout_cancel and back_layout_ok are
    // missing, only back_layout_cancel is reported.
    int id;
    missingId: {
      id = R.id.back_layout_cancel;
      TextView backLayoutCancel = rootView.findViewById(id);
      if (backLayoutCancel == null) {
        break missingId;
      }

      id = R.id.back_layout_min;
      TextView backLayoutMin = rootView.findViewById(id);
      if (backLayoutMin == null) {
        break missingId;
      }

      id = R.id.back_layout_ok;
      TextView backLayoutOk = rootView.findViewById(id);
      if (backLayoutOk == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException even
      // when all three children were found.
      return new BackLayoutBinding((LinearLayout) rootView, backLayoutCancel, backLayoutMin,
          backLayoutOk);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
