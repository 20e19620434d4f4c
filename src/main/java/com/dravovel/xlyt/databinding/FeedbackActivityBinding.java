/*
 * Binds the five child views of the feedback_activity layout, under a LinearLayout root, to public
 * final fields. Both inflate overloads inflate the layout and then delegate to bind, which looks
 * up each child by ID in order. It throws a NullPointerException naming the first one it cannot
 * find, or otherwise builds the binding through the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText feedbackcontentet1;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final TextView tvRemains;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendMessage, @NonNull EditText edtPhone,
      @NonNull EditText feedbackcontentet1, @NonNull AtMostGridView gridView,
      @NonNull TextView tvRemains) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.edtPhone = edtPhone;
    this.feedbackcontentet1 = feedbackcontentet1;
    this.gridView = gridView;
    this.tvRemains = tvRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes get no parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.btnSendMessage;
      TextView btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.feedbackcontentet1;
      EditText feedbackcontentet1 = rootView.findViewById(id);
      if (feedbackcontentet1 == null) {
        break missingId;
      }

      id = R.id.gridView;
      // A view with this ID of a different class throws ClassCastException at this assignment,
      // because findViewById casts to the declared type.
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvRemains;
      TextView tvRemains = rootView.findViewById(id);
      if (tvRemains == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FeedbackActivityBinding((LinearLayout) rootView, btnSendMessage, edtPhone,
          feedbackcontentet1, gridView, tvRemains);
    }
    // Reports only the first missing ID, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
