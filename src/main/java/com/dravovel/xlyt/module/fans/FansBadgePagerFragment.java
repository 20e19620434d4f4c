/*
 * Loads the current user's fan badges and shows them as a paged grid with a dot indicator, or
 * shows an empty-state layout when there are none. initAppView reads the anchor list from the
 * arguments set by getInstance, registers for events and requests the list. The result lands in
 * badgeList, which initData pads with blank entries to whole pages before handing it to the pager
 * adapter. After a badge is worn or taken off, a ChooseBadgeEvent brings back the updated list and
 * initData redraws. Event registration starts in initAppView and ends in onDestroyView.
 */
package com.dravovel.xlyt.module.fans;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.fans.BadgeListBean;
import com.dravovel.xlyt.Api.fans.FansApi;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentBadgePagerBinding;
import com.dravovel.xlyt.events.ChooseBadgeEvent;
import com.dravovel.xlyt.model.AppCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FansBadgePagerFragment extends AppBaseFragment<FragmentBadgePagerBinding> {
    private Context context;
    /**
     * One list object for the fragment's lifetime. The pager and grid adapters hold this same
     * reference, so it is refilled in place and never replaced.
     */
    private List<BadgeListBean.ConBean> badgeList = new ArrayList<>();
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();//主播列表

    private BadgeGridPagerAdapter pagerAdapter;

    /**
     * Stores the anchor list in the arguments so it survives fragment recreation; the list must be
     * Serializable, as ArrayList is, or the cast throws.
     */
    public static FansBadgePagerFragment getInstance(List<ColumnAnchorInfo.ColumnAnchorBean> anchorList) {
        FansBadgePagerFragment fragment = new FansBadgePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("anchorList", (Serializable) anchorList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        EventBus.getDefault().register(this);

        // Null when getInstance was given null; the grid adapter checks anchorList for null before
        // using it.
        anchorList = (List<ColumnAnchorInfo.ColumnAnchorBean>) getArguments().getSerializable("anchorList");
        getBadgeList();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 获取勋章列表数据
     */
    private void getBadgeList(){
        FansApi fansApi = new FansApi();
        fansApi.getFansBadgeList(context,
                UserInfo.getBase().getAppUserId(),
                new AppCallBack<BadgeListBean>(context) {
                    @Override
                    public void onResultOk(BadgeListBean resultBean) {
                        super.onResultOk(resultBean);
                        // A null con list leaves the earlier badges and layout unchanged.
                        if (resultBean.getCon() != null) {
                            // clear and addAll keep the same list object, so an existing adapter
                            // sees the new contents.
                            badgeList.clear();
                            badgeList.addAll(resultBean.getCon());

                            initData();
                        }
                    }
                });
    }

    public void initData() {
        if (badgeList != null && badgeList.size() > 0) {//有数据
            vb.llNoBadge.setVisibility(View.GONE);
            vb.viewpager.setVisibility(View.VISIBLE);

            // The indicator shows only when there is more than one page, that is, more than six
            // badges.
            if(badgeList.size()>BadgeConstant.PER_PAGE_SIZE){
                vb.circleIndicator.setVisibility(View.VISIBLE);
            }else {
                vb.circleIndicator.setVisibility(View.GONE);
            }


            //计算总页数
            BadgeConstant.TOTAL_PAGE = (int) Math.ceil((float) badgeList.size() / BadgeConstant.PER_PAGE_SIZE);
            // Insertion point for the padding: the index just after the last real badge.
            int afterSize = badgeList.size();

            //补充空白数据
            int blankCount = BadgeConstant.PER_PAGE_SIZE*BadgeConstant.TOTAL_PAGE - badgeList.size();
            if (blankCount > 0) {
                for (int i = 0; i < blankCount; i++) {
                    BadgeListBean.ConBean conBean = new BadgeListBean.ConBean();
                    conBean.setIsWear("0");
                    conBean.setFansLogo("");
                    conBean.setFansName("");
                    conBean.setFansIntimacy("");
                    conBean.setAnchorId("");
                    conBean.setIntimacyId("");
                    badgeList.add(afterSize + i, conBean);
                }
            }

            // The adapter is created once; later calls only notify it, and its POSITION_NONE makes
            // every page rebuild.
            if(pagerAdapter==null){
                pagerAdapter = new BadgeGridPagerAdapter(context, badgeList, anchorList);
                vb.viewpager.setAdapter(pagerAdapter);
                vb.circleIndicator.setViewPager(vb.viewpager);
            }else {
                pagerAdapter.notifyDataSetChanged();
            }
        } else {//没有数据
            //徽章布局的背景
            vb.rlBadgePager.setBackgroundColor(context.getResources().getColor(R.color.white));
            vb.llNoBadge.setVisibility(View.VISIBLE);
            vb.viewpager.setVisibility(View.GONE);
            vb.circleIndicator.setVisibility(View.GONE);
        }
    }

    public void notifyDataSetChanged(){
        // Does nothing until initData has set an adapter on the pager.
        if(vb.viewpager!=null&&vb.viewpager.getAdapter()!=null){
            vb.viewpager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 选择勋章后调用
     */
    @Subscribe
    public void onEvent(ChooseBadgeEvent event){
        // A null or empty list in the event is ignored.
        if(event.getDataList()!=null&&event.getDataList().size()>0){
            YLog.d("收到了列表:"+event.getDataList().size());
            //刷新数据
            for(int i=0;i<event.getDataList().size();i++){
                // Overwrites by index, so the event list must not be longer than badgeList or set
                // throws IndexOutOfBoundsException; the grid adapter posts this same full list, so
                // the sizes match.
                badgeList.set(i,event.getDataList().get(i));
            }
            // Running initData again adds no more padding, because the list already fills whole
            // pages and blankCount is 0.
            initData();
        }
    }
}
