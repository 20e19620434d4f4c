/*
 * Inflates or wraps the activity_mine_signout_readme layout and exposes its LinearLayout root and
 * its tvSubmit text view as typed fields. Both inflate overloads end in bind, which looks tvSubmit
 * up once so callers can read the field instead of calling findViewById; a layout without that
 * view fails with a NullPointerException naming it.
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

public final class ActivityMineSignoutReadmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMineSignoutReadmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSignoutReadmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSignoutReadmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attaching
    // happens explicitly below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mine_signout_readme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSignoutReadmeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        id = R.id.tvSubmit;
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after the lookup has passed.
      return new ActivityMineSignoutReadmeBinding((LinearLayout) rootView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
