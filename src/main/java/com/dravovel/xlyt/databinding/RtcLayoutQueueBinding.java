/*
 * Binds the queue panel layout: a button, a ListView and a text view under a LinearLayout root.
 * bind resolves each child once and returns an instance only when all three exist. The inflate
 * overloads build the root, optionally attach it, then hand it to bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RtcLayoutQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvEmpty;

  private RtcLayoutQueueBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ListView listView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.listView = listView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.rtc_layout_queue, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutQueueBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.listView;
      // The lookup casts to ListView on assignment, so a different view type under R.id.listView
      // throws ClassCastException.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new RtcLayoutQueueBinding((LinearLayout) rootView, btnApply, listView, tvEmpty);
    }
    // With btn_apply present and listView missing, the message names listView, and tv_empty is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
