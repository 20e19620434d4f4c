/*
 * Searches square posts for the keyword in the "keyWord" extra and lists them. Each search hit is
 * turned into a BrokeNewsBean, so the shared SquareNewsListAdapter can show it. Tapping a row
 * opens SquareDetailActivity with that post's brokeId.
 */
package com.dravovel.xlyt.components.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.Api.search.SearchApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.square.SquareDetailActivity;
import com.dravovel.xlyt.components.square.SquareNewsListAdapter;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchSquareMoreActivity extends AppActivity {

    private ListView listView;
    private SquareNewsListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged.
     */
    private List<BrokeNewsBean> dataList;

    public SearchSquareMoreActivity() {
        this.dataList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);
        initHeader("广场");
        initView();
    }

    private void initView() {
        listView = findViewById(R.id.list_view);
        adapter = new SquareNewsListAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SquareDetailActivity.class);
            // The position indexes dataList directly; this works because the list view has no
            // header rows added here.
            intent.putExtra("brokeId", dataList.get(position).getBrokeId());
            startActivity(intent);
        });
        String keyWord = getIntent().getStringExtra("keyWord");
        getSearchMoreList(keyWord);
    }

    /**
     * Despite the parameter name, this receives the search keyword. The 16 is passed to SearchApi
     * unchanged.
     */
    public void getSearchMoreList(String sourceId) {
        SearchApi api = new SearchApi();
        api.getSearchResult(this, sourceId, 16, new AppCallBack<HotSearchBean>(this) {
            @Override
            public void onResultOk(HotSearchBean object) {
                super.onResultOk(object);
                // A null response or null hit list leaves the current rows as they are; otherwise
                // the rows are fully replaced.
                if (object != null && object.getCon() != null) {
                    dataList.clear();
                    for (int i = 0; i < object.getCon().size(); i++) {
                        BrokeNewsBean newsBean = new BrokeNewsBean();
                        HotSearchBean.hotSearchItem item = object.getCon().get(i);
                        newsBean.setBrokeAutherName(item.getAuthor());
                        // resourceImages holds a JSON array string, which fastjson parses into a
                        // list of ImgListBean.
                        newsBean.setBrokeLogo(JSONArray.parseArray(item.getResourceImages(), ImgListBean.class));
                        newsBean.setBrokeAutherIcon(item.getResourceLogo());
                        newsBean.setBrokeContent(item.getResourceDes());
                        newsBean.setBrokeTime(item.getCreateTime());
                        newsBean.setCategoryName(item.getLinkName());
                        newsBean.setBrokeId(item.getResourceId());
                        // An empty click count leaves the bean's own default; otherwise the text
                        // is parsed as a whole number.
                        if (StringUtils.isNotEmpty(item.getClickNum())) {
                            newsBean.setClickNum(Integer.parseInt(item.getClickNum()));
                        }
                        dataList.add(newsBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }
}
