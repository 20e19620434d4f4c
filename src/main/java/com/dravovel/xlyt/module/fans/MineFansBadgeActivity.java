/*
 * Shows the user's fans badge screen. It styles a white header with a help icon, hosts a badge
 * pager fragment built from the anchor list in the launching Intent, and fetches the privilege
 * list from the server into a grid. onCreate calls initView before initData, because initData
 * reads anchorList and flBadge, which initView sets. The privilege callback refills one shared
 * list, sets the grid's column count from its size and binds a new adapter. Tapping the help icon
 * opens RuleActivity with rule type "2".
 */
package com.dravovel.xlyt.module.fans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravovel.xlyt.Api.fans.FansApi;
import com.dravovel.xlyt.Api.fans.PrivilegeListBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝徽章
 */
public class MineFansBadgeActivity extends AppActivity implements View.OnClickListener {
    private TextView fansPrivilegeTv;
    private FrameLayout flBadge;
    private AtMostGridView privilegeGridView;
    private TextView fansElementTv;
    /**
     * Backing list for the privilege grid. The adapter is given this same list reference, and each
     * response clears and refills it in place.
     */
    private List<PrivilegeListBean.ConBean> privilegeListBeanList = new ArrayList<>();
    private PrivilegeGirdViewAdapter adapter;
    /**
     * Replaced in initView by the Intent's "anchorList" extra, so it becomes null if the launcher
     * did not put that extra.
     */
    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorList = new ArrayList<>();
    private FansBadgePagerFragment badgePagerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_fans_badge);
        initView();
        initData();
    }

    private void initView() {
        initHeader("我的粉丝徽章");
        flBadge = (FrameLayout) findViewById(R.id.fl_badge);
        fansPrivilegeTv = (TextView) findViewById(R.id.tv_fans_privilege);
        privilegeGridView = (AtMostGridView) findViewById(R.id.grid_view_privilege);
        fansElementTv = (TextView) findViewById(R.id.tv_fans_element);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        backImg.setImageResource(R.drawable.icon_back_black);
        titleTxt.setTextColor(getResources().getColor(R.color.dark_black));
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.icon_badge_qa);
        rightImg.setOnClickListener(this);
        rightImg.setFocusable(true);
        rightImg.setFocusableInTouchMode(true);
        rightImg.requestFocus();
        // The cast is unchecked: the extra is read as a Serializable and only assumed to be a list
        // of ColumnAnchorBean.
        anchorList = (List<ColumnAnchorInfo.ColumnAnchorBean>) getIntent().getSerializableExtra("anchorList");
        ImmersiveUtil.modifyStatusBarTextColor(this);
        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    private void initData() {
        if (badgePagerFragment != null) {
            badgePagerFragment.notifyDataSetChanged();
        }
        badgePagerFragment = FansBadgePagerFragment.getInstance(anchorList);
        // replace swaps out whatever fragment sits in fl_badge. commitAllowingStateLoss lets the
        // commit run even after the activity's state has been saved, at the cost that the change
        // can be lost when that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_badge, badgePagerFragment).commitAllowingStateLoss();
        flBadge.setVisibility(View.VISIBLE);
        getPrivilegeData();
    }

    /**
     * 获取特权列表
     */
    public void getPrivilegeData() {
        FansApi fansApi = new FansApi();
        fansApi.getFansPrivilege(this, new AppCallBack<PrivilegeListBean>(this) {
            @Override
            public void onResultOk(PrivilegeListBean privilegeListBean) {
                super.onResultOk(privilegeListBean);
                // A null con leaves the list, grid and adapter exactly as they were.
                if (privilegeListBean.getCon() != null) {
                    privilegeListBeanList.clear();
                    privilegeListBeanList.addAll(privilegeListBean.getCon());


                    // The column count is the smaller of the list size and 3. One item gives one
                    // column, two give two, and five give three columns over two rows. An empty
                    // list instead hides both the grid and its title text.
                    if (privilegeListBeanList != null && privilegeListBeanList.size() > 0) {
                        if (privilegeListBeanList.size() == 1) {
                            privilegeGridView.setNumColumns(1);
                        } else if (privilegeListBeanList.size() == 2) {
                            privilegeGridView.setNumColumns(2);
                        } else if (privilegeListBeanList.size() >= 3) {
                            privilegeGridView.setNumColumns(3);
                        }
                    } else {
                        privilegeGridView.setVisibility(View.GONE);
                        fansPrivilegeTv.setVisibility(View.GONE);
                    }
                    // A new adapter is set on every non-null response, even an empty one, so the
                    // grid is rebuilt from the refilled list.
                    adapter = new PrivilegeGirdViewAdapter(MineFansBadgeActivity.this, privilegeListBeanList);
                    privilegeGridView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header's right icon is compared here; a click from any other view that reaches
        // this method does nothing.
        if (v == rightImg) {
            Intent i = new Intent(this, RuleActivity.class);
            // "2" picks the header title RuleActivity uses for this type and is appended to the
            // page URL it loads.
            i.putExtra("ruleType", "2");
            startActivity(i);
        }
    }
}
