/*
 * Shows a tappable district map with an optional top-three ranking panel. On view setup it starts
 * two requests: the map list, whose districts are matched by name to fixed marker views, and the
 * ranking list, which fills three podium slots. Tapping a marker opens that district's first
 * broadcast. A zoom listener counter-scales every marker, so markers stop growing once the map
 * passes 1.5x.
 */
package com.dravovel.xlyt.module.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.MapBroadcastBean;
import com.dravovel.xlyt.Api.live.mode.MapRadioListBean;
import com.dravovel.xlyt.Api.live.mode.MapRankListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.RadioListMapHandFragmentBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.zoom.ZoomLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RadioListMapHandFragment extends AppBaseFragment<RadioListMapHandFragmentBinding> {
    private final List<MapRadioListBean.MapCityBean> cityList = new ArrayList<>();
    private final List<MapBroadcastBean> broadcastList = new ArrayList<>();
    private final HashMap<String, String> cityIdMap = new HashMap<>();
    /**
     * Index j here must line up with index j of the TextView array built in initAppView, because
     * registerOnClick uses the same j for both.
     */
    private final String[] cityNames = new String[]{"涉县", "武安", "峰峰", "磁县", "复兴","邯山", "永年", "丛台", "成安", "临漳", "鸡泽", "肥乡", "魏县", "曲周", "广平", "邱县", "馆陶", "大名"};

    public static RadioListMapHandFragment newInstance() {
        return new RadioListMapHandFragment();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Markers are passed in the same order as cityNames, which is what pairs each view with
        // its name.
        getMapRadioList(new TextView[]{vb.tvSheXian,vb.tvWuan,vb.tvFengFengKuangQu,vb.tvCiXian,vb.tvFuXingQu,vb.tvHanShanQu,vb.tvYongNianQu,vb.tvCongTaiQu,vb.tvChengAnXian,vb.tvLinZhangXian,vb.tvJiZheXian,vb.tvFeiXiangQu,vb.tvWeiXian,vb.tvQuZhouXian,vb.tvGuangPingXian, vb.tvQiuXian, vb.tvGuanTaoXian,vb.tvDaMing});

        // The ranking request, and so the ranking panel, runs only when this global switch equals
        // 1.
        if (Constants.switchMapRank == 1) {
            getRankList();
        } 
        
        vb.zoomLayout.setZoomLayoutGestureListener(new ZoomLayout.ZoomLayoutGestureListener() {
            @Override
            public void onGestureScale(float currentScale) {
                if (currentScale > 1.5) {
                    // Scales each child by 1.5 divided by the map scale, so its on-screen size
                    // stays as it was at 1.5x; for example, at scale 3 the child gets 0.5, and 3
                    // times 0.5 gives 1.5.
                    float x = 1 / currentScale * 1.5f;
                    for (int i = 0; i < vb.clMap.getChildCount(); i++) {
                        View child = vb.clMap.getChildAt(i);
                        AnimatorSet animatorSet = new AnimatorSet();
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(child, "scaleX", x);
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(child, "scaleY", x);
                        // A zero duration applies the target scale at once, without a visible
                        // tween.
                        animatorSet.setDuration(0);
                        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
                        animatorSet.start();
                    }
                } else {
                    // At or below 1.5x the markers go back to their natural size.
                    for (int i = 0; i < vb.clMap.getChildCount(); i++) {
                        View child = vb.clMap.getChildAt(i);
                        child.setScaleX(1f);
                        child.setScaleY(1f);
                    }
                }
            }
        });
    }

    /**
     * Fills the three podium slots from the first three rank entries. A slot with no entry gets
     * the placeholder text in the body style, and its click listener is left unchanged.
     */
    private void handleRank() {
        if (broadcastList.size() > 0) {
            MapBroadcastBean bean = broadcastList.get(0);
            vb.tvFirst.setText(bean.getBroadCastName());
            vb.tvFirst.setTextAppearance(context, R.style.Title_H3);
            // The first place uses a 104-pixel logo, while second and third use 80.
            YPic.with(context).into(vb.ivFirst).resize(104, 104).load(bean.getLogoUrl());
            vb.llFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.jumpRadioStation(context, bean.getModelType(), bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
                }
            });
        } else {
            vb.tvFirst.setText("虚位以待");
            vb.tvFirst.setTextAppearance(context, R.style.Body_H1);
        }
        if (broadcastList.size() > 1) {
            MapBroadcastBean bean = broadcastList.get(1);
            vb.tvSecond.setText(bean.getBroadCastName());
            vb.tvSecond.setTextAppearance(context, R.style.Title_H3);
            YPic.with(context).into(vb.ivSecond).resize(80, 80).load(bean.getLogoUrl());
            vb.llSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.jumpRadioStation(context, bean.getModelType(), bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
                }
            });
        } else {
            vb.tvSecond.setText("虚位以待");
            vb.tvSecond.setTextAppearance(context, R.style.Body_H1);
        }
        if (broadcastList.size() > 2) {
            MapBroadcastBean bean = broadcastList.get(2);
            vb.tvThird.setText(bean.getBroadCastName());
            vb.tvThird.setTextAppearance(context, R.style.Title_H3);
            YPic.with(context).into(vb.ivThird).resize(80, 80).load(bean.getLogoUrl());
            vb.llThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.jumpRadioStation(context, bean.getModelType(), bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
                }
            });
        } else {
            vb.tvThird.setText("虚位以待");
            vb.tvThird.setTextAppearance(context, R.style.Body_H1);
        }
    }

    /**
     * A marker is shown only when some district name from the server contains its short name. If
     * several districts match the same marker, the last one in the list owns the click.
     */
    private void registerOnClick(TextView[] cityArrays, List<MapRadioListBean.MapCityBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < cityNames.length; j++) {
                if (list.get(i).getCityName().contains(cityNames[j])) {
                    cityArrays[j].setVisibility(View.VISIBLE);
                    // A copy of i that is effectively final is needed for the lambda to capture
                    // the loop index.
                    int finalI = i;
                    cityArrays[j].setOnClickListener(v -> {
                        onCityClick(list.get(finalI));
                    });
                }
            }

        }
    }

    /**
     * Opens only the first broadcast of the district; a null or empty list shows a toast instead.
     */
    private void onCityClick(MapRadioListBean.MapCityBean bean) {
        if (bean.getBroadcastList() != null && bean.getBroadcastList().size() > 0) {
            MapBroadcastBean broadcastBean = bean.getBroadcastList().get(0);
            JumpUtil.jumpRadioStation(context, broadcastBean.getModelType(), broadcastBean.getBroadCastId(), broadcastBean.getBroadCastName(), broadcastBean.getPlayUrl(), broadcastBean.getRadioId(), broadcastBean.getLogoUrl());
        } else {
            YToast.shortToast(context, "该频道下暂无频道专区");
        }
    }

    //获取排行榜列表
    private void getRankList() {
        // Rank entries are appended to broadcastList, which handleRank then reads from index 0.
        new LiveInteractiveApi().getRankList(context, new AppCallBack<MapRankListBean>(context) {
            @Override
            public void onResultOk(MapRankListBean bean) {
                super.onResultOk(bean);
                if (bean.getObject() != null && bean.getObject().getRankList() != null) {
                    broadcastList.addAll(bean.getObject().getRankList());
                    if (!TextUtils.isEmpty(bean.getObject().getRankName())) {
                        // The rank title is replaced only when the server sends a non-empty name;
                        // otherwise the layout's text stays.
                        vb.tvRankName.setText(bean.getObject().getRankName());
                    }
                    handleRank();
                }
                // The panel becomes visible even when the response has no rank data, and in that
                // case handleRank is not run.
                vb.rankLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    //省市台
    private void getMapRadioList(TextView[] cityArrays) {
        // Districts are appended to cityList and indexed by name in cityIdMap, where a duplicate
        // name keeps the last id. After that, the markers are wired.
        new LiveInteractiveApi().getMapList(context, new AppCallBack<MapRadioListBean>(context) {
            @Override
            public void onResultOk(MapRadioListBean bean) {
                super.onResultOk(bean);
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
