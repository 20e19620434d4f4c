/*
 * Binds the fandom_chat_message_fragment layout: a LinearLayout root with a ListView and a
 * RefreshLayout from com.dravovel.xlyt.view.refresh. inflate creates the tree and bind checks both
 * ids, returning a binding only when both are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FandomChatMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FandomChatMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root for bind.
    // A real attach is done by the addView below.
    View view = inflater.inflate(R.layout.fandom_chat_message_fragment, root, false);
    // Calling with attachToRoot true and a null root fails at addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomChatMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The result is assigned to RefreshLayout without a check, so the view under refresh_layout
      // must be that type or a subclass, or the assignment throws ClassCastException.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new FandomChatMessageFragmentBinding((LinearLayout) rootView, listView, refreshLayout);
    }
    // Builds the message from the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
