/*
 * Shows function tiles in a horizontally scrolling grid with a custom indicator line beneath it.
 * Data comes from the arguments in onCreateView or later through setData. Both then call init,
 * which builds the layout manager and adapter, schedules the indicator visibility check and adds a
 * listener. That listener slides the line along its track in proportion to the scroll position.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:滚动功能列表
 */
public class ScrollFunCircleFragment extends AppFragment {
    private Context context;
    private RecyclerView recyclerView;
    private RelativeLayout rlIndicator;
    private View mainLine;
    private List<TurnBean> functionList = new ArrayList<>();
    private int style = 0;
    private int showNum;
    private String menuId;
    /**
     * getInstance always puts recordType, so arguments created there replace this default, even
     * with null.
     */
    private String recordType = "16";  //埋点类型

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here. ArrayList does implement it.
     */
    public static ScrollFunCircleFragment getInstance(List<TurnBean> functionList,int style,String menuId,int showNum,String recordType) {
        ScrollFunCircleFragment fragment = new ScrollFunCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("functionList", (Serializable) functionList);
        bundle.putInt("style", style);
        bundle.putString("menuId", menuId);
        bundle.putString("recordType", recordType);
        bundle.putInt("showNum", showNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the view to exist already, because init uses recyclerView, which is only set in
     * onCreateView.
     */
    public void setData(List<TurnBean> functionList,int style,String menuId,int showNum,String recordType) {
        this.functionList = functionList;
        this.style = style;
        this.menuId = menuId;
        this.showNum = showNum;
        this.recordType = recordType;
        init();
    }


    private void init(){
        // With HORIZONTAL orientation the span count is the number of rows: style 0 gives one row,
        // any other value gives two.
        if (style==0) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        }
        recyclerView.setAdapter(new ScrollFunCircleAdapter(context, functionList,menuId,style,showNum,recordType));
        checkShowIndicator();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: range 1500, extent 1000, offset 250 gives scrollable 500 and percent
                // 0.5. With a 60 px track and a 20 px line, the line moves 0.5 × 40 = 20 px. A
                // scrollable value at or below 0 gives 0, which avoids dividing by zero.
                int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                // Negative ranges are clamped to 0.
                int range = computeHorizontalScrollRange <= 0 ? 0 : computeHorizontalScrollRange;
                int scrollable = range - recyclerView.computeHorizontalScrollExtent();
                float scrollPercent = scrollable <= 0 ? 0f : (float) ((recyclerView.computeHorizontalScrollOffset() * 1.0)
                        / scrollable);
                // The track width minus the line width keeps the line inside the track at 100 %.
                float maxTranslate = (rlIndicator.getWidth() - mainLine.getWidth());
                mainLine.setTranslationX(maxTranslate*scrollPercent);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scroll_fun_circle, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        rlIndicator = view.findViewById(R.id.rl_indicator);
        mainLine = view.findViewById(R.id.main_line);

        // Argument values override the fields. Without arguments, the defaults or earlier setData
        // values remain.
        if (getArguments()!=null){
            functionList = (List<TurnBean>) getArguments().getSerializable("functionList");
            style = getArguments().getInt("style");
            menuId = getArguments().getString("menuId");
            recordType = getArguments().getString("recordType");
            showNum = getArguments().getInt("showNum");
        }
        init();
        return view;
    }


    private void checkShowIndicator(){
        // The 100 ms delay gives the RecyclerView time to lay out before its range is measured.
        // Example on a 1080 px screen: five 216 px tiles span exactly 1080, so the indicator
        // hides. Five 240 px tiles span 1200, so it shows.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                if (computeHorizontalScrollRange<=Util.getScreenWidth(context)){
                    rlIndicator.setVisibility(View.GONE);
                } else{
                    rlIndicator.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    /**
     * Rebinds every tile, so sign-in labels re-read the login and sign state.
     */
    public void updateSignStatus(){
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        // The null checks make this call harmless before the view or adapter exists.
        if (recyclerView!=null){
            if (recyclerView.getAdapter()!=null){
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on each resume, because the content width may have changed while the
        // fragment was away.
        checkShowIndicator();
    }
}
