/*
 * Shows a pull-to-refresh list of radio stations and decides what a tap on a station does.
 * Arguments set by getInstance or newInstance choose between three tap actions: posting a
 * DingEvent, opening RadioStationActivity, or jumping to a programme list. setIsNewFMMore switches
 * the data source from RadioApi to FMApi. It must be called before the view is created, because
 * onCreateView loads data right away. Results replace the contents of dataList, which the adapter
 * shares by reference, and the refresh animation stops on both success and empty replies.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.FMApi;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.DingEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 电台列表
 */
public class RadioListFragment extends AppFragment {
    public static final String TAG = RadioListFragment.class.getSimpleName();
    private View view;
    private ListView listView;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<RadioModel.Con> dataList = new ArrayList<>();
    private RadioListAdapter adapter;
    /**
     * Sent with each RadioApi request; the code here only ever sets it to 0, and load-more is
     * switched off.
     */
    private int pageIndex = 0;
    private RefreshLayout refreshLayout;
    /**
     * Set in onAttach and used for the adapter, API calls and navigation, so it is filled before
     * onCreateView runs.
     */
    private Context context;
    private boolean mIsNewFMMore = false;
    private String mCategoryId = "";

    /**
     * The one fragment that getInstance hands out and reuses across calls until it is destroyed.
     */
    private static RadioListFragment instance;

    /**
     * 收听电台
     */
    public static RadioListFragment getInstance(String menuName) {
        // The fragment is created on the first call, or after the previous one was destroyed; later
        // calls return the same object with its arguments updated to the new menu name.
        if (instance == null) {
            instance = new RadioListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDing", true);
        bundle.putBoolean("listenRadioMore", false);
        bundle.putString("menuName", menuName);
        // setArguments cannot be used on an active fragment, so the new values are merged into its
        // existing bundle. That bundle is never null here, because the first call always goes
        // through setArguments.
        if (instance.isAdded()) {
            instance.getArguments().putAll(bundle);
        } else {
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * @param listenRadioMore true：听广播-更多，走另一套逻辑
     */
    public static RadioListFragment newInstance(boolean listenRadioMore) {
        // A fresh fragment is never added, so the setArguments branch below is the one that runs.
        RadioListFragment fragment = new RadioListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDing", false);
        bundle.putBoolean("listenRadioMore", listenRadioMore);
        bundle.putBoolean("asActivity", true);
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * 根据id查询听广播更多
     */
    public void setIsNewFMMore(boolean isNewFMMore, String categoryId) {
        mIsNewFMMore = isNewFMMore;
        mCategoryId = categoryId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_radio_list, null);
        // initView must run first, because the callbacks in initData use refreshLayout and the
        // adapter that it creates.
        initView();
        initData();
        return view;
    }

    private void initView() {
        listView = view.findViewById(R.id.list_view_radio);

        LinearLayout emptyView = view.findViewById(R.id.empty_common_layout);
        listView.setEmptyView(emptyView);

        // Read once when the view is built and captured by the click listener. Later argument
        // changes from getInstance only apply after the view is created again.
        boolean showDing = getArguments().getBoolean("showDing");
        final boolean listenRadioMore = getArguments().getBoolean("listenRadioMore");

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Only pull-down refresh is active, so the list always shows a single page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh goes back to the first page and reloads from the same source chosen by
                // mIsNewFMMore.
                pageIndex = 0;
                initData();
            }
        });

        // Clears rows kept from an earlier view so they do not show before the new response
        // arrives.
        dataList.clear();
        adapter = new RadioListAdapter(context, dataList);
        listView.setAdapter(adapter);
        setFooter(listView);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps at positions beyond the data rows, such as an added footer, are ignored.
                if (position < dataList.size()) {
                    if (listenRadioMore) {//听广播-更多
                        JumpUtil.getProgramList(RadioListFragment.this.context, dataList.get(position).getBroadCastId());
                    } else {
                        // The global modelType is written before the empty check, so even an entry
                        // with an empty type overwrites it.
                        Constants.modelType = dataList.get(position).getModelType();// 模块类型
                        if (TextUtils.isEmpty(dataList.get(position).getModelType())) {
                            return;
                        }
                        // Types "1", "2" and "4" open a station and "3" opens its programme list;
                        // any other type does nothing.
                        if (dataList.get(position).getModelType().equals("1") || dataList.get(position).getModelType().equals("2") || dataList.get(position).getModelType().equals("4")) {
                            String radioStationId = dataList.get(position).getRadioId();
                            String broadcastId = dataList.get(position).getBroadCastId();
                            String title = dataList.get(position).getBroadCastName();
                            String playurl = dataList.get(position).getPlayUrl();
                            String pic = dataList.get(position).getLogoUrl();
                            // A station id is required; without one the user sees a toast instead.
                            if (!TextUtils.isEmpty(radioStationId)){
                                // showDing is true only for fragments built by getInstance: they
                                // post the selection on the EventBus, while newInstance fragments
                                // open RadioStationActivity.
                                if (showDing) {
                                    DingEvent event = new DingEvent();
                                    event.setDing(true);
                                    event.setRadioStationId(radioStationId);
                                    event.setRadioName(title);
                                    event.setBroadcastId(broadcastId);
                                    event.setPlayurl(playurl);
                                    event.setPic(pic);
                                    // With no current programme, the event carries "-1" as the
                                    // programme id and an empty name.
                                    if (dataList.get(position).getCon()!= null) {
                                        event.setProgramId(dataList.get(position).getCon().getId());
                                        event.setProgramName(dataList.get(position).getCon().getName());
                                    } else {
                                        event.setProgramId("-1");
                                        event.setProgramName("");
                                    }
                                    EventBus.getDefault().post(event);
                                } else {
                                    Intent intent = new Intent(RadioListFragment.this.getContext(), RadioStationActivity.class);
                                    intent.putExtra("radioName", title);
                                    intent.putExtra("radioStationId", radioStationId);
                                    intent.putExtra("broadcastId", broadcastId);
                                    intent.putExtra("playUrl", playurl);
                                    intent.putExtra("pic", pic);
                                    RadioListFragment.this.context.startActivity(intent);
                                }
                            }else {
                                YToast.shortToast(context,"暂无电台专区");
                            }
                        } else if (dataList.get(position).getModelType().equals("3")) {
                            JumpUtil.getProgramList(RadioListFragment.this.context, dataList.get(position).getBroadCastId());
                        }
                    }
                }
            }
        });
    }

    public void initData() {
        // Both overrides stop the refresh animation; other outcomes are left to AppCallBack's own
        // handling.
        AppCallBack<RadioModel> callBack = new AppCallBack<RadioModel>(context) {
            @Override
            public void onResultOk(RadioModel radioModel) {
                super.onResultOk(radioModel);
                refreshLayout.finishRefreshing();
                handleData(radioModel);
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }
        };
        // FMApi loads a category by mCategoryId; otherwise RadioApi loads a page by pageIndex.
        if (mIsNewFMMore) {
            FMApi api = new FMApi();
            api.getNewMFmMore(context, mCategoryId, callBack);
        } else {
            RadioApi api = new RadioApi();
            api.getRadioList(context, Constants.UNIQUE_ID, pageIndex, "", "", callBack);
        }
    }

    private void handleData(RadioModel model) {
        // A null or empty reply keeps the previous rows, but the adapter is still notified.
        if (model.getCon() != null && model.getCon().size() > 0) {
            dataList.clear();
            dataList.addAll(model.getCon());
        }
        adapter.notifyDataSetChanged();
    }
}
