/*
 * Shows the user's favourite themes in a ListView with an empty view, loading them from the server
 * when the view is initialised. dataList is shared with the adapter and refilled in place on each
 * load. After each load the fragment posts a FavouriteEvent tagged THEME; its showEditTheme flag
 * says whether any themes were returned. getAdapter returns the adapter created in initAppView and
 * returns null before that runs.
 */
package com.dravovel.xlyt.module.mine.favorite;

import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.favourite.FavouriteThemeListBean;
import com.dravovel.xlyt.Api.theme.ThemeLiteBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentMyFavouriteBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteThemeFragment extends AppBaseFragment<FragmentMyFavouriteBinding> {

    private FavouriteThemeAdapter favouriteThemeAdapter;
    /**
     * The adapter keeps this same list, so it is only cleared and refilled, never replaced.
     */
    private List<ThemeLiteBean> dataList = new ArrayList<>();
    public FavouriteThemeAdapter getAdapter(){
        return favouriteThemeAdapter;
    }

    public static FavouriteThemeFragment getInstance() {
        return new FavouriteThemeFragment();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // The ListView shows the empty layout by itself whenever the adapter reports zero items.
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
        favouriteThemeAdapter = new FavouriteThemeAdapter(context,dataList);
        vb.listView.setAdapter(favouriteThemeAdapter);
        // The adapter must exist before initDta runs, since the callback notifies it.
        initDta();
    }

    /**
     * Public, so it can be called again to reload; each successful response replaces the whole
     * list rather than appending.
     */
    public void initDta() {
        new FavouriteApi().getFavouriteThemeList(context, new AppCallBack<FavouriteThemeListBean>(context) {
            @Override
            public void onResultOk(FavouriteThemeListBean result) {
                super.onResultOk(result);
                // A non-empty result replaces the list and posts showEditTheme true. A null or
                // empty result clears dataList and posts false.
                if (result.getCon()!=null && result.getCon().size() > 0){
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    favouriteThemeAdapter.notifyDataSetChanged();
                    FavouriteEvent FavouriteEvent = new FavouriteEvent();
                    FavouriteEvent.setShowEditTheme(true);
                    FavouriteEvent.setTag(FavouriteTag.THEME);
                    EventBus.getDefault().post(FavouriteEvent);
                }else {
                    dataList.clear();
                    favouriteThemeAdapter.notifyDataSetChanged();
                    FavouriteEvent FavouriteEvent = new FavouriteEvent();
                    FavouriteEvent.setShowEditTheme(false);
                    FavouriteEvent.setTag(FavouriteTag.THEME);
                    EventBus.getDefault().post(FavouriteEvent);
                }

            }
        });
    }
}
