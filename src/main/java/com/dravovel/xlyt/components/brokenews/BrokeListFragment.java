/*
 * Shows a pull-to-refresh list with load-more for broke news: the public list when type is 0,
 * otherwise the user's own submissions. All loading goes through initData, which shares the fId
 * and isRefresh fields with the reply callbacks. A refresh resets fId to "0" and clears the list
 * when the reply arrives; a load-more keeps fId as the last received brokeId and appends. Data
 * loads on view creation only when asActivity is set, otherwise through fetchData. The fragment
 * listens on EventBus while its view exists and reloads from the first page on a
 * BrokeNewsRefreshEvent of type 0.
 */
package com.dravovel.xlyt.components.brokenews;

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
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrokeListFragment extends AppLazyFragment {

    private Context context;
    private int type;// （type=0：爆料列表 type=1：我的爆料）
    private ListView listView;
    private LinearLayout emptyView;
    private RefreshLayout refreshLayout;
    private static BrokeListFragment fragment;
    /**
     * Shared by reference with the adapter; the reply callbacks change it and then notify the
     * adapter.
     */
    private List<BrokeNewsBean> brokeNewsList = new ArrayList<>();
    private BrokeNewListAdapter adapter;
    /**
     * Paging cursor sent with every list request: "0" means the first page, otherwise it holds the
     * brokeId of the last item loaded.
     */
    private String fId = "0";
    /**
     * Decides whether the next successful reply replaces the list (true) or extends it (false).
     */
    private boolean isRefresh = true;
    private String categoryId = "";
    /**
     * Never assigned in this class, so the public list request always sends this initial value.
     */
    private String secCategoryId ="";

    /**
     * These arguments are read back in onCreateView, and asActivity decides whether data loads
     * right away.
     */
    public static BrokeListFragment getInstance(int type,String categoryId, boolean asActivity) {

        BrokeListFragment fragment = new BrokeListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", asActivity);
        bundle.putInt("type", type);
        bundle.putString("categoryId",categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_broke_list, null);
        type = getArguments().getInt("type");
        categoryId = getArguments().getString("categoryId");
        initView(view);
        // When asActivity is false, nothing loads here and fetchData starts the first load
        // instead.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        return view;
    }

    private void initView(View view) {
        listView = (ListView) view.findViewById(R.id.list_view);
        emptyView = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fId = "0";
                isRefresh =true;
                initData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh =false;
                initData();

            }
        });
        // The type passed here selects the adapter's row layout; the delete callback runs after a
        // successful delete.
        adapter = new BrokeNewListAdapter(context, brokeNewsList, type);
        adapter.setDeleteListener(new BrokeNewListAdapter.DeleteListener() {
            @Override
            public void onDelete(int position) {
                setvBrokelist();
            }
        });
        listView.setAdapter(adapter);
        // emptyView is shown whenever the adapter reports no rows.
        listView.setEmptyView(emptyView);


    }
    private void initData(){
        // Only 0 fetches the public list; every other type fetches the user's own list.
        if(type==0){
            getBrokeNewsList();
        }else{
            getMyBrokeNewsList();
        }
    }
    private void getBrokeNewsList(){
        BrokeNewsApi api = new BrokeNewsApi();
        api.getBrokeNewsList(context, fId, UserInfo.getBase().getAppUserId(),categoryId,secCategoryId, new AppCallBack<BrokeNewsListBean>(context) {
            @Override
            public void onResultOk(BrokeNewsListBean result) {
                super.onResultOk(result);
                // Both refresh indicators are stopped and the dialog dismissed on every OK or null
                // reply, whichever gesture started the request.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                DialogUtils.dismissDialog();
                // Clearing waits for the reply, so the old rows stay visible while a refresh is in
                // flight.
                if(isRefresh){
                    brokeNewsList.clear();
                    adapter.notifyDataSetChanged();
                }
                if(result.getCon()!=null){
                    brokeNewsList.addAll(result.getCon());
                    adapter.notifyDataSetChanged();
                    if(!result.getCon().isEmpty()){
                        // For a reply whose items end with brokeId "c", fId becomes "c"; an empty
                        // reply keeps the previous cursor.
                        fId = result.getCon().get(result.getCon().size()-1).getBrokeId();
                    }
                }
                setvBrokelist();

                // 加载更多时没有新数据
                if(!"0".equals(fId)&&(result.getCon()==null||result.getCon().size()==0)){
                    YToast.shortToast(context,context.getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                // On a null reply, only the indicators are cleared; the list, fId and isRefresh
                // keep their values.
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                DialogUtils.dismissDialog();
            }

        });
    }
    private void getMyBrokeNewsList(){
        BrokeNewsApi api = new BrokeNewsApi();
        // Sends the anchor user id and the anchor flag instead of category filters; the reply
        // handling matches getBrokeNewsList.
        api.getMyBrokeNewsList(context, fId, UserInfo.getAnchorpersonUserId(),UserInfo.isAnchorPerson(), new AppCallBack<BrokeNewsListBean>(context) {
            @Override
            public void onResultOk(BrokeNewsListBean result) {
                super.onResultOk(result);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                DialogUtils.dismissDialog();
                if(isRefresh){
                    brokeNewsList.clear();
                    adapter.notifyDataSetChanged();
                }
                if(result.getCon()!=null){
                    brokeNewsList.addAll(result.getCon());
                    adapter.notifyDataSetChanged();
                    if(!result.getCon().isEmpty()){
                        fId =result.getCon().get(result.getCon().size()-1).getBrokeId();
                    }
                }
                setvBrokelist();
                // 加载更多时没有新数据
                if(!"0".equals(fId)&&(result.getCon()==null||result.getCon().size()==0)){
                    YToast.shortToast(context,context.getResources().getString(R.string.no_more_date_to_load));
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
    public void setvBrokelist(){
        brokeNewsList.isEmpty();
    }

    @Subscribe
    public void onEvent(BrokeNewsRefreshEvent event) {
        // Only type 0 events reload, restarting from the first page exactly as a pull-down would.
        if (event.getType() == 0) {
            fId = "0";
            isRefresh = true;
            initData();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        }

        @Override
    public void fetchData() {
        initData();
    }
}
