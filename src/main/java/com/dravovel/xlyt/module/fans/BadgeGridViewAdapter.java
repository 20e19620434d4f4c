/*
 * Binds one page of badge cells and handles taps that wear or take off a fan badge. Blank padding
 * entries show a placeholder image and only toast when tapped, while real entries show intimacy,
 * level, fan name, anchor name and logo. A tap sends chooseMyFansBadge. On success it updates the
 * stored user level info, rewrites isWear on every bean in the full list, refreshes this grid and
 * posts a ChooseBadgeEvent carrying the full list and a status code. The cell position plus the
 * page's start index locates the tapped badge in the full list.
 */
package com.dravovel.xlyt.module.fans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fans.BadgeListBean;
import com.dravovel.xlyt.Api.fans.FansApi;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.ChooseBadgeEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.UserLevelInfo;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BadgeGridViewAdapter extends BaseAdapter {
    private Context context;

    /**
     * Beans on this page only. They are the same objects held in badgeList, so flag changes made
     * through either list are visible in both.
     */
    private List<BadgeListBean.ConBean> dataList = new ArrayList<>();
    /**
     * Every badge across all pages, padding included; used to clear or set wear flags everywhere
     * and sent out in the event.
     */
    private List<BadgeListBean.ConBean> badgeList = new ArrayList<>();
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();//主播列表

    /**
     * Index in badgeList of this page's first cell, for example 6 for the second page.
     */
    private int start;

    public BadgeGridViewAdapter(Context context,List<BadgeListBean.ConBean> dataList,List<ColumnAnchorInfo.ColumnAnchorBean> anchorList,
                                List<BadgeListBean.ConBean> badgeList,int start) {
        this.context = context;
        this.anchorList=anchorList;
        this.badgeList=badgeList;
        this.start=start;
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        BadgeViewHolder viewHolder;
        // A recycled cell reuses the holder stored in its tag, so findViewById runs only once per
        // inflated view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gridview_badge_item, null);
            viewHolder = new BadgeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BadgeViewHolder) convertView.getTag();
        }
        //设置勋章数据
        if (StringUtils.isEmpty(dataList.get(position).getAnchorId())) {//空白的一条数据
            //徽章信息布局
            viewHolder.badgeLl.setVisibility(View.GONE);
            //无徽章布局
            viewHolder.noBadgeIv.setVisibility(View.VISIBLE);

            // The listener is reset on every bind, so a recycled cell that once held a real badge
            // no longer sends a wear request.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YToast.shortToast(context,"快去成为主播粉丝吧！");
                }
            });
        } else {
            //无徽章布局
            viewHolder.noBadgeIv.setVisibility(View.GONE);
            //徽章信息布局
            viewHolder.badgeLl.setVisibility(View.VISIBLE);

            final String anchorId = dataList.get(position).getAnchorId();
            final String isWear = dataList.get(position).getIsWear();

            //已佩戴时请求参数传0，否则传1
            String isWearType="1";
            // A null isWear, or any value other than "1", counts as not worn: the worn marker is
            // hidden and the request type stays "1".
            if(isWear!=null&&isWear.equals("1")){
                viewHolder.wearIv.setVisibility(View.VISIBLE);
                isWearType="0";
            }else {
                viewHolder.wearIv.setVisibility(View.GONE);
            }
            // Copied into a final local because the click listener below captures it.
            final String finalIsWearType=isWearType;
            //亲密度
            String fansIntimacy = dataList.get(position).getFansIntimacy();
            // A non-numeric intimacy string makes Integer.valueOf throw NumberFormatException; an
            // empty or null one skips formatting and clears the text.
            if (!StringUtils.isEmpty(fansIntimacy)){
                viewHolder.badgeIntimacyTv.setText("亲密度：" + FormatUtil.getTenThousandNumW(Integer.valueOf(fansIntimacy)));
            } else {
                viewHolder.badgeIntimacyTv.setText("");
            }

            //粉丝名称
            viewHolder.fansNameTv.setText(dataList.get(position).getFansName());
            //粉丝等级
            viewHolder.fansLevelTv.setText(UserInfo.getUserIntimacyLevel(fansIntimacy));
            //所属主播名称
            viewHolder.badgeNameTv.setText(dataList.get(position).getAnchorName() + "的粉丝");
            //徽章
            YPic.with(context).into(viewHolder.badgeIv)
                    .resize(60, 19)
                    .placeHolder(R.drawable.icon_badge_pic)
                    .load(dataList.get(position).getFansLogo());

            // Captures anchorId, isWear, finalIsWearType and position as they were at bind time; a
            // later rebind installs a new listener with fresh values.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(anchorId)){
                        // Sends the user's app id with the request type: "0" takes the worn badge
                        // off, "1" wears this one.
                        new FansApi().chooseMyFansBadge(context,
                                anchorId,
                                UserInfo.getBase().getAppUserId(),
                                finalIsWearType,
                                new AppCallBack<BadgeListBean>(context) {
                                    @Override
                                    public void onResultOk(BadgeListBean resultBean) {
                                        super.onResultOk(resultBean);
                                        if (resultBean != null) {
                                            // Stores the server's level info first; the branches
                                            // below read level info back and overwrite its badge
                                            // fields locally.
                                            UserInfo.setLevelInfo(resultBean.getUserLevelInfo());
                                            // -1 means there is no anchor list. 0
                                            // means removed with anchors present. 1 means the worn
                                            // badge's anchor is in anchorList. 2 means it is not.
                                            int badgeStatus = -1;//设置徽章的状态
                                            // Branches on the wear state captured at bind time,
                                            // not on the request type. Any isWear other than "1"
                                            // is handled as wearing, matching the request type.
                                            if ("1".equals(isWear)) {
                                                //取消戴勋动作
                                                UserLevelInfo userLevelInfo = UserInfo.getUserLevelInfo();
                                                userLevelInfo.setAnchorId(null);
                                                userLevelInfo.setBadgeId(null);
                                                userLevelInfo.setIntimacy(null);
                                                userLevelInfo.setIntimacyIcon(null);
                                                userLevelInfo.setIntimacyName(null);
                                                UserInfo.setLevelInfo(userLevelInfo);

                                                //设置所有为未选中
                                                for (int i = 0; i < badgeList.size(); i++) {
                                                    badgeList.get(i).setIsWear("0");
                                                }
                                                //取消佩戴
                                                if (anchorList != null && anchorList.size() > 0) {
                                                    badgeStatus = 0;
                                                }
                                            } else {
                                                //佩戴
                                                UserLevelInfo userLevelInfo = UserInfo.getUserLevelInfo();
                                                userLevelInfo.setAnchorId(dataList.get(position).getAnchorId());
                                                userLevelInfo.setBadgeId(dataList.get(position).getIntimacyId());
                                                userLevelInfo.setIntimacy(dataList.get(position).getFansIntimacy());
                                                userLevelInfo.setIntimacyIcon(dataList.get(position).getFansLogo());
                                                userLevelInfo.setIntimacyName(dataList.get(position).getFansName());
                                                UserInfo.setLevelInfo(userLevelInfo);

                                                //设置每个徽章状态
                                                int p = start + position;
                                                // Exactly one bean ends up marked as worn, so a
                                                // badge worn on another page is cleared too.
                                                for (int i = 0; i < badgeList.size(); i++) {
                                                    if (i == p) {//选中的徽章
                                                        badgeList.get(i).setIsWear("1");
                                                    } else {//其余徽章
                                                        badgeList.get(i).setIsWear("0");
                                                    }
                                                }
                                                //佩戴徽章的主播在直播列表的状态
                                                if (anchorList != null && anchorList.size() > 0) {
                                                    badgeStatus = 2;
                                                    // The loop does not stop at a match; the status
                                                    // becomes 1 if any anchor's id equals the badge's
                                                    // anchor id, and otherwise stays 2.
                                                    for (int i = 0; i < anchorList.size(); i++) {
                                                        if (anchorList.get(i).getAnchorpersonId().equals(dataList.get(position).getAnchorId())) {
                                                            badgeStatus = 1;
                                                        }
                                                    }
                                                }
                                            }
                                            // Rebinds this page's cells so the worn marker and the
                                            // request types follow the new flags; other pages
                                            // learn of the change through the event.
                                            notifyDataSetChanged();

                                            //发送设置徽章状态
                                            ChooseBadgeEvent event = new ChooseBadgeEvent();
                                            event.setBadgeStatus(badgeStatus);
                                            event.setDataList(badgeList);

                                            // FansBadgePagerFragment.onEvent receives this, copies
                                            // the list back and redraws all pages.
                                            EventBus.getDefault().post(event);
                                        }
                                    }
                                });
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 徽章
     */
    private class BadgeViewHolder {
        /**
         * Worn marker, shown only when the bean's isWear is "1".
         */
        private ImageView wearIv;
        private ImageView badgeIv;
        private ImageView noBadgeIv;
        private TextView badgeIntimacyTv;//亲密度
        private TextView fansLevelTv;//粉丝等级
        private TextView fansNameTv;//粉丝名称
        private TextView badgeNameTv;//所属主播名称
        /**
         * Container for the badge details, hidden for padding entries, which show noBadgeIv
         * instead.
         */
        private LinearLayout badgeLl;
        private RelativeLayout noBadgeRl;

        /**
         * Looks up each child view once, right after inflation, for reuse on every later bind.
         */
        public BadgeViewHolder(View view) {
            this.wearIv = (ImageView) view.findViewById(R.id.iv_wear);
            this.badgeIv = (ImageView) view.findViewById(R.id.iv_badge);
            this.noBadgeIv = (ImageView) view.findViewById(R.id.iv_no_badge);
            this.badgeIntimacyTv=(TextView)view.findViewById(R.id.tv_badge_intimacy);
            this.fansLevelTv = (TextView) view.findViewById(R.id.tv_fans_level);
            this.fansNameTv = (TextView) view.findViewById(R.id.tv_fans_name);
            this.badgeNameTv = (TextView) view.findViewById(R.id.tv_badge_name);
            this.badgeLl = (LinearLayout) view.findViewById(R.id.ll_badge);
        }
    }
}
