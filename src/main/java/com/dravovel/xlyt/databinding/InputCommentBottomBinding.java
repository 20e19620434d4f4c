/*
 * Binds the two child views of input_comment_bottom to a binding whose root is a LinearLayout: a
 * LinearLayout with id comment_layout and a TextView with id tv_write_comment. Both inflate
 * overloads delegate to bind. bind looks up the two ids and throws a NullPointerException naming
 * the first one that is absent.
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

public final class InputCommentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView tvWriteComment;

  private InputCommentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only lends layout params, and attaching is the
    // separate addView step.
    View root = inflater.inflate(R.layout.input_comment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCommentBottomBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the cast needs the root to be a
      // LinearLayout.
      return new InputCommentBottomBinding((LinearLayout) rootView, commentLayout, tvWriteComment);
    }
    // id still holds the failing id, so a missing tv_write_comment is named even though
    // comment_layout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
