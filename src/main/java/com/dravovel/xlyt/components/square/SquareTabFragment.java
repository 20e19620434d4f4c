/*
 * Shows a paged news list for one first- and second-level category pair, with pull-to-refresh and
 * load-more. Every request goes through getBrokeNewsList, which sends fId as a cursor: "0" for the
 * first page, otherwise the brokeId of the last item received. isRefresh tells the shared callback
 * whether to clear the list before appending. onCreateView, the pull-down handler and a matching
 * EventBus event all reset the cursor and set isRefresh, while load-more keeps the cursor. The
 * fragment registers with EventBus when its view is created and unregisters when the view is
 * destroyed.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.brokenews.BrokeNewsRefreshEvent;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description：快讯列表页
 */

public class SquareTabFragment extends AppFragment {
    private Context context;
    private ListView listView;
    private LinearLayout emptyView;
    private RefreshLayout refreshLayout;

    private SquareNewsListAdapter adapter;
    /**
     * The adapter reads this same list, so every change must be followed by notifyDataSetChanged.
     */
    private List<BrokeNewsBean> brokeNewsList = new ArrayList<>();

    private String categoryId = "", secCategoryId = ""; //一级、二级分类ID
    private String fId = "0"; //上一页最后一条快讯Id
    private boolean isRefresh; //是否刷新

    public static SquareTabFragment getInstance(String categoryId, String secCategoryId) {
        Bundle args = new Bundle();
        SquareTabFragment fragment = new SquareTabFragment();
        args.putString("categoryId", categoryId);
        args.putString("secCategoryId", secCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EventBus throws on a second registration of the same subscriber, so the check guards a
        // repeat call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_square_tab, container, false);
        initView(view);

        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            secCategoryId = getArguments().getString("secCategoryId");
        }

        // Each newly created view starts again from the first page.
        fId = "0";
        isRefresh = true;
        getBrokeNewsList();

        return view;
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.list_view);
        emptyView = view.findViewById(R.id.empty_common_layout);
        // The ListView shows the empty layout whenever the adapter has no rows.
        listView.setEmptyView(emptyView);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fId = "0";
                isRefresh = true;
                getBrokeNewsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // fId is left as is, so the next request continues after the last item already
                // shown.
                isRefresh = false;
                getBrokeNewsList();
            }

        });

        adapter = new SquareNewsListAdapter(context, brokeNewsList);
        listView.setAdapter(adapter);
    }

    private void getBrokeNewsList() {
        new BrokeNewsApi().getBrokeNewsList(context, fId, UserInfo.getBase().getAppUserId(), categoryId, secCategoryId,
                new AppCallBack<BrokeNewsListBean>(context) {

                    @Override
                    public void onResultOk(BrokeNewsListBean m) {
                        super.onResultOk(m);
                        // One callback serves both gestures, so both indicators are stopped
                        // whichever one started the request.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        DialogUtils.dismissDialog();

                        // On refresh the old rows are dropped before the new page is appended; on
                        // load-more the page is added after them.
                        if (isRefresh) {
                            brokeNewsList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (m.getCon() != null) {
                            brokeNewsList.addAll(m.getCon());

                            adapter.notifyDataSetChanged();
                            if (!m.getCon().isEmpty()) {
                                // The cursor advances only when the page has items; an empty page
                                // leaves it unchanged.
                                fId = m.getCon().get(m.getCon().size() - 1).getBrokeId();
                            }
                        }

                        // "No more data" means a cursor is already set and the page came back null
                        // or empty. After loading up to ID "57", a load-more returning an empty
                        // list leaves fId at "57" and shows the toast. A first load that returns
                        // nothing keeps fId "0", so no toast appears and the empty view shows
                        // instead.
                        boolean noMoreToLoad = ("0".equals(fId) || m.getCon() != null && m.getCon().size() != 0) ?
                                false : true;
                        if (noMoreToLoad) {
                            YToast.shortToast(context, context.getResources().getString(R.string.no_more_date_to_load));
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                        DialogUtils.dismissDialog();
                    }
                });
    }

    /**
     * 响应eventbus
     */
    @Subscribe
    public void onEvent(BrokeNewsRefreshEvent brokeNewsRefreshEvent) {
        // Only type-0 events whose second-level ID matches this page reload it, so sibling pages
        // in the same pager ignore the event.
        if (brokeNewsRefreshEvent.getType() == 0 && secCategoryId.equals(brokeNewsRefreshEvent.getSecCategoryId())) {
            fId = "0";
            isRefresh = true;
            getBrokeNewsList();
            // Scrolls back to the top along with the reload.
            listView.setSelection(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView so a destroyed view stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
