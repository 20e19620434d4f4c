/*
 * Binds one row of the fandom_member_list_item_layout: a LinearLayout root with a head image, a
 * letter text, a name text and a divider typed as a plain View. Rows come from the inflate
 * overloads or from bind on an existing root, and bind checks all four ids before building the
 * binding, throwing on the first one absent.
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

public final class FandomMemberListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDivide;

  private FandomMemberListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvLetter, @NonNull TextView tvName,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomMemberListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomMemberListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment gives the row the parent's layout params
    // without the inflater adding it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fandom_member_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomMemberListItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Checks run iv_head, tv_letter, tv_name, view_divide. For example, if only view_divide is
    // absent, three lookups succeed and id ends as R.id.view_divide.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Any view type satisfies this lookup, since the field is declared as View.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new FandomMemberListItemLayoutBinding((LinearLayout) rootView, ivHead, tvLetter,
          tvName, viewDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
