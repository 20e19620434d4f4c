/*
 * ViewPager drives the adapter. startUpdate checks the container, instantiateItem and destroyItem
 * queue fragment adds and removes on one shared transaction, and finishUpdate commits it.
 * itemInfos is indexed by page position and holds the ItemInfo returned as each page's key object,
 * and the pager hands that object back to destroyItem, setPrimaryItem, isViewFromObject and
 * getItemPosition. When the data changes, getItemPosition rewrites each kept page's position and
 * notifyDataSetChanged re-indexes itemInfos to match. Subclasses supply the fragments, the data at
 * a position and the reverse lookup from data to position.
 */
package com.dravovel.xlyt.module.lottery.triple;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment pager adapter whose pages follow their data: after notifyDataSetChanged a page stays
 * where getDataPosition finds its data (compared with equals), moves with it, or is removed when
 * its data is gone, so a list that changes under the pager shows the right fragments.
 */
public abstract class FixedPagerAdapter<T> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * One transaction is shared by all calls of an update pass; it is created on demand and set
     * back to null in finishUpdate.
     */
    private FragmentTransaction curTransaction;
    /**
     * This fragment has its menu and user-visible hint on; the field is cleared when its page is
     * destroyed.
     */
    private Fragment currentPrimaryItem;
    /**
     * Slot i holds the page at position i, or null when there is none; the list is padded with
     * nulls as needed.
     */
    private final List<ItemInfo<T>> itemInfos = new ArrayList<>();

    public FixedPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract T getItemData(int position);

    /**
     * Must return where data now sits, or a negative value when it is gone; getItemPosition checks
     * the result against getCount and equals.
     */
    public abstract int getDataPosition(T data);

    public abstract boolean equals(T oldData, T newData);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Fragments are added into the container by its id, so a container without an id can't
        // host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page already made for this position is handed back as is, with no new fragment and no
        // transaction step.
        if (position < itemInfos.size()) {
            ItemInfo<T> old = itemInfos.get(position);
            if (old != null && old.position == position) {
                return old;
            }
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // New pages start hidden; setPrimaryItem turns the menu and hint on for the page the pager
        // shows.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        ItemInfo<T> info = new ItemInfo<>(fragment, getItemData(position), position);
        // Pads with nulls so that set can reach the position; for example, size 1 and position 3
        // adds slots 1 to 3.
        while (itemInfos.size() <= position) {
            itemInfos.add(null);
        }
        itemInfos.set(position, info);
        curTransaction.add(container.getId(), fragment);
        return info;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ItemInfo<?> info = (ItemInfo<?>) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // ItemInfo doesn't override equals, so indexOf only finds this very object.
        int index = itemInfos.indexOf(info);
        if (index >= 0) {
            itemInfos.set(index, null);
        }
        curTransaction.remove(info.fragment);
        if (info.fragment == currentPrimaryItem) {
            currentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = ((ItemInfo<?>) object).fragment;
        // Only when the page changes does the old primary lose its menu and hint and the new one
        // gain them.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (curTransaction != null) {
            // Runs the queued adds and removes at once, even after state was saved, so the
            // fragment views exist when the pager next matches them.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ItemInfo<?>) object).fragment.getView() == view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemPosition(@NonNull Object object) {
        ItemInfo<T> info = (ItemInfo<T>) object;
        int newPosition = getDataPosition(info.data);
        // Data not found, out of range or no longer equal to the data now there gives
        // POSITION_NONE, and the pager destroys that page. For example, data made at 2 and now
        // found at 1 sets position to 1 and returns 1; found at 2, it returns POSITION_UNCHANGED.
        if (newPosition < 0 || newPosition >= getCount() || !equals(info.data, getItemData(newPosition))) {
            return POSITION_NONE;
        }
        int oldPosition = info.position;
        info.position = newPosition;
        return oldPosition == newPosition ? POSITION_UNCHANGED : newPosition;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Pages kept by getItemPosition now sit at their new positions.
        List<ItemInfo<T>> kept = new ArrayList<>();
        for (ItemInfo<T> info : itemInfos) {
            // Positions at or past the new count are dropped, so no slot exceeds the page count.
            if (info != null && info.position < getCount()) {
                kept.add(info);
            }
        }
        // With A, B and C at 0, 1 and 2 and B removed, B's slot was nulled and C moved to 1, so
        // the rebuilt list is A, C.
        itemInfos.clear();
        for (ItemInfo<T> info : kept) {
            while (itemInfos.size() <= info.position) {
                itemInfos.add(null);
            }
            itemInfos.set(info.position, info);
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * The key object the pager holds for each page; position is its only mutable field, updated by
     * getItemPosition.
     */
    static class ItemInfo<D> {
        final Fragment fragment;
        final D data;
        int position;

        ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }
}
