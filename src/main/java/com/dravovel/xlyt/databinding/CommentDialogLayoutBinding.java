/*
 * Binds comment_dialog_layout: an EditText for the comment text and a send Button under a
 * LinearLayout root. The inflate overloads load the layout and pass the root to bind. bind checks
 * that both views exist before building the holder, so code holding an instance can use either
 * view without null checks.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class CommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogCommentContent;

  @NonNull
  public final Button dialogCommentSend;

  private CommentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogCommentContent, @NonNull Button dialogCommentSend) {
    this.rootView = rootView;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // dialog_comment_content is looked up before dialog_comment_send, so when both are missing the
    // message names the content field.
    missingId: {
      id = R.id.dialog_comment_content;
      EditText dialogCommentContent = (EditText) rootView.findViewById(id);
      if (dialogCommentContent == null) {
        break missingId;
      }

      id = R.id.dialog_comment_send;
      Button dialogCommentSend = (Button) rootView.findViewById(id);
      if (dialogCommentSend == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout. If it is not, a
      // ClassCastException is thrown instead of the missing-view message.
      return new CommentDialogLayoutBinding((LinearLayout) rootView, dialogCommentContent,
          dialogCommentSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
