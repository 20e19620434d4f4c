/*
 * Pages a fixed list of fragments, answering both the standard pager calls and the
 * FixedPagerAdapter item lookups from that one list.
 */
package com.dravovel.xlyt.module.lottery.triple;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TriplePagerAdapter extends FixedPagerAdapter<Fragment> {

    private Context context;
    /**
     * Held by reference, so changes to the caller's list show up in getCount and getItem.
     */
    private List<Fragment> fragments;

    public TriplePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItemData(int position) {
        // Positions past the end return null instead of throwing.
        return fragments.size() > position ? fragments.get(position) : null;
    }

    @Override
    public int getDataPosition(Fragment data) {
        // Returns -1 for a fragment that is not in the list.
        return fragments.indexOf(data);
    }

    @Override
    public boolean equals(Fragment e, Fragment data) {
        // Fragments match only by identity.
        return e == data;
    }

    @Override
    public Parcelable saveState() {
        // Returns no saved state.
        return null;
    }

}
