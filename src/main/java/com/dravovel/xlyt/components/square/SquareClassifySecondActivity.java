/*
 * Shows, as a vertical list, the second-level categories of the categoryId passed in by intent,
 * reusing the first-level layout binding. initView reads the id, styles the header, binds the
 * adapter to secondList and requests the list from InitApi. When the reply has entries they fill
 * secondList. When it is empty or missing, or the callback reports onNull, jumpToCreate forwards
 * the id to CreateBrokeNewsActivity and closes this screen.
 */
package com.dravovel.xlyt.components.square;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.brokenews.CreateBrokeNewsActivity;
import com.dravovel.xlyt.databinding.SquareClassifyFirstActivityBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.ImmersiveUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：说说 分类标签（二级）
 */
public class SquareClassifySecondActivity extends AppBaseActivity<SquareClassifyFirstActivityBinding> {

    private String categoryId;
    private SquareClassifySecondAdapter adapter;
    private List<CategoryBean.ConBean> secondList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("分类标签");
        // The id is read before the adapter and the request are built, because both use it.
        categoryId = getIntent().getStringExtra("categoryId");
        headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        backImg.setImageResource(R.drawable.icon_back_black);
        titleTxt.setTextColor(getResources().getColor(R.color.dark_black));
        ImmersiveUtil.modifyStatusBarTextColor(this);
        ImmersiveUtil.setStatusBarColor(this,getResources().getColor(R.color.white));

        // The adapter gets the parent categoryId so that each row can send it along with its own
        // id.
        adapter = new SquareClassifySecondAdapter(this,categoryId,secondList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.setEmptyView(vb.include.emptyCommonLayout);
        vb.recyclerView.setAdapter(adapter);

        getSecondClassifyList();
    }

    private void getSecondClassifyList() {
        InitApi api = new InitApi();
        api.getSecondCategoryList(this,categoryId, new AppCallBack<CategoryBean>(this) {
            @Override
            public void onResultOk(CategoryBean bean) {
                super.onResultOk(bean);
                secondList.clear();
                if(bean.getCon() != null && bean.getCon().size() > 0){
                    secondList.addAll(bean.getCon());
                    // The list is refreshed only when entries arrived, because in the empty case
                    // the screen is left for post creation.
                    adapter.notifyDataSetChanged();
                }else{
                    jumpToCreate();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                jumpToCreate();
            }
        });
    }

    /**
     * 传递分类id去创建说说动态
     */
    private void jumpToCreate() {
        Intent intent = new Intent(SquareClassifySecondActivity.this, CreateBrokeNewsActivity.class);
        intent.putExtra("categoryId",categoryId);
        startActivity(intent);
        // finish removes this screen from the back stack, so returning from post creation skips
        // the empty category list.
        finish();
    }
}
