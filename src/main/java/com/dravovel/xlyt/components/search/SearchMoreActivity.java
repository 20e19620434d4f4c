/*
 * Shows the full search results for one resource type, passed in the intent with the keyword. The
 * type chooses the header title and is sent to SearchApi with the keyword. Results are written
 * into searchMoreList, which SearchMoreAdapter shares, and tapping a row goes to ClickHotSearch.
 */
package com.dravovel.xlyt.components.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.Api.search.SearchApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果-更多
 */
public class SearchMoreActivity extends AppActivity {
    private int type;
    private ListView list_view;
    private SearchMoreAdapter searchMoreAdapter;
    private List<HotSearchBean.hotSearchItem> searchMoreList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);
        // Defaults to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        // Any type not matched here, including 0 and 33, gets the last title "视频合集".
        initHeader(type == 12 ? "主播" :
                type == 3 ? "专辑" :
                        type == 7 ? "栏目" :
                                type == 4 ? "单曲" :
                                        type == 6 ? "资讯" :
                                                type == 11 ? "视频" :
                                                        type == 62 ? "专辑合集" :
                                                                type == 70 ? "实物商品" :
                                                                        type == 71 ? "积分商品" :
                                                                                type == 83 ? "服务" :
                                                                                        type == 90 ? "专题" : "视频合集");
        list_view = findViewById(R.id.list_view);
        // The adapter holds this same list instance, so changing searchMoreList and then notifying
        // refreshes the rows.
        searchMoreAdapter = new SearchMoreAdapter(this, searchMoreList);
        list_view.setAdapter(searchMoreAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter has no header rows, so the list position indexes the data list
                // directly.
                HotSearchBean.hotSearchItem bean = searchMoreList.get(position);
                //点击处理
                ClickHotSearch.clickHotSearch(SearchMoreActivity.this, bean);
            }
        });
        getSearchMoreList(getIntent().getStringExtra("keyWord"));
    }

    public void getSearchMoreList(String keyWords) {
        //获取结果
        SearchApi searchApi = new SearchApi();
        searchApi.getSearchResult(this, keyWords, type, new AppCallBack<HotSearchBean>(this) {
            @Override
            public void onResultOk(HotSearchBean bean) {
                super.onResultOk(bean);
                if (bean != null && bean.getCon() != null) {
                    // The list is cleared only when a non-null result arrives, so a null response
                    // keeps any earlier rows.
                    searchMoreList.clear();
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        // For type 7 the logo holds a JSON array, and only its first object is
                        // kept. Example: [{"url":"a"},{"url":"b"}] is trimmed to
                        // {"url":"a"},{"url":"b"}, cut at the first } and closed again, giving
                        // {"url":"a"}. A list without objects leaves an empty logo, and a plain
                        // url is kept as it is.
                        if (bean.getCon().get(i).getResourceType() == 7) {
                            String imgUrl = bean.getCon().get(i).getResourceLogo();
                            if (!TextUtils.isEmpty(imgUrl) && imgUrl.trim().startsWith("[") && imgUrl.trim().endsWith("]")) {
                                imgUrl = imgUrl.trim();
                                imgUrl = imgUrl.substring(1, imgUrl.length() - 1).trim();
                                if (imgUrl.startsWith("{")) {
                                    imgUrl = imgUrl.split("\\}")[0] + "}";
                                    ImgListBean img = new Gson().fromJson(imgUrl, ImgListBean.class);
                                    // Replaces the logo in place with the plain URL that
                                    // SearchMoreAdapter passes to the image loader.
                                    bean.getCon().get(i).setResourceLogo(img.getUrl());
                                } else {
                                    bean.getCon().get(i).setResourceLogo("");
                                }
                            }
                        }
                    }

                    searchMoreList.addAll(bean.getCon());
                    // Runs after the whole list is rebuilt, so the adapter sees one consistent
                    // update.
                    searchMoreAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }
}
