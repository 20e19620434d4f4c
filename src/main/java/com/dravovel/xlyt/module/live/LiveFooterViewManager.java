/*
 * Builds the two footer views of the interactive template: a channel grid with a "more" link, and
 * a top-three rank panel. getBroadcastView inflates its footer and sets the grid's column count
 * and spacing to match the layout value it also gives BroadcastGridAdapter. Its "more" link opens
 * one of two radio list activities, chosen by Constants.switchNewRadio. getAnchorRankView fills up
 * to three name and icon slots from either the anchor list or the column list, chosen by the
 * bean's switch value. Its click handler turns the switch and rank type into page and time type
 * strings for JumpUtil.jumpRanking. The only shared state is the context, which must be able to
 * start activities.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveRankBean;
import com.dravovel.xlyt.Api.rank.AnchorRankBean;
import com.dravovel.xlyt.Api.rank.ColumnRankBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.fuctioncircle.FCRadioListActivity;
import com.dravovel.xlyt.module.listen.RadioListActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.List;

/**
 * 互动模板的底部View布局（频道、主播榜）
 */
public class LiveFooterViewManager {
    /**
     * Used for inflating views, loading images, converting dp and starting activities; the
     * listeners built here keep a reference to it.
     */
    private Context context;

    public LiveFooterViewManager(Context context) {
        this.context = context;
    }

    /**
     * 频道footerView
     */
    public View getBroadcastView(int layout, String title, List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> broadcastDetailsBeanList) {
        View broadcastFooterView = View.inflate(context, R.layout.live_interactive_broadcast_footer, null);
        AtMostGridView gridView = (AtMostGridView) broadcastFooterView.findViewById(R.id.grid_view);
        TextView broadcastTitleTxt = (TextView) broadcastFooterView.findViewById(R.id.choice_title_txt);
        View broadcastMoreView = broadcastFooterView.findViewById(R.id.choice_more);
        broadcastTitleTxt.setText("精选频道");
        broadcastMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=null;
                // Both activities get the same title extra; only RadioListActivity also gets
                // listenRadioMore set to false.
                if(Constants.switchNewRadio) {
                    intent = new Intent(context, FCRadioListActivity.class);
                    intent.putExtra("title","精选频道");
                }else{
                    intent = new Intent(context, RadioListActivity.class);
                    intent.putExtra("listenRadioMore",false);
                    intent.putExtra("title","精选频道");
                }
                context.startActivity(intent);
            }
        });
        // Must agree with the layout value passed to the adapter below. A value of 1 gives four
        // columns with 8dp gaps for the 77 covers; anything else gives three columns with 14dp
        // gaps for the 101 covers.
        if (layout == 1) {
            gridView.setNumColumns(4);
            gridView.setHorizontalSpacing(Util.dip2px(context, 8.0f));
            gridView.setVerticalSpacing(Util.dip2px(context, 8.0f));
        } else {
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(Util.dip2px(context, 14.0f));
            gridView.setVerticalSpacing(Util.dip2px(context, 14.0f));
        }
        // The adapter keeps the caller's list as given, and a null list shows an empty grid.
        BroadcastGridAdapter adapter = new BroadcastGridAdapter(context, broadcastDetailsBeanList, layout);
        gridView.setAdapter(adapter);
        return broadcastFooterView;
    }

    /**
     * 主播榜排行footerView
     */
    public View getAnchorRankView(LiveRankBean liveRankBean) {
        // The views are looked up before the null check. With a null bean the inflated footer is
        // returned with its layout defaults and no click listener.
        View anchorRankFooterView = View.inflate(context, R.layout.live_interactive_anchor_rank_footer, null);
        //找到footerView的控件
        TextView anchorRankConMoreTxt = (TextView) anchorRankFooterView.findViewById(R.id.choice_con_more);
        TextView anchorRankTitleTxt = (TextView) anchorRankFooterView.findViewById(R.id.choice_title_txt);
        TextView anchorRankName1Txt = (TextView) anchorRankFooterView.findViewById(R.id.tv_name1);
        TextView anchorRankName2Txt = (TextView) anchorRankFooterView.findViewById(R.id.tv_name2);
        TextView anchorRankName3Txt = (TextView) anchorRankFooterView.findViewById(R.id.tv_name3);
        ImageView anchorRankIcon1Img = (ImageView) anchorRankFooterView.findViewById(R.id.img_icon1);
        ImageView anchorRankIcon2Img = (ImageView) anchorRankFooterView.findViewById(R.id.img_icon2);
        ImageView anchorRankIcon3Img = (ImageView) anchorRankFooterView.findViewById(R.id.img_icon3);
        if (liveRankBean != null) {
            anchorRankTitleTxt.setText(liveRankBean.getRankName());
            // Switch values 14, 12 and 15 read the anchor list, and 13 reads the column list. Any
            // other value leaves the three slots unfilled but still sets the title and click
            // handler.
            if (liveRankBean.getAnchorpersonSwitch() == 14||liveRankBean.getAnchorpersonSwitch() == 12||liveRankBean.getAnchorpersonSwitch() == 15) {//主播榜
                // Slot one is resized to 78 and slots two and three to 58. Each index has a size
                // and null check, so a two-item list fills only the first two slots and a null
                // entry leaves its slot as inflated.
                if(liveRankBean.getAnchorpersonList()!=null && liveRankBean.getAnchorpersonList().size()>0) {
                    if (liveRankBean.getAnchorpersonList().get(0) != null) {
                        anchorRankName1Txt.setText(liveRankBean.getAnchorpersonList().get(0).getNickName());
                        YPic.with(context).into(anchorRankIcon1Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(78, 78).load(liveRankBean.getAnchorpersonList().get(0).getIcon());
                    }
                    if (liveRankBean.getAnchorpersonList().size() > 1 && liveRankBean.getAnchorpersonList().get(1) != null) {
                        anchorRankName2Txt.setText(liveRankBean.getAnchorpersonList().get(1).getNickName());
                        YPic.with(context).into(anchorRankIcon2Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(58, 58).load(liveRankBean.getAnchorpersonList().get(1).getIcon());
                    }
                    if (liveRankBean.getAnchorpersonList().size() > 2 && liveRankBean.getAnchorpersonList().get(2) != null) {
                        anchorRankName3Txt.setText(liveRankBean.getAnchorpersonList().get(2).getNickName());
                        YPic.with(context).into(anchorRankIcon3Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(58, 58).load(liveRankBean.getAnchorpersonList().get(2).getIcon());
                    }
                }
            } else if(liveRankBean.getAnchorpersonSwitch() == 13) {//栏目榜
                // Fills the slots the same way as the anchor branch, using the column name and
                // column icon instead of nickname and icon.
                if(liveRankBean.getColumnList()!=null && liveRankBean.getColumnList().size()>0) {
                    if (liveRankBean.getColumnList().get(0) != null) {
                        anchorRankName1Txt.setText(liveRankBean.getColumnList().get(0).getColumnName());
                        YPic.with(context).into(anchorRankIcon1Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(78, 78).load(liveRankBean.getColumnList().get(0).getColumnIcon());
                    }
                    if (liveRankBean.getColumnList().size() > 1 && liveRankBean.getColumnList().get(1) != null) {
                        anchorRankName2Txt.setText(liveRankBean.getColumnList().get(1).getColumnName());
                        YPic.with(context).into(anchorRankIcon2Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(58, 58).load(liveRankBean.getColumnList().get(1).getColumnIcon());
                    }
                    if (liveRankBean.getColumnList().size() > 2 && liveRankBean.getColumnList().get(2) != null) {
                        anchorRankName3Txt.setText(liveRankBean.getColumnList().get(2).getColumnName());
                        YPic.with(context).into(anchorRankIcon3Img).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).resize(58, 58).load(liveRankBean.getColumnList().get(2).getColumnIcon());
                    }
                }
            }

            // The bean is read at click time, so any later change to it affects the jump target.
            anchorRankFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Defaults to JF, which covers switch 12 and any unmatched value; 14, 15 and
                    // 13 map to XNB, FANS and 3.
                    String pageType="JF";
                    if(liveRankBean.getAnchorpersonSwitch()==14){
                        pageType="XNB";
                    }else if(liveRankBean.getAnchorpersonSwitch()==15){
                        pageType="FANS";
                    }else if(liveRankBean.getAnchorpersonSwitch()==13){
                        pageType="3";
                    }
                    // A rank type of 0, null or anything other than 1, 2 or 3 keeps total; for
                    // example, rank type 2 yields week.
                    String timeType = "total";
                    if (!"0".equals(liveRankBean.getRankType())) {
                        if ("1".equals(liveRankBean.getRankType())) {
                            timeType = "day";
                        } else if ("2".equals(liveRankBean.getRankType())) {
                            timeType = "week";
                        } else if ("3".equals(liveRankBean.getRankType())) {
                            timeType = "month";
                        }
                    }
                    // The last two arguments are always empty strings here.
                    JumpUtil.jumpRanking(context,pageType,timeType,"","");
                }
            });
        }
        return anchorRankFooterView;
    }

}
