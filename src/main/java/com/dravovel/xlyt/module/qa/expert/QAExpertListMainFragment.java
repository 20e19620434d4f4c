/*
 * Shows experts grouped by category. When its view is created it asks QAApi for the category list,
 * then builds one QAExpertListTabFragment per category inside a ViewPager tied to a TabLayout.
 * Categories with id "0" or "-1" are dropped, and an entry named 全部 with an empty id is put first.
 * If the reply has no categories, or the null callback fires, a single tab with the same empty id
 * is shown and the tab strip is hidden. The selection listener must be set before the reply
 * arrives, because it is copied into each tab as that tab is built.
 */
package com.dravovel.xlyt.module.qa.expert;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

@SuppressWarnings("rawtypes")
public class QAExpertListMainFragment extends AppFragment {

    /**
     * Held from onAttach to onDetach. The success callback returns early once it is null, so a
     * reply that arrives after detach does not touch the views.
     */
    private Context context;
    private InnerViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * classifyList, fragments and titleList stay index-aligned: entry i gives tab i its title and
     * its category id.
     */
    private List<QAClassifyListBean.ConBean> classifyList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Forwarded to every tab fragment at the moment the tab is created, not afterwards.
     */
    private QAExpertListAdapter.OnExpertSelectedListener mListener;
    private TabsPagerAdapter fragmentAdapter;

    public QAExpertListMainFragment() {

    }

    /**
     * Only tabs built after this call receive the listener; tabs already created keep whatever
     * value mListener had when they were built.
     */
    public void setListener(QAExpertListAdapter.OnExpertSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa_expert_list_main, null);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (InnerViewPager) view.findViewById(R.id.viewPager);
        tabLayout.setTabMode(0);
        // Tabs are only built in the callback, so the two views must be found above before this
        // call.
        getClassifyList();
        return view;
    }

    private void getClassifyList() {
        QAApi qaApi = new QAApi();
        qaApi.getClassifyList(context, new AppCallBack<QAClassifyListBean>(context) {
            @Override
            public void onResultOk(QAClassifyListBean data) {
                super.onResultOk(data);
                if (QAExpertListMainFragment.this.context == null) {
                    return;
                }
                // Example: ids "0", "5", "-1", "7" give a classifyList of "" (全部), "5", "7". That
                // makes three tabs and an offscreen limit of 4.
                if (data.getCon() != null && data.getCon().size() > 0) {

                    if (data.getCon() != null && data.getCon().size() > 0) {
                        classifyList.clear();

                        // 如果classifyId是0或-1的话 隐藏掉
                        for (int i = 0; i < data.getCon().size(); i++) {
                            String classifyId = data.getCon().get(i).getClassifyId();
                            if (!classifyId.equals("0") && !classifyId.equals("-1")) {
                                classifyList.add(data.getCon().get(i));
                            }
                        }

                        // 添加一个[全部]选项 classifyId 设置为空字符串
                        QAClassifyListBean.ConBean all = new QAClassifyListBean.ConBean();
                        all.setClassifyId("");
                        all.setClassifyName("全部");
                        classifyList.add(0, all);
                    }

                    fragments.clear();
                    titleList.clear();
                    // One tab fragment per entry; each reads its category id from its arguments
                    // when its view is created.
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getClassifyName());
                        QAExpertListTabFragment tab = QAExpertListTabFragment.getInstance(classifyList.get(i).getClassifyId());
                        tab.setListener(mListener);
                        fragments.add(tab);
                    }
                    // The limit is larger than the tab count, so no page falls outside the
                    // retained range on either side of the current one.
                    viewPager.setOffscreenPageLimit(classifyList.size() + 1);

                    // Uses the child fragment manager because the tab fragments are nested in this
                    // fragment. The new adapter replaces any earlier one.
                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                    setTabCustomView(tabLayout, viewPager, titleList, 0);
                } else {
                    getAllAndHideTab();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                getAllAndHideTab();
            }
        });
    }

    /**
     * Fallback view with one tab, an empty title and an empty category id. The tab strip is still
     * wired to the pager and is then hidden.
     */
    private void getAllAndHideTab() {
        fragments.clear();
        titleList.clear();
        titleList.add("");
        QAExpertListTabFragment tab = QAExpertListTabFragment.getInstance("");
        tab.setListener(mListener);
        fragments.add(tab);
        fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, titleList, 0);

        //隐藏分类
        tabLayout.setVisibility(View.GONE);
    }
}
