// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout): the callbacks of a pull-to-refresh layout.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
