/*
 * Wraps the privilege-rule layout, whose root is a LinearLayout, in a holder for a single
 * CommonWebView; inflate builds the tree and bind fails fast if the html view is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

public final class ActivityPrivilegeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWebView html;

  private ActivityPrivilegeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonWebView html) {
    this.rootView = rootView;
    this.html = html;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privilege_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.html;
      // Typed lookup: a view with id html that is not a CommonWebView throws ClassCastException
      // instead of breaking out.
      CommonWebView html = rootView.findViewById(id);
      if (html == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityPrivilegeRuleBinding((LinearLayout) rootView, html);
    }
    // Reached only when html is missing, with id still equal to R.id.html.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
