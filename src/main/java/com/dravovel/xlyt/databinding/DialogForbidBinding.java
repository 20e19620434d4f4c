/*
 * Binds the dialog_forbid layout, a LinearLayout root with two TextViews. inflate produces the
 * tree and delegates to bind. bind looks up forbid_ok and forbid_txt by ID and either returns a
 * binding holding both or throws on the first one absent.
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

public final class DialogForbidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forbidOk;

  @NonNull
  public final TextView forbidTxt;

  /**
   * Called only from bind after both lookups returned non-null views.
   */
  private DialogForbidBinding(@NonNull LinearLayout rootView, @NonNull TextView forbidOk,
      @NonNull TextView forbidTxt) {
    this.rootView = rootView;
    this.forbidOk = forbidOk;
    this.forbidTxt = forbidTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value and still applies parent layout params. The
    // root is added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForbidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches forbid_ok first, then forbid_txt. If both are absent, the message names forbid_ok,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.forbid_ok;
      TextView forbidOk = (TextView) rootView.findViewById(id);
      if (forbidOk == null) {
        break missingId;
      }

      id = R.id.forbid_txt;
      TextView forbidTxt = (TextView) rootView.findViewById(id);
      if (forbidTxt == null) {
        break missingId;
      }

      return new DialogForbidBinding((LinearLayout) rootView, forbidOk, forbidTxt);
    }
    // Resolves the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
