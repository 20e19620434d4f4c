/*
 * Exposes the AtMostListView and the title TextView of the fandom_member_list_header_layout, whose
 * root is a LinearLayout. The inflate overloads delegate to bind, which checks the two ids in turn
 * and throws on the first absent one, so both fields are set whenever an instance exists.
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
import com.dravovel.xlyt.view.AtMostListView;

public final class FandomMemberListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostListView atListView;

  @NonNull
  public final TextView tvTitle;

  private FandomMemberListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostListView atListView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.atListView = atListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomMemberListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomMemberListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only shapes layout params, and
    // attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.fandom_member_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomMemberListHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // With two lookups, a missing at_list_view is reported even if tvTitle is also absent, because
    // checking stops at the first failure.
    missingId: {
      id = R.id.at_list_view;
      AtMostListView atListView = rootView.findViewById(id);
      if (atListView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FandomMemberListHeaderLayoutBinding((LinearLayout) rootView, atListView, tvTitle);
    }
    // getResourceName yields the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
