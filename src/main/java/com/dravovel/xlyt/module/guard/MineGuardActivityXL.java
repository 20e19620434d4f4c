/*
 * Shows the signed-in user's guarded anchors as a horizontal row of avatars, with a header bar
 * that fades in as the page scrolls and a privilege fragment below. onCreate builds the views,
 * then initData shows the empty state and asks GuardApi for the list; a non-empty reply makes
 * setGuardAnchorData inflate one item per anchor and highlight the first. Tapping an avatar moves
 * the highlight and copies that anchor's id, name, icon, position and status into fields, which
 * the renew button passes to RenewGuardDialogXL. The public setNewGuardDays adds renewed days to
 * the remaining time of the anchor at that stored position.
 */
package com.dravovel.xlyt.module.guard;

import android.os.Bundle;
import android.view.View;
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

/**
 * @Describe 我的守护
 */

public class MineGuardActivityXL extends AppActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvFansElement;
    private ImageView ivRule;
    private LinearLayout headerLayout;
    private ObservableScrollView scrollView;
    private RelativeLayout rlGuardHeader;
    private HorizontalScrollView hsvTopScrollView;
    private LinearLayout guardAnchorLL;
    private RelativeLayout guardBadgeRl;
    private TextView overageTimeTv;
    private RelativeLayout renewRl;
    private TextView tvRenewGuard;
    private FrameLayout flPrivilege;
    private LinearLayout emptyLl;
    private TextView emptyTv;
    private RelativeLayout expiredRl;

    /**
     * Anchors from the last successful reply, refilled in onResultOk; its indexes match the child
     * indexes of guardAnchorLL, which the click handlers rely on.
     */
    private List<GuardAnchorBean.ConBean> guardAnchorList = new ArrayList<>();

    /**
     * Index of the highlighted item, or -1 before any item is highlighted; setGuardAnchorData uses
     * -1 to select item 0 by default, and each click resets the item at this index before moving
     * it.
     */
    private int lastSelectPos = -1;
    private String anchorId;
    private String anchorName;
    private String anchorIcon;
    /**
     * Index in guardAnchorList of the selected anchor, used by setNewGuardDays to update that
     * entry.
     */
    private int renewPos;

    /**
     * Status of the selected anchor; "1" shows the remaining-time badge, any other value shows the
     * expired view.
     */
    private String guardStatus;
    private GuardPrivilegeFragment privilegeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so the flag is already in place while the base class runs
        // its onCreate.
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_guard_xl);
        // Views must be looked up before initData, which changes their visibility and fills them
        // when the reply arrives.
        initView();
        initData();
    }

    private void initView() {
        scrollView = findViewById(R.id.scroll_view);
        headerLayout = findViewById(R.id.ll_header);
        rlGuardHeader = findViewById(R.id.rl_guard_header);
        hsvTopScrollView = findViewById(R.id.hsv_top_scroll_view);
        guardAnchorLL = findViewById(R.id.ll_guard_anchor);
        guardBadgeRl = findViewById(R.id.rl_guard_badge);        //守护剩余时间
        overageTimeTv = findViewById(R.id.tv_overage_time);    //守护剩余时间文本
        expiredRl = findViewById(R.id.rl_expired);    //守护已过期
        emptyLl = findViewById(R.id.ll_empty);    //空数据
        emptyTv = findViewById(R.id.tv_empty);    //空数据
        renewRl = findViewById(R.id.rl_renew_guard);
        tvRenewGuard = findViewById(R.id.tv_renew_guard);
        flPrivilege = findViewById(R.id.fl_privilege);
        tvFansElement = findViewById(R.id.tv_fans_element);
        ivBack = findViewById(R.id.iv_back);
        titleTxt = findViewById(R.id.title_txt);
        ivRule = findViewById(R.id.iv_rule);
        ivBack.setOnClickListener(this);
        ivRule.setOnClickListener(this);
        tvRenewGuard.setOnClickListener(this);
        tvFansElement.setTextColor(getResources().getColor(R.color.c_7F2D00));

        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same background resource; the header starts fully clear over the top
        // image.
        headerLayout.getBackground().mutate().setAlpha(0);//透明
        // Header height is its measured height plus the status bar height, e.g. 48 px + 24 px = 72
        // px; the top padding of the status bar height then keeps the title content below the
        // status bar.
        int windowHeight = ImmersiveUtil.getViewHeight(headerLayout) + ImmersiveUtil.getWindowStateHeight(this);//获取状态栏+标题栏高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, windowHeight);
        headerLayout.setLayoutParams(layoutParams);
        headerLayout.setPadding(ScreenUtils.dip2px(8), ImmersiveUtil.getWindowStateHeight(this), ScreenUtils.dip2px(8), 0);
        headerLayout.setFocusable(true);
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();
        // The privilege fragment is attached once here; commitAllowingStateLoss lets the commit go
        // through even after the activity state has been saved.
        privilegeFragment = GuardPrivilegeFragment.getInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_privilege, privilegeFragment)
                .commitAllowingStateLoss();
        flPrivilege.setVisibility(View.VISIBLE);
        scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // 顶部区域高度的60%
                int height = (int) (rlGuardHeader.getHeight() * 0.6);
                // Within the first 5 px the bar stays fully clear.
                if (y < 5) {// 顶部图处于最上方时
                    headerLayout.getBackground().mutate().setAlpha(0);
                } else if (y < height) {// 滑动距离小于该高度时，按比例设置背景透明度
                    // Alpha grows linearly with scroll: a 500 px header gives height 300, and y =
                    // 150 gives scale 0.5 and alpha 127.
                    float scale = (float) y / height;
                    float alpha = (255 * scale);
                    headerLayout.getBackground().mutate().setAlpha((int) alpha);
                } else {// 滑动到高于该高度的位置时，背景完全不透明
                    headerLayout.getBackground().mutate().setAlpha(255);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The empty state shows first and stays if the reply has a null or empty list; only a
        // non-empty reply switches to the avatar row, badge and renew button.
        hsvTopScrollView.setVisibility(View.GONE);
        guardBadgeRl.setVisibility(View.GONE);
        tvRenewGuard.setVisibility(View.GONE);
        emptyLl.setVisibility(View.VISIBLE);
        emptyTv.setText("当前未守护主播哦，\n快去直播间守护心仪的主播吧！");
        GuardApi guardApi = new GuardApi();
        guardApi.getGuardAnchorList(this, UserInfo.getBase().getAppUserId(), new AppCallBack<GuardAnchorBean>(this) {
            @Override
            public void onResultOk(GuardAnchorBean result) {
                super.onResultOk(result);
                if (result.getCon() != null) {
                    // The same list instance is cleared and refilled, so the click listeners
                    // always read the current contents.
                    guardAnchorList.clear();
                    guardAnchorList.addAll(result.getCon());
                    if (guardAnchorList != null && guardAnchorList.size() > 0) {
                        hsvTopScrollView.setVisibility(View.VISIBLE);
                        guardBadgeRl.setVisibility(View.VISIBLE);
                        tvRenewGuard.setVisibility(View.VISIBLE);
                        emptyLl.setVisibility(View.GONE);
                        setGuardAnchorData();
                    }
                }
            }
        });
    }

    /**
     * Builds one avatar item per anchor, sizes it to the screen, binds click handlers and
     * highlights item 0 when nothing is selected yet; it is only called after onResultOk has
     * checked that the list is non-empty, which the default selection of index 0 needs.
     */
    private void setGuardAnchorData() {
        //初始化horizontalScrollView中的数据
        int guardAnchorSize = guardAnchorList.size();
        // Old items are removed first so a repeated reply does not stack duplicates.
        guardAnchorLL.removeAllViews();
        for (int i = 0; i < guardAnchorSize; i++) {
            View view = View.inflate(this, R.layout.item_guard_anchor, null);
            RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            //屏幕size调整item宽度
            if (guardAnchorSize == 1) {
                relativeParam.width = Screen.width;
                view.setLayoutParams(relativeParam);
            } else if (guardAnchorSize == 2) {
                relativeParam.width = Screen.width / 2;
                view.setLayoutParams(relativeParam);
            } else if (guardAnchorSize == 3) {
                relativeParam.width = Screen.width / 3;
                view.setLayoutParams(relativeParam);
            } else if (guardAnchorSize == 4) {
                relativeParam.width = Screen.width / 4;
                view.setLayoutParams(relativeParam);
            } else {//guardAnchorSize > 4
                // With five or more anchors each item is width / 4.5, e.g. 1080 / 4.5 = 240 px, so
                // four and a half items are visible and the row scrolls for the rest.
                relativeParam.width = (int) (Screen.width / 4.5);//每个item显示4.5个
                view.setLayoutParams(relativeParam);
            }
            guardAnchorLL.addView(view);
        }
        // Second pass wires each inflated item; the casts expect the item root to be a
        // RelativeLayout whose child 0 is the avatar container, holding the ImageView at its child
        // 0, and whose child 1 is the name TextView.
        for (int i = 0; i < guardAnchorList.size(); i++) {
            RelativeLayout itemLayout = (RelativeLayout) guardAnchorLL.getChildAt(i);
            final RelativeLayout headRl = (RelativeLayout) itemLayout.getChildAt(0);
            final TextView nameTv = (TextView) itemLayout.getChildAt(1);
            ImageView headIv = (ImageView) headRl.getChildAt(0);
            RelativeLayout.LayoutParams headImgParams = (RelativeLayout.LayoutParams) headRl.getLayoutParams();
            // Unselected look: 42 dp avatar, no ring, name hidden; INVISIBLE rather than GONE
            // keeps the item height the same when the name appears.
            headImgParams.width = Util.dip2px(this, 42);
            headImgParams.height = Util.dip2px(this, 42);
            headRl.setLayoutParams(headImgParams);
            headRl.setBackgroundColor(getResources().getColor(R.color.transparent));
            nameTv.setText(guardAnchorList.get(i).getAnchorName());
            nameTv.setVisibility(View.INVISIBLE);
            YPic.with(this).into(headIv).resize(42, 42).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(guardAnchorList.get(i).getAnchorIcon());
            // pos is copied into a final local so each listener keeps its own index.
            final int pos = i;
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Puts the previously selected item back to the 42 dp unselected look and
                    // reloads its icon at the small size before the new item is highlighted.
                    if (lastSelectPos >= 0) {
                        RelativeLayout lastItemLayout = (RelativeLayout) guardAnchorLL.getChildAt(lastSelectPos);
                        RelativeLayout lastHeadRl = (RelativeLayout) lastItemLayout.getChildAt(0);
                        final TextView lastNameTv = (TextView) lastItemLayout.getChildAt(1);
                        ImageView lastHeadIv = (ImageView) lastHeadRl.getChildAt(0);
                        lastNameTv.setVisibility(View.INVISIBLE);
                        lastHeadRl.setBackgroundColor(getResources().getColor(R.color.transparent));
                        RelativeLayout.LayoutParams lastHeadImgParams = (RelativeLayout.LayoutParams) lastHeadIv.getLayoutParams();
                        lastHeadImgParams.width = Util.dip2px(MineGuardActivityXL.this, 42);
                        lastHeadImgParams.height = Util.dip2px(MineGuardActivityXL.this, 42);
                        lastHeadIv.setLayoutParams(lastHeadImgParams);
                        RelativeLayout.LayoutParams lastHeadRlParams = (RelativeLayout.LayoutParams) lastHeadRl.getLayoutParams();
                        lastHeadRlParams.width = Util.dip2px(MineGuardActivityXL.this, 42);
                        lastHeadRlParams.height = Util.dip2px(MineGuardActivityXL.this, 42);
                        lastHeadRl.setLayoutParams(lastHeadRlParams);
                        YPic.with(MineGuardActivityXL.this).into(lastHeadIv).resize(42, 42).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(guardAnchorList.get(lastSelectPos).getAnchorIcon());
                    }
                    // Selected look: name shown, container grown to 62 dp with the yellow ring
                    // drawable and the image to 60 dp, leaving 1 dp of ring on each side.
                    nameTv.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) headRl.getLayoutParams();
                    itemLayoutParams.width = Util.dip2px(MineGuardActivityXL.this, 62);
                    itemLayoutParams.height = Util.dip2px(MineGuardActivityXL.this, 62);
                    headRl.setLayoutParams(itemLayoutParams);
                    headRl.setBackgroundResource(R.drawable.shape_guard_circle_yellow);
                    RelativeLayout.LayoutParams headImgParams = (RelativeLayout.LayoutParams) headIv.getLayoutParams();
                    headImgParams.width = Util.dip2px(MineGuardActivityXL.this, 60);
                    headImgParams.height = Util.dip2px(MineGuardActivityXL.this, 60);
                    headIv.setLayoutParams(headImgParams);
                    // The chosen anchor is cached here for the renew dialog and setNewGuardDays.
                    anchorId = guardAnchorList.get(pos).getAnchorId();
                    anchorName = guardAnchorList.get(pos).getAnchorName();
                    anchorIcon = guardAnchorList.get(pos).getAnchorIcon();
                    renewPos = pos;

                    guardStatus = guardAnchorList.get(pos).getStatus();
                    YPic.with(MineGuardActivityXL.this).into(headIv).resize(60, 60).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(guardAnchorList.get(pos).getAnchorIcon());
                    // Status "1" shows the badge with the text from getGuard; any other status
                    // hides the badge and shows the expired view.
                    if (guardAnchorList.get(pos).getStatus().equals("1")) {
                        guardBadgeRl.setVisibility(View.VISIBLE);
                        expiredRl.setVisibility(View.GONE);
                        overageTimeTv.setText(guardAnchorList.get(pos).getGuard());
                    } else {
                        guardBadgeRl.setVisibility(View.GONE);
                        expiredRl.setVisibility(View.VISIBLE);
                    }
                    // Stored last so the next click knows which item to reset.
                    lastSelectPos = pos;
                }
            });
        }

        // On the first build nothing is selected, so item 0 gets the same highlighted look and
        // cached state that a click on it would give.
        if (lastSelectPos == -1) {
            RelativeLayout itemLayout = (RelativeLayout) guardAnchorLL.getChildAt(0);
            RelativeLayout headRl = (RelativeLayout) itemLayout.getChildAt(0);
            final TextView nameTv = (TextView) itemLayout.getChildAt(1);
            ImageView headIv = (ImageView) headRl.getChildAt(0);
            nameTv.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) headRl.getLayoutParams();
            itemLayoutParams.width = Util.dip2px(this, 62);
            itemLayoutParams.height = Util.dip2px(this, 62);
            headRl.setLayoutParams(itemLayoutParams);
            headRl.setBackgroundResource(R.drawable.shape_guard_circle_yellow);
            RelativeLayout.LayoutParams headImgParams = (RelativeLayout.LayoutParams) headIv.getLayoutParams();
            headImgParams.width = Util.dip2px(this, 60);
            headImgParams.height = Util.dip2px(this, 60);
            headIv.setLayoutParams(headImgParams);
            anchorId = guardAnchorList.get(0).getAnchorId();
            anchorName = guardAnchorList.get(0).getAnchorName();
            anchorIcon = guardAnchorList.get(0).getAnchorIcon();
            renewPos = 0;

            guardStatus = guardAnchorList.get(0).getStatus();
            YPic.with(this).into(headIv).resize(60, 60).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(guardAnchorList.get(0).getAnchorIcon());
            if (guardAnchorList.get(0).getStatus().equals("1")) {
                guardBadgeRl.setVisibility(View.VISIBLE);
                expiredRl.setVisibility(View.GONE);
                overageTimeTv.setText(guardAnchorList.get(0).getGuard());
            } else {
                guardBadgeRl.setVisibility(View.GONE);
                expiredRl.setVisibility(View.VISIBLE);
            }
            lastSelectPos = 0;
        }
    }

    /**
     * Adds renewed days to the selected anchor; both the badge text and days must parse as
     * integers. If the guard was not active, it becomes active and counts from zero: not active
     * with 30 renewed shows 30, while active with 5 shown and 30 renewed shows 35.
     */
    public void setNewGuardDays(String days) {
        int guardDays = Integer.parseInt(overageTimeTv.getText().toString());
        int newGuardDays = Integer.parseInt(days);
        if (!"1".equals(guardStatus)){
            expiredRl.setVisibility(View.GONE);
            guardBadgeRl.setVisibility(View.VISIBLE);
            // The list entry is updated too, so selecting this avatar again later shows the new
            // status and day count.
            guardAnchorList.get(renewPos).setStatus("1");
            guardStatus = "1";
            guardDays = 0;
        }
        String newDays = String.valueOf(guardDays + newGuardDays);
        guardAnchorList.get(renewPos).setGuard(newDays);
        overageTimeTv.setText(newDays);
    }

    @Override
    public void onClick(View v) {
        // Back closes the page; renew opens the dialog; every other view id falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_renew_guard:
                // The dialog receives the currently selected anchor's id and name, so renewing
                // always targets the highlighted avatar.
                RenewGuardDialogXL renewGuardDialogXL = new RenewGuardDialogXL();
                renewGuardDialogXL.intentRenewAnchor(this, "", "", anchorId, anchorName);
                renewGuardDialogXL.show(getSupportFragmentManager(), "RenewGuardDialogXL");
                break;
            default:
                break;
        }
    }
}
