/*
 * Fetches the expert classifications and builds one tab page for each, each page a
 * QANewExpertListTabFragment filtered by that classification id and wired to the same expert click
 * listener. The server list is filtered, and an all tab with an empty id is put first. If no
 * usable list comes back, a single unfiltered page is shown with the tab bar hidden.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAClassifyListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class QANewExpertListMainFragment extends AppFragment {
    private TabLayout tabLayout;
    private InnerViewPager viewPager;
    private TabsPagerAdapter fragmentAdapter;
    private List<QAClassifyListBean.ConBean> classifyList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private Context context;
    /**
     * Set by the dialog before attachment and handed to every tab page, so it must be in place
     * before the classification request returns.
     */
    private QANewExpertListAdapter.OnExpertItemClickListener mListener;

    public void setListener(QANewExpertListAdapter.OnExpertItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_expert_list_main, null);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        tabLayout.setTabMode(0);
        // The tabs are built only when the response arrives; until then the pager has no adapter.
        getClassifyList();
        return view;
    }

    private void getClassifyList() {
        //初始化分类列表
        new QAApi().getClassifyList(context, new AppCallBack<QAClassifyListBean>(context) {

            @Override
            public void onResultOk(QAClassifyListBean b) {
                super.onResultOk(b);
                // context is stored in onAttach; without it the callback stops before touching any
                // views.
                if (QANewExpertListMainFragment.this.context == null) {
                    return;
                }
                if (b.getCon() != null && b.getCon().size() > 0) {
                    if (b.getCon() != null && b.getCon().size() > 0) {
                        classifyList.clear();
                        for (int i = 0; i < b.getCon().size(); i++) {
                            //不把 id 为 0 和 -1 的分类放入列表里
                            String classifyId = b.getCon().get(i).getClassifyId();
                            // Ids "0", "3", "5" and "-1" from the server give tabs for "", "3" and
                            // "5", where "" is the prepended 全部 tab.
                            if (!classifyId.equals("0") && !classifyId.equals("-1")) {
                                classifyList.add(b.getCon().get(i));
                            }
                        }
                        QAClassifyListBean.ConBean allBean = new QAClassifyListBean.ConBean();
                        allBean.setClassifyId("");
                        allBean.setClassifyName("全部");
                        classifyList.add(0, allBean);

                    }
                    // 将tabTitle按后台的分类名称添加进列表，并且以tabTitle和fragment实例来初始化viewpager

                    fragments.clear();
                    titleList.clear();
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getClassifyName());

                        QANewExpertListTabFragment fragment = QANewExpertListTabFragment.getInstance(classifyList.get(i).getClassifyId());
                        fragment.setListener(mListener);
                        fragments.add(fragment);
                    }
                    // The limit exceeds the page count, so every tab page stays alive once created
                    // and is not rebuilt on swiping back.
                    viewPager.setOffscreenPageLimit(classifyList.size() + 1);
                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    setTabCustomView(tabLayout, viewPager, titleList, 0);
                } else {
                    //后台没有返回分类，只请求全部数据。
                    getAllAndHideTab();
                }

            }

            // A null response falls back the same way as an empty classification list.
            @Override
            public void onNull() {
                super.onNull();
                //后台返回的分类数量不正常，加载只请求全部数据。
                getAllAndHideTab();
            }
        });
    }

    /**
     * Builds a single page with an empty classification id and an empty title, then hides the tab
     * bar because there is only one tab.
     */
    private void getAllAndHideTab() {

        fragments.clear();
        titleList.clear();
        // The empty title keeps titleList the same length as fragments, since the pager adapter
        // takes both lists together.
        titleList.add("");
        QANewExpertListTabFragment fragment = QANewExpertListTabFragment.getInstance("");
        fragment.setListener(mListener);
        fragments.add(fragment);
        fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, titleList, 0);
        tabLayout.setVisibility(View.GONE);
    }
}
