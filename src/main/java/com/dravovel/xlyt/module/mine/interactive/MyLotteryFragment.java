/*
 * Tab page that lists the user's lottery entries. It wraps lotteryList in a MyLotteryAdapter, then
 * asks LotteryApi for the current user's entries and loads them into that list. getMyLotteryList
 * runs when the view is created, and again when the hosting activity requests a refresh.
 */
package com.dravovel.xlyt.module.mine.interactive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotteryListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryFragment extends AppFragment {

    private Context context;
    private List<LotteryListBean.ConBean> lotteryList = new ArrayList<>();
    private ListView listView;
    private MyLotteryAdapter myLotteryAdapter;

    public static MyLotteryFragment getInstance() {
        return new MyLotteryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView and the request; onAttach runs before onCreateView.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = View.inflate(context, R.layout.fragment_my_lottery, null);
        listView = content.findViewById(R.id.list_view);
        listView.setHeaderDividersEnabled(true);
        myLotteryAdapter = new MyLotteryAdapter(context, lotteryList);
        listView.setAdapter(myLotteryAdapter);
        View emptyView = content.findViewById(R.id.empty_view);
        // The empty view stays up while lotteryList has no entries, including until the first
        // response arrives.
        listView.setEmptyView(emptyView);
        getMyLotteryList();
        return content;
    }

    /**
     * 获取抽奖列表
     */
    public void getMyLotteryList() {
        LotteryApi lotteryApi = new LotteryApi();
        // The user id is read from UserInfo at call time, so the request uses whichever user
        // UserInfo holds then.
        lotteryApi.getMyLotteryList(context, UserInfo.getBase().getAppUserId(), new AppCallBack<LotteryListBean>(context) {
            @Override
            public void onResultOk(LotteryListBean lotteryListBean) {
                super.onResultOk(lotteryListBean);
                // A null entry list leaves the rows unchanged. Otherwise the list is cleared and
                // refilled in place and the adapter redraws. This needs onCreateView to have run,
                // because the callback uses the adapter.
                if (lotteryListBean.getCon() != null) {
                    lotteryList.clear();
                    lotteryList.addAll(lotteryListBean.getCon());
                    myLotteryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
