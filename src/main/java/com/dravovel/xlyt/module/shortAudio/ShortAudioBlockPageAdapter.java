/*
 * Supplies a ViewPager with one ShortAudioBlockFragment per ShortAudioBean, keeping mFragmentList
 * and mList in step. Each page's delete callback removes its own fragment and bean, refreshes the
 * pager, then tells the outer listener.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;

import java.util.ArrayList;
import java.util.List;

public class ShortAudioBlockPageAdapter extends FragmentStatePagerAdapter {
    /**
     * These are parallel lists: index i of mFragmentList shows a bean that mList held at index i
     * when the fragments were built.
     */
    private List<ShortAudioBlockFragment> mFragmentList = new ArrayList<>();
    private List<ShortAudioBean> mList = new ArrayList<>();

    private int deleteCount = 0;

    private ShortAudioBlockPageAdapter.Listener mListener;


    public ShortAudioBlockPageAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Keeps the caller's list itself as mList, so deletions here also appear in the caller's list.
     * It then builds one fragment per entry.
     */
    public ShortAudioBlockPageAdapter(FragmentManager fm, Context context, List<ShortAudioBean> list, ShortAudioBlockPageAdapter.Listener listener) {
        super(fm);
        mList = list;
        deleteCount = 0;
        mListener = listener;
        addAll(list);
    }


    /**
     * Only appends fragments; mList is not changed here. Every fragment gets the shared mList as
     * its play queue, so all pages queue the same list.
     */
    public void addAll(List<ShortAudioBean> list) {
            for (int i = 0; i < list.size(); i++) {
                ShortAudioBlockFragment shortAudioBlockFragment = ShortAudioBlockFragment.getInstance();
                ShortAudioBean shortAudioBean = list.get(i);
                shortAudioBlockFragment.setData(mList,shortAudioBean);
                shortAudioBlockFragment.setListener(new ShortAudioBlockFragment.Listener() {
                    @Override
                    public void onDelete() {
                        // Removes by the captured objects rather than by position, so the right
                        // page goes even after earlier pages were deleted.
                        mFragmentList.remove(shortAudioBlockFragment);
                        mList.remove(shortAudioBean);
                        notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onDelete();
                        }

                    }
                });
                mFragmentList.add(shortAudioBlockFragment);
            }
        // Notifies once after the loop rather than once per fragment.
        notifyDataSetChanged();
    }

    public List<ShortAudioBlockFragment> getFragmentList() {
        return mFragmentList;
    }
    public List<ShortAudioBean> getList() {
        return mList;
    }
    /**
     * Empties both lists in place without notifying. The caller must call notifyDataSetChanged or
     * addAll afterwards so the pager stops asking for removed positions.
     */
    public void clearList(){
        if(mFragmentList!=null){
            //检查集合是否为空
            mFragmentList.clear();
        }

        if(mList!=null){
            //检查集合是否为空
            mList.clear();
        }

    }
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment that addAll already built, so the page state set by setData
        // survives.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Always recreate pages so that removed items disappear after notifyDataSetChanged
        return POSITION_NONE;
    }

    public interface Listener {
        void onDelete();
    }



}
