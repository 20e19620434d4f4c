/*
 * Binds the chatroom_dialog_anchor layout, rooted in a LinearLayout. inflate builds the tree, bind
 * resolves eight children by id, and the private constructor stores them as final fields. The
 * children are one ImageView, one RecyclerView and six TextViews; each is non-null once an
 * instance exists, since bind is the constructor's only caller.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChatroomDialogAnchorBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvXnb;

  private ChatroomDialogAnchorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView rv, @NonNull TextView tvFans, @NonNull TextView tvHomePage,
      @NonNull TextView tvName, @NonNull TextView tvPrivate, @NonNull TextView tvScore,
      @NonNull TextView tvXnb) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rv = rv;
    this.tvFans = tvFans;
    this.tvHomePage = tvHomePage;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvScore = tvScore;
    this.tvXnb = tvXnb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomDialogAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomDialogAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; attaching waits for the flag check below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.chatroom_dialog_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomDialogAnchorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block ends in a return, so the error lines after it run only through a break, with id
    // holding the lookup that came back null.
    missingId: {
      // Lookups run in field declaration order, so the first absent view in that order is the one
      // reported.
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = rootView.findViewById(id);
      if (tvHomePage == null) {
        break missingId;
      }

      // Example: if ivHead through tvHomePage resolve but tvName is absent, id holds tvName's id
      // and the message gives its full package:type/entry name.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvXnb;
      TextView tvXnb = rootView.findViewById(id);
      if (tvXnb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // with all eight children found.
      return new ChatroomDialogAnchorBinding((LinearLayout) rootView, ivHead, rv, tvFans, tvHomePage,
          tvName, tvPrivate, tvScore, tvXnb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
