/*
 * Binds the fragment_guard_privilege layout: a LinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the view tree and hands its root to bind. bind returns a binding only
 * when both children are found, and otherwise throws naming the missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentGuardPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPrivilege;

  @NonNull
  public final TextView tvGuardPrivilege;

  private FragmentGuardPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPrivilege, @NonNull TextView tvGuardPrivilege) {
    this.rootView = rootView;
    this.recyclerViewPrivilege = recyclerViewPrivilege;
    this.tvGuardPrivilege = tvGuardPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is left to addView, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_guard_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view_privilege is checked first. If both views are missing, the error names that
    // ID, since id is not updated after the break.
    missingId: {
      id = R.id.recycler_view_privilege;
      RecyclerView recyclerViewPrivilege = rootView.findViewById(id);
      if (recyclerViewPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_guard_privilege;
      TextView tvGuardPrivilege = rootView.findViewById(id);
      if (tvGuardPrivilege == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException.
      return new FragmentGuardPrivilegeBinding((LinearLayout) rootView, recyclerViewPrivilege,
          tvGuardPrivilege);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
