/*
 * Shows the home page's category grid and routes taps to the matching detail screens. Loading
 * always goes through initData, which runs on view creation, on pull-to-refresh and on a tap on
 * the failure view. The server's des value picks a mode. Mode "1" gives two columns with a fixed
 * live-radio entry put first. Mode "2" gives three padded columns. The mode is stored so that the
 * click handler and the adapter agree on what each position means. A null result hides the grid
 * and shows the failure view, which lets the user retry.
 */
package com.dravovel.xlyt.module.homepage.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.classify.ClassificationApi;
import com.dravovel.xlyt.Api.classify.ClassificationBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.module.homepage.classifycontent.ClassifyContentActivity;
import com.dravovel.xlyt.module.homepage.zhibo.ZhiBoHomePageActivity;
import com.dravovel.xlyt.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends CFragment {

    /**
     * This is set in onAttach, before onCreateView runs initData, and is used for requests,
     * intents and adapters.
     */
    private Context context;
    private GridView gridView;
    private LinearLayout llFailed;
    private PtrClassicFrameLayout ptrFrameLayout;
    /**
     * One list is kept across loads; each successful load clears and refills it before handing it
     * to a new adapter.
     */
    private List<ClassificationBean.ClassifyItemBean> list = new ArrayList<>();

    /**
     * This is null until the first successful load sets it from the response. The click handler
     * reads it with equals.
     */
    private String modelType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classification_layout, null);
        initViews(view);
        initData();
        return view;
    }

    private void initViews(View view) {
        gridView = (GridView) view.findViewById(R.id.grid_view);
        llFailed = (LinearLayout) view.findViewById(R.id.ll_failed);
        ptrFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the grid is scrolled to its top; otherwise the pull
                // scrolls the grid.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, gridView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        llFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions index the same list the adapter shows. In mode "1", position 0 is the
                // inserted entry with id "-1", so it opens the live screen instead of a channel.
                if(modelType.equals("1")){
                    if(position==0) {
                        Intent intent = new Intent(context, ZhiBoHomePageActivity.class);
                        intent.putExtra("title", list.get(position).getName());
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(context, ClassifyContentActivity.class);
                        // The id goes through String.valueOf, so the extra is always a string.
                        intent.putExtra("channelId", String.valueOf(list.get(position).getId()));
                        intent.putExtra("classifyTitle", list.get(position).getName());
                        startActivity(intent);
                    }
                }else if(modelType.equals("2")){
                    Intent intent = new Intent(context, CustomClassifyDetailActivity.class);
                    intent.putExtra("name", list.get(position).getName());
                    intent.putExtra("channelId", String.valueOf(list.get(position).getId()));
                    startActivity(intent);
                }

            }
        });
    }

    private void initData(){
        new ClassificationApi().getClassification(context, new CallBack<ClassificationBean>(context) {
            @Override
            public void onResultOk(ClassificationBean result) {
                super.onResultOk(result);
                if(result != null){
                    if(result.getDes().equals("1")){
                        ptrFrameLayout.setBackgroundResource(R.color.bg_type_1);
                        modelType = "1";
                        list.clear();
                        // A fixed "直播电台" entry with id "-1" goes first. For example, with 5 server
                        // items the grid shows 6, and the server items move to positions 1 to 5.
                        ClassificationBean.ClassifyItemBean cBean = new ClassificationBean.ClassifyItemBean();
                        cBean.setName("直播电台");
                        cBean.setId("-1");
                        list.add(cBean);
                        list.addAll(result.getCon());
                        gridView.setNumColumns(2);
                        gridView.setHorizontalSpacing(3);
                        gridView.setVerticalSpacing(3);
                        gridView.setPadding(0,0,0,0);
                        // A new adapter is made on each load, because the adapter's mode is fixed
                        // when it is built.
                        ClassificationAdapter adapter = new ClassificationAdapter(context, list, modelType);
                        gridView.setAdapter(adapter);
                    }else if(result.getDes().equals("2")){
                        ptrFrameLayout.setBackgroundResource(R.color.bg_type_2);
                        modelType = "2";
                        list.clear();
                        list.addAll(result.getCon());
                        gridView.setNumColumns(3);
                        gridView.setHorizontalSpacing(0);
                        gridView.setVerticalSpacing(0);
                        // The 13dp side padding is computed through Util.dip2px and applied to the
                        // left and right only.
                        gridView.setPadding(Util.dip2px(context,13),0,Util.dip2px(context,13),0);
                        ClassificationAdapter adapter = new ClassificationAdapter(context, list, modelType);
                        gridView.setAdapter(adapter);
                    }
                }

                // This runs on every success, so the refresh spinner always stops. If des is
                // neither "1" nor "2", the list and adapter stay as they were, but the grid is
                // still shown and the failure view hidden.
                ptrFrameLayout.refreshComplete();

                gridView.setVisibility(View.VISIBLE);
                llFailed.setVisibility(View.GONE);
            }

            @Override
            public void onNull() {
                super.onNull();
                // This ends the refresh and swaps the grid for the failure view; tapping that view
                // calls initData again.
                ptrFrameLayout.refreshComplete();

                gridView.setVisibility(View.GONE);
                llFailed.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
