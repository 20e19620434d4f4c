/*
 * Binds the radio list layout, pairing its ListView with a RefreshLayout under a RelativeLayout
 * root. bind looks up list_view_radio and then refresh_layout, leaving the labeled block at the
 * first null result so the thrown message names exactly that resource. Otherwise both references
 * are stored in a new instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentRadioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewRadio;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentRadioListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewRadio, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listViewRadio = listViewRadio;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioListBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_view_radio;
      ListView listViewRadio = rootView.findViewById(id);
      if (listViewRadio == null) {
        break missingId;
      }

      // Reached only once the list was found; the refresh wrapper is required too, so an absent
      // one reports refresh_layout.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, otherwise ClassCastException is thrown.
      return new FragmentRadioListBinding((RelativeLayout) rootView, listViewRadio, refreshLayout);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
