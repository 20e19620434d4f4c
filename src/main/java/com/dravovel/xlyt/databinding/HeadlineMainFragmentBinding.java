/*
 * Binds the headline_main_fragment layout, giving typed access to a TabLayout, a ViewPager and an
 * included tab line layout held as its own binding. The inflate overloads build the tree and pass
 * it to bind, which checks tab_layout, tab_line and view_pager in that order, binds the included
 * tab line on the spot, and returns the holder or throws naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineMainFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Built by passing the view found under tab_line to TabLayoutBelowFullLineBinding.bind.
     */
    @NonNull
    public final TabLayoutBelowFullLineBinding tabLine;

    @NonNull
    public final ViewPager viewPager;

    private HeadlineMainFragmentBinding(@NonNull LinearLayout rootView,
                                        @NonNull TabLayout tabLayout,
                                        @NonNull TabLayoutBelowFullLineBinding tabLine,
                                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabLine = tabLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only sets layout params; attachToParent true with a null parent
        // throws on addView below.
        View root = inflater.inflate(R.layout.headline_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineMainFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_line;
            // Kept as a plain View; only the nested binding's bind receives it.
            View tabLine = rootView.findViewById(id);
            if (tabLine == null) {
                break missingId;
            }
            TabLayoutBelowFullLineBinding binding_tabLine = TabLayoutBelowFullLineBinding.bind(tabLine);

            id = R.id.view_pager;
            // Checked after the tab line is already bound, so a missing view_pager throws and
            // discards that nested binding.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new HeadlineMainFragmentBinding((LinearLayout) rootView, tabLayout, binding_tabLine,
                    viewPager);
        }
        // id still holds the failing lookup, e.g. tab_line if tab_layout was found but tab_line
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
