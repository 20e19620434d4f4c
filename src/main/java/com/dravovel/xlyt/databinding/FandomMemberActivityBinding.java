/*
 * Binds the fandom_member_activity layout: a LinearLayout root with a CharIndexView, a ListView
 * and a TextView, exposed as final fields so callers can wire them without repeated lookups.
 * Inflating here and binding an existing root both go through bind, which either returns all three
 * views or throws naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.fandom.memberList.CharIndexView;

public final class FandomMemberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharIndexView indexView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvIndex;

  private FandomMemberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CharIndexView indexView, @NonNull ListView listView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.listView = listView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used only for layout params. Attaching happens afterwards, so the
    // binding is built from the root view alone in either case.
    View root = inflater.inflate(R.layout.fandom_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomMemberActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each findViewById searches the root and its descendants. The order index_view, list_view,
    // tv_index decides which id the message names when several are absent.
    missingId: {
      id = R.id.index_view;
      CharIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new FandomMemberActivityBinding((LinearLayout) rootView, indexView, listView, tvIndex);
    }
    // Resolving the name only on failure keeps the success path to plain lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
