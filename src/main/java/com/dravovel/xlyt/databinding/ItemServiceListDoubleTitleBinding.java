/*
 * Binds item_service_list_double_title: a LinearLayout root holding an icon ImageView and two
 * TextViews. bind resolves ivIcon, tvDescription and tvTitle by id in that order and reuses the
 * root itself as llRoot. It throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemServiceListDoubleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is not a separate child: bind sets it to the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceListDoubleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListDoubleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The conditional addView does it instead, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_list_double_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListDoubleTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast comes after the ivIcon check. If ivIcon is absent, the missing-id error wins. If
      // it is present, a non-LinearLayout root fails here with ClassCastException before
      // tvDescription is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemServiceListDoubleTitleBinding((LinearLayout) rootView, ivIcon, llRoot,
          tvDescription, tvTitle);
    }
    // For example, if tvDescription is present but tvTitle is absent, id was last set to
    // R.id.tvTitle, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
