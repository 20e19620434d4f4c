/*
 * Splits one shared badge list into ViewPager pages of PER_PAGE_SIZE cells. Each page is a grid
 * whose adapter gets its slice, the full list and the slice's start index, so a tap can update
 * wear flags across all pages. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged makes the ViewPager destroy and rebuild each page from the current list
 * contents.
 */
package com.dravovel.xlyt.module.fans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dravovel.xlyt.Api.fans.BadgeListBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.ArrayList;
import java.util.List;

public class BadgeGridPagerAdapter extends PagerAdapter {
    private Context context;
    private List<BadgeListBean.ConBean> badgeList = new ArrayList<>();
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();//主播列表

    public BadgeGridPagerAdapter(Context context, List<BadgeListBean.ConBean> dataList,
                                 List<ColumnAnchorInfo.ColumnAnchorBean> anchorList) {
        this.context = context;
        // Keeps the caller's list object rather than a copy, so changes the owning fragment makes
        // to it appear after a refresh.
        this.badgeList = dataList;
        this.anchorList = anchorList;
    }

    @Override
    public int getCount() {
    if(badgeList==null){
        return 0;
    }
        // Rounds up: 13 badges at 6 per page give ceil(13 / 6.0) = 3 pages.
        return (int) Math.ceil((float) badgeList.size() / BadgeConstant.PER_PAGE_SIZE);
     }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_badge, null);
        AtMostGridView gridView = (AtMostGridView) view
                .findViewById(R.id.grid_view);
        //每个页面的数据
        List<BadgeListBean.ConBean> mDataList = new ArrayList<>();
        int fromIndex = position * BadgeConstant.PER_PAGE_SIZE;
        // The last page may be short: with 13 badges, page 2 has fromIndex 12 and showCount 13 -
        // 12 = 1, so toIndex is 13.
        int showCount = badgeList.size() - fromIndex > BadgeConstant.PER_PAGE_SIZE ? BadgeConstant.PER_PAGE_SIZE : (badgeList.size() - fromIndex);
        int toIndex = fromIndex + showCount;
        for (int j = fromIndex; j < toIndex; j++) {
            // Adds the same bean objects, not copies, so wear flags set through the full list also
            // show up in this slice.
            mDataList.add(badgeList.get(j));
        }

        BadgeGridViewAdapter gridViewAdapter = new BadgeGridViewAdapter(context, mDataList, anchorList,badgeList,fromIndex);
        gridView.setAdapter(gridViewAdapter);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
