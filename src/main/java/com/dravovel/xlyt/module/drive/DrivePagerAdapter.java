/*
 * Supplies a ViewPager with a fixed list of ready-made Fragment instances and keeps them in step
 * with the FragmentManager itself. destroyItem removes a page's fragment at once without calling
 * the superclass. So instantiateItem re-adds any instance the superclass still hands back, and
 * getItemPosition drops pages whose fragment is detached or no longer in the list after
 * updateData.
 */
package com.dravovel.xlyt.module.drive;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DrivePagerAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> mFragments = new ArrayList<>();

    private FragmentManager mFragmentManager;

    /**
     * Positions instantiated at least once. The set is never cleared, so add returns true only on
     * a position's first use.
     */
    private final Set<Integer> mInstantiatedPositions = new HashSet<>();


    public DrivePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;

        if (fragments == null) {
            return;
        }
        this.mFragments.addAll(fragments);

    }

    public void updateData(List<Fragment> fragments) {
        if (fragments == null) {
            return;
        }
        mFragments.clear();
        this.mFragments.addAll(fragments);

        // Makes the pager call getItemPosition for each live page, so pages are kept, moved or
        // rebuilt.
        this.notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // A fragment removed by destroyItem is no longer added, so it gets POSITION_NONE and its
        // page is rebuilt.
        if (fragment.isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    /**
     * super may hand back a fragment it kept for this position that is not the one now in
     * mFragments, or one that destroyItem has removed. In either case the list's fragment is added
     * to the container and returned.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        boolean firstTime = mInstantiatedPositions.add(position);
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment fragmentNew = mFragments.get(position);

        // On a first call, super has just queued getItem's fragment in its own pending
        // transaction. It is not added yet but must not be added a second time.
        if (fragment == fragmentNew && (firstTime || fragment.isAdded())) {
            return fragment;
        }
        mFragmentManager.beginTransaction()
                .add(container.getId(), fragmentNew)
                .commitNowAllowingStateLoss();
        return fragmentNew;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        Fragment fragment = (Fragment) object;
        mFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so nothing is restored on recreation.
        return null;
    }


}
