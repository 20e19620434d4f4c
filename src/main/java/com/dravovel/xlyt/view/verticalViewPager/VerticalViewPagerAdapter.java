/*
 * Pages of fragments for a VerticalViewPager, read from a list the caller keeps filling;
 * notifyDataSetChanged rebuilds every page whose fragment left the list, so a refilled list shows its new fragments.
 */
package com.dravovel.xlyt.view.verticalViewPager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public VerticalViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
