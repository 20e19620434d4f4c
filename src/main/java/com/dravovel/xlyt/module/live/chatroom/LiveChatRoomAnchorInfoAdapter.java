/*
 * Shows one ViewPager page per anchor in a live chat room header. The page count is inflated so
 * that swiping wraps around the list. instantiateItem builds each page with an avatar, the name, a
 * fans or online count, a follow button, the guard status and reward-rank avatars, and the string
 * interActiveType selects which of these appear and how wide they are. The follow button calls
 * followAnchor, which flips isFollow in the shared list on success and calls notifyDataSetChanged.
 * Because getItemPosition always returns POSITION_NONE, every page is then rebuilt from the
 * updated data. setData only stores the online count, which pages read the next time they are
 * built.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.live.mode.AnchorAccountBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveChatRoomAnchorInfoAdapter extends PagerAdapter {
    private Context context;
    /**
     * The constructor replaces this with the caller's list object, so followAnchor's setIsFollow
     * writes are visible to the caller, and any change the caller makes shows up on pages built
     * afterwards.
     */
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();
    /**
     * Compared against the codes "2", "22", "3", "33" and "4". Any other value falls through to
     * the default branches, which hide the green point and leave the rank scroll view at its
     * layout width.
     */
    private String interActiveType;
    /**
     * Shown only on pages of type "33", where it replaces the fans text.
     */
    private int onLineNum = 0;

    public LiveChatRoomAnchorInfoAdapter(Context con, List<ColumnAnchorInfo.ColumnAnchorBean> anchorList, String interActiveType) {
        this.anchorList = anchorList;
        this.context = con;
        this.interActiveType = interActiveType;
    }

    /**
     * 设置数据
     */
    public void setData(int onLineNum){
        // Pages already built keep the old number. Only a page instantiated later, for example
        // after notifyDataSetChanged, which rebuilds all pages because of POSITION_NONE, shows the
        // new value.
        this.onLineNum = onLineNum;
    }

    @Override
    public int getCount() {
        // With 0 or 1 anchors the count is exact and there is no looping. Otherwise 500 extra
        // virtual pages are added so swiping can wrap. For example, 3 anchors give 503 pages, and
        // page 502 shows anchor 502 % 3 = 2.
        return anchorList.size() <= 1 ? anchorList.size() : anchorList.size() + 500;
    }

    public int getItemIndexForPosition(int localPosition) {
        // Maps a virtual page back to a list index by remainder, e.g. page 7 with 3 anchors gives
        // index 1. The list must be non-empty when this is called.
        return localPosition % anchorList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with no parent and attached to the container only at the end, and
        // only for a valid anchor.
        View contentView = View.inflate(context, R.layout.live_chat_room_anchor_info_adpter, null);
        int is = position % anchorList.size();
        ColumnAnchorInfo.ColumnAnchorBean itemBean = anchorList.get(is);

        // A null bean or a bean with an empty anchor id gets no content; its view is returned
        // without being added to the container. The check also ensures getAnchorpersonId is
        // non-null for the equals call below.
        if (itemBean != null && !StringUtils.isEmpty(itemBean.getAnchorpersonId())) {

            HorizontalScrollView horScrollView = contentView.findViewById(R.id.hor_scroll_view);
            ImageView imgAnchorHead = contentView.findViewById(R.id.img_anchor_head);
            TextView tvAnchorName = contentView.findViewById(R.id.tv_anchor_name);
            TextView tvFansNum = contentView.findViewById(R.id.tv_fans_num);
            ImageView imgFans = contentView.findViewById(R.id.img_fans);
            ImageView imgMore = contentView.findViewById(R.id.img_more);

            ImageView imgGuardFirst = contentView.findViewById(R.id.img_guard_first);
            ImageView imgGuardStatus = contentView.findViewById(R.id.img_guard_status);

            LinearLayout llyRank = contentView.findViewById(R.id.lly_rank);
            LinearLayout llFansNum = contentView.findViewById(R.id.ll_fans_num);
            TextView tvGreenPoint = contentView.findViewById(R.id.tv_green_point);

            //头像
            YPic.with(context).shape(YPic.Shape.CIRCLE).into(imgAnchorHead).placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(is).getAnchorpersonPic());

            tvAnchorName.setText(anchorList.get(is).getAnchorpersonName());

            // The label defaults to 粉丝 unless the anchor has a custom fans nickname, which is
            // appended directly to the number, e.g. 120 fans and nickname "X" give "120X".
            String fans = "粉丝";
            if (!TextUtils.isEmpty(anchorList.get(is).getFansNickName())) {
                fans = anchorList.get(is).getFansNickName();
            }
            tvFansNum.setText("" + anchorList.get(is).getFansNum() + fans);
            // Type "4" uses a separate fans text color; every other type shares one color.
            if ("4".equals(interActiveType)) {
                tvFansNum.setTextColor(context.getResources().getColor(R.color.font_chatroom_ver_fansname));
            } else {
                tvFansNum.setTextColor(context.getResources().getColor(R.color.font_chatroom_xl_fansname));
            }

            //关注状态
            contentView.setTag(is + "#" + anchorList.get(is).getIsFollow());
            // The tag packs "index#isFollow" and is split straight back. For example, index 2 with
            // isFollow 1 gives "2#1", so pos is "2", isFollow is "1" and mPos is 2. These are
            // snapshots taken when the page is built, so a click keeps using them until the page
            // is rebuilt.
            String[] split = contentView.getTag().toString().split("#");
            final String pos = split[0];
            final String isFollow = split[1];
            final int mPos = Integer.valueOf(pos);

            //如果登录者为主播,"关注"按钮将会隐藏
            if (anchorList.get(is).getAnchorpersonId().equals(UserInfo.getAnchorId())) {
                imgFans.setVisibility(View.GONE);
            } else {
                imgFans.setVisibility(View.VISIBLE);
                // Not followed: a server-supplied icon is shown at a fixed 33×15 dp. Without one,
                // the built-in follow drawable is used.
                if (anchorList.get(is).getIsFollow() == 0) {
                    //用户没有关注此主播 那么显示关注的状态
                    if (!TextUtils.isEmpty(anchorList.get(is).getUnfocusIcon())) {
                        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) imgFans.getLayoutParams();
                        leftParams.width = Util.dip2px(context, 33);
                        leftParams.height = Util.dip2px(context, 15);
                        imgFans.setLayoutParams(leftParams);

                        YPic.with(context).into(imgFans).resize(33, 15).scaleType(YPic.Scale.FIT).load(anchorList.get(is).getUnfocusIcon());
                    } else {
                        imgFans.setImageResource(R.drawable.icon_follow);
                    }
                } else {
                    //用户有关注此主播 那么显示已关注的状态
                    //聊天室类型为4时不显示关注按钮
                    if("4".equals(interActiveType)){
                        // On type "4" an already-followed anchor shows no button, so unfollowing
                        // is not possible from this page.
                        imgFans.setVisibility(View.GONE);
                    }else{
                        imgFans.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(anchorList.get(is).getFocusIcon())) {
                            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) imgFans.getLayoutParams();
                            leftParams.width = Util.dip2px(context, 33);
                            leftParams.height = Util.dip2px(context, 15);
                            imgFans.setLayoutParams(leftParams);
                            YPic.with(context).into(imgFans).resize(33, 15).scaleType(YPic.Scale.FIT).load(anchorList.get(is).getFocusIcon());
                        } else {
                            imgFans.setImageResource(R.drawable.icon_followed);
                        }
                    }
                }
            }

            imgFans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfo.isLogin()) {
                        // Toggles the snapshot state: isFollow "0" gives type "1" (follow), and
                        // "1" gives type "0" (unfollow).
                        String type = "" + (Integer.parseInt(isFollow) + 1) % 2;
                        followAnchor(type, anchorList.get(mPos).getAnchorpersonId(), Integer.parseInt(pos));
                    } else {
                        // A logged-out user is sent to login and no follow request is made.
                        gotoLogin();
                    }
                }
            });

            /**
             * 点击主播用户信息跳转到【主播详情页】
             */
            contentView.findViewById(R.id.ll_anchor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mPos equals the page's list index, so this always opens the anchor shown on
                    // this page.
                    JumpUtil.jumpAnchorDetail(context, anchorList.get(mPos).getAnchorpersonId(), "");
                }
            });

            // Type "22" hides the fans row entirely. Type "33" overwrites the fans text set above
            // with the online count in white and shows the green point.
            if ("22".equals(interActiveType)) {
                llFansNum.setVisibility(View.GONE);
            } else if ("33".equals(interActiveType)) {
                tvGreenPoint.setVisibility(View.VISIBLE);
                tvFansNum.setText(String.valueOf(onLineNum));
                tvFansNum.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvGreenPoint.setVisibility(View.GONE);
            }


            //守护status
            if (Constants.switchGuardOpen) {
                //守护状态 未激活：icon_guard_no 激活：icon_guard_ok
                if (("2".equals(interActiveType)) || ("22").equals(interActiveType)) {
                    // Guard UI exists only when the global guard switch is on and the type is "2"
                    // or "22". Every other case hides both guard views.
                    imgGuardStatus.setVisibility(View.VISIBLE);
                    if ("22".equals(interActiveType)) {
                        imgGuardStatus.setBackgroundResource(R.drawable.shape_circle_trans_50);
                    }
                    // An isGuard of exactly "1" shows the activated icon; any other value, null
                    // included, shows the inactive icon.
                    if ("1".equals(anchorList.get(is).getIsGuard())) {
                        imgGuardStatus.setImageResource(R.drawable.icon_guard_ok);
                    } else {
                        imgGuardStatus.setImageResource(R.drawable.icon_guard_no);
                    }
                    //守护状态 点击并开通
                    imgGuardStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String anchorId = anchorList.get(is).getAnchorpersonId();
                            String anchorName = anchorList.get(is).getAnchorpersonName();
                            String anchorPic = anchorList.get(is).getAnchorpersonPic();
                            List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingListBeans = new ArrayList<>();
                            rankingListBeans = anchorList.get(is).getShRankingList();

                            // Only the two chat room activities can show the guard dialog. With
                            // any other context, the click does nothing.
                            if (context != null && context instanceof XlChatRoomActivity) {
                                ((XlChatRoomActivity) context).showGuardDialog(anchorId, anchorName, anchorPic, rankingListBeans);
                            }

                            if (context != null && context instanceof UgcChatRoomActivity) {
                                ((UgcChatRoomActivity) context).showGuardDialog(anchorId, anchorName, anchorPic, rankingListBeans);
                            }

                        }
                    });

                    //守护状态 榜单第一
                    List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> shRankingList = anchorList.get(is).getShRankingList();
                    // The first guard-ranking entry is taken as the top guard and its icon is
                    // shown. Tapping it opens the "SH" ranking for this anchor.
                    if (shRankingList != null && shRankingList.size() > 0) {
                        imgGuardFirst.setVisibility(View.VISIBLE);
                        String iconUrl = shRankingList.get(0).getIcon();
                        //显示榜单第一头像
                        YPic.with(context).into(imgGuardFirst).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(iconUrl);
                        //进入榜单详情
                        imgGuardFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.jumpRanking(context, "SH", "total", anchorList.get(mPos).getAnchorpersonId(), anchorList.get(mPos).getAnchorpersonName());

                            }
                        });

                    } else {
                        imgGuardFirst.setVisibility(View.GONE);
                    }

                } else {
                    imgGuardFirst.setVisibility(View.GONE);
                    imgGuardStatus.setVisibility(View.GONE);
                }
            } else {
                imgGuardFirst.setVisibility(View.GONE);
                imgGuardStatus.setVisibility(View.GONE);
            }

            //贡献榜
            List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rewardRankingList = anchorList.get(is).getRewardRankingList();
            // With no reward entries, the width and guard adjustments below are skipped and only
            // the placeholder text is shown.
            if (rewardRankingList != null && rewardRankingList.size() > 0) {


                //2,22互动类型 宽度96(守护开启)或180  3,33 宽度112  4 宽度96
                if (("2".equals(interActiveType)) || ("22").equals(interActiveType)) {

                    if (Constants.switchGuardOpen) {
                        horScrollView.setLayoutParams(new LinearLayout.LayoutParams(Util.dip2px(context, 96), ViewGroup.LayoutParams.WRAP_CONTENT));
                        if("22".equals(interActiveType)){
                            imgMore.setVisibility(View.GONE);
                        }else{
                            imgMore.setVisibility(View.VISIBLE);
                        }
                        imgGuardStatus.setVisibility(View.VISIBLE);
                    } else {
                        horScrollView.setLayoutParams(new LinearLayout.LayoutParams(Util.dip2px(context, 180), ViewGroup.LayoutParams.WRAP_CONTENT));
                        imgMore.setVisibility(View.GONE);
                        imgGuardFirst.setVisibility(View.GONE);
                        imgGuardStatus.setVisibility(View.GONE);
                    }

                } else if ("3".equals(interActiveType) || "33".equals(interActiveType)) {
                    horScrollView.setLayoutParams(new LinearLayout.LayoutParams(Util.dip2px(context, 112), ViewGroup.LayoutParams.WRAP_CONTENT));
                    imgMore.setVisibility(View.GONE);
                    imgGuardFirst.setVisibility(View.GONE);
                    imgGuardStatus.setVisibility(View.GONE);
                } else if ("4".equals(interActiveType)) {

                    horScrollView.setLayoutParams(new LinearLayout.LayoutParams(Util.dip2px(context, 96), ViewGroup.LayoutParams.WRAP_CONTENT));
                    imgMore.setVisibility(View.GONE);
                    imgGuardFirst.setVisibility(View.GONE);
                    imgGuardStatus.setVisibility(View.GONE);
                }

                // Clears the rank row so that only the entries added by the loop below remain.
                llyRank.removeAllViews();
                for (int i = 0; i < rewardRankingList.size(); i++) {

                    String rankType = rewardRankingList.get(i).getRankType();
                    // Only these four rank types get an avatar. Each entry of any other type
                    // appends one "打赏可上榜" placeholder, so two unknown entries produce two
                    // placeholders, mixed in with any avatars.
                    if ("JF".equals(rankType) || "RMB".equals(rankType) || "XNB".equals(rankType) || "QMD".equals(rankType)) {

                        View rankView = View.inflate(context, R.layout.item_fans_reward_rank, null);
                        ImageView imgRank = rankView.findViewById(R.id.img_rank);
                        ImageView imgRankNum = rankView.findViewById(R.id.img_rank_num);
                        ImageView imgHead = rankView.findViewById(R.id.img_head);
                        YPic.with(context).shape(YPic.Shape.CIRCLE).into(imgHead).placeHolder(R.drawable.icon_default_head_circle).load(rewardRankingList.get(i).getIcon());

                        // The first three entries get a trophy on types "2", "22" and "4", or a
                        // number badge on other types. From the fourth entry on, imgRank is hidden
                        // and imgRankNum keeps its layout default.
                        if (i == 0) {
                            // 互动类型2,22,4显示奖杯
                            if ("2".equals(interActiveType) || "22".equals(interActiveType) || "4".equals(interActiveType)) {
                                imgRank.setVisibility(View.VISIBLE);
                                imgRank.setImageResource(R.drawable.icon_rank_1);
                            } else {
                                imgRankNum.setVisibility(View.VISIBLE);
                                imgRankNum.setImageResource(R.drawable.icon_rank_1_num);
                            }
                        } else if (i == 1) {
                            if ("2".equals(interActiveType) || "22".equals(interActiveType) || "4".equals(interActiveType)) {
                                imgRank.setVisibility(View.VISIBLE);
                                imgRank.setImageResource(R.drawable.icon_rank_2);
                            } else {
                                imgRankNum.setVisibility(View.VISIBLE);
                                imgRankNum.setImageResource(R.drawable.icon_rank_2_num);
                            }
                        } else if (i == 2) {
                            if ("2".equals(interActiveType) || "22".equals(interActiveType) || "4".equals(interActiveType)) {
                                imgRank.setVisibility(View.VISIBLE);
                                imgRank.setImageResource(R.drawable.icon_rank_3);
                            } else {
                                imgRankNum.setVisibility(View.VISIBLE);
                                imgRankNum.setImageResource(R.drawable.icon_rank_3_num);
                            }
                        } else {
                            imgRank.setVisibility(View.GONE);
                        }

                        llyRank.addView(rankView);
                        // The listener goes on the whole rank row rather than on each avatar. It
                        // is set again on every pass with the same mPos, so one handler covers
                        // every avatar.
                        handleRankItemClick(llyRank,mPos);
                    } else {
                        showNoRankLayout(llyRank);
                    }
                }


            } else {
                // A null or empty reward list shows a single placeholder.
                showNoRankLayout(llyRank);
            }


            // Only valid anchors reach this point; destroyItem later removes the view from the
            // container.
            container.addView(contentView);

        }
        return contentView;

    }

    /**
     * 点击榜单头像，进入榜单详情
     * @param llyRank
     * @param mPos
     */
    private void handleRankItemClick(LinearLayout llyRank,int mPos){

        // The rank type is chosen at click time from the current list. The last recognized entry
        // wins, e.g. entries [RMB, JF] open the "JF" ranking.
        llyRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rankType = "";
                for (int k = 0; k < anchorList.get(mPos).getRewardRankingList().size(); k++) {
                    if ("XNB".equals(anchorList.get(mPos).getRewardRankingList().get(k).getRankType())) {
                        rankType = "XNB";
                    } else if ("RMB".equals(anchorList.get(mPos).getRewardRankingList().get(k).getRankType())) {
                        rankType = "RMB";
                    } else if ("JF".equals(anchorList.get(mPos).getRewardRankingList().get(k).getRankType())) {
                        rankType = "JF";
                    } else if ("QMD".equals(anchorList.get(mPos).getRewardRankingList().get(k).getRankType())) {
                        rankType = "QMD";
                    }
                }
                JumpUtil.jumpRanking(context, rankType, "total", anchorList.get(mPos).getAnchorpersonId(), anchorList.get(mPos).getAnchorpersonName());
            }
        });

    }

    /**
     * Adds a white 12-size hint with 10 dp of right padding, scaled by Screen.density, to the rank
     * row.
     */
    private void showNoRankLayout(LinearLayout llyRank) {

        TextView tv = new TextView(context);
        tv.setText("打赏可上榜");
        ViewUtil.setTextViewSize(tv,12);
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setPadding(0,0,(int) (10 * Screen.density),0);
        llyRank.addView(tv);
    }


    /**
     * 关注/取消关注
     */
    public void followAnchor(final String type, final String anchorId, final int position) {

        // type "1" follows and any other value unfollows. position must be a real list index, not
        // a virtual page number, because it indexes anchorList directly.
        new AnchorListApi().followAnchor(context, anchorId, type, UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(context, true) {
            @Override
            public void onResultOk(AnchorFollowBean data) {
                super.onResultOk(data);

                // On a successful follow, a FollowEvent is posted so other subscribers can update,
                // a toast is shown, and a dialog is shown with the anchor's fans count and account
                // sums.
                if (type.equals("1")) {
                    FollowEvent followEvent = new FollowEvent();
                    followEvent.setAnchorId(anchorId);
                    followEvent.setFollow(true);
                    EventBus.getDefault().post(followEvent);

                    YToast.shortToast(context, "关注成功");
                    UserInfo.setFollowNums(true);

                    //修改当前列表中的关注状态
                    anchorList.get(position).setIsFollow(1);

                    List<AnchorAccountBean> anchorAccountPo = anchorList.get(position).getAnchorAccountPo();
                    String xnb = "";
                    String jifen = "";

                    // Only XNB and JF sums are picked from the account list and formatted. If a
                    // type appears more than once, the last value wins.
                    for (int k = 0; k < anchorAccountPo.size(); k++) {
                        if ("XNB".equals(anchorAccountPo.get(k).getMoneyType())) {
                            xnb = StringUtils.formatScore(anchorAccountPo.get(k).getSummoney());
                        } else if ("JF".equals(anchorAccountPo.get(k).getMoneyType())) {
                            jifen = StringUtils.formatScore(anchorAccountPo.get(k).getSummoney());
                        }
                    }

                    int fansNum = anchorList.get(position).getFansNum();
                    List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> rankingListBeans = anchorList.get(position).getShRankingList();
                    DialogShow.showFollowAnchorDialog(context, anchorList.get(position).getAnchorpersonName(), String.valueOf(fansNum), xnb, jifen, anchorId, anchorList.get(position).getAnchorpersonPic(), rankingListBeans);
                } else {
                    FollowEvent followEvent = new FollowEvent();
                    followEvent.setAnchorId(anchorId);
                    followEvent.setFollow(false);
                    EventBus.getDefault().post(followEvent);

                    YToast.shortToast(context, "已取消关注");
                    UserInfo.setFollowNums(false);

                    //修改当前列表中的关注状态
                    anchorList.get(position).setIsFollow(0);
                }

                // Combined with POSITION_NONE, this rebuilds every page, which refreshes both the
                // button icon and the isFollow snapshot captured by the click handler.
                notifyDataSetChanged();
            }

            @Override
            public void onResultError(AnchorFollowBean data) {
                super.onResultError(data);
                // A failed request shows the server's description as a toast, and local follow
                // state is left unchanged.
                YToast.shortToast(context, data.getDes());

            }
        });
    }

    private void gotoLogin() {
        JumpUtil.jumpLogin(context);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the ViewPager destroy and re-instantiate every page on each notifyDataSetChanged.
        // This is needed because pages hold snapshots of follow state and the online count.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is always the View returned by instantiateItem.
        container.removeView((View) object);
    }


    public int getStartPageIndex() {
        // Aligns the middle page down to a multiple of the list size so paging starts on anchor 0
        // with room to swipe both ways. With 3 anchors: count 503, middle 251, 251 % 3 = 2, so the
        // result is 249, and 249 % 3 = 0. With one anchor, count 1 gives 0.
        int middle = getCount() / 2;
        return middle - (middle % anchorList.size());
    }

}
