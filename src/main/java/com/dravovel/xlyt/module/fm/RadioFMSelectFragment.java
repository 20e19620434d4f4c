/*
 * Shows the radio stations of one category in a pull-to-refresh list and reports taps to other
 * screens through EventBus. The constructor stores its values as arguments. initAppView reads
 * them, then calls initView to build the adapter and listeners, then initData to load the
 * stations. Each successful load replaces the rows in place and scrolls to the station whose
 * broadcast id matches the playing entry in Constants.curEntity. Tapping a row posts a
 * RadioFMEvent of type 1 with the row position and the tag position.
 */
package com.dravovel.xlyt.module.fm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.LayoutListVbBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RadioFMSelectFragment extends AppBaseFragment<LayoutListVbBinding> {
    private RadioFMBroadcastAdapter adapter; // 广播电台适配器
    private String mCategoryId; // 广播电台类型id
    private int mTagPos = -1; // 广播类型位置
    private int radioPos = 0; // 广播电台位置
    private boolean showRadioSelected = false; // 是否显示广播电台选中

    public RadioFMSelectFragment() {
    }


    /**
     * The values go into the arguments, which the system keeps when it recreates this fragment
     * through the empty constructor; initAppView reads them back.
     */
    public RadioFMSelectFragment(int tagPos, String mCategoryId, int radioPos, boolean showRadioSelected) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagPos", tagPos);
        bundle.putString("categoryId", mCategoryId);
        bundle.putInt("radioPos", radioPos);
        bundle.putBoolean("showRadioSelected", showRadioSelected);
        setArguments(bundle);
    }


    @Override
    public void initAppView() {
        super.initAppView();
        if (getArguments() != null) {
            // The defaults match the field initial values, so a missing key leaves the field as
            // -1, null, 0 or false.
            mTagPos = getArguments().getInt("tagPos", -1);
            mCategoryId = getArguments().getString("categoryId");
            radioPos = getArguments().getInt("radioPos", 0);
            showRadioSelected = getArguments().getBoolean("showRadioSelected", false);
        }
        // initView must run first, because the initData callback writes into the adapter that
        // initView creates.
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The adapter starts with an empty list and gets radioPos and showRadioSelected so it can
        // mark a row. initData later fills this same list.
        adapter = new RadioFMBroadcastAdapter(getActivity(), new ArrayList<>(), radioPos, showRadioSelected);

        vb.listView.setAdapter(adapter);

        // 列表点击，发送电台切换事件
        vb.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in the current list. mTagPos is -1 when the fragment
                // was created without arguments.
                RadioFMEvent event = new RadioFMEvent();
                event.setEventType(1);
                event.setRadioPos(position);
                event.setTagPos(mTagPos);

                EventBus.getDefault().post(event);
            }
        });

        // 下拉刷新
        vb.refreshLayout.setEnableLoadmore(false);
        // Only pull-down is enabled. A refresh reruns the same request, which replaces the rows
        // rather than appending to them.
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                refreshData();
            }
        });

        // The llEmpty layout shows whenever the adapter has no rows, including before the first
        // response arrives.
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        initData();

    }

    /**
     * 初始化广播电台列表数据
     */
    public void initData() {
        RadioApi radioApi = new RadioApi();
        // Sends the category id from the arguments, which is null if none were given, together
        // with fixed values.
        radioApi.getRadioList(getActivity(), Constants.UNIQUE_ID, 0, mCategoryId, "2", new AppCallBack<RadioModel>(getActivity()) {
            @Override
            public void onResultOk(RadioModel result) {
                super.onResultOk(result);

                // If con is null, the old rows stay and finishRefreshing is not called on this
                // path.
                if (vb.refreshLayout != null && result.getCon() != null) {
                    // Clearing and refilling keep the adapter's own list object, so the new rows
                    // appear after notifyDataSetChanged.
                    adapter.getList().clear();
                    vb.refreshLayout.finishRefreshing();
                    adapter.getList().addAll(result.getCon());
                    adapter.notifyDataSetChanged();


                    // 设置选中状态
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        // 匹配当前播放的电台id
                        if (Constants.curEntity != null && adapter.getList().get(i).getBroadCastId() != null && adapter.getList().get(i).getBroadCastId().equals(Constants.curEntity.getChannelId())) {
                            // The loop keeps going after a match, so the last matching row wins.
                            // For ids [a, b, a] with a playing, the selection ends at 2. With no
                            // playing entry, no selection is made.
                            vb.listView.setSelection(i);
                        }
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();

                // The no-data, error and network-error paths only stop the refresh animation and
                // keep the rows already shown.
                if (vb.refreshLayout != null) {
                    vb.refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onResultError(RadioModel result) {
                super.onResultError(result);
                if (vb.refreshLayout != null) {
                    vb.refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                if (vb.refreshLayout != null) {
                    vb.refreshLayout.finishRefreshing();
                }
            }
        });
    }


    static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = (TextView) view.findViewById(R.id.txt);
        }
    }

}
