/*
 * Binds fragment_download_complete: a LinearLayout root with a ListView and an included
 * empty-state block wrapped in a LayoutEmptyDataVbBinding. bind resolves listView first and then
 * llEmpty, and it builds the nested binding only after llEmpty is found.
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

public final class FragmentDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Holds a nested binding rather than a raw view; the included views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutEmptyDataVbBinding llEmpty;

  private FragmentDownloadCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LayoutEmptyDataVbBinding llEmpty) {
    this.rootView = rootView;
    this.listView = listView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout parameters. Attaching happens in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

      return new FragmentDownloadCompleteBinding((LinearLayout) rootView, listView,
          binding_llEmpty);
    }
    // Example: if listView exists but llEmpty is absent, id is R.id.llEmpty here and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
