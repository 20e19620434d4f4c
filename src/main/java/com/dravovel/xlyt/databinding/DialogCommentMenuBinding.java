/*
 * Binds the dialog_comment_menu layout: a LinearLayout root with three TextViews for copy, delete
 * and report. The inflate overloads create the tree, and bind finds the three children by ID. bind
 * either returns an instance holding every view or throws naming the first ID that was not found.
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

public final class DialogCommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTxt;

  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final TextView tvReport;

  /**
   * Private constructor; bind is the only path in, and it passes the root cast to LinearLayout.
   */
  private DialogCommentMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTxt,
      @NonNull TextView deleteTxt, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
    this.deleteTxt = deleteTxt;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, so the root's layout_
    // attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Note the mixed ID styles: copy_txt and delete_txt are snake case while tvReport is camel
    // case. Each must match the layout exactly, or the lookup returns null and bind throws.
    missingId: {
      id = R.id.copy_txt;
      TextView copyTxt = (TextView) rootView.findViewById(id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = (TextView) rootView.findViewById(id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogCommentMenuBinding((LinearLayout) rootView, copyTxt, deleteTxt, tvReport);
    }
    // id still holds the ID from the step that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
