/*
 * Binds the help activity layout: its RelativeLayout root, a CommonWebView and a LinearLayout. The
 * inflate overloads build the tree and pass it to bind, which finds both children by ID in order
 * and throws on the first one that is absent. As a result, a returned binding always carries both
 * views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

/**
 * A view Binding object for the {@code help_activity.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HelpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonWebView helpHtml;

  @NonNull
  public final LinearLayout loadFailLly;

  private HelpActivityBinding(@NonNull RelativeLayout rootView, @NonNull CommonWebView helpHtml,
      @NonNull LinearLayout loadFailLly) {
    this.rootView = rootView;
    this.helpHtml = helpHtml;
    this.loadFailLly = loadFailLly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching is done by hand
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID failed; if help_html is
    // missing, load_fail_lly is never searched.
    int id;
    missingId: {
      id = R.id.help_html;
      CommonWebView helpHtml = rootView.findViewById(R.id.help_html);
      if (helpHtml == null) {
        break missingId;
      }

      id = R.id.load_fail_lly;
      LinearLayout loadFailLly = rootView.findViewById(R.id.load_fail_lly);
      if (loadFailLly == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException.
      return new HelpActivityBinding((RelativeLayout) rootView, helpHtml, loadFailLly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
