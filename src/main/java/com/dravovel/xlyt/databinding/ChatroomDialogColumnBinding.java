/*
 * Binds the chatroom_dialog_column layout, rooted in a LinearLayout, to three views. inflate
 * builds the tree, bind resolves rlSubscribe, tvDes and tvName by id, and the private constructor
 * keeps them as final fields that stay non-null for the life of the instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChatroomDialogColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind.
   */
  private ChatroomDialogColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSubscribe, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlSubscribe = rlSubscribe;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomDialogColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomDialogColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true it must also be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.chatroom_dialog_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomDialogColumnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. Example: if rlSubscribe resolves but tvDes does not, the break
    // leaves id at tvDes's id and the message names it.
    missingId: {
      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = rootView.findViewById(id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException is thrown.
      return new ChatroomDialogColumnBinding((LinearLayout) rootView, rlSubscribe, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
