/*
 * ViewPager adapter that splits the gift list into pages of eight, each a GridView with its own
 * GiftGridViewAdapter. A tap stores page and slot in GiftConstant.point, rebuilds the pages so
 * highlights refresh, and tells the listener which gift was chosen.
 */
package com.dravovel.xlyt.module.gift;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    private List<GiftBean> list;
    private int pageSize = 0;
    private Context context;


    private GiftListener mListener;

    GiftPagerAdapter(Context context, List<GiftBean> list, GiftListener listener) {
        this.list = list;
        this.context = context;
        mListener = listener;
        // Computed once here; for example 17 gifts give ceil(17 / 8.0) = 3 pages, and 0 gifts give
        // none.
        pageSize = (int) Math.ceil(list.size() / (float) GiftConstant.PAGE_LENGTH);//得到页码数量
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and re-create the pages, which is
        // how other pages drop an old highlight.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = View.inflate(context, R.layout.pager_gift_grid, null);
        GridView gridView = (GridView) v.findViewById(R.id.gridView);
        //得到分页的数据
        final List<GiftBean> giftList = new ArrayList<>();
        // Slice for this page: for example page 2 of 17 gifts starts at 16, leaves 1 remaining and
        // ends at 17, a one-gift page.
        int start = position * GiftConstant.PAGE_LENGTH;//计算开始数据按照 页码*页面分页数
        int endIndex = list.size() - start;//剩余数据 用总数-已加载数据
        int end = 0;//可加载数据量
        if (endIndex > GiftConstant.PAGE_LENGTH) {
            end = start + GiftConstant.PAGE_LENGTH;
        } else {
            end = start + endIndex;
        }
        for (int i = start; i < end; i++) {
            giftList.add(list.get(i));
        }

        final GiftGridViewAdapter gridAdapter = new GiftGridViewAdapter(context, giftList, position);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The selection is stored before the refresh so that each rebuilt grid compares
                // against the new point.
                GiftConstant.point.set(position, index);
                GiftPagerAdapter.this.notifyDataSetChanged();
                mListener.onGiftSelected(giftList.get(index));
                gridAdapter.notifyDataSetChanged();
            }
        });
        container.addView(v);
        return v;

    }


    /**
     * Implemented in GiftFragment, which switches the quantity controls and button text by gift
     * type.
     */
    public interface GiftListener {
        void onGiftSelected(GiftBean giftBean);
    }
}
