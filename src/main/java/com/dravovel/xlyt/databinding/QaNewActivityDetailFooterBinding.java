/*
 * Gives typed access to the qa_new_activity_detail_footer layout: a LinearLayout root holding a
 * single Button. inflate inflates the layout, optionally attaches it to the parent, and passes the
 * root to bind. bind finds the button by id and builds the binding, or throws a
 * NullPointerException that names btn_qa.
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

public final class QaNewActivityDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQa;

  private QaNewActivityDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnQa) {
    this.rootView = rootView;
    this.btnQa = btnQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaNewActivityDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaNewActivityDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation. Attachment is done separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.qa_new_activity_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaNewActivityDetailFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_qa;
      // The view under btn_qa must be a Button or a subclass. Otherwise the assignment throws
      // ClassCastException before the null check is reached.
      Button btnQa = rootView.findViewById(id);
      if (btnQa == null) {
        break missingId;
      }

      return new QaNewActivityDetailFooterBinding((LinearLayout) rootView, btnQa);
    }
    // With a single lookup, the only possible message here names btn_qa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
