/*
 * Shows the current user's works in a paged list, loads more on the load-more gesture, and deletes
 * an item after a long-press confirmation. getWorksList requests one page using pageIndex. It
 * replaces the list when pageIndex is empty and appends otherwise, then stores the page number
 * from the reply for the next request. worksList is the same list object the adapter displays, so
 * each change is followed by notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.audioedit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.audioedit.AudioEditApi;
import com.dravovel.xlyt.Api.audioedit.WorksListBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityMyWorksBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品
 *
 */

public class MyWorksActivity extends AppBaseActivity<ActivityMyWorksBinding> {
    private MyWorksListAdapter adapter;
    /**
     * Passed by reference to MyWorksListAdapter. Every change to it must be followed by
     * adapter.notifyDataSetChanged for the rows to update.
     */
    private List<WorksListBean.ConBean> worksList = new ArrayList<>();
    /**
     * Empty means the first page. After each successful load it holds the reply's currentPage and
     * is sent unchanged with the next load-more request. Nothing here sets it back to empty, so
     * only the first load clears the list.
     */
    private String pageIndex = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("我的作品");
        adapter = new MyWorksListAdapter(this, worksList);
        vb.listView.setAdapter(adapter);
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorksListBean.ConBean bean = worksList.get(position);
                // Only entries with isDelete 1 open the song screen. The adapter shows all other
                // entries as deleted, and tapping them does nothing.
                if (bean.getIsDelete() == 1){
                    JumpUtil.jumpSongUGC(MyWorksActivity.this, bean.getWorksId(), bean.getWorksName()
                            , bean.getWorksIcon(), bean.getWorksUrl(), bean.getWorksStatus());
                }
            }
        });
        vb.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                DialogShow.dialogShow(MyWorksActivity.this, "确定删除该作品吗？", "", "", "", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // The item is looked up when OK is pressed, and the same position is
                        // removed from the list once the server confirms the delete.
                        WorksListBean.ConBean bean = worksList.get(position);
                        deleteWorks(bean.getWorksId(), position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return true;
            }
        });
        vb.listView.setEmptyView(vb.layoutEmptyData.getRoot());
        // Pull-to-refresh and overscroll are turned off. Only loading more at the bottom is
        // active, and it calls getWorksList with the stored pageIndex.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableOverScroll(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getWorksList();
            }
        });
        // The first load runs with pageIndex empty, so it clears the list before adding items.
        getWorksList();
    }

    private void getWorksList() {
        new AudioEditApi().getMyWorksList(this, UserInfo.getBase().getAppUserId(), pageIndex, "", new AppCallBack<WorksListBean>(this, true) {
            @Override
            public void onResultOk(WorksListBean data) {
                super.onResultOk(data);
                // The load-more indicator is finished on success, on an empty reply and on
                // errors. A null content list leaves the items unchanged.
                vb.refreshLayout.finishLoadmore();
                // Example: on the first call pageIndex is "", so the list is cleared. If the
                // reply's currentPage is 1, later calls send "1" and only append.
                if (StringUtils.isEmpty(pageIndex)){
                    worksList.clear();
                }
                if (data.getCon() != null){
                    worksList.addAll(data.getCon());
                }
                pageIndex = String.valueOf(data.getCurrentPage());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishLoadmore();
            }

            @Override
            public void onResultError(WorksListBean data) {
                super.onResultError(data);
                vb.refreshLayout.finishLoadmore();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                vb.refreshLayout.finishLoadmore();
            }
        });
    }

    private void deleteWorks(String worksId, final int position) {
        new AudioEditApi().deleteMyWorks(this, UserInfo.getBase().getAppUserId(), worksId, new AppCallBack<AppBaseBean>(this, true) {
            @Override
            public void onResultOk(AppBaseBean data) {
                super.onResultOk(data);
                // The row is removed only after the server reports success. On error it stays and
                // the server's message is shown instead.
                worksList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(MyWorksActivity.this, data.getDes());
            }
        });
    }
}
