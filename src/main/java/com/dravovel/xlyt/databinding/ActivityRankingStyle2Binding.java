/*
 * Binds the views of the activity_ranking_style2 layout to final fields: a RelativeLayout root
 * holding three ImageViews, a TabLayout and a ViewPager. Both inflate methods build the view tree
 * and hand it to bind. bind looks up each child by id and returns a holder, or throws naming the
 * first id it could not find. Callers reach the root through getRoot and the children through the
 * public fields.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityRankingStyle2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgQuestion;

    @NonNull
    public final ImageView ivRankBg;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityRankingStyle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgQuestion, @NonNull ImageView ivRankBg, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgQuestion = imgQuestion;
        this.ivRankBg = ivRankBg;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent, if any, supplies layout params while
        // the root stays detached; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_ranking_style2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingStyle2Binding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and id still holds that
        // lookup's id, so the message names it.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_question;
            ImageView imgQuestion = rootView.findViewById(id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.ivRankBg;
            ImageView ivRankBg = rootView.findViewById(id);
            if (ivRankBg == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityRankingStyle2Binding((RelativeLayout) rootView, imgBack, imgQuestion, ivRankBg,
                    tabLayout, viewPager);
        }
        // Lookups run in field order, so only the first missing view is reported: if img_back and
        // tab_layout are both absent, the message names img_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
