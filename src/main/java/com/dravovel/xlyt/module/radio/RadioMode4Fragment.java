/*
 * Shows today's programs for one channel in a pull-to-refresh list. The channel id comes from the
 * arguments and is read on every onCreateView. getProgramList requests today's schedule and, on
 * success, refills programList, copies the channel name and broadcast URL into the entries, and
 * installs a new RadioMode4Adapter with the response's interactive mode and play URL. songChange
 * lets outside code trigger a reload when the current global entity came from this channel's
 * schedule. The root view is cached, so only the first onCreateView inflates it and wires the
 * refresh layout.
 */
package com.dravovel.xlyt.module.radio;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solvitor.sdk.util.DateUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.ProgramListModel.ProgramItem.ProgamlistEntity;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RadioMode4Fragment extends AppFragment {
    private Activity activity;
    private ListView radio_list_view_mode4;
    private View view;
    private RefreshLayout refreshLayout;
    private RadioMode4Adapter mode4Adapter;
    /**
     * getInstance hands out this single shared instance. newInstance ignores it.
     */
    private static RadioMode4Fragment instance;
    private String interactiveModelType;// 互动模式
    private String playUrl;// 播放地址
    private List<ProgamlistEntity> programList = new ArrayList<>();
    private String broadcastId;// 频道Id

    /**
     * The fragment is reused across channels. If it is already added, the new channel id is merged
     * into its existing arguments Bundle instead of replacing that Bundle. Otherwise the arguments
     * are set fresh.
     */
    public final static RadioMode4Fragment getInstance(String broadcastId) {
        if (instance == null) {
            instance = new RadioMode4Fragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("broadcastId", broadcastId);
        if (instance.isAdded()) {
            instance.getArguments().putAll(bundle);
        } else {
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * The fragment is always new, so isAdded is false and the else branch sets the arguments.
     */
    public final static RadioMode4Fragment newInstance(String broadcastId) {
        RadioMode4Fragment instance = new RadioMode4Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("broadcastId", broadcastId);
        if (instance.isAdded()) {
            instance.getArguments().putAll(bundle);
        } else {
            instance.setArguments(bundle);
        }
        return instance;
    }


    @Override
    public void onAttach(Activity activity) {
        // Saved as the Context for the API call and the adapter.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (instance == this)
            instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every view creation, so an instance reused through getInstance picks up the
        // latest channel id.
        broadcastId = getArguments().getString("broadcastId");
        // Later calls skip inflating and listener setup but still reload the list below.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_radio_mode4, null);
            radio_list_view_mode4 = (ListView) view.findViewById(R.id.radio_list_view_mode4);

            refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
            // Only pull-down refresh is used, and each pull requests the whole day again.
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    getProgramList();
                }
            });
            setFooter(radio_list_view_mode4);
        }

        getProgramList();


        return view;
    }


    /**
     * 切歌同步游标
     */
    public void songChange() {
        // Reloads only when curColumnId is -1, as gotoLivePlay sets it, and the current entity
        // belongs to this channel. The current entity's channel id must be non-null here.
        if (Constants.curColumnId.equals("-1") && Constants.curEntity != null && Constants.curEntity.getChannelId().equals(broadcastId)) {
            getProgramList();
        }
    }


    private void getProgramList() {
        // Start and end are both today's date, so only one day's schedule is requested.
        String dateStart = DateUtil.getYMD(new Date(System.currentTimeMillis()));
        String dateEnd = DateUtil.getYMD(new Date(System.currentTimeMillis()));
        // A logged-in user sends their app user id. A guest sends the unique id, which is also
        // passed separately as the first id.
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        new RadioApi().getProgramList(activity, Constants.UNIQUE_ID, broadcastId, dateStart, dateEnd, userId, new AppCallBack<ProgramListModel>(
                activity) {
            @Override
            public void onResultOk(final ProgramListModel data) {
                super.onResultOk(data);

                if (data != null) {
                    // The list is cleared only when a non-null response arrives. The adapter holds
                    // this same list, so the list is refilled in place.
                    programList.clear();
                    // Only the first element of con is read.
                    if (data.getCon() != null && data.getCon().size() > 0 && data.getCon().get(0) != null && data.getCon().get(0).getProgamlist() != null) {
                        for (int i = 0; i < data.getCon().get(0).getProgamlist().size(); i++) {
                            data.getCon().get(0).getProgamlist().get(i).setBroadcastName(data.getBroadcastName());
                            // Entries that are not replays get the channel's broadcast URL, while
                            // replay (type 2) entries keep their own. getType must be non-null.
                            if (!data.getCon().get(0).getProgamlist().get(i).getType().equals("2")) {
                                data.getCon().get(0).getProgamlist().get(i).setPlayUrl(data.getBroadcastPlayUrl());
                            }
                        }
                        programList.addAll(data.getCon().get(0).getProgamlist());
                    }

                    playUrl = data.getBroadcastPlayUrl();
                    // An empty broadcast URL falls back to the video URL.
                    if (TextUtils.isEmpty(playUrl))
                        playUrl = data.getBroadcastVideoPlayUrl();
                    interactiveModelType = data.getInteractiveModelType();
                    // A new adapter is built for each response so that it carries the latest mode
                    // and URL. For a null response none of this runs; a failed or empty reply
                    // finishes the refresh indicator in the callbacks below.
                    mode4Adapter = new RadioMode4Adapter(activity, programList, interactiveModelType, playUrl, data.getBroadcastName());
                    radio_list_view_mode4.setAdapter(mode4Adapter);
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onResultError(ProgramListModel result) {
                super.onResultError(result);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                refreshLayout.finishRefreshing();
            }
        });
    }
}
