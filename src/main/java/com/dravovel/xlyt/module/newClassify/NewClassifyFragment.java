/*
 * Builds a two-pane category screen: a tab list on one side and a vertical pager with one
 * NewClassifyListFragment per category. initView must run before initData, because the network
 * callback uses both adapters. The callback refills classifyList and fragmentList in place, so the
 * list objects given to the adapters in initView are the ones updated. A tab tap sets that tab's
 * status to 1 and every other tab's to 0, then moves the pager to the same index, which keeps tab
 * and page in step. Loading starts in onCreateView when the "asActivity" argument is true, and
 * otherwise through fetchData.
 */
package com.dravovel.xlyt.module.newClassify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.Api.classify.ClassificationApi;
import com.dravovel.xlyt.Api.classify.ClassificationBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.view.verticalViewPager.VerticalPageTransformer;
import com.dravovel.xlyt.view.verticalViewPager.VerticalViewPager;
import com.dravovel.xlyt.view.verticalViewPager.VerticalViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewClassifyFragment extends AppLazyFragment implements NewClassifyAdapter.ClassifyListener {
    private Context context;
    private RecyclerView recyclerView;
    private NewClassifyAdapter adapter;
    private VerticalViewPager viewPager;
    private VerticalViewPagerAdapter pagerAdapter;
    /**
     * Cleared and refilled, never reassigned, because VerticalViewPagerAdapter received this
     * instance at construction.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ClassificationBean.ClassifyItemBean> classifyList = new ArrayList<>();

    public static NewClassifyFragment newInstance(boolean flag) {
        NewClassifyFragment fragment = new NewClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("asActivity", flag);
        // A fragment just built by the constructor has not been added yet, so in practice the
        // arguments are set directly.
        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for initView and initData, which run after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classify_new_fragment, null);
        initView(view);
        // With no arguments, or with the flag false, nothing loads here; fetchData does it
        // instead.
        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        viewPager = view.findViewById(R.id.viewPager);
        pagerAdapter = new VerticalViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setPageTransformer(false, new VerticalPageTransformer());
        viewPager.setAdapter(pagerAdapter);

        adapter = new NewClassifyAdapter(context, classifyList);
        adapter.setClassifyListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        ClassificationApi classificationApi = new ClassificationApi();
        classificationApi.getClassification(context, new AppCallBack<ClassificationBean>(context) {
            @Override
            public void onResultOk(ClassificationBean classificationBean) {
                super.onResultOk(classificationBean);
                // A null bean changes nothing, so the tabs and pages from any earlier load stay.
                // The same is true when onNull fires.
                if (classificationBean != null) {
                    classifyList.clear();
                    fragmentList.clear();
                    // classifyList now holds the same item objects as the response, so setting
                    // status through it marks the response's items.
                    classifyList.addAll(classificationBean.getCon());
                    // Builds one page per category, in the same order as the tabs. For three
                    // categories, pages 0 to 2 get ids con[0] to con[2], and only tab 0 starts
                    // with status 1. An empty response leaves no tab selected and no pages.
                    for (int i = 0; i < classificationBean.getCon().size(); i++) {
                        NewClassifyListFragment fragment = new NewClassifyListFragment();
                        fragment.setData(classificationBean.getCon().get(i).getId());
                        fragmentList.add(fragment);
                        if (i == 0) {
                            classifyList.get(i).setStatus(1);
                        } else {
                            classifyList.get(i).setStatus(0);
                        }
                    }
                    // Both adapters must be notified, because their backing lists were both
                    // replaced in place.
                    adapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    @Override
    public void onClick(int position) {
        // The position was captured when the row was bound; indices past the end of a list that a
        // reload has since shortened are ignored.
        if (position < classifyList.size()) {
            // Tapping the tab that is already selected and shown does nothing. Otherwise exactly one
            // tab ends with status 1, and the pager moves to the same index.
            if (classifyList.get(position).getStatus() == 0 || viewPager.getCurrentItem() != position) {
                for (int i = 0; i < classifyList.size(); i++) {
                    if (i == position) {
                        classifyList.get(i).setStatus(1);
                    } else {
                        classifyList.get(i).setStatus(0);
                    }
                }
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void fetchData() {
        initData();
    }
}
