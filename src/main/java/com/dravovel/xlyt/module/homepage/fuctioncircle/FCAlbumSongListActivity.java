/*
 * A paged list screen of albums or songs whose type (resType) and menu id come from the launching
 * intent. initData requests page pageIndex from RecommendApi. The callback fills a non-selectable
 * header with title, introduction and total, then appends items to the dataList shared with
 * FCAlbumSongAdapter. Pull-to-refresh resets pageIndex to 0 before requesting, which makes the
 * callback clear the list. Load-more reuses the page index advanced by the previous response.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.FCAlbumSongListBean;
import com.dravovel.xlyt.Api.recommend.RecommendApi;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FCAlbumSongListActivity extends AppActivity {

    private Context context;
    private ListView listView;
    private FCAlbumSongAdapter adapter;
    private String resType, appMenuId;
    /**
     * This is the next page to request. It starts at 0 and moves forward only from currentPage in
     * a response.
     */
    private int pageIndex = 0;
    /**
     * The same list instance is handed to the adapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<FCAlbumSongListBean.ConBean> dataList = new ArrayList<>();

    private RefreshLayout refreshLayout;
    private TextView tvTitle, tvContent, tvTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuction_circle_list);
        context = this;
        String title = getIntent().getStringExtra("title");
        initHeader(title);

        // resType is read before initView because the adapter created there needs it.
        resType = getIntent().getStringExtra("resType");
        appMenuId = getIntent().getStringExtra("appMenuId");

        initView();
        initData();
    }

    private void initView(){
        playBtnView = (PlayBtnView) findViewById(R.id.play_btn);
        listView = (ListView) findViewById(R.id.list_view);

        View headerView = View.inflate(context, R.layout.header_fuction_circle_albumn_song, null);
        tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        tvTotal = (TextView) headerView.findViewById(R.id.tv_total);
        // The header is added with isSelectable false, so it does not trigger item clicks. It
        // still counts as a list position, which the click handler subtracts.
        listView.addHeaderView(headerView, null, false);
        adapter = new FCAlbumSongAdapter(context, resType,dataList);
        listView.setAdapter(adapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 0 makes the next response clear dataList before adding, so refresh
                // replaces the data instead of appending it.
                pageIndex = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                initData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This converts a ListView position to a dataList index. With one header, position
                // 1 maps to index 0.
                int getTruePosition = position - listView.getHeaderViewsCount();
                if ("3".equals(resType)) {//专辑
                    JumpUtil.jumpAlbum(context, dataList.get(getTruePosition).getAlbumId(), dataList.get(getTruePosition).getProviderCode(), false);
                } else if ("4".equals(resType)) {//单曲
                    // curSong is created here if absent, before jumpSong runs.
                    if (Constants.curSong == null) {
                        Constants.curSong = new SongInfo();
                    }
                    FCAlbumSongListBean.ConBean item = dataList.get(getTruePosition);
                    JumpUtil.jumpSong(context,item.getSongId());
                }
            }
        });
    }

    private void initData(){
        RecommendApi api = new RecommendApi();
        api.getTurnResourceList(context, appMenuId,String.valueOf(pageIndex),  resType,new AppCallBack<FCAlbumSongListBean>(context) {
            @Override
            public void onResultOk(FCAlbumSongListBean response) {
                super.onResultOk(response);
                // Both indicators are stopped before the null check, so the spinners end even when
                // no data arrives.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                if (response == null)return;

                if(!TextUtils.isEmpty(response.getTurnTitle())){
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(response.getTurnTitle());
                }else{
                    tvTitle.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(response.getTurnIntroduction())){
                    tvContent.setVisibility(View.VISIBLE);
                    String turnIntroduction = response.getTurnIntroduction();
                    // HTML rendering collapses runs of spaces, so each space becomes &nbsp; to
                    // keep the introduction's spacing.
                    String img = turnIntroduction.replace(" ","&nbsp;");
                    tvContent.setText(Html.fromHtml(img));
                }else{
                    tvContent.setVisibility(View.GONE);
                }

                // The total line appears only when a title or an introduction is present. Its unit
                // word depends on resType. For any other resType it stays visible with whatever
                // text it already had.
                if(TextUtils.isEmpty(response.getTurnTitle()) && TextUtils.isEmpty(response.getTurnIntroduction())){
                    tvTotal.setVisibility(View.GONE);
                }else{
                    tvTotal.setVisibility(View.VISIBLE);
                    if ("3".equals(resType)) {
                        tvTotal.setText( "听单推荐(共" + response.getCount() + "张)");
                    }else if ("4".equals(resType)) {
                        tvTotal.setText( "听单推荐(共" + response.getCount() + "首)");
                    }
                }

                if(response.getCon()!=null) {
                    // A page-0 response replaces the current list. Any later page is appended.
                    if (pageIndex == 0) {
                        dataList.clear();
                    }

                    dataList.addAll(response.getCon());
                    adapter.notifyDataSetChanged();

                    // The page index moves forward only while it is below totalPage. For example,
                    // a reply with currentPage 0 and totalPage 3 sets pageIndex to 1, so the next
                    // load-more asks for page 1.
                    if (pageIndex < response.getTotalPage()) {
                        pageIndex = response.getCurrentPage() + 1;
                    }
                }

                // Data running out is detected only on a load-more, that is when pageIndex is not
                // 0, and only when that page came back null or empty.
                boolean noMoreDataToLoad = pageIndex != 0 && (response.getCon() == null || response.getCon().size() == 0);
                if (noMoreDataToLoad) {
                    YToast.shortToast(context, getResources().getString(R.string.no_more_date_to_load));
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataList.clear();
    }

}
