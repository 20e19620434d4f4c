/*
 * Binds the fandom_detail_activity layout: a LinearLayout root containing two ImageViews, a nested
 * LinearLayout and three TextViews. inflate builds the tree and hands it to bind, which looks up
 * the six ids in turn. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a LinearLayout containing all six ids.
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

public final class FandomDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnchorHead;

  @NonNull
  public final ImageView imgTeamHead;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so bind is the only way to create an instance, and it does so only once all six views
   * are found.
   */
  private FandomDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnchorHead, @NonNull ImageView imgTeamHead,
      @NonNull LinearLayout layoutDes, @NonNull TextView tvAnchorName, @NonNull TextView tvDes,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.imgAnchorHead = imgAnchorHead;
    this.imgTeamHead = imgTeamHead;
    this.layoutDes = layoutDes;
    this.tvAnchorName = tvAnchorName;
    this.tvDes = tvDes;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent: the view comes back detached, without LayoutParams from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root's LayoutParams while still
    // returning the layout's own root. bind then works on that root, and the addView below does
    // any attaching.
    View view = inflater.inflate(R.layout.fandom_detail_activity, root, false);
    // A true attachToRoot needs a non-null root, since addView is then called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order and each one overwrites id first. If img_anchor_head
      // and img_team_head are found but layout_des is not, the break leaves id at R.id.layout_des
      // and that name appears in the error.
      id = R.id.img_anchor_head;
      ImageView imgAnchorHead = rootView.findViewById(id);
      if (imgAnchorHead == null) {
        break missingId;
      }

      id = R.id.img_team_head;
      ImageView imgTeamHead = rootView.findViewById(id);
      if (imgTeamHead == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = rootView.findViewById(id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FandomDetailActivityBinding((LinearLayout) rootView, imgAnchorHead, imgTeamHead,
          layoutDes, tvAnchorName, tvDes, tvTeamName);
    }
    // getResourceName turns the id left by the break into its full package:type/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
