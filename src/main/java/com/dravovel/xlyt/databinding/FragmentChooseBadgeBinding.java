/*
 * Binds a badge-choosing layout: a LinearLayout root with a FrameLayout under fl_choose_badge, an
 * ImageView under iv_close and a TextView under tv_more_privilege. inflate creates the tree, and
 * bind resolves the three children in that order. The holder is built only when all exist;
 * otherwise bind throws with the resource name of the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentChooseBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container; bind only checks that it exists, not what it holds.
   */
  @NonNull
  public final FrameLayout flChooseBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMorePrivilege;

  private FragmentChooseBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseBadge, @NonNull ImageView ivClose,
      @NonNull TextView tvMorePrivilege) {
    this.rootView = rootView;
    this.flChooseBadge = flChooseBadge;
    this.ivClose = ivClose;
    this.tvMorePrivilege = tvMorePrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, nothing attached, and the root's layout_ attributes
    // stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBadgeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_choose_badge;
      FrameLayout flChooseBadge = rootView.findViewById(id);
      if (flChooseBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after the FrameLayout and close image were found; with only this view absent,
      // the error message ends in id/tv_more_privilege.
      id = R.id.tv_more_privilege;
      TextView tvMorePrivilege = rootView.findViewById(id);
      if (tvMorePrivilege == null) {
        break missingId;
      }

      // The root cast is unchecked: a non-LinearLayout root throws ClassCastException, not the
      // missing-view exception.
      return new FragmentChooseBadgeBinding((LinearLayout) rootView, flChooseBadge, ivClose,
          tvMorePrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
