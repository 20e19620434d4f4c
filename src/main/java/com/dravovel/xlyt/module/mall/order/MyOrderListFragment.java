/*
 * Loads and shows a paged list of orders for one state code. getInstance passes the code in
 * through the arguments bundle, and initAppView reads it back. Pull-to-refresh fetches page 0 and
 * replaces conBeanList. Load-more fetches pageIndex, which moves forward only after a non-empty
 * reply. Each order is a group in an ExpandableListView that is kept fully expanded. Tapping a
 * child opens the order detail, and the adapter's pay callback starts PaymentActivity. initData is
 * public so the hosting activity can force a reload from page 0.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.OrderListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentOrderListBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mall.pay.PaymentActivity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @dw 订单列表
 */
public class MyOrderListFragment extends AppBaseFragment<FragmentOrderListBinding> {
    private String orderState;//-1全部,10待付款，20待发货,30待收货（已发货）,40已完成
    /**
     * Kept from onAttach, and every API call and the adapter use it, so initData must not run
     * before the fragment is attached.
     */
    private Context context;
    private OrderExListAdapter adapter;
    /**
     * Next page to request. Example: after pages 0 and 1 load it is 2, and an empty reply on
     * load-more leaves it at 2.
     */
    private int pageIndex=0;
    /**
     * All orders loaded so far across pages, in display order; child clicks index into it by group
     * position.
     */
    private List<OrderListBean.ConBean> conBeanList = new ArrayList<>();

    public static MyOrderListFragment getInstance(String orderState) {
        MyOrderListFragment f = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderState", orderState);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        orderState=getArguments().getString("orderState");
        initView();
    }

    private void initView(){
        initRefresh();
        vb.emptyView.setVisibility(View.GONE);
        adapter = new OrderExListAdapter(context);
        vb.recyclerView.setGroupIndicator(null);
        vb.recyclerView.setAdapter(adapter);
        adapter.setListener(new OrderExListAdapter.ToPayListener() {
            @Override
            public void toPayListener(String orderId,String orderSn, double orderAmount,long integral,long xnb,int mallType) {
                gotoPayment(orderId,orderSn,orderAmount,integral,xnb,mallType);
            }
        });
        initData(pageIndex);
        initOnclickListener();
    }

    private void initRefresh(){
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndex=0;
                initData(pageIndex);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                initData(pageIndex);
            }
        });
    }
    public void initData(int page) {
        MallApi api = new MallApi();
        String index=String.valueOf(page);
        api.getOrderList(context, orderState,index, new AppCallBack<OrderListBean>(context, true) {
            @Override
            public void onResultOk(OrderListBean obj) {
                super.onResultOk(obj);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                // A page-0 reply replaces earlier data, so both pull-to-refresh and an outside
                // reload start from an empty list.
                if (page == 0) {
                    conBeanList.clear();
                }
                if (obj.getCon() != null && obj.getCon().size() > 0 ) {
                    vb.emptyView.setVisibility(View.GONE);
                    conBeanList.addAll(obj.getCon());
                    adapter.setData(obj.getCon(),page);
                    // Expands every group loaded so far, because ExpandableListView shows groups
                    // collapsed by default and the group click handler below blocks expanding by
                    // hand.
                    for (int i=0;i<conBeanList.size();i++){
                        vb.recyclerView.expandGroup(i);
                    }
                    // Set from the requested page rather than incremented. Example: a reply for
                    // page 2 sets it to 3.
                    pageIndex=page+1;
                }else {
                    // An empty later page changes nothing, so the list and pageIndex stay as they
                    // were; only an empty first page shows the no-data view.
                    if (page == 0) {
                        adapter.setData(new ArrayList<OrderListBean.ConBean>(), page);
                        vb.emptyView.setVisibility(View.VISIBLE);
                        vb.ivEmpty.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_nodata));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(OrderListBean obj) {
                super.onResultError(obj);
                // Stops both spinners on an error reply, just as on success and on an empty reply.
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
            }

            @Override
            public void onNull() {
                super.onNull();
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
            }
        });
    }

    private void initOnclickListener() {
        vb.recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so groups cannot be collapsed and stay as
                // expandGroup left them.
                return true;
            }
        });
        vb.recyclerView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String userId = UserInfo.getBase().getAppUserId();
                // groupPosition indexes conBeanList directly, so that list must keep the same
                // order as the adapter's groups.
                String orderId = conBeanList.get(groupPosition).getOrderId();
                String orderType=conBeanList.get(groupPosition).getOrderType();
                JumpUtil.jumpOrderDetail(context,userId,orderId,orderType);
                return false;
            }
        });
    }

    /**
     * 商城或积分订单付款
     */
    private void gotoPayment(String orderId,String orderSn, double orderAmount,long integral,long xnb,int mallType) {
        Intent intent = new Intent(context, PaymentActivity.class);
        // Both branches send orderAmount; a mallType other than 0 also sends the xnb and integral
        // totals.
        if (mallType==0){
            intent.putExtra("orderAmount",orderAmount);
        }else {
            intent.putExtra("orderAmount",orderAmount);
            intent.putExtra("orderXnb",xnb);
            intent.putExtra("orderIntegral",integral);
        }
        intent.putExtra("orderSn",orderSn);
        intent.putExtra("orderId", orderId);
        intent.putExtra("mallType",mallType);
        startActivity(intent);
    }
}
