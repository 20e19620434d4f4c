/*
 * Wraps the topic_dialog_interact_delete layout. inflate builds the view tree and hands it to
 * bind, which finds two radio buttons and two text views by ID and stores them, with the root, in
 * final fields. If any required view is absent, bind throws before a binding is created.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TopicDialogInteractDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRad;

  @NonNull
  public final RadioButton currentRad;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private TopicDialogInteractDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRad, @NonNull RadioButton currentRad, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.allRad = allRad;
    this.currentRad = currentRad;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDialogInteractDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its own layout attributes get no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDialogInteractDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. The addView
    // below runs only when asked, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.topic_dialog_interact_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDialogInteractDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if all_rad exists but current_rad does not, the exception reports
    // current_rad, and tv_cancel and tv_ok are never searched.
    missingId: {
      id = R.id.all_rad;
      RadioButton allRad = (RadioButton) rootView.findViewById(id);
      if (allRad == null) {
        break missingId;
      }

      id = R.id.current_rad;
      RadioButton currentRad = (RadioButton) rootView.findViewById(id);
      if (currentRad == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new TopicDialogInteractDeleteBinding((LinearLayout) rootView, allRad, currentRad,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
