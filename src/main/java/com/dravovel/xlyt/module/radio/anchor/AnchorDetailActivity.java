/*
 * Shows one anchor's profile page: a header with background, avatar, level badge, name, fan count
 * and a follow or change-background button, above a tab pager of dynamic and works fragments, plus
 * a live tab when the anchor is live. InitView builds the views and the two base tabs first.
 * getAnchorIfo then fetches the anchor record, fills the header and, using the response's
 * broadcastId, asks getRewardSwitch whether to show the reward controls. The follow button flips a
 * shared careType string and the fan count after each successful server call. onResume,
 * onActivityResult and a CommentRefreshEvent trigger refetches of the anchor data or the reward
 * totals.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorInfo;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.RewardSwitchBean;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.gift.GiftFragment;
import com.dravovel.xlyt.module.homepage.fragment.CategoryTabStrip;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主播详情页
 */
public class AnchorDetailActivity extends CActivity implements View.OnClickListener {

    private ImageView ivAnchorBG;
    private ImageView ivAnchorIcon;
    private ImageView ivLevelIcon;
    private TextView tvAnchorName;
    private TextView tvFansNum;
    private TextView tvCare;
    private TextView tvChange;
    /**
     * Non-null only after an anchor info response inserts a live tab; the reward click reads the
     * program id from it.
     */
    private LiveFragment liveFragment;

    private ViewPager viewPager;
    private TabsPagerAdapter pagerAdapter;
    /**
     * tabNames and fragments are handed to TabsPagerAdapter by reference, so inserting into them
     * and calling notifyDataSetChanged changes the pager. Both lists must stay the same length and
     * in matching order.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private CategoryTabStrip tabs;
    /**
     * Read from the "anchorId" intent extra and used by every request, every tab fragment and the
     * share link.
     */
    public String anchorId;
    /**
     * Overwritten from each anchor info response, then used by the reward switch request, the live
     * tab and the share URL.
     */
    public String broadcastId;
    /**
     * Holds "0" while the anchor is shown as followed and "1" when not; followAnchor sends it
     * as-is and flips it after a successful reply.
     */
    private String careType;
    private String fansNickName;
    private int fansNum;
    private String anchorName;
    private String broadcastName;
    private String anchorPic;
    /**
     * Keeps the last non-empty background URL so the change-background screen receives it; a
     * response without a background leaves the earlier value.
     */
    private String oldbgurl;

    /**
     * Each live-tab insertion appends one entry built from the response, and the list is passed to
     * LiveFragment.
     */
    List<AnchorpersonListEntity> anchorpersonList = new ArrayList<>();

    private ImageView ivShare;
    private ImageView ivBack;
    /**
     * Records that the follow button sent the user to login, so onResume can reload the follow
     * state once they return logged in.
     */
    private boolean toLogin = false;

    /**
     * 礼物打赏
     */
    private ImageView ivReward;
    private LinearLayout llReward;
    private TextView tvRewardJf;
    private TextView tvRewardRmb;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_detail);
    }

    @Override
    protected void InitView() {
        anchorId = getIntent().getStringExtra("anchorId");

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        ivAnchorBG = (ImageView) findViewById(R.id.iv_anchor_bg);

        ivAnchorIcon = (ImageView) findViewById(R.id.iv_anchor_icon);
        ivLevelIcon = (ImageView) findViewById(R.id.iv_level_icon);
        tvAnchorName = (TextView) findViewById(R.id.tv_anchor_name);
        tvFansNum = (TextView) findViewById(R.id.tv_fans_num);
        tvChange = (TextView) findViewById(R.id.tv_change);
        tvCare = (TextView) findViewById(R.id.tv_care);

        ivReward = (ImageView) findViewById(R.id.iv_reward);
        llReward = (LinearLayout) findViewById(R.id.ll_reward);
        tvRewardJf = (TextView) findViewById(R.id.tv_reward_jf);
        tvRewardRmb = (TextView) findViewById(R.id.tv_reward_rmb);
        ivReward.setOnClickListener(this);

        tvChange.setOnClickListener(this);
        tvCare.setOnClickListener(this);

        initHeader("");
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleLine.setVisibility(View.GONE);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setImageResource(R.drawable.icon_share_white);
        backImg.setImageResource(R.drawable.icon_back_white);

        // Must run before getAnchorIfo, because the response callback inserts into the tab lists
        // and calls pagerAdapter.notifyDataSetChanged, which needs the adapter and tab strip
        // already in place.
        initTabs();

        // Passing true lets this first response add the live tab; later refetches pass false so
        // the tab is not inserted again.
        getAnchorIfo(true);
    }

    private void initTabs() {
        tabs = (CategoryTabStrip) findViewById(R.id.category_strip);
        tabs.setOnExtraPageChangeListener(new CategoryTabStrip.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageSelected(int i) {

            }
        });
        tabNames.add("动态");
        tabNames.add("作品");

        fragments.add(DynamicFragment.getInstance(anchorId));
        fragments.add(ProductFragment.getInstance(anchorId));

        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tabNames,
                fragments);
        viewPager.setAdapter(pagerAdapter);
        // Two tabs exist at this point, so the limit is 2; it is not raised when the live tab is
        // added later.
        viewPager.setOffscreenPageLimit(tabNames.size());
        tabs.setViewPager(viewPager, R.color.category_tab_text);
    }

    private void getAnchorIfo(final boolean tag) {
        // Logged-in users are identified by their user id; otherwise Constants.MAC is sent in its
        // place.
        String userId;
        if (Constants.userMode != null && Constants.isLogin) {
            userId = Constants.userMode.getId();
        } else {
            userId = Constants.MAC;
        }
        new AnchorListApi().getAnchorInfo(this, anchorId, userId, broadcastId, new CallBack<AnchorInfo>(this) {
            @Override
            public void onResultOk(final AnchorInfo result) {
                super.onResultOk(result);
                if (result.getEntity() != null) {
                    AnchorInfo.AnchorEntity entity = result.getEntity();
                    broadcastId = entity.getBroadcastId();

                    // Called here rather than in InitView so that the switch request uses the
                    // broadcastId from this response.
                    getRewardSwitch();

                    // The live tab is added only when the anchor has a live show, the broadcast
                    // model is "2" and tag is true. Inserting at index 0 in both lists keeps names
                    // and fragments aligned: ["动态","作品"] becomes ["直播","动态","作品"], and
                    // setCurrentItem(0) then opens the live tab.
                    if (entity.getIfHasLive() == 1 && entity.getBroadcastModel()!=null && entity.getBroadcastModel().equals("2") && tag) {
                        AnchorpersonListEntity aen = new AnchorpersonListEntity();
                        aen.setAnchorpersonId(entity.getAnchorpersonId());
                        aen.setAnchorpersonName(entity.getAnchorpersonName());
                        aen.setAnchorpersonPic(entity.getAnchorpersonPic());
                        anchorpersonList.add(aen);
                        tabNames.add(0, "直播");

                        liveFragment = LiveFragment.getInstance(anchorId, broadcastId,
                                anchorpersonList);
                        fragments.add(0, liveFragment);
                        tabs.notifyDataSetChanged();
                        // Because getItemPosition returns POSITION_NONE, this notify makes the
                        // pager rebuild every page instead of keeping old fragments at shifted
                        // positions.
                        pagerAdapter.notifyDataSetChanged();

                        viewPager.setCurrentItem(0);
                    }

                    // An anchor viewing their own page gets the change-background button instead
                    // of follow; guests and other users see the follow button.
                    if (Constants.userMode != null && Constants.isLogin) {
                        if (anchorId.equals(Constants.userMode.getAnchorpersonId())) {
                            tvCare.setVisibility(View.GONE);
                            tvChange.setVisibility(View.VISIBLE);
                        } else {
                            tvCare.setVisibility(View.VISIBLE);
                            tvChange.setVisibility(View.GONE);
                        }
                    } else {
                        tvCare.setVisibility(View.VISIBLE);
                        tvChange.setVisibility(View.GONE);
                    }

                    // isFollow 1 stores careType "0", so the next tap sends "0"; any other value
                    // stores "1".
                    if (entity.getIsFollow() == 1) { //已关注
                        careType = "0";
                        tvCare.setText("已关注");
                    } else {//未关注
                        careType = "1";
                        tvCare.setText("+关注");
                    }

                    anchorName = entity.getAnchorpersonName();
                    broadcastName = entity.getBroadcastName();
                    tvAnchorName.setText(anchorName);

                    // The counter reads "<label>  <count>", e.g. label 关注 and 12 fans gives "关注
                    // 12"; the label falls back to 关注 when the response has none.
                    fansNum = entity.getFansNum();
                    if (!TextUtils.isEmpty(entity.getFansNickName())) {
                        fansNickName = entity.getFansNickName();
                    } else {
                        fansNickName = "关注";
                    }
                    tvFansNum.setText(fansNickName + "  " + fansNum);

                    // Only a non-empty URL is stored in oldbgurl; otherwise the drawable
                    // background is set and the earlier URL is kept.
                    if (!TextUtils.isEmpty(entity.getBgUrl())) {
                        YPic.with(AnchorDetailActivity.this).into(ivAnchorBG)
                                .load(entity.getBgUrl());
                        oldbgurl = entity.getBgUrl();
                    } else {
                        ivAnchorBG.setBackgroundResource(R.drawable.icon_anchor_detail_bg);
                    }

                    if (!TextUtils.isEmpty(entity.getAnchorpersonPic())) {
                        YPic.with(AnchorDetailActivity.this).into(ivAnchorIcon)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.default_no)
                                .load(entity.getAnchorpersonPic());
                        // Reused as the share image; it keeps its earlier value when a response
                        // has no avatar.
                        anchorPic = entity.getAnchorpersonPic();
                    } else {
                        ivAnchorIcon.setImageResource(R.drawable.default_no);
                    }

                    // With no level icon in the response, the badge view is left untouched.
                    if (!TextUtils.isEmpty(entity.getLevelIcon())) {
                        ImageUtil.setImageView(entity.getLevelIcon(), ivLevelIcon, R.drawable.icon_anchor_detail_bg);
                    }

                }

            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_care:

                // A logged-out tap sets toLogin so onResume refreshes the page after login; a
                // logged-in tap clears it and sends the follow request.
                if(Constants.userMode != null && Constants.isLogin) {
                    toLogin = false;
                    followAnchor();
                } else {
                    toLogin = true;
                    gotoLogin();
                }

                break;
            case R.id.iv_reward:
                // The gift dialog needs the current user, so logged-out users go to login instead.
                // toLogin is not set on this path, so no refetch follows.
                if (Constants.userMode != null && Constants.isLogin) {
                    ReqGiftBean rgb = new ReqGiftBean();
                    rgb.setAnchorId(anchorId);
                    rgb.setAnchorName(anchorName);
                    // Without a live tab, no correlate id is set on the request.
                    if (liveFragment != null) {
                        rgb.setCorrelateId(liveFragment.getProgramId());
                    }
                    rgb.setObjectType("3");
                    rgb.setRewardObjectId(anchorId);
                    rgb.setRewardObjectName(anchorName);

                    if (!TextUtils.isEmpty(Constants.userMode.getAnchorpersonId())) {
                        rgb.setUserAnchorId(Constants.userMode.getAnchorpersonId());
                    }
                    rgb.setUserId(Constants.userMode.getId());
                    GiftFragment giftFragment = GiftFragment.getInstance(rgb);
                    giftFragment.show(getSupportFragmentManager(), "AnchorDetailActivity");
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_change:
                // Request code 999 ties this launch to the refetch in onActivityResult, which runs
                // whatever result code the screen returns.
                Intent intent = new Intent(this, AnchorChangeBgActivity.class);
                intent.putExtra("anchorId", anchorId);
                intent.putExtra("oldBgUrl", oldbgurl);
                startActivityForResult(intent, 999);
                break;

            case R.id.right_img:
                clickShare();
                break;
        }
    }

    private void clickShare() {
        // The link carries anchorId and broadcastId as currently held, alongside the fixed
        // provider code.
        String curUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/anchorZone?anchorId=" + anchorId + "&broadcastId=" + broadcastId + "&providerCode=3010";
        PlayWxShareUtil.getInstance(this).share(curUrl, anchorPic, anchorName, broadcastName);
    }

    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    //关注和取消关注
    public void followAnchor() {
        // Constants.userMode.getId() is read directly, so this must only run while a user is
        // logged in, as the tv_care branch checks.
        new AnchorListApi().followAnchor(this, anchorId, careType, Constants.userMode.getId(), new CallBack<BaseBean>(this) {
            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                // Only rt 1 updates the page. Example: followed with 10 fans and careType "0", a
                // successful reply turns the button to +关注, the count to 9 and careType to "1"; a
                // second successful tap returns to 已关注, 10 and "0". Any other rt shows the
                // server's message and leaves state unchanged.
                if (result.getRt() == 1) {
                    if (careType.equals("0")) {
                        tvCare.setText("+关注");
                        fansNum -= 1;
                        tvFansNum.setText(fansNickName + "  " + fansNum);
                        careType = "1";
                    } else {
                        tvCare.setText("已关注");
                        fansNum += 1;
                        tvFansNum.setText(fansNickName + "  " + fansNum);
                        careType = "0";
                    }
                } else {
                    YToast.shortToast(AnchorDetailActivity.this, result.getDes());
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * Reads the activity's own lists, so its count, titles and fragments follow any change to them
     * once notified.
     */
    private class TabsPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> nameList;
        private List<Fragment> fragments;
        FragmentManager fm;

        private TabsPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> fragments) {
            super(fm);
            this.fm = fm;
            this.nameList = list;
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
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


        /**
         * Returning POSITION_NONE for every object makes each notifyDataSetChanged drop and
         * recreate the pages, which is needed when a tab is inserted at the front.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads while toLogin is set and a user is logged in, passing false so the live tab is
        // not added twice. It also calls setCreateButtonStatue on
        // DynamicFragment.getInstance(anchorId).
        if (Constants.userMode != null && Constants.isLogin && toLogin) {
            getAnchorIfo(false);
            DynamicFragment.getInstance(anchorId).setCreateButtonStatue();
            pagerAdapter.notifyDataSetChanged();
        }

        // Reward totals are fetched again each time the page returns to the foreground.
        getAnchorAccountSum();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            getAnchorIfo(false);
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only events of type 0 refresh the reward totals; other types are ignored here.
        if(event.getType() == 0) {
            getAnchorAccountSum();
        }
    }

    /**
     * 判断请求选项开关状态
     */
    private void getRewardSwitch() {
        new GiftApi().getRewardSwitch(this, broadcastId, new CallBack<RewardSwitchBean>(this) {
            @Override
            public void onResultOk(RewardSwitchBean result) {
                super.onResultOk(result);
                // switchStatus "1" shows both the reward button and the totals row; any other
                // value hides both.
                if (result.getSwitchStatus().equals("1")) {
                    ivReward.setVisibility(View.VISIBLE);
                    llReward.setVisibility(View.VISIBLE);
                } else {
                    ivReward.setVisibility(View.GONE);
                    llReward.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 主播礼物统计
     */
    private void getAnchorAccountSum() {
        new GiftApi().getAnchorAccountSum(this, anchorId, new CallBack<RewardTotalBean>(this) {
            @Override
            public void onResultOk(RewardTotalBean result) {
                super.onResultOk(result);
                // The first entry fills tvRewardJf and the second fills tvRewardRmb, each as
                // "name：balance". A one-entry list shows only tvRewardJf and hides tvRewardRmb; a
                // null or empty list leaves both views as they were.
                if (result.getCon() != null && result.getCon().size() > 0) {

                    if (result.getCon().get(0) != null) {
                        tvRewardJf.setText(result.getCon().get(0).getMoneyName() + "："+result.getCon().get(0).getBalance());
                        tvRewardJf.setVisibility(View.VISIBLE);
                    } else {
                        tvRewardJf.setVisibility(View.GONE);
                    }

                    if (result.getCon().size() > 1 && result.getCon().get(1) != null) {
                        tvRewardRmb.setText(result.getCon().get(1).getMoneyName() + "："+result.getCon().get(1).getBalance());
                        tvRewardRmb.setVisibility(View.VISIBLE);
                    } else {
                        tvRewardRmb.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }
}
