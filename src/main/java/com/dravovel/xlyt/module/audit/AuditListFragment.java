/*
 * Shows one paged audit list, fixed by the searchType from its arguments and narrowed by the
 * keyword and uniqueType set through updateData. Pull-to-refresh resets pageIndex to 0 and
 * load-more increments it, and both call initData, which sends the current page and replaces or
 * appends rows. The fragment registers with EventBus when its view is created and unregisters when
 * the view is destroyed. In between, AuditOptEvent reloads the "all" and "pending" tabs.
 */
package com.dravovel.xlyt.module.audit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 审核列表
 */
public class AuditListFragment extends AppFragment {

    /**
     * Captured in onAttach so that view inflation and requests have a context before the view
     * exists.
     */
    private Context context;

    private RefreshLayout refreshLayout;
    private EmptyRecyclerView recyclerView;
    private int pageIndex;//页码数（从0开始
    private List<AuditListBean.ConBean> dataList = new ArrayList<>();
    private AuditListAdapter adapter;

    private String searchType = "0";//搜索类型（0:全部，1:已审核，2:未审核
    private String keyWord = "";//搜索字段
    /**
     * Stays null until a filter is chosen, and null is sent to the request as is. A search sets it
     * back to null.
     */
    private String uniqueType;

    public AuditListFragment() {
        // Required empty public constructor
    }

    public static AuditListFragment newInstance(String searchType) {
        Bundle args = new Bundle();
        args.putString("searchType", searchType);
        AuditListFragment fragment = new AuditListFragment();
        // searchType is stored in the arguments rather than a field, so it survives fragment
        // recreation.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is paired with unregister in onDestroyView, so a view that is rebuilt registers
        // again without a double registration.
        EventBus.getDefault().register(this);
        View view = View.inflate(context, R.layout.fragment_audit_list, null);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (EmptyRecyclerView) view.findViewById(R.id.recycler_view);
        View emptyView = view.findViewById(R.id.empty_layout);

        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AuditListAdapter(context, dataList, false);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndex++;
                initData();
            }
        });

        // searchType is read before the first initData so the first request already uses this
        // tab's code.
        searchType = getArguments() != null ? getArguments().getString("searchType") : "0";

        initData();

        return view;
    }

    public void updateData(String keyWord, String uniqueType) {
        // Rows are cleared at once so stale results vanish before the new page arrives.
        // startRefresh then drives onRefresh, which resets pageIndex to 0 and calls initData.
        dataList.clear();
        adapter.notifyDataSetChanged();

        this.keyWord = keyWord;
        this.uniqueType = uniqueType;

        refreshLayout.startRefresh();
    }

    private void initData() {
        AuditApi auditApi = new AuditApi();
        // The page is captured at request time, so the callback decides between replacing and
        // appending by the page it asked for, not by a pageIndex changed since.
        final int requestPage = pageIndex;
        auditApi.getAuditRecordListByParam(context, requestPage, UserInfo.getAppUserId(), keyWord, searchType, uniqueType, new AppCallBack<AuditListBean>(context) {
            @Override
            public void onResultOk(AuditListBean result) {
                super.onResultOk(result);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                // Page 0 replaces the list and later pages append. For example, 10 rows from page
                // 0 and then 10 from page 1 give 20.
                if (requestPage == 0) {
                    dataList.clear();
                }
                // A null result list leaves the current rows in place but still notifies the
                // adapter.
                if (result.getCon() != null) {
                    dataList.addAll(result.getCon());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                // With an empty response, both refresh indicators stop and the list is unchanged.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Subscribe
    public void onEvent(AuditOptEvent refreshEvent) {
        // Only the "all" and "pending" tabs reload after an action. The "audited" tab keeps its
        // current rows.
        if ("0".equals(searchType) || "2".equals(searchType)) {
            pageIndex = 0;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
