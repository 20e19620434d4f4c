/*
 * Wraps the recyclerview_privilege_item layout, rooted in a LinearLayout, and exposes one image
 * and two text views. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id and either returns a filled instance or throws a NullPointerException naming the
 * first absent id. The root view is never looked up by id, only cast.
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

public final class RecyclerviewPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilegeContent;

  @NonNull
  public final TextView tvPrivilegeName;

  /**
   * Private, reached only through bind once every lookup has succeeded.
   */
  private RecyclerviewPrivilegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilegeContent,
      @NonNull TextView tvPrivilegeName) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilegeContent = tvPrivilegeContent;
    this.tvPrivilegeName = tvPrivilegeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams, so the container
    // that later adds the view supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; when attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPrivilegeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups fixes which id the error names when several are absent: iv_privilege,
      // then tv_privilege_content, then tv_privilege_name.
      id = R.id.iv_privilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege_content;
      TextView tvPrivilegeContent = rootView.findViewById(id);
      if (tvPrivilegeContent == null) {
        break missingId;
      }

      id = R.id.tv_privilege_name;
      TextView tvPrivilegeName = rootView.findViewById(id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerviewPrivilegeItemBinding((LinearLayout) rootView, ivPrivilege,
          tvPrivilegeContent, tvPrivilegeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
