/*
 * Shows the user's favourited short-audio items in a list and tells the parent screen whether
 * there is anything to edit, using an EventBus FavouriteEvent tagged SHORT_AUDIO. onAttach keeps
 * the Context. onCreateView builds the list around the shared dataList and starts the one load.
 * The request callback refills dataList in place, so the adapter, which was given that same list
 * object, picks up the new rows.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.favourite.FavouriteShortAudioListBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏-电台
 */
public class FavouriteShortAudioFragment extends AppFragment {

    /**
     * Saved in onAttach. onCreateView and the request callback both depend on it, which works
     * because the framework attaches a fragment before it creates its view.
     */
    private Context context;
    private FavouriteShortAudioAdapter shortAudioAdapter;
    /**
     * Created once and handed to the adapter, so it is refilled in place with clear and addAll;
     * the list object the adapter holds stays the one that gets updated.
     */
    private List<ShortAudioBean> dataList = new ArrayList<>();

    /**
     * Null until onCreateView has created the adapter.
     */
    public FavouriteShortAudioAdapter getAdapter() {
        return shortAudioAdapter;
    }

    public static FavouriteShortAudioFragment getInstance() {
        return new FavouriteShortAudioFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_my_favourite, null);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        LinearLayout emptyView = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        // ListView shows the empty layout whenever the adapter has no rows, which also covers the
        // time before the first response arrives.
        listView.setEmptyView(emptyView);
        shortAudioAdapter = new FavouriteShortAudioAdapter(context, dataList);
        listView.setAdapter(shortAudioAdapter);
        initData();
        return view;
    }

    private void initData() {
        FavouriteApi api = new FavouriteApi();
        api.getFavouriteShortAudioList(context, UserInfo.getBase().getAppUserId(), new AppCallBack<FavouriteShortAudioListBean>(context) {
            @Override
            public void onResultOk(FavouriteShortAudioListBean result) {
                // A null or empty result clears dataList and posts the hide event.
                if (result.getCon() != null && result.getCon().size() > 0) {
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    shortAudioAdapter.notifyDataSetChanged();
                    //父布局显示编辑
                    FavouriteEvent favouriteEvent = new FavouriteEvent();
                    favouriteEvent.setShowEditShortAudio(true);
                    favouriteEvent.setTag(FavouriteTag.SHORT_AUDIO);
                    EventBus.getDefault().post(favouriteEvent);
                } else {
                    dataList.clear();
                    shortAudioAdapter.notifyDataSetChanged();
                    //父布局不显示编辑
                    FavouriteEvent favouriteEvent = new FavouriteEvent();
                    favouriteEvent.setShowEditShortAudio(false);
                    favouriteEvent.setTag(FavouriteTag.SHORT_AUDIO);
                    EventBus.getDefault().post(favouriteEvent);
                }
            }
        });
    }
}
