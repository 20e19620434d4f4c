/*
 * Shows the user's favourited songs in a FavouriteSongAdapter list and reports to the parent
 * screen, with a FavouriteEvent tagged SONG, whether the edit option should appear. onCreateView
 * builds the view and starts the first load. initData is public and may be called again; each
 * non-empty response replaces the contents of dataList in place, so the adapter's list object
 * stays the same.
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
import com.dravovel.xlyt.Api.favourite.FavouriteSongListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏-单曲
 */
public class FavouriteSongFragment extends AppFragment {

    /**
     * Set in onAttach, which runs before onCreateView, so both inflation and the request have a
     * Context.
     */
    private Context context;
    private FavouriteSongAdapter favouriteSongAdapter;
    private List<FavouriteSongListBean.SongBean> dataList = new ArrayList<>();

    /**
     * Null before onCreateView has created the adapter.
     */
    public FavouriteSongAdapter getAdapter() {
        return favouriteSongAdapter;
    }

    public static FavouriteSongFragment getInstance() {
        return new FavouriteSongFragment();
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
        // ListView switches to the empty layout whenever the adapter reports no rows.
        listView.setEmptyView(emptyView);
        favouriteSongAdapter = new FavouriteSongAdapter(context, dataList);
        listView.setAdapter(favouriteSongAdapter);
        initData();
        return view;
    }

    public void initData() {
        FavouriteApi api = new FavouriteApi();
        api.getFavouriteSongList(context, UserInfo.getBase().getAppUserId(),"", new AppCallBack<FavouriteSongListBean>(context) {
            @Override
            public void onResultOk(FavouriteSongListBean result) {
                // Only a non-null, non-empty list replaces the rows. Otherwise dataList is cleared
                // and the hide event is sent.
                if (result.getCon() != null && result.getCon().size() > 0) {
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    favouriteSongAdapter.notifyDataSetChanged();
                    //父布局显示编辑
                    FavouriteEvent event = new FavouriteEvent();
                    event.setShowEditSong(true);
                    event.setTag(FavouriteTag.SONG);
                    EventBus.getDefault().post(event);
                } else {
                    dataList.clear();
                    favouriteSongAdapter.notifyDataSetChanged();
                    //父布局不显示编辑
                    FavouriteEvent event = new FavouriteEvent();
                    event.setShowEditSong(false);
                    event.setTag(FavouriteTag.SONG);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
