/*
 * Inflates or wraps the village list layout and exposes its ListView, the CharIndexView beside it
 * and the tvIndex text. bind looks up indexView, listView and tvIndex in that order and throws on
 * the first one absent, so a returned binding holds all three.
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

/**
 * Binding for R.layout.village_select_activity: the village list with its letter index. Every view
 * is required.
 */
public final class VillageSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind narrows the found view to CharIndexView, so another view class under
   * this id fails with a ClassCastException.
   */
  @NonNull
  public final CharIndexView indexView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private; instances come only from bind.
   */
  private VillageSelectActivityBinding(@NonNull LinearLayout rootView,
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
  public static VillageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.village_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSelectActivityBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    // Any failed lookup breaks to the throw with id still set to it.
    missingId: {
      id = R.id.indexView;
      CharIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new VillageSelectActivityBinding((LinearLayout) rootView, indexView, listView,
          tvIndex);
    }
    // For example, a missing tvIndex yields a name such as com.dravovel.xlyt:id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
