/*
 * Binds item_fourth_mine_grid, a LinearLayout root holding an ImageView and three TextViews
 * (tvName, tvNew, tvNum). inflate creates the tree and defers to bind, which resolves the four
 * children in declaration order. bind then builds the holder, or throws a NullPointerException
 * naming the first absent one. The root is exposed twice: privately through getRoot and publicly
 * as root, both the same object.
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

public final class ItemFourthMineGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as the private rootView, since bind reuses the cast root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  /**
   * bind passes the cast root for both rootView and root, so callers may use either to reach the
   * outer LinearLayout.
   */
  private ItemFourthMineGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemFourthMineGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourthMineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-appropriate layout params;
    // attaching happens next, and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fourth_mine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourthMineGridBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No id is checked for this one, so a non-LinearLayout root throws ClassCastException rather
      // than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // As an example, if tvName and tvNew are present but tvNum is absent, id holds R.id.tvNum at
      // the break and the message names it.
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemFourthMineGridBinding((LinearLayout) rootView, ivIcon, root, tvName, tvNew,
          tvNum);
    }
    // getResourceName turns the numeric id into its readable resource name, so the error points at
    // the XML element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
