/*
 * Gives typed access to the eleven child views of the fandom_option_activity layout, whose root
 * must be a LinearLayout. A caller can inflate a fresh tree through either inflate overload, or
 * hand an existing tree to bind. Both paths end in bind, which finds each child by ID and passes
 * the root and all children to the private constructor. After that the object only holds
 * references and does no further lookups, so it stays valid for as long as that view tree does.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomOptionActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlAdmin;

  @NonNull
  public final RelativeLayout rlForbid;

  @NonNull
  public final RelativeLayout rlLeader;

  @NonNull
  public final Switch switchAdmin;

  @NonNull
  public final Switch switchLeader;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvForbid;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvName;

  private FandomOptionActivityBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView name, @NonNull RelativeLayout rlAdmin, @NonNull RelativeLayout rlForbid,
      @NonNull RelativeLayout rlLeader, @NonNull Switch switchAdmin, @NonNull Switch switchLeader,
      @NonNull TextView tvDays, @NonNull TextView tvForbid, @NonNull TextView tvKick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
    this.rlAdmin = rlAdmin;
    this.rlForbid = rlForbid;
    this.rlLeader = rlLeader;
    this.switchAdmin = switchAdmin;
    this.switchLeader = switchLeader;
    this.tvDays = tvDays;
    this.tvForbid = tvForbid;
    this.tvKick = tvKick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes on the layout's root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout's root rather than
    // the parent. The parent is still passed so the root's layout params are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.fandom_option_activity, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the returned root equal to the inflated view that bind expects.
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomOptionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    // Only a fully successful pass returns from inside the block, so the code after it runs solely
    // on failure.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_admin;
      RelativeLayout rlAdmin = rootView.findViewById(id);
      if (rlAdmin == null) {
        break missingId;
      }

      id = R.id.rl_forbid;
      RelativeLayout rlForbid = rootView.findViewById(id);
      if (rlForbid == null) {
        break missingId;
      }

      id = R.id.rl_leader;
      RelativeLayout rlLeader = rootView.findViewById(id);
      if (rlLeader == null) {
        break missingId;
      }

      id = R.id.switch_admin;
      Switch switchAdmin = rootView.findViewById(id);
      if (switchAdmin == null) {
        break missingId;
      }

      id = R.id.switch_leader;
      Switch switchLeader = rootView.findViewById(id);
      if (switchLeader == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_forbid;
      TextView tvForbid = rootView.findViewById(id);
      if (tvForbid == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = rootView.findViewById(id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FandomOptionActivityBinding((LinearLayout) rootView, line, name, rlAdmin,
          rlForbid, rlLeader, switchAdmin, switchLeader, tvDays, tvForbid, tvKick, tvName);
    }
    // Lookups run in field order, so only the first absent view is named, and the later ones are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
