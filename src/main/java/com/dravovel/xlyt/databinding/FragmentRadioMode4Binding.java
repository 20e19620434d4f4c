/*
 * Binds the fourth radio mode layout, giving typed access to its ListView and its RefreshLayout
 * under a LinearLayout root. bind resolves radio_list_view_mode4 and then refresh_layout. The
 * labeled block's early exit routes the first missing ID to a NullPointerException instead of
 * constructing an instance with a null field.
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

public final class FragmentRadioMode4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView radioListViewMode4;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentRadioMode4Binding(@NonNull LinearLayout rootView,
      @NonNull ListView radioListViewMode4, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.radioListViewMode4 = radioListViewMode4;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioMode4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioMode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_mode4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioMode4Binding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    // Because id is set before each search, the reported name matches the view whose lookup
    // failed; e.g. with the list present but refresh_layout absent, refresh_layout is named.
    missingId: {
      id = R.id.radio_list_view_mode4;
      ListView radioListViewMode4 = rootView.findViewById(id);
      if (radioListViewMode4 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRadioMode4Binding((LinearLayout) rootView, radioListViewMode4,
          refreshLayout);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
