/*
 * Holds typed references to the views of the item_new_mine_grid layout: an image, three text views
 * and a LinearLayout root. Both inflate overloads build the view tree and hand it to bind, which
 * finds each child by id, so a binding is only returned when every view exists.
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

public final class ItemNewMineGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView: bind casts the one view it is given and stores it in both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  private ItemNewMineGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvNew,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_mine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMineGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; with ivIcon found
    // but tvName absent, the exception names tvName.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemNewMineGridBinding((LinearLayout) rootView, ivIcon, root, tvName, tvNew,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
