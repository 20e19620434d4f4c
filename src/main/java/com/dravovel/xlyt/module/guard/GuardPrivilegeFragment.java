/*
 * Loads the guard privilege list when the view is set up and shows it as a grid whose column count
 * follows the item count. The context saved in onAttach is used for the title color, the request
 * and the adapter, so initAppView relies on attachment having happened first. A missing or empty
 * list hides both the title and the grid. Each successful response with items builds a new layout
 * manager and a new adapter over the shared list.
 */
package com.dravovel.xlyt.module.guard;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.guard.GuardApi;
import com.dravovel.xlyt.Api.guard.GuardPrivilegeListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentGuardPrivilegeBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护特权
 */
public class GuardPrivilegeFragment extends AppBaseFragment<FragmentGuardPrivilegeBinding> {
    /**
     * Holds the items of the latest response. It is cleared and refilled on each success and
     * handed to the adapter, which keeps this same list.
     */
    private List<GuardPrivilegeListBean.ConBean> privilegeListBeans = new ArrayList<>();
    private GuardPrivilegeRvAdapter rvAdapter;
    private Context context;
    /**
     * Set to 1, 2 or 3 in getPrivilegeData before the layout manager is built.
     */
    private int numColumns;

    public static GuardPrivilegeFragment getInstance() {
        return new GuardPrivilegeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        vb.tvGuardPrivilege.setTextColor(ContextCompat.getColor(context, R.color.c_7F2D00));
        getPrivilegeData();
    }

    /**
     * 获取守护特权数据
     */
    public void getPrivilegeData() {
        GuardApi guardApi = new GuardApi();
        // Only onResultOk is overridden here, so on an error the views stay as they were.
        guardApi.getGuardPrivilege(context, new AppCallBack<GuardPrivilegeListBean>(context) {
            @Override
            public void onResultOk(GuardPrivilegeListBean guardPrivilegeListBean) {
                super.onResultOk(guardPrivilegeListBean);
                if (guardPrivilegeListBean.getCon() != null && guardPrivilegeListBean.getCon().size() > 0) {
                    privilegeListBeans.clear();
                    privilegeListBeans.addAll(guardPrivilegeListBean.getCon());
                    if (privilegeListBeans != null && privilegeListBeans.size() > 0) {
                        //设置RecyclerView管理器
                        if (privilegeListBeans.size() == 1) {
                            numColumns = 1;
                        } else if (privilegeListBeans.size() == 2) {
                            numColumns = 2;
                        } else {
                            numColumns = 3;
                        }
                        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, numColumns);
                        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        vb.recyclerViewPrivilege.setLayoutManager(gridLayoutManager);
                        vb.recyclerViewPrivilege.setItemAnimator(new DefaultItemAnimator());
                        vb.recyclerViewPrivilege.setHasFixedSize(true);
                        // With nested scrolling off, the grid does not take scroll gestures for
                        // itself, and the surrounding layout does the scrolling.
                        vb.recyclerViewPrivilege.setNestedScrollingEnabled(false);
                        rvAdapter = new GuardPrivilegeRvAdapter(context);
                        rvAdapter.setData(privilegeListBeans);
                        vb.recyclerViewPrivilege.setAdapter(rvAdapter);
                    } else {
                        vb.recyclerViewPrivilege.setVisibility(View.GONE);
                    }
                } else {
                    // With no items, the title is hidden along with the grid.
                    vb.tvGuardPrivilege.setVisibility(View.GONE);
                    vb.recyclerViewPrivilege.setVisibility(View.GONE);
                }
            }
        });
    }
}
