/*
 * Binds R.layout.activity_virtual_details, whose LinearLayout root holds a ListView and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout detached, add the root to the
 * parent only when asked, and then call bind. bind resolves both children by ID and either returns
 * a binding holding both or throws naming the ID it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityVirtualDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listviewVirtualDetails;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private ActivityVirtualDetailsBinding(@NonNull LinearLayout rootView,
                                          @NonNull ListView listviewVirtualDetails,
                                          @NonNull SwipeRefreshLayout swipeLayout) {
      this.rootView = rootView;
      this.listviewVirtualDetails = listviewVirtualDetails;
      this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityVirtualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so parent only shapes the root's layout params. Passing
      // attachToParent true with a null parent fails at addView with NullPointerException.
      View root = inflater.inflate(R.layout.activity_virtual_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityVirtualDetailsBinding bind(@NonNull View rootView) {
      int id;
      // listview_virtual_details is checked before swipe_layout, so if both are missing the
      // exception names only listview_virtual_details.
      missingId: {
        id = R.id.listview_virtual_details;
        ListView listviewVirtualDetails = rootView.findViewById(id);
        if (listviewVirtualDetails == null) {
          break missingId;
        }

        id = R.id.swipe_layout;
        SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
        if (swipeLayout == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the layout's root is not a LinearLayout.
        return new ActivityVirtualDetailsBinding((LinearLayout) rootView, listviewVirtualDetails,
            swipeLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
