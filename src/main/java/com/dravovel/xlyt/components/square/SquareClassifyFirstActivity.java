/*
 * Lets the user pick a top-level category in a three-column grid before creating a post. initView
 * styles the white header and status bar, binds the adapter to firstList, and then calls
 * getClassifyList. That method fills the same list from InitApi and refreshes the adapter. A tap
 * comes back through onItemClick, which opens SquareClassifySecondActivity when the category has
 * second-level entries and CreateBrokeNewsActivity otherwise, passing the categoryId extra either
 * way.
 */
package com.dravovel.xlyt.components.square;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SquareCategoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.brokenews.CreateBrokeNewsActivity;
import com.dravovel.xlyt.databinding.SquareClassifyFirstActivityBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.ImmersiveUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：说说 分类一级
 */
public class SquareClassifyFirstActivity extends AppBaseActivity<SquareClassifyFirstActivityBinding> implements SquareClassifyFirstAdapter.OnItemClickListener {

    private SquareClassifyFirstAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll rather than replaced, or the grid would keep showing the old list.
     */
    private List<SquareCategoryBean.ConBean> firstList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("选择分类");
        headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        backImg.setImageResource(R.drawable.icon_back_black);
        titleTxt.setTextColor(getResources().getColor(R.color.dark_black));
        ImmersiveUtil.modifyStatusBarTextColor(this);
        ImmersiveUtil.setStatusBarColor(this,getResources().getColor(R.color.white));

        adapter = new SquareClassifyFirstAdapter(this, firstList);
        adapter.setListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.setEmptyView(vb.include.emptyCommonLayout);
        vb.recyclerView.setAdapter(adapter);

        getClassifyList();
    }

    /**
     * 点击进入二级分类（创建说说动态）
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // A null or empty second-level list counts as having no subcategories, so a category with
        // zero children goes straight to post creation.
        String categoryId = firstList.get(position).getCategoryId();
        if(firstList.get(position).getSecCategoryList() != null && firstList.get(position).getSecCategoryList().size() > 0){
            Intent intent = new Intent(SquareClassifyFirstActivity.this, SquareClassifySecondActivity.class);
            intent.putExtra("categoryId",categoryId);
            startActivity(intent);
        }else{
            Intent intent1 = new Intent(SquareClassifyFirstActivity.this, CreateBrokeNewsActivity.class);
            intent1.putExtra("categoryId",categoryId);
            startActivity(intent1);
        }
    }

    private void getClassifyList() {
        InitApi api = new InitApi();
        api.getSquareCategoryList(this, new AppCallBack<SquareCategoryBean>(this) {
            @Override
            public void onResultOk(SquareCategoryBean bean) {
                super.onResultOk(bean);
                // Clearing first means a null or empty reply leaves the grid empty instead of
                // showing stale entries, and notifyDataSetChanged runs in both cases.
                firstList.clear();
                if(bean.getCon() != null && bean.getCon().size() > 0){
                    firstList.addAll(bean.getCon());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
