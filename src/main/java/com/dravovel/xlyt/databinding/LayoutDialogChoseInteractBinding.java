/*
 * Binds a LinearLayout-rooted dialog layout to its four TextViews. inflate builds the tree and
 * passes it to bind. bind looks up tvCancel, tvNotice, tvTopic and tvVote in that order, and
 * either constructs the binding or throws naming the first absent id.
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

public final class LayoutDialogChoseInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four views are final and set only by the private constructor, which bind calls after every
   * lookup has passed.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVote;

  private LayoutDialogChoseInteractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvNotice, @NonNull TextView tvTopic,
      @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotice = tvNotice;
    this.tvTopic = tvTopic;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoseInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutDialogChoseInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root, which bind searches;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_dialog_chose_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoseInteractBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order decides the error: if both tvTopic and tvVote are missing, the exception names
    // tvTopic.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the bound root is of another type.
      return new LayoutDialogChoseInteractBinding((LinearLayout) rootView, tvCancel, tvNotice,
          tvTopic, tvVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
