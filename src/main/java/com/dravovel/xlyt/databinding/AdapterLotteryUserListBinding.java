/*
 * Binds R.layout.adapter_lottery_user_list, a LinearLayout root holding one TextView looked up as
 * tv_name. inflate creates the tree and passes it to bind, which returns a binding or throws when
 * that view is absent.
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

public final class AdapterLotteryUserListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private AdapterLotteryUserListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
      this.rootView = rootView;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AdapterLotteryUserListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLotteryUserListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached, and attaching is left to addView. A null parent
      // combined with attachToParent true throws NullPointerException there.
      View root = inflater.inflate(R.layout.adapter_lottery_user_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AdapterLotteryUserListBinding bind(@NonNull View rootView) {
      // Other layouts also use R.id.tv_name, but findViewById searches only within rootView, so
      // the shared ID cannot pick up a view from another tree.
      int id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterLotteryUserListBinding((LinearLayout) rootView, tvName);
    }
}
