/*
 * Binds one mine_attribution_item row, a LinearLayout root holding two TextViews. inflate inflates
 * the row and hands it to bind. bind finds both text views by ID and throws with the missing
 * view's resource name if either is absent.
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

/**
 * A view binding class for the mine_attribution_item layout.
 */
public final class MineAttributionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cancel the bind.
   */
  @NonNull
  public final TextView tvCancelBind;

  @NonNull
  public final TextView tvName;

  private MineAttributionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelBind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCancelBind = tvCancelBind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAttributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAttributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row is attached below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_attribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAttributionItemBinding bind(@NonNull View rootView) {
    int id;
    // tvCancelBind is looked up first. If it is present but tvName is missing, id ends at
    // R.id.tvName and the message names tvName.
    missingId: {
      id = R.id.tvCancelBind;
      TextView tvCancelBind = rootView.findViewById(id);
      if (tvCancelBind == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the given view is not a LinearLayout, this cast throws ClassCastException after both
      // lookups have succeeded.
      return new MineAttributionItemBinding((LinearLayout) rootView, tvCancelBind, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
