/*
 * Gives typed access to an AtMostGridView and two text labels inside a LinearLayout root. inflate
 * creates the tree and passes it on to bind. bind resolves the three children in order and either
 * calls the private constructor or throws a NullPointerException carrying the resource name of the
 * first absent id.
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
import com.dravovel.xlyt.view.AtMostGridView;

public final class LayoutPrivilegeElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridViewPrivilege;

  @NonNull
  public final TextView tvFansElement;

  @NonNull
  public final TextView tvFansPrivilege;

  /**
   * Reached only from bind, so all four arguments are non-null and the root is the same view bind
   * received.
   */
  private LayoutPrivilegeElementBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridViewPrivilege, @NonNull TextView tvFansElement,
      @NonNull TextView tvFansPrivilege) {
    this.rootView = rootView;
    this.gridViewPrivilege = gridViewPrivilege;
    this.tvFansElement = tvFansElement;
    this.tvFansPrivilege = tvFansPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegeElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_privilege_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegeElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.grid_view_privilege;
      // The result is assigned to AtMostGridView, so a different widget type under
      // grid_view_privilege throws ClassCastException rather than the missing-view error.
      AtMostGridView gridViewPrivilege = rootView.findViewById(id);
      if (gridViewPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_fans_element;
      TextView tvFansElement = rootView.findViewById(id);
      if (tvFansElement == null) {
        break missingId;
      }

      id = R.id.tv_fans_privilege;
      TextView tvFansPrivilege = rootView.findViewById(id);
      if (tvFansPrivilege == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPrivilegeElementBinding((LinearLayout) rootView, gridViewPrivilege,
          tvFansElement, tvFansPrivilege);
    }
    // getResourceName yields the full resource name in package:type/entry form, so the message
    // shows which id was missing, for example one ending in id/tv_fans_element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
