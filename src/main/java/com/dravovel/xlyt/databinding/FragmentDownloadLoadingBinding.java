/*
 * Binds fragment_download_loading, whose LinearLayout root holds a ListView and an included
 * empty-state block. It looks up the same two ids as FragmentDownloadCompleteBinding, listView
 * then llEmpty, but from its own layout resource, so the two bindings are not interchangeable.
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

public final class FragmentDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LayoutEmptyDataVbBinding llEmpty;

  private FragmentDownloadLoadingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is always false, attaching is left to the addView step. That step
    // runs only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLoadingBinding bind(@NonNull View rootView) {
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
      // Runs only after llEmpty is found; the included subtree is handed to its own binding's
      // bind.
      LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new FragmentDownloadLoadingBinding((LinearLayout) rootView, listView,
          binding_llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
