/*
 * Binds the dialog_copy layout, a LinearLayout root with a single TextView. inflate creates the
 * tree and passes the root to bind. bind finds that one child by ID, or throws naming copy_txt if
 * it is absent.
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

public final class DialogCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTxt;

  /**
   * Private; bind creates the instance only after copy_txt is found.
   */
  private DialogCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTxt) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only ID that can reach the exception below is copy_txt.
    missingId: {
      id = R.id.copy_txt;
      TextView copyTxt = (TextView) rootView.findViewById(id);
      if (copyTxt == null) {
        break missingId;
      }

      return new DialogCopyBinding((LinearLayout) rootView, copyTxt);
    }
    // The message becomes the prefix text followed by the resource name, which ends in
    // id/copy_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
