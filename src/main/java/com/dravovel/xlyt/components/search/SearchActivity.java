/*
 * Search screen with two states: a "before" list of saved history and hot-search items, and an
 * "after" list of results grouped by kind. Hot items load once in onCreate. Pressing the keyboard
 * search key or tapping a history row calls clickSearch, which reports the action, shows a wait
 * dialog, starts the request and pushes the keyword onto the history saved under "search_list".
 * The result callback sorts items into fifteen per-kind lists. These lists are created once,
 * handed to SearchAfterAdapter, and afterwards only cleared and refilled before
 * notifyDataSetChanged. Tapping a hot item is handed to ClickHotSearch.
 */
package com.dravovel.xlyt.components.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.google.gson.Gson;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.Api.search.SearchApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends AppActivity implements View.OnClickListener {

    private TextView tvCancel; // 取消
    private ImageView ivClear; // 删除
    private EditText etSearch; // 搜索
    private ListView listViewBefore;
    private SearchBeforeAdapter searchBeforeAdapter;
    private LinearLayout llHead;
    private RelativeLayout rlSearch;
    private ImageView ivSearch;
    private LinearLayout llySearchAfter;
    private ListView listViewAfter;
    private SearchAfterAdapter searchAfterAdapter;
    private View emptyView;
    /**
     * Backs SearchBeforeAdapter. getHotSearch refills it in place, and the click handler indexes
     * into it by row position.
     */
    private List<HotSearchBean.hotSearchItem> hotSearchList = new ArrayList<HotSearchBean.hotSearchItem>(); // 热搜列表
    /**
     * Receives every result with isHot == 1, whatever its type, plus every non-hot event (type 5).
     */
    private List<HotSearchBean.hotSearchItem> recommendList = new ArrayList<HotSearchBean.hotSearchItem>(); // 推荐列表
    private List<HotSearchBean.hotSearchItem> anchorList = new ArrayList<HotSearchBean.hotSearchItem>(); // 名人列表
    private List<HotSearchBean.hotSearchItem> albumList = new ArrayList<HotSearchBean.hotSearchItem>(); // 专辑列表
    private List<HotSearchBean.hotSearchItem> columnList = new ArrayList<HotSearchBean.hotSearchItem>(); // 直播列表
    private List<HotSearchBean.hotSearchItem> songList = new ArrayList<HotSearchBean.hotSearchItem>(); // 歌曲列表
    private List<HotSearchBean.hotSearchItem> pictureList = new ArrayList<HotSearchBean.hotSearchItem>(); // 图文列表
    private List<HotSearchBean.hotSearchItem> videoList = new ArrayList<HotSearchBean.hotSearchItem>(); // 视频列表
    private List<HotSearchBean.hotSearchItem> albumMixList = new ArrayList<HotSearchBean.hotSearchItem>(); // 专辑合集
    private List<HotSearchBean.hotSearchItem> videoMixList = new ArrayList<HotSearchBean.hotSearchItem>(); // 视频合集
    private List<HotSearchBean.hotSearchItem> goodsList = new ArrayList<HotSearchBean.hotSearchItem>(); // 商城商品
    private List<HotSearchBean.hotSearchItem> scoreGoodsList = new ArrayList<HotSearchBean.hotSearchItem>(); // 积分商品
    private List<HotSearchBean.hotSearchItem> serviceList = new ArrayList<HotSearchBean.hotSearchItem>(); // 服务列表
    private List<HotSearchBean.hotSearchItem> themeList = new ArrayList<HotSearchBean.hotSearchItem>(); // 专题列表
    /**
     * Receives type 16 results, a type that ClickHotSearch has no branch for.
     */
    private List<HotSearchBean.hotSearchItem> squareList = new ArrayList<HotSearchBean.hotSearchItem>(); // 广场动态列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(this);
        etSearch = (EditText) findViewById(R.id.et_search);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        // The hint is replaced only when Util.hasCommunity() is true; otherwise the layout's hint
        // stays.
        if (Util.hasCommunity()){
            etSearch.setHint("搜索内容");
        }
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text, so clearing the field
                // through iv_clear also hides the button.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判定是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only IME_ACTION_SEARCH is handled. An empty key shows a toast and returns
                    // false, so the event is not treated as consumed; a non-empty key starts a
                    // search and returns true.
                    String key = etSearch.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        YToast.shortToast(SearchActivity.this, "搜索内容不能为空");
                        return false;
                    } else {
                        clickSearch(key);
                    }
                    return true;
                }
                return false;
            }
        });

        // 搜索前列表
        listViewBefore = (ListView) findViewById(R.id.listview_before);
        searchBeforeAdapter = new SearchBeforeAdapter(this, hotSearchList);
        listViewBefore.setAdapter(searchBeforeAdapter);
        listViewBefore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History is read again from SPUtils on every tap, so the row mapping follows the
                // list clickSearch last saved. With n saved entries, historyLgImg becomes n + 2;
                // with none, it stays 0.
                List<String> conditionList = new ArrayList<String>();
                int historyLgImg = 0;
                SearchBeforeAdapter.SearchHistory searchHistory = SPUtils.getInstance(SearchActivity.this).getObj("search_list", SearchBeforeAdapter.SearchHistory.class);
                if (searchHistory != null && searchHistory.getCon() != null && searchHistory.getCon().size() > 0){
                    conditionList.addAll(searchHistory.getCon());
                    historyLgImg = 1;
                    historyLgImg += conditionList.size();
                    historyLgImg += 1;
                }
                // With 3 history entries, historyLgImg is 5. Rows 1 to 3 map to entries 0 to 2,
                // rows 0, 4 and 5 do nothing, and row 6 onward maps to hot item position - 6. With
                // no history, row 1 maps to hot item 0, and row 0 is ignored.
                if (conditionList.size() > 0 && position > 0 && position < historyLgImg - 1){
                    etSearch.setText(conditionList.get(position - 1));
                    clickSearch(conditionList.get(position - 1));
                }else if (hotSearchList.size() > 0 && position > historyLgImg) {
                    ClickHotSearch.clickHotSearch(SearchActivity.this, hotSearchList.get(position - historyLgImg - 1));
                }
            }
        });

        llHead = (LinearLayout) findViewById(R.id.ll_head);
        llySearchAfter = (LinearLayout) findViewById(R.id.lly_search_after);
        listViewAfter = (ListView) findViewById(R.id.listview_after);
        searchAfterAdapter = new SearchAfterAdapter(this, recommendList, anchorList, albumList, columnList, songList,
                pictureList, videoList, albumMixList, videoMixList, goodsList, scoreGoodsList, serviceList, themeList,squareList);
        listViewAfter.setAdapter(searchAfterAdapter);
        emptyView = findViewById(R.id.empty_view);
        initHead();
        getHotSearch();
    }

    /**
     * Recolours the header only for the white theme, including dark status-bar text. Any other
     * theme keeps the colours set in the layout.
     */
    private void initHead() {
        if (ViewUtil.isWhiteTheme()) {
            llHead.setBackgroundColor(getResources().getColor(R.color.white));
            rlSearch.setBackgroundResource(R.drawable.shape_corner_round_gray_f5);
            ivSearch.setColorFilter(getResources().getColor(R.color.font_template_more_title));
            ivClear.setColorFilter(getResources().getColor(R.color.font_template_more_title));
            etSearch.setHintTextColor(getResources().getColor(R.color.font_content));
            etSearch.setTextColor(getResources().getColor(R.color.font_template_more_title));
            tvCancel.setTextColor(getResources().getColor(R.color.font_brown));
            ImmersiveUtil.modifyStatusBarTextColor(this, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text runs afterTextChanged, which hides ivClear. The result list
                // is not touched.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * On a successful response the hot list is replaced in place. If data or its list is null, the
     * current hot list and adapter stay unchanged.
     */
    public void getHotSearch() {
        SearchApi api = new SearchApi();
        api.getHotSearch(this, new AppCallBack<HotSearchBean>(this) {

            @Override
            public void onResultOk(HotSearchBean data) {
                super.onResultOk(data);
                if (data != null && data.getCon() != null) {
                    hotSearchList.clear();
                    hotSearchList.addAll(data.getCon());
                    searchBeforeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }

        });
    }

    /**
     * The -1 argument is passed to getSearchResult as it stands. Every path of the callback
     * dismisses the wait dialog opened in clickSearch. Only onResultOk records the keyword with
     * GetuiEventTracker.
     */
    public void startSearch(final String keyWord) {
        SearchApi api = new SearchApi();
        api.getSearchResult(this, keyWord, -1, new AppCallBack<HotSearchBean>(this) {

            @Override
            public void onResultOk(HotSearchBean data) {
                super.onResultOk(data);
                DialogUtils.dismissDialog();
                GetuiEventTracker.countSearch(keyWord);
                if (data != null && data.getCon() != null) {
                    // All per-kind lists are emptied before sorting, so results from an earlier
                    // search never mix with the new ones.
                    recommendList.clear();
                    anchorList.clear();
                    albumList.clear();
                    columnList.clear();
                    songList.clear();
                    pictureList.clear();
                    videoList.clear();
                    albumMixList.clear();
                    videoMixList.clear();
                    goodsList.clear();
                    scoreGoodsList.clear();
                    serviceList.clear();
                    themeList.clear();
                    squareList.clear();
                    for (int i = 0; i < data.getCon().size(); i++) {
                        // For live items (type 7) whose logo field holds an image list in text
                        // form, the first and last characters are dropped, everything
                        // after the first '}' is cut, and the '}' is added back. For example,
                        // "[{...},{...}]" becomes the first "{...}" object, which Gson parses into
                        // ImgListBean. The item's logo is then replaced with that bean's url, so
                        // later code sees a plain image url. A list without objects leaves an
                        // empty logo, and a plain url is kept as it is.
                        if (data.getCon().get(i).getResourceType() == 7 && !TextUtils.isEmpty(data.getCon().get(i).getResourceLogo())
                                && data.getCon().get(i).getResourceLogo().trim().startsWith("[") && data.getCon().get(i).getResourceLogo().trim().endsWith("]")){
                            String imgUrl = data.getCon().get(i).getResourceLogo().trim();
                            imgUrl = imgUrl.substring(1, imgUrl.length() - 1).trim();
                            if (imgUrl.startsWith("{")) {
                                imgUrl = imgUrl.split("\\}")[0] + "}";
                                ImgListBean imgListBean = new Gson().fromJson(imgUrl, ImgListBean.class);
                                data.getCon().get(i).setResourceLogo(imgListBean.getUrl());
                            } else {
                                data.getCon().get(i).setResourceLogo("");
                            }
                        }
                        // The isHot test comes first, so a hot item lands only in recommendList,
                        // never in the list for its type. Items whose type matches no branch are
                        // dropped from the results.
                        if (data.getCon().get(i).getIsHot() == 1) { // 推荐
                            recommendList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_ALBUM) { // 专辑
                            albumList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_SONG) { // 音频
                            songList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_EVENT) { // 活动
                            recommendList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_IMG_TEXT) { // 图文
                            pictureList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == 7) { // 直播
                            columnList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_VIDEO_VOD) { // 视频
                            videoList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_ANCHOR) { // 名人
                            anchorList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_ALBUM_COLLECTION) { // 专辑集合
                            albumMixList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_VIDEO_COLLECTION) { // 视频集合
                            videoMixList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_GOODS) { // 商城商品
                            goodsList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_SCORE_GOODS) { // 积分商品
                            scoreGoodsList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_SERVICE) { // 服务
                            serviceList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_THEME) { // 专题
                            themeList.add(data.getCon().get(i));
                        } else if (data.getCon().get(i).getResourceType() == AppType.TYPE_SQUARE) { // 广场动态
                            squareList.add(data.getCon().get(i));
                        }
                    }
                    // The view switches from the before list to the results container only after
                    // the lists are filled. The keyword is then given to the adapter.
                    listViewBefore.setVisibility(View.GONE);
                    llySearchAfter.setVisibility(View.VISIBLE);
                    searchAfterAdapter.notifyDataSetChanged();
                    searchAfterAdapter.setKeyWord(keyWord);
                } else {
                    // A response whose list is null is shown as an empty result. The lists are
                    // cleared, the results container is shown and emptyView is attached. Once
                    // attached, the ListView keeps showing emptyView whenever the adapter is
                    // empty, even in later searches.
                    recommendList.clear();
                    anchorList.clear();
                    albumList.clear();
                    columnList.clear();
                    songList.clear();
                    pictureList.clear();
                    videoList.clear();
                    albumMixList.clear();
                    videoMixList.clear();
                    goodsList.clear();
                    scoreGoodsList.clear();
                    serviceList.clear();
                    themeList.clear();
                    squareList.clear();
                    searchAfterAdapter.notifyDataSetChanged();
                    listViewBefore.setVisibility(View.GONE);
                    llySearchAfter.setVisibility(View.VISIBLE);
                    listViewAfter.setEmptyView(emptyView);
                }

            }

            @Override
            public void onNull() {
                // A null response is handled like an empty result, but without
                // GetuiEventTracker.countSearch.
                super.onNull();
                DialogUtils.dismissDialog();
                recommendList.clear();
                anchorList.clear();
                albumList.clear();
                columnList.clear();
                songList.clear();
                pictureList.clear();
                videoList.clear();
                albumMixList.clear();
                videoMixList.clear();
                goodsList.clear();
                scoreGoodsList.clear();
                serviceList.clear();
                themeList.clear();
                squareList.clear();
                searchAfterAdapter.notifyDataSetChanged();
                listViewBefore.setVisibility(View.GONE);
                llySearchAfter.setVisibility(View.VISIBLE);
                listViewAfter.setEmptyView(emptyView);
            }

        });
    }

    /**
     * The search request is sent before the history is updated. The request runs asynchronously,
     * so the history update and keyboard hiding below happen while the wait dialog is still
     * showing.
     */
    public void clickSearch(String key) {
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setAction_type(ReportActionType.SEARCH.getValue());
        reportActionEntity.setItem_type(55);
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("keywords", key);
        reportActionEntity.setExtra(extraMap);
        NewBlueRecord.action(reportActionEntity);
        DialogUtils.showWaitDialog(this, "正在搜索...");
        startSearch(key);
        listViewBefore.setVisibility(View.GONE);
        List<String> stringList = new ArrayList<String>();
        SearchBeforeAdapter.SearchHistory searchHistory = SPUtils.getInstance(this).getObj("search_list", SearchBeforeAdapter.SearchHistory.class);
        // With no saved history, the new history is just [key].
        if (searchHistory == null || searchHistory.getCon() == null || searchHistory.getCon().size() == 0){
            searchHistory = new SearchBeforeAdapter.SearchHistory();
            stringList.add(key);
            searchHistory.setCon(stringList);
            SPUtils.getInstance(SearchActivity.this).putObj("search_list", searchHistory);
        } else {
            // Entries equal to key are removed first, so a repeated search moves the keyword to
            // the front instead of adding it twice. For example, [a, b, c] searched with "c"
            // becomes [c, a, b].
            for (int i=0; i<searchHistory.getCon().size(); i++){
                if (searchHistory.getCon().get(i).equals(key)){
                    searchHistory.getCon().remove(i);
                }
            }
            stringList.add(key);
            // The new list starts with key, followed by at most 9 older entries, so the history
            // never grows past 10. For example, 10 stored entries [a..j] searched with "k" give
            // [k, a..i], and j is dropped.
            if (searchHistory.getCon().size() >= 10){
                for (int i=0;i<9; i++){
                    stringList.add(searchHistory.getCon().get(i));
                }
            } else if (searchHistory.getCon() != null){
                stringList.addAll(searchHistory.getCon());
            }
            searchHistory.setCon(stringList);
            SPUtils.getInstance(this).putObj("search_list", searchHistory);
        }
        // Refreshes the before list so its history rows match the stored list if the list is shown
        // again.
        searchBeforeAdapter.notifyDataSetChanged();
        InputMethodUtils.hide(SearchActivity.this);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity closes, whether finish comes from the cancel
        // button or any other caller.
        InputMethodUtils.hide(SearchActivity.this);
        super.finish();
    }
}
