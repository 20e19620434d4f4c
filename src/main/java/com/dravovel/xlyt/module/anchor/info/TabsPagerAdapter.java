/*
 * Serves a fixed list of fragments and optional tab titles to a ViewPager through
 * FragmentStatePagerAdapter. getItemPosition decides whether notifyDataSetChanged rebuilds each
 * page, using a per-adapter flag plus a set of fragment class names that are always rebuilt.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    /**
     * May be null, in which case every tab title is an empty string. Otherwise it is indexed by
     * the same position as fragments.
     */
    private List<String> nameList;
    private List<Fragment> fragments;
    //是否设置tab postionnone
    private boolean enablePositionNone = false;

    /**
     * The three-argument constructor passes true, so by default every page is rebuilt on each data
     * change.
     */
    public TabsPagerAdapter(FragmentManager fm,
                            List<String> nameList,
                            List<Fragment> fragments, boolean enablePositionNone) {
        super(fm);
        this.fm = fm;
        this.nameList = nameList;
        this.fragments = fragments;
        this.enablePositionNone = enablePositionNone;
    }

    public TabsPagerAdapter(FragmentManager fm,
                            List<String> nameList, List<Fragment> fragments) {
        this(fm, nameList, fragments, true);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (nameList == null) {
            return "";
        }
        return nameList.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public int getItemPosition(Object obj) {
        // Fragments whose simple class name is one of these five always return POSITION_NONE. Any
        // other fragment gets POSITION_NONE when the flag is true and the base result when it is
        // false.
        if (obj.getClass().getSimpleName().equals("RadioStationFragment") ||
                obj.getClass().getSimpleName().equals("RadioListFragment") ||
                obj.getClass().getSimpleName().equals("ChoicenessCommunityFragment") ||
                obj.getClass().getSimpleName().equals("VillageSituationWebFragment") ||
                obj.getClass().getSimpleName().equals("VillageSituationFragment")
        ) {
            return POSITION_NONE;
        }
        if (enablePositionNone) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(obj);
        }
    }
}
