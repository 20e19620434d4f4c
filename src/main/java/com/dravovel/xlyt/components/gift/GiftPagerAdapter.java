/*
 * Splits the full gift list into pages of ten and shows each page as a GridView inside a
 * ViewPager. Each page builds its own GiftGridViewAdapter over a sub-list and passes its page
 * position as the index used for highlighting. A tap records (page, cell) in the shared
 * GiftConstant.point, then refreshes both the pager and the grid so the highlight moves. It then
 * reports the chosen gift to the GiftListener.
 */
package com.dravovel.xlyt.components.gift;

import com.dravovel.xlyt.module.gift.GiftConstant;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:礼物ViewPager适配器
 */

public class GiftPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Number of pages, ceil(size / 10), fixed at construction: 23 gifts give 3 pages, 20 give 2,
     * and an empty list gives 0.
     */
    private int pageSize = 0;
    private List<GiftBean> list;
    private GiftListener mListener;

    /**
     * @param context  上下文
     * @param list     数据集合
     * @param listener 监听
     */
    GiftPagerAdapter(Context context, List<GiftBean> list,GiftListener listener) {
        this.list = list;
        this.context = context;
        this.mListener = listener;
        /*
         * 计算ViewPager的页数
         */
        pageSize = (int) Math.ceil(list.size() / 10.0f);
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.pager_gift_grid, null);
        GridView gridView = view.findViewById(R.id.gridView);
        final List<GiftBean> giftList = new ArrayList<>();
        // firstIndex is the page's first gift and lastIndex becomes an exclusive end, capped at
        // ten items. With 23 gifts, page 2 starts at 20, 23 - 20 = 3 remain, so lastIndex is 23.
        int firstIndex = position * 10;
        int lastIndex = list.size() - firstIndex;
        if (lastIndex > 10) {
            lastIndex = firstIndex + 10;
        } else {
            lastIndex = firstIndex + lastIndex;
        }
        for (int i = firstIndex; i < lastIndex; i++) {
            giftList.add(list.get(i));
        }
        // The page position is passed as the grid's index so it can be compared with point.x.
        final GiftGridViewAdapter gridViewAdapter = new GiftGridViewAdapter(context, giftList, position);
        gridView.setAdapter(gridViewAdapter);
        //礼物GGridView的Item点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The selection is stored before any refresh, so the rebinds triggered below read
                // the new point.
                GiftConstant.point.set(position,index);
                YLog.d("·····选中的礼物index：" + index + ", point.x = " + GiftConstant.point.x + ", point.y = " + GiftConstant.point.y);
                // Because getItemPosition returns POSITION_NONE, this makes the ViewPager drop and
                // re-instantiate its pages, so other pages lose the old highlight.
                notifyDataSetChanged();
                // index is relative to this page's slice, so giftList, not the full list, yields
                // the tapped gift.
                mListener.onGiftSelected(giftList.get(index));
                gridViewAdapter.notifyDataSetChanged();
            }
        });
        // The page view doubles as the key object, which isViewFromObject compares by identity and
        // destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface GiftListener {
        void onGiftSelected(GiftBean giftBean);
    }
}
