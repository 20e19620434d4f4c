/*
 * Shows the signed-in user's guarded anchors as a horizontal strip of avatar items, with a header
 * bar that fades in as the page scrolls. initView finds the views, attaches click handlers, hosts
 * the privilege fragment and installs the scroll listener. initData starts the screen in its empty
 * state and requests the list once; a non-empty response reveals the strip, badge and renew area
 * and hands off to setGuardAnchorData. The selected anchor's id, name, icon, list index and status
 * live in fields that are shared by the item click handler, the default selection, the renew
 * button and setNewGuardDays, so all four must keep them in step.
 */
package com.dravovel.xlyt.module.guard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ScreenUtils;
import com.dravovel.xlyt.Api.guard.GuardAnchorBean;
import com.dravovel.xlyt.Api.guard.GuardApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnScrollViewListener;

import java.util.ArrayList;
import java.util.List;

public class MineGuardActivity extends AppActivity implements View.OnClickListener {

    //滚动视图
    private ObservableScrollView scrollView;
    //最上面可滑动布局
    private RelativeLayout rlGuardHeader;
    //headerLayout
    private LinearLayout headerLayout;
    //横向滑动ScrollView
    private HorizontalScrollView hsvTopScrollView;
    //守护主播信息列表
    private LinearLayout guardAnchorLL;
    //守护徽章
    private RelativeLayout guardBadgeRl;
    //守护状态为过期
    private RelativeLayout expiredRl;
    //剩余多少天（守护剩余）
    private TextView overageTimeTv;

    //空页面容器
    private LinearLayout emptyLl;
    //还没有守护主播
    private TextView emptyTv;
    //续费
    private RelativeLayout renewRl;
    //续费文本
    private TextView tvRenewGuard;

    //返回按钮
    private ImageView ivBack;
    //粉丝文本
    private TextView tvFansElement;
    //规则
    private ImageView ivRule;
    //守护特权
    private FrameLayout flPrivilege;

    /**
     * Created once in initView and placed into fl_privilege; this class holds the reference but
     * does not call into it afterwards.
     */
    private GuardPrivilegeFragment privilegeFragment;
    /**
     * Holds the anchors from the latest successful response; each index matches the child at the
     * same position in guardAnchorLL, which the click handlers and setNewGuardDays depend on.
     */
    private List<GuardAnchorBean.ConBean> guardAnchorList = new ArrayList<>();

    /**
     * -1 means no item has been selected yet; setGuardAnchorData uses that to pick the first item
     * by default, and the click handler uses any value of 0 or more to restore the previous item's
     * unselected look.
     */
    private int lastSelectPos = -1;
    /**
     * Index into guardAnchorList of the selected anchor; setNewGuardDays writes the renewed days
     * and status back to this entry.
     */
    private int renewPos;

    /**
     * "1" means an active guard, shown as the badge with remaining days; any other value shows the
     * expired panel instead.
     */
    private String guardStatus; //当前主播续费状态
    private String anchorId;
    private String anchorName;
    private String anchorIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(com.dravovel.xlyt.R.layout.activity_mine_guard);
        // initView must run first, because initData and the response handler use the view fields
        // it fills in.
        initView();
        initData();
    }

    private void initView() {
        scrollView = findViewById(com.dravovel.xlyt.R.id.scroll_view);

        rlGuardHeader = findViewById(com.dravovel.xlyt.R.id.rl_guard_header);
        headerLayout = findViewById(com.dravovel.xlyt.R.id.ll_header);
        hsvTopScrollView = findViewById(com.dravovel.xlyt.R.id.hsv_top_scroll_view);

        guardAnchorLL = findViewById(com.dravovel.xlyt.R.id.ll_guard_anchor);

        guardBadgeRl = findViewById(com.dravovel.xlyt.R.id.rl_guard_badge);

        overageTimeTv = findViewById(com.dravovel.xlyt.R.id.tv_overage_time);
        expiredRl = findViewById(com.dravovel.xlyt.R.id.rl_expired);

        emptyLl = findViewById(com.dravovel.xlyt.R.id.ll_empty);
        emptyTv = findViewById(com.dravovel.xlyt.R.id.tv_empty);
        renewRl = findViewById(com.dravovel.xlyt.R.id.rl_renew_guard);
        tvRenewGuard = findViewById(com.dravovel.xlyt.R.id.tv_renew_guard);

        flPrivilege = findViewById(com.dravovel.xlyt.R.id.fl_privilege);

        tvFansElement = findViewById(com.dravovel.xlyt.R.id.tv_fans_element);
        ivBack = findViewById(com.dravovel.xlyt.R.id.iv_back);
        titleTxt = findViewById(com.dravovel.xlyt.R.id.title_txt);
        ivRule = findViewById(com.dravovel.xlyt.R.id.iv_rule);

        ivBack.setOnClickListener(this);
        ivRule.setOnClickListener(this);
        tvRenewGuard.setOnClickListener(this);

        //先让粉丝文字的颜色变为深黑色
        tvFansElement.setTextColor(getResources().getColor(R.color.dark_black));

        //让headerLayout背景色透明
        headerLayout.getBackground().mutate().setAlpha(0);

        //初始化标题栏
        int headerHeight = ImmersiveUtil.getViewHeight(headerLayout);
        // The bar is made taller by the status bar height so it reaches under the status bar, and
        // the top padding below pushes its content down by the same amount; for example a 48px bar
        // with a 24px status bar becomes 72px tall with 24px top padding.
        RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight + ImmersiveUtil.getWindowStateHeight(this));
        headerLayout.setLayoutParams(headerLayoutParams);
        //headerLayout的padding顶格设定
        headerLayout.setPadding(ScreenUtils.dip2px(8), ImmersiveUtil.getWindowStateHeight(this), ScreenUtils.dip2px(8), 0);
        //让标题栏获取焦点
        headerLayout.setFocusable(true);
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();

        privilegeFragment = GuardPrivilegeFragment.getInstance();
        // commitAllowingStateLoss commits even if the activity state has already been saved,
        // accepting that the transaction may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(com.dravovel.xlyt.R.id.fl_privilege, privilegeFragment).commitAllowingStateLoss();
        flPrivilege.setVisibility(View.VISIBLE);

        scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView v, int l, int t, int oldl, int oldt) {
                //守护头部高度的60%，作为标题栏渐变距离
                int recommendHeight = (int) (rlGuardHeader.getHeight() * 0.6);
                // Maps scroll offset to header alpha: below 5px fully transparent, up to 60% of
                // the header height a linear fade, beyond that fully opaque. With a 500px header
                // the fade distance is 300, so t = 150 gives alpha 127. If the header has no
                // height yet, the fade distance is 0, so the middle branch is never reached and no
                // division by zero occurs.
                if (t < 5) {
                    //设置背景色完全透明
                    headerLayout.getBackground().mutate().setAlpha(0);
                } else if (t < recommendHeight) {
                    //设置背景色渐变
                    int alpha = (int) ((new Float(t) / new Float(recommendHeight)) * 255);
                    headerLayout.getBackground().mutate().setAlpha(alpha);
                } else {
                    //设置背景色完全不透明
                    headerLayout.getBackground().mutate().setAlpha(255);
                }
            }
        });
    }


    private void initData() {

        // The page starts in its empty state; only a response with at least one anchor switches it
        // over, so a failed or empty request leaves the empty message showing.
        hsvTopScrollView.setVisibility(View.GONE);
        guardBadgeRl.setVisibility(View.GONE);
        renewRl.setVisibility(View.GONE);

        emptyLl.setVisibility(View.VISIBLE);
        emptyTv.setText("当前未守护主播哦，\n快去直播间守护心仪的主播吧！");

        GuardApi guardApi = new GuardApi();
        // The list is keyed by the current user's app id; the callback runs on the result and
        // replaces guardAnchorList with the returned entries.
        guardApi.getGuardAnchorList(MineGuardActivity.this, UserInfo.getBase().getAppUserId(), new AppCallBack<GuardAnchorBean>(MineGuardActivity.this) {
            @Override
            public void onResultOk(GuardAnchorBean guardAnchorBean) {
                super.onResultOk(guardAnchorBean);
                // A null list in the response leaves both the previous data and the current views
                // untouched.
                if (guardAnchorBean.getCon() != null) {
                    guardAnchorList.clear();
                    guardAnchorList.addAll(guardAnchorBean.getCon());
                    if (guardAnchorList != null && guardAnchorList.size() > 0) {

                        hsvTopScrollView.setVisibility(View.VISIBLE);
                        guardBadgeRl.setVisibility(View.VISIBLE);
                        renewRl.setVisibility(View.VISIBLE);

                        emptyLl.setVisibility(View.GONE);
                        setGuardAnchorData();
                    }
                }
            }
        });

    }

    private void setGuardAnchorData() {
        // First pass builds one item per anchor and sizes it by count: 1 to 4 items share the
        // screen width evenly, and 5 or more use width / 4.5 so that four and a half items are
        // visible in the horizontal scroll view. On a 1080px screen that is 270px each for 4 items
        // and 240px each for 5 or more.
        int count = guardAnchorList.size();

        // Clearing first keeps a repeated call from appending a second set of items.
        guardAnchorLL.removeAllViews();
        for (int j = 0; j < count; j++) {

            View itemView = View.inflate(this, com.dravovel.xlyt.R.layout.item_guard_anchor, null);
            RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (count == 1) {
                itemLayoutParams.width = Screen.width;
                itemView.setLayoutParams(itemLayoutParams);
            } else if (count == 2) {
                itemLayoutParams.width = Screen.width / 2;
                itemView.setLayoutParams(itemLayoutParams);
            } else if (count == 3) {
                itemLayoutParams.width = Screen.width / 3;
                itemView.setLayoutParams(itemLayoutParams);
            } else if (count == 4) {
                itemLayoutParams.width = Screen.width / 4;
                itemView.setLayoutParams(itemLayoutParams);
            } else {
                itemLayoutParams.width = (int) (Screen.width / 4.5);
                itemView.setLayoutParams(itemLayoutParams);
            }
            guardAnchorLL.addView(itemView);
        }

        // Second pass depends on the structure of item_guard_anchor: a root RelativeLayout whose
        // child 0 is the head RelativeLayout holding the avatar ImageView at index 0, and whose
        // child 1 is the name TextView. Reordering that layout breaks these casts.
        for (int i = 0; i < guardAnchorList.size(); i++) {
            RelativeLayout itemRl = (RelativeLayout) guardAnchorLL.getChildAt(i);
            RelativeLayout headRl = (RelativeLayout) itemRl.getChildAt(0);
            TextView nameTv = (TextView) itemRl.getChildAt(1);
            ImageView headIv = (ImageView) headRl.getChildAt(0);

            // Every item starts unselected, with a blue ring and a 54 avatar; the selected look is
            // applied afterwards by the click handler or by the default selection below.
            headRl.setBackgroundResource(R.drawable.shape_guard_circle_blue);
            nameTv.setText(guardAnchorList.get(i).getAnchorName());
            YPic.with(this)
                    .into(headIv)
                    .resize(54, 54)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(guardAnchorList.get(i).getAnchorIcon());

            // Copied into a final local so the anonymous listener captures this item's index
            // rather than the loop variable.
            final int pos = i;
            itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns the previously selected item to the unselected look: white name, a
                    // 56dp blue ring, a 54dp avatar and a reload at 54. Clicking the already
                    // selected item resets it and then immediately reselects it.
                    if (lastSelectPos >= 0) {
                        RelativeLayout lastItemRl = (RelativeLayout) guardAnchorLL.getChildAt(lastSelectPos);
                        RelativeLayout lastHeadRl = (RelativeLayout) lastItemRl.getChildAt(0);
                        TextView lastNameTv = (TextView) lastItemRl.getChildAt(1);
                        ImageView lastHeadIv = (ImageView) lastHeadRl.getChildAt(0);

                        lastNameTv.setTextColor(getResources().getColor(R.color.white));

                        RelativeLayout.LayoutParams lastHeadRlParams = (RelativeLayout.LayoutParams) lastHeadRl.getLayoutParams();
                        lastHeadRlParams.width = Util.dip2px(MineGuardActivity.this, 56);
                        lastHeadRlParams.height = Util.dip2px(MineGuardActivity.this, 56);
                        lastHeadRl.setLayoutParams(lastHeadRlParams);

                        lastHeadRl.setBackgroundResource(R.drawable.shape_guard_circle_blue);

                        RelativeLayout.LayoutParams lastHeadIvParams = (RelativeLayout.LayoutParams) lastHeadIv.getLayoutParams();
                        lastHeadIvParams.width = Util.dip2px(MineGuardActivity.this, 54);
                        lastHeadIvParams.height = Util.dip2px(MineGuardActivity.this, 54);
                        lastHeadIv.setLayoutParams(lastHeadIvParams);

                        YPic.with(MineGuardActivity.this)
                                .into(lastHeadIv)
                                .resize(54, 54)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(guardAnchorList.get(lastSelectPos).getAnchorIcon());
                    }

                    // Selected look: highlighted name colour, a 68dp yellow ring and a 66dp
                    // avatar, with the icon reloaded at 66 so it stays sharp at the larger size.
                    nameTv.setTextColor(getResources().getColor(R.color.c_FFC855));

                    RelativeLayout.LayoutParams headRlParams = (RelativeLayout.LayoutParams) headRl.getLayoutParams();
                    headRlParams.width = Util.dip2px(MineGuardActivity.this, 68);
                    headRlParams.height = Util.dip2px(MineGuardActivity.this, 68);
                    headRl.setLayoutParams(headRlParams);

                    headRl.setBackgroundResource(R.drawable.shape_guard_circle_yellow);

                    RelativeLayout.LayoutParams headIvParams = (RelativeLayout.LayoutParams) headIv.getLayoutParams();
                    headIvParams.width = Util.dip2px(MineGuardActivity.this, 66);
                    headIvParams.height = Util.dip2px(MineGuardActivity.this, 66);
                    headIv.setLayoutParams(headIvParams);

                    // These fields feed the renew dialog in onClick and the update in
                    // setNewGuardDays, so they must always describe the item that looks selected.
                    anchorId = guardAnchorList.get(pos).getAnchorId();
                    anchorName = guardAnchorList.get(pos).getAnchorName();
                    anchorIcon = guardAnchorList.get(pos).getAnchorIcon();

                    renewPos = pos;
                    guardStatus = guardAnchorList.get(pos).getStatus();

                    YPic.with(MineGuardActivity.this)
                            .into(headIv)
                            .resize(66, 66)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .load(guardAnchorList.get(pos).getAnchorIcon());

                    // An active guard shows the badge with the remaining days taken from getGuard;
                    // any other status hides the badge and shows the expired panel instead.
                    if (guardAnchorList.get(pos).getStatus().equals("1")) {
                        guardBadgeRl.setVisibility(View.VISIBLE);

                        expiredRl.setVisibility(View.GONE);
                        overageTimeTv.setText(guardAnchorList.get(pos).getGuard());

                    } else {
                        guardBadgeRl.setVisibility(View.GONE);
                        expiredRl.setVisibility(View.VISIBLE);
                    }

                    // Recorded last, so the restore step above has already used the previous index
                    // before it is overwritten.
                    lastSelectPos = pos;
                }
            });

        }

        // Only while nothing has been selected yet is the first item given the same selected look
        // and field values as the click path; this needs at least one item, which initData ensures
        // before calling.
        if (lastSelectPos == -1) {
            RelativeLayout itemRl = (RelativeLayout) guardAnchorLL.getChildAt(0);
            RelativeLayout headRl = (RelativeLayout) itemRl.getChildAt(0);
            TextView nameTv = (TextView) itemRl.getChildAt(1);
            ImageView headIv = (ImageView) headRl.getChildAt(0);

            nameTv.setTextColor(getResources().getColor(R.color.c_FFC855));

            RelativeLayout.LayoutParams headRlParams = (RelativeLayout.LayoutParams) headRl.getLayoutParams();
            headRlParams.width = Util.dip2px(this, 68);
            headRlParams.height = Util.dip2px(this, 68);
            headRl.setLayoutParams(headRlParams);

            headRl.setBackgroundResource(R.drawable.shape_guard_circle_yellow);

            RelativeLayout.LayoutParams headIvParams = (RelativeLayout.LayoutParams) headIv.getLayoutParams();
            headIvParams.width = Util.dip2px(this, 66);
            headIvParams.height = Util.dip2px(this, 66);
            headIv.setLayoutParams(headIvParams);

            anchorId = guardAnchorList.get(0).getAnchorId();
            anchorName = guardAnchorList.get(0).getAnchorName();
            anchorIcon = guardAnchorList.get(0).getAnchorIcon();

            renewPos = 0;
            guardStatus = guardAnchorList.get(0).getStatus();

            YPic.with(this)
                    .into(headIv)
                    .resize(66, 66)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(guardAnchorList.get(0).getAnchorIcon());

            if (guardAnchorList.get(0).getStatus().equals("1")) {
                guardBadgeRl.setVisibility(View.VISIBLE);

                expiredRl.setVisibility(View.GONE);
                overageTimeTv.setText(guardAnchorList.get(0).getGuard());

            } else {
                guardBadgeRl.setVisibility(View.GONE);
                expiredRl.setVisibility(View.VISIBLE);

            }

            // From here on, the click handler restores item 0 when another item is picked.
            lastSelectPos = 0;
        }

    }

    //续费完成更新状态
    public void setNewGuardDays(String newDays) {
        // New total = days currently shown + renewed days, but an expired guard starts from 0 and
        // is switched to active. Active with "10" shown and "30" renewed gives 40; expired with
        // "30" renewed gives 30. Integer.parseInt throws NumberFormatException if either text is
        // not a plain integer.
        int newGuardDays = Integer.parseInt(newDays);
        int guardDays = Integer.parseInt(overageTimeTv.getText().toString());

        if (!"1".equals(guardStatus)) {
            guardDays = 0;
            expiredRl.setVisibility(View.GONE);
            guardBadgeRl.setVisibility(View.VISIBLE);
            // Writing the status back to the list entry makes the item show as active when it is
            // selected again later.
            guardAnchorList.get(renewPos).setStatus("1");
            guardStatus = "1";
        }

        guardDays = guardDays + newGuardDays;
        String overageGuardDays = String.valueOf(guardDays);
        // The list entry is updated along with the label, so switching away and back shows the
        // renewed total.
        guardAnchorList.get(renewPos).setGuard(overageGuardDays);
        overageTimeTv.setText(overageGuardDays);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back closes the screen, and the renew text opens the renewal
        // dialog for the selected anchor; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_renew_guard:
                //打开续费弹窗
                RenewGuardDialog renewGuardDialog2 = new RenewGuardDialog();
                //"3"标识点击的是续费主播按钮
                renewGuardDialog2.intentRenewAnchor(this, "", "3", anchorId, anchorName, anchorIcon, "0");
                // The dialog is shown through the activity's support fragment manager under the
                // tag "RenewGuardDialog".
                renewGuardDialog2.show(getSupportFragmentManager(), "RenewGuardDialog");
                break;
            default:
                break;
        }
    }

}
