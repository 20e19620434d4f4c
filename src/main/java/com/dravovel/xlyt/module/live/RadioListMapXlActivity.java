/*
 * Shows one province's city map, with a horizontal list of the selected city's broadcasts. The
 * intent supplies the title, turnId and provinceId, and the last two are sent in the city list
 * request. When the request returns, markers whose names match exactly become tappable. A tap
 * highlights that marker and reloads the shared broadcastList, which the adapter draws from
 * directly.
 */
package com.dravovel.xlyt.module.live;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.constant.Screen;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.MapBroadcastBean;
import com.dravovel.xlyt.Api.live.mode.MapRadioListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.RadioListMapXlActivityBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RadioListMapXlActivity extends AppBaseActivity<RadioListMapXlActivityBinding> {
    private String turnId;
    private String provinceId;
    private MapBroadcastAdapter adapter;

    private List<MapRadioListBean.MapCityBean> cityList = new ArrayList<>();
    private List<MapBroadcastBean> broadcastList = new ArrayList<>();
    private HashMap<String, String> cityIdMap = new HashMap<>();
    /**
     * Order must match the view array in initAppView, since the same index selects both the name
     * and its marker.
     */
    private String[] cityNames = new String[]{"杭州", "湖州", "嘉兴", "丽水", "宁波", "衢州", "绍兴", "台州", "温州", "舟山", "金华"};

    @Override
    protected void initAppView() {
        super.initAppView();
        TextView[] cityArrays =new TextView[]{vb.tvHangzhou, vb.tvHuzhou, vb.tvJiaxing, vb.tvLishui, vb.tvNingbo, vb.tvQuzhou, vb.tvShaoxing, vb.tvTaizhou, vb.tvWenzhou, vb.tvZhoushan, vb.tvJinhua};
        initHeader(getIntent().getStringExtra("title"));
        turnId = getIntent().getStringExtra("turnId");
        provinceId = getIntent().getStringExtra("provinceId");
        // Runs before the request, so the adapter exists by the time any marker can be tapped.
        initView();
        getMapRadioList(cityArrays);
    }

    private void initView() {
        adapter = new MapBroadcastAdapter(this, broadcastList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Adds the 8dp spacing only once, converted to pixels by screen density, so calling this
        // again won't stack gaps.
        if (vb.rv.getItemDecorationCount() <= 0) {
            vb.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
        }
        vb.rv.setLayoutManager(layoutManager);
        vb.rv.setAdapter(adapter);
    }

    private void registerOnClick(TextView[] cityArrays, List<MapRadioListBean.MapCityBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < cityNames.length; j++) {
                // Needs an exact name match, unlike the substring match used by the hand-drawn map
                // fragment.
                if (list.get(i).getCityName().equals(cityNames[j])) {
                    cityArrays[j].setVisibility(View.VISIBLE);
                    int finalI = i;
                    int finalJ = j;
                    cityArrays[j].setOnClickListener(v -> {
                        // The lambda captures i, the index into cityList, and j, the index of the
                        // marker to highlight.
                        onCityClick(cityArrays, finalI, finalJ);
                    });
                }
            }
        }
    }

    private void onCityClick(TextView[] cityArrays, int position, int selectTextView) {
        // Resets every marker to the normal style before highlighting one, so only one is ever
        // shown as selected.
        for (int i = 0; i < cityArrays.length; i++) {
            cityArrays[i].setBackgroundResource(R.drawable.ic_map_mark_nomal);
            cityArrays[i].setTextColor(color(R.color.font_brown));
        }
        cityArrays[selectTextView].setBackgroundResource(R.drawable.ic_map_mark_selected);
        cityArrays[selectTextView].setTextColor(color(R.color.white));
        // A 100ms pulse to 1.1x around the marker's centre; without fillAfter it snaps back to
        // normal size when done.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        cityArrays[selectTextView].startAnimation(animation);
        getCityRadioList(position);
    }

    private void getCityRadioList(int position) {
        // Refills the list object the adapter holds instead of replacing it, so
        // notifyDataSetChanged is enough to show the new items.
        broadcastList.clear();
        broadcastList.addAll(cityList.get(position).getBroadcastList());
        if (broadcastList.size() > 0) {
            vb.rvRadio.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the list but keeps its layout space, so the map does not shift when
            // a city has no broadcasts.
            vb.rvRadio.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
    
    private void getMapRadioList(TextView[] cityArrays) {
        // turnId and provinceId must already be read from the intent, since they are passed
        // straight into this request.
        new LiveInteractiveApi().getMapRadioList(this, turnId, provinceId, new AppCallBack<MapRadioListBean>(this) {

            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultError(MapRadioListBean bean) {
                super.onResultError(bean);
            }

            @Override
            public void onResultOk(MapRadioListBean bean) {
                super.onResultOk(bean);
                // Each city is appended to cityList in server order; the index i later passed to
                // getCityRadioList points into this list.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        cityIdMap.put(bean.getCon().get(i).getCityName(), bean.getCon().get(i).getCityId());
                        cityList.add(bean.getCon().get(i));
                    }
                    registerOnClick(cityArrays, cityList);
                }
            }
        });
    }
}
