/*
 * Loads the user's favourited news and shows it in the fragment's list through
 * FavouriteNewsAdapter, with the bundled empty layout shown when the list has no rows. After each
 * response it posts a NEWS-tagged FavouriteEvent whose showEditNews is true only when items came
 * back. getAdapter exposes the adapter so other code can switch editing on or off. initDta is
 * public so the load can be run again.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;

import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.favourite.FavouriteNewsListBean;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentMyFavouriteBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteNewsFragment extends AppBaseFragment<FragmentMyFavouriteBinding> {

    private Context context;

    /**
     * The same list is given to the adapter, so it is refilled in place and never reassigned.
     */
    private List<FavouriteNewsListBean.ConBean> dataList=new ArrayList<>();

    private FavouriteNewsAdapter favouriteNewsAdapter;

    public FavouriteNewsAdapter getAdapter() {
        return favouriteNewsAdapter;
    }

    public static FavouriteNewsFragment getInstance() {
        return new FavouriteNewsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter and for the API call and its callback.
        this.context=context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // ListView shows this empty layout by itself whenever the adapter reports no rows.
        vb.listView.setEmptyView(vb.llEmpty.getRoot());
        favouriteNewsAdapter=new FavouriteNewsAdapter(context,dataList);
        vb.listView.setAdapter(favouriteNewsAdapter);
        initDta();
    }

    public void initDta(){
        FavouriteApi api = new FavouriteApi();
        api.getNewsList(context, new AppCallBack<FavouriteNewsListBean>(context) {
            @Override
            public void onResultOk(FavouriteNewsListBean result) {
                super.onResultOk(result);
                // A null or empty result clears dataList, so no rows from an earlier load
                // stay on screen while showEditNews false is posted.
                if(result.getCon()!=null&& result.getCon().size()>0){
                    dataList.clear();
                    dataList.addAll(result.getCon());
                    favouriteNewsAdapter.notifyDataSetChanged();

                    FavouriteEvent favouriteEvent=new FavouriteEvent();
                    favouriteEvent.setShowEditNews(true);
                    favouriteEvent.setTag(FavouriteTag.NEWS);
                    EventBus.getDefault().post(favouriteEvent);


                }else{
                    dataList.clear();
                    favouriteNewsAdapter.notifyDataSetChanged();
                    FavouriteEvent favouriteEvent=new FavouriteEvent();
                    favouriteEvent.setShowEditNews(false);
                    favouriteEvent.setTag(FavouriteTag.NEWS);
                    EventBus.getDefault().post(favouriteEvent);
                }
            }
        });
    }





}
