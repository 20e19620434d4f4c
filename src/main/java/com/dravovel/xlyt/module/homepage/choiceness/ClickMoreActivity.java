/*
 * Shows a paged "more" list for one recommended section and routes taps on its items to detail
 * screens. Intent extras choose the view and adapter: initLayout shows a GridView, ListView or
 * RecyclerView from type, style, layout and fromType, and creates only the matching adapter.
 * getMoreList then fetches pages through RecommendApi into dataList, and some adapters are also
 * fed through their own getList(). Pull-to-refresh clears and reloads from page 0 (or -1 for
 * type 83), and load-more
 * appends. onItemClick indexes dataList and dispatches on the item's uniqueType to a JumpUtil
 * target.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.Api.recommend.RecommendApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.RadioAnchorGridAdapter;
import com.dravovel.xlyt.module.anchor.RadioAnchorSquareGridAdapter;
import com.dravovel.xlyt.module.listen.GridThreeRadioAdapter;
import com.dravovel.xlyt.module.listen.ListViewRadioAdapter;
import com.dravovel.xlyt.module.mall.main.GoodsTempGridAdapter;
import com.dravovel.xlyt.module.serviceMenu.ServiceGridTwoImgAdapter;
import com.dravovel.xlyt.module.serviceMenu.ServiceListDoubleTitleAdapter;
import com.dravovel.xlyt.module.serviceMenu.ServiceListSingleTitleAdapter;
import com.dravovel.xlyt.module.serviceMenu.ServiceScrollDoubleTitleAdapter;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选点击更多
 */

public class ClickMoreActivity extends AppActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Page number sent with each request. It starts at 0 and goes up by one after each successful
     * response unless a load-more comes back empty. Type 83 sets it to -1 to request an unpaged
     * list.
     */
    private int pageIndex = 0;
    private String categoryId;//栏目ID
    private String sectionId;//版块ID
    /**
     * Section type string from the intent. It drives the view choice in initLayout together with
     * style and layout, and is sent with every request.
     */
    private String type;
    /**
     * Starts as the intent's "layout" value. initLayout forces it to 1 for the list-style types,
     * and getMoreList checks it for 1 or 3 when choosing which adapter to notify.
     */
    private int layout = 0;

    private GridView gridView;
    private ListView listView;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    /**
     * Item style code from the intent, default 0. Styles 34–37 pick service adapters for type 83,
     * and 42, 36, 37, 12, 13 and 39 change the choice for other types.
     */
    private int style;
    /**
     * Only the adapter that initLayout creates is non-null, so getMoreList uses these null checks
     * to find the live adapter.
     */
    private ChoicenessGridViewAdapter gridViewAdapter;
    private ChoicenessListViewAdapter listViewAdapter;
    private ChoicenessListHostMoreAdapter hostMoreAdapter;
    private ChoicenessListRetangleViewAdapter listRetangleViewAdapter;
    private ChoicenessListViewMoreAdapter listViewMoreAdapter;
    private RadioAnchorSquareGridAdapter anchorSquareGridAdapter;
    private RadioAnchorGridAdapter anchorGradAdapter;
    private ChoicenessDoubleGridAdapter doubleGridAdapter;
    private GirdTwoSingleTitleVideoHorAdapter videoHorAdapter;
    private GridTwoSingleTitleVideoVerAdapter videoVerAdapter;
    private ChoicenessListSingleTitleArrowAdapter singleTitleArrowAdapter;
    private ChoicenessListDoubleTitleArrowAdapter doubleTitleArrowAdapter;
    private ChoicenessThemeListAdapter choicenessThemeListAdapter;
    private ServiceGridTwoImgAdapter serviceGridTwoImgAdapter;
    private ServiceScrollDoubleTitleAdapter serviceScrollDoubleTitleAdapter;
    private ServiceListSingleTitleAdapter serviceListSingleTitleAdapter;
    private ServiceListDoubleTitleAdapter serviceListDoubleTitleAdapter;
    private ListViewRadioAdapter listViewRadioAdapter;
    private GridThreeRadioAdapter gridThreeRadioAdapter;

    /**
     * The list that item clicks index into; every adapter is built over it, and each page is
     * appended here before the view is notified.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList = new ArrayList<>();
    /**
     * True for the first load and for pull-to-refresh, false for load-more. It decides whether old
     * rows are cleared and whether an empty page counts as the end.
     */
    private boolean isRefresh = true;
    private LinearLayout loadFailLly;
    private GoodsTempGridAdapter goodsTempGridAdapter;

    /**
     * Request origin from the intent, default 0. A value of 1 with type "3" or "4" selects the
     * more-list adapter, and the value is sent to the server as a string.
     */
    private int fromType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens in initView, so nothing depends on saved instance state.
        initView();
    }

    /**
     * Order matters here: the views and intent extras must be read before initLayout branches on
     * them. Listeners are attached before the first request, and the wait dialog is closed by
     * either callback of getMoreList.
     */
    private void initView() {
        setContentView(R.layout.activity_click_more);
        loadFailLly = findViewById(R.id.load_fail_lly);
        loadFailLly.setOnClickListener(this);
        gridView = findViewById(R.id.grid_view);
        listView = findViewById(R.id.list_view);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Missing extra gives 0, which falls to the three-column grid unless type or style picks
        // another view.
        layout = getIntent().getIntExtra("layout", 0);// 0 默认 3 gridview分两列
        categoryId = getIntent().getStringExtra("categoryId");
        sectionId = getIntent().getStringExtra("sectionId");
        type = getIntent().getStringExtra("type");
        style = getIntent().getIntExtra("style", 0);
        fromType = getIntent().getIntExtra("fromType", 0);

        String stringExtra = getIntent().getStringExtra("titleName");
        initHeader(stringExtra);

        initLayout();

        initRefreshLoadMore();

        DialogUtils.showWaitDialog(this, "正在加载...");
        // The first load runs with isRefresh still true, so it fills an empty list and never shows
        // the no-more toast.
        getMoreList();
    }

    //更多页面样式根据type、style和layout决定
    private void initLayout() {
        // Type 83 always uses the RecyclerView with load-more turned off. Only styles 34–37 attach
        // an adapter, and no item click listener is set on this view.
        if (String.valueOf(83).equals(type)) {
            gridView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadmore(false);
            pageIndex = -1;//不需要分页，默认传-1

            if (style == 34) {
                serviceGridTwoImgAdapter = new ServiceGridTwoImgAdapter(this, dataList);
                // Style 34 lays items out in two columns.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setAdapter(serviceGridTwoImgAdapter);
            } else if (style == 35) {
                serviceScrollDoubleTitleAdapter = new ServiceScrollDoubleTitleAdapter(this, dataList);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                // Style 35 shows a single row that scrolls horizontally.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(serviceScrollDoubleTitleAdapter);
            } else if (style == 36) {
                serviceListSingleTitleAdapter = new ServiceListSingleTitleAdapter(this, dataList);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(serviceListSingleTitleAdapter);
            } else if (style == 37) {
                serviceListDoubleTitleAdapter = new ServiceListDoubleTitleAdapter(this, dataList);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(serviceListDoubleTitleAdapter);
            }
        } else {
            // Branches are tested in order, so styles 42, 36 and 37 win over any type. For
            // example, type "4" with fromType 1 goes to the more-list adapter, while type "4" with
            // fromType 0 reaches the rectangle list further down.
            if (style == 42) {
                choicenessThemeListAdapter = new ChoicenessThemeListAdapter(this, dataList);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(choicenessThemeListAdapter);
                listView.setOnItemClickListener(this);
            } else if (style == 36) {
                singleTitleArrowAdapter = new ChoicenessListSingleTitleArrowAdapter(this, dataList);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(singleTitleArrowAdapter);
                listView.setOnItemClickListener(this);
            } else if (style == 37) {
                doubleTitleArrowAdapter = new ChoicenessListDoubleTitleArrowAdapter(this, dataList);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(doubleTitleArrowAdapter);
                listView.setOnItemClickListener(this);
            } else if (fromType == 1 && ("3".equals(type) || "4".equals(type))) {
                // Forcing layout to 1 makes later layout checks treat this page as a list,
                // whatever the intent passed.
                layout = 1;
                listViewMoreAdapter = new ChoicenessListViewMoreAdapter(this, dataList, type, sectionId);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(listViewMoreAdapter);
                listView.setOnItemClickListener(this);
            } else if ("6".equals(type) || "12".equals(type)) {
                layout = 1;
                listViewMoreAdapter = new ChoicenessListViewMoreAdapter(this, dataList, type, sectionId);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(listViewMoreAdapter);
                listView.setOnItemClickListener(this);
            } else if ("10".equals(type)) {
                layout = 1;
                hostMoreAdapter = new ChoicenessListHostMoreAdapter(this, dataList, type, sectionId);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setAdapter(hostMoreAdapter);
                listView.setOnItemClickListener(this);
            } else if ("5".equals(type)) {
                layout = 1;
                listViewRadioAdapter = new ListViewRadioAdapter(this, dataList);
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                listView.setAdapter(listViewRadioAdapter);
                listView.setOnItemClickListener(this);
            } else if ("4".equals(type)) {
                layout = 1;
                gridView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                listRetangleViewAdapter = new ChoicenessListRetangleViewAdapter(this, dataList, type, sectionId);
                listView.setAdapter(listRetangleViewAdapter);
                listView.setOnItemClickListener(this);
            } else if ("7".equals(type) || "8".equals(type) || "16".equals(type)) {
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                gridView.setNumColumns(2);
                if (12 == style || 13 == style) {
                    videoVerAdapter = new GridTwoSingleTitleVideoVerAdapter(this, dataList);
                    gridView.setAdapter(videoVerAdapter);
                } else {
                    videoHorAdapter = new GirdTwoSingleTitleVideoHorAdapter(this, dataList);
                    gridView.setAdapter(videoHorAdapter);
                }
                gridView.setOnItemClickListener(this);
            } else {
                // No type or style matched, so the intent's layout value decides: 1 gives a list,
                // 3 gives a two-column grid, and anything else gives a three-column grid.
                if (layout == 1) {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    listViewAdapter = new ChoicenessListViewAdapter(this, dataList, type, sectionId);
                    listView.setAdapter(listViewAdapter);
                    listView.setOnItemClickListener(this);
                } else if (layout == 3) {
                    //设置两列
                    gridView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    gridView.setNumColumns(2);
                    // Goods types 70, 71 and 80 get the goods grid. No item click listener is set
                    // for it, so their taps never reach onItemClick.
                    if (String.valueOf(70).equals(type)
                            || String.valueOf(71).equals(type)
                            || String.valueOf(80).equals(type)) {
                        goodsTempGridAdapter = new GoodsTempGridAdapter(this, dataList);
                        gridView.setAdapter(goodsTempGridAdapter);
                    } else {
                        doubleGridAdapter = new ChoicenessDoubleGridAdapter(this, dataList);
                        gridView.setAdapter(doubleGridAdapter);
                        gridView.setOnItemClickListener(this);
                    }
                } else {
                    gridView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    gridView.setNumColumns(3);
                    if ("10".equals(type)) {//主播
                        if (layout == 0) {
                            anchorSquareGridAdapter = new RadioAnchorSquareGridAdapter(this, dataList);
                            gridView.setAdapter(anchorSquareGridAdapter);
                        } else if (4 == layout) {
                            anchorGradAdapter = new RadioAnchorGridAdapter(this, dataList);
                            gridView.setAdapter(anchorGradAdapter);
                        }
                    } else if (style == 39) {
                        // Style 39 overrides the three columns set above with four. It passes the
                        // style to the adapter and sets 8dp horizontal and -10dp vertical spacing,
                        // converted to pixels by Util.dip2px.
                        gridThreeRadioAdapter = new GridThreeRadioAdapter(this, dataList);
                        gridThreeRadioAdapter.setStyle(39);
                        gridView.setNumColumns(4);
                        gridView.setHorizontalSpacing(Util.dip2px(this, 8));
                        gridView.setVerticalSpacing(Util.dip2px(this, -10));
                        gridView.setAdapter(gridThreeRadioAdapter);
                    } else {
                        gridViewAdapter = new ChoicenessGridViewAdapter(this, dataList);
                        gridView.setAdapter(gridViewAdapter);
                    }
                    gridView.setOnItemClickListener(this);
                }
            }
        }

    }

    /**
     * Requests one page for the current categoryId, pageIndex, sectionId, type, user id and
     * fromType. The result is merged into dataList according to isRefresh, and pageIndex is
     * advanced for the next call.
     */
    private void getMoreList() {
        RecommendApi api = new RecommendApi();
        api.getClickMore(this, categoryId, pageIndex, sectionId, type, UserInfo.getBase().getAppUserId(),
                String.valueOf(fromType), new AppCallBack<ClickMoreBean>(this) {
                    @Override
                    public void onResultOk(ClickMoreBean data) {
                        super.onResultOk(data);
                        // Both callbacks close the wait dialog and end the refresh and load-more
                        // animations, so neither indicator stays spinning.
                        DialogUtils.dismissDialog();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        loadFailLly.setVisibility(View.GONE);
                        // A response with no data or a null con leaves every list untouched,
                        // though the paging step below still runs when data is non-null.
                        if (data != null && data.getCon()!=null) {
                            // On a refresh the old rows are removed from dataList and from the
                            // adapters that expose their own list through getList(), so a reload
                            // does not duplicate items.
                            if (isRefresh) {
                                dataList.clear();
                                if (doubleGridAdapter != null) {
                                    doubleGridAdapter.getList().clear();
                                }
                                if (anchorSquareGridAdapter != null) {
                                    anchorSquareGridAdapter.getList().clear();
                                }
                                if (goodsTempGridAdapter != null) {
                                    goodsTempGridAdapter.getList().clear();
                                }
                                if (videoHorAdapter != null) {
                                    videoHorAdapter.getList().clear();
                                }
                                if (videoVerAdapter != null) {
                                    videoVerAdapter.getList().clear();
                                }
                                if (singleTitleArrowAdapter != null) {
                                    singleTitleArrowAdapter.getList().clear();
                                }
                                if (doubleTitleArrowAdapter != null) {
                                    doubleTitleArrowAdapter.getList().clear();
                                }
                                if (choicenessThemeListAdapter != null) {
                                    choicenessThemeListAdapter.getList().clear();
                                }
                            }
                            // New rows are appended to dataList first, then to the getList() of
                            // the grid adapters below. The arrow and theme adapters get theirs
                            // next to their notify calls further down.
                            dataList.addAll(data.getCon());
                            if (doubleGridAdapter != null) {
                                doubleGridAdapter.getList().addAll(data.getCon());
                            }
                            if (anchorSquareGridAdapter != null) {
                                anchorSquareGridAdapter.getList().addAll(data.getCon());
                            }
                            if (goodsTempGridAdapter != null) {
                                goodsTempGridAdapter.getList().addAll(data.getCon());
                            }

                            // Only the first non-null adapter in this chain is notified. Because
                            // initLayout creates one adapter, the chain lands on that one; the
                            // layout checks keep the list and two-column adapters tied to the view
                            // they were built for.
                            if (listViewMoreAdapter != null) {
                                listViewMoreAdapter.notifyDataSetChanged();
                            } else if (hostMoreAdapter != null) {
                                hostMoreAdapter.notifyDataSetChanged();
                            } else if (layout == 1 && listViewAdapter != null) {
                                listViewAdapter.notifyDataSetChanged();
                            } else if (listRetangleViewAdapter != null) {
                                listRetangleViewAdapter.notifyDataSetChanged();
                            } else if (layout == 3 && doubleGridAdapter != null) {
                                doubleGridAdapter.notifyDataSetChanged();
                            } else if (layout == 3 && goodsTempGridAdapter != null) {
                                goodsTempGridAdapter.notifyDataSetChanged();
                            } else if (videoVerAdapter != null) {
                                videoVerAdapter.notifyDataSetChanged();
                            } else if (videoHorAdapter != null) {
                                videoHorAdapter.notifyDataSetChanged();
                            }
                            // These independent checks cover adapters outside the chain above, and
                            // at most the one created by initLayout is non-null.
                            if (listViewRadioAdapter != null) {
                                listViewRadioAdapter.notifyDataSetChanged();
                            }
                            if (singleTitleArrowAdapter != null) {
                                singleTitleArrowAdapter.getList().addAll(data.getCon());
                                singleTitleArrowAdapter.notifyDataSetChanged();
                            }
                            if (doubleTitleArrowAdapter != null) {
                                doubleTitleArrowAdapter.getList().addAll(data.getCon());
                                doubleTitleArrowAdapter.notifyDataSetChanged();
                            }
                            if (serviceGridTwoImgAdapter != null) {
                                serviceGridTwoImgAdapter.notifyDataSetChanged();
                            }
                            if (serviceScrollDoubleTitleAdapter != null) {
                                serviceScrollDoubleTitleAdapter.notifyDataSetChanged();
                            }
                            if (serviceListSingleTitleAdapter != null) {
                                serviceListSingleTitleAdapter.notifyDataSetChanged();
                            }
                            if (serviceListDoubleTitleAdapter != null) {
                                serviceListDoubleTitleAdapter.notifyDataSetChanged();
                            }
                            // A second chain for the theme list and the grid-style adapters. The
                            // theme adapter also receives the new rows in its own list before
                            // being notified.
                            if (choicenessThemeListAdapter != null) {
                                choicenessThemeListAdapter.getList().addAll(data.getCon());
                                choicenessThemeListAdapter.notifyDataSetChanged();
                            } else if (gridViewAdapter != null) {
                                gridViewAdapter.notifyDataSetChanged();
                            }else if (anchorGradAdapter != null) {
                                anchorGradAdapter.notifyDataSetChanged();
                            }  else if (anchorSquareGridAdapter != null) {
                                anchorSquareGridAdapter.notifyDataSetChanged();
                            } else if (gridThreeRadioAdapter != null) {
                                gridThreeRadioAdapter.notifyDataSetChanged();
                            }
                        }
                        if (data != null) {
                            // A refresh never counts as the end. A load-more counts only when con
                            // is null or empty; for example, an empty page shows the toast and
                            // keeps pageIndex, while a page of 10 rows moves pageIndex from 1 to
                            // 2.
                            boolean noMore = isRefresh ? false : data.getCon() == null || data.getCon().size() == 0;
                            if (noMore) {
                                YToast.shortToast(ClickMoreActivity.this, ClickMoreActivity.this.getResources().getString(com.dravovel.xlyt.R.string.no_more_date_to_load));
                            } else {
                                pageIndex++;
                            }
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        if (dataList == null || dataList.size() == 0) {
                            loadFailLly.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * Refresh sets isRefresh and restarts at page 0, or -1 for type 83. Load-more keeps pageIndex,
     * which the previous
     * successful response has already advanced to the next page.
     */
    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                pageIndex = String.valueOf(83).equals(type) ? -1 : 0;
                getMoreList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                getMoreList();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position can exceed dataList when a view's rows outnumber it; such taps are
        // ignored instead of throwing IndexOutOfBoundsException.
        if (position < dataList.size()) {
            handleOnItemClick(dataList, position);
        }
    }

    @Override
    public void onClick(View v) {
        // Retrying from the failure panel restarts at page 0 without showing the wait dialog, and
        // leaves isRefresh as the last request set it.
        switch (v.getId()) {
            case R.id.load_fail_lly://加载失败，重新加载
                pageIndex = 0;
                getMoreList();
                break;
        }
    }

    /**
     * Reads the tapped item and dispatches on its uniqueType string: "3" album, "4" song, "6"/"-6"
     * news, "12" anchor, "10"/"11"/"33" video, "7" broadcast, "78" web app and "90" theme. Any
     * other value does nothing.
     */
    private void handleOnItemClick(List<RecommendBean.ConBean.DetailListBean> dataList, int position) {
        RecommendBean.ConBean.DetailListBean itemData = dataList.get(position);
        String hotId = dataList.get(position).getId();
        String clipAlbumId = dataList.get(position).getAlbumId();
        String providerCode = dataList.get(position).getProviderCode();
        String name = dataList.get(position).getName();
        String linkUrl = dataList.get(position).getLinkUrl();
        String logo = dataList.get(position).getLogo();
        String createTime = dataList.get(position).getCreateTime();
        dataList.get(position).getLinkUrl();
        String uniqueType = dataList.get(position).getUniqueType();
        if (String.valueOf(AppType.TYPE_ALBUM).equals(uniqueType)) {
            // Albums open by albumId and providerCode, not by the item id.
            JumpUtil.jumpAlbum(this, clipAlbumId, providerCode, false);
        } else if (String.valueOf(AppType.TYPE_SONG).equals(uniqueType)) {
            JumpUtil.jumpSong(this, dataList.get(position).getId());
        } else if (String.valueOf(AppType.TYPE_IMG_TEXT).equals(uniqueType)
                || String.valueOf(AppType.TYPE_IMG_TEXT_LINK).equals(uniqueType)) {
            // Type 6 builds its page address from HttpClentLinkNet.BaseAddr plus
            // "/radio/news_detail/" and the item id; for id "123" that ends in
            // "/radio/news_detail/123". Type -6 opens the item's own linkUrl, and the sign is
            // passed on as the last argument.
            if (String.valueOf(AppType.TYPE_IMG_TEXT).equals(uniqueType)) {
                JumpUtil.jumpImgNews(this, HttpClentLinkNet.BaseAddr + "/radio/news_detail/" + hotId, name, hotId, logo, createTime, AppType.TYPE_IMG_TEXT);
            } else {
                JumpUtil.jumpImgNews(this, linkUrl, name, hotId, logo, createTime, AppType.TYPE_IMG_TEXT_LINK);
            }
        }  else if (String.valueOf(AppType.TYPE_ANCHOR).equals(uniqueType)) {
            JumpUtil.jumpAnchorDetail(this, hotId, "");
        } else if (String.valueOf(AppType.TYPE_VIDEO_LIVE).equals(uniqueType)
                || String.valueOf(AppType.TYPE_VIDEO_VOD).equals(uniqueType)
                || String.valueOf(AppType.TYPE_VIDEO_COLLECTION).equals(uniqueType)) {
            // showType 0 opens through jumpVideo and any other value through jumpVideoPort, both
            // with the item's videoType and id.
            if (itemData.getShowType() == 0) {
                JumpUtil.jumpVideo(this, itemData.getVideoType(), itemData.getId());
            } else {
                JumpUtil.jumpVideoPort(this, itemData.getVideoType(), itemData.getId());
            }
        } else if (String.valueOf(AppType.TYPE_RADIO_LIVE).equals(uniqueType)) {
            // The numeric linkType is passed as a string along with the item's interactive model
            // type, id, name, play URL, radio id and logo.
            JumpUtil.jumpBroadcast(this, String.valueOf(itemData.getLinkType()), itemData.getInteractiveModelType(),
                    itemData.getId(), itemData.getName(), itemData.getPlayUrl(), itemData.getRadioId(), itemData.getLogo());
        } else if (String.valueOf(78).equals(uniqueType)) {
            // Web apps open with the item's link title, URL, logo and webAppId, plus an empty
            // string and "3" as the fixed remaining arguments.
            JumpUtil.jumpWebApp(this, itemData.getLinkTitle(), itemData.getLinkUrl(), itemData.getLogo(), "",
                    itemData.getWebAppId(), "3");
        } else if (String.valueOf(AppType.TYPE_THEME).equals(uniqueType)) {
            JumpUtil.jumpThemeDetailById(this, itemData.getId());
        }
    }
}
