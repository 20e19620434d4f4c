/*
 * Binds R.layout.adapter_lottery_condition_list, a LinearLayout root with one TextView, tv_name.
 * inflate creates the tree, and bind looks up the single child and throws if it is missing.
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

public final class AdapterLotteryConditionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private AdapterLotteryConditionListBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvName) {
      this.rootView = rootView;
      this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AdapterLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so a non-null parent only supplies layout params. A true
      // attachToParent requires a non-null parent, or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.adapter_lottery_condition_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AdapterLotteryConditionListBinding bind(@NonNull View rootView) {
      // With only one view to find, bind throws directly instead of breaking out of a labeled
      // block. The message still uses the package:type/entry resource name.
      int id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterLotteryConditionListBinding((LinearLayout) rootView, tvName);
    }
}
