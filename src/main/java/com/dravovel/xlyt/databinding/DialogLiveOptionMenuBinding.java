/*
 * Gives typed access to the three TextViews of the dialog_live_option_menu layout under its
 * LinearLayout root. inflate builds the tree and calls bind, which checks the cancel, exit and
 * subscribe views in that order and throws on the first one missing.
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

public final class DialogLiveOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final TextView subscribeTxt;

  private DialogLiveOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTxt, @NonNull TextView exitTxt, @NonNull TextView subscribeTxt) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.exitTxt = exitTxt;
    this.subscribeTxt = subscribeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, this adds the root to parent and still returns the binding, not
    // the parent; a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.dialog_live_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOptionMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.cancel_txt;
      TextView cancelTxt = rootView.findViewById(id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      TextView exitTxt = rootView.findViewById(id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.subscribe_txt;
      TextView subscribeTxt = rootView.findViewById(id);
      if (subscribeTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new DialogLiveOptionMenuBinding((LinearLayout) rootView, cancelTxt, exitTxt,
          subscribeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
