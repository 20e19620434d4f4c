/*
 * Binds the gamelist_activity layout, whose LinearLayout root must contain a ListView with the ID
 * list_view. The inflate methods build the tree and hand it to bind, the only place the lookup
 * happens.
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

public final class GamelistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private GamelistActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamelistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching depends only on attachToParent; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gamelist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamelistActivityBinding bind(@NonNull View rootView) {
    // With one required view, a plain if is enough instead of a labeled block; a null result
    // becomes a NullPointerException carrying the ID's resource name.
    ListView listView = rootView.findViewById(R.id.list_view);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GamelistActivityBinding((LinearLayout) rootView, listView);
  }
}
