/*
 * Wraps one inflated classification_custom_item layout, holding a SquareImageView icon, a name
 * text and a line view. Both inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up the three children in order and either returns the binding or throws with
 * the first missing id's resource name.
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
import com.dravovel.xlyt.view.SquareImageView;

public final class ClassificationCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SquareImageView, so the view under iv_icon must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so any view type under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ClassificationCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivIcon, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params;
    // attachment happens in the addView below.
    View root = inflater.inflate(R.layout.classification_custom_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationCustomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SquareImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ClassificationCustomItemBinding((LinearLayout) rootView, ivIcon, tvName, viewLine);
    }
    // Reached only through a break; for example, without view_line the message ends in
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
