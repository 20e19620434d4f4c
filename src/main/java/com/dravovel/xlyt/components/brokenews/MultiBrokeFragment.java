/*
 * Shows a pager of list screens, one tab per category fetched from the server, plus a button that
 * opens the create screen. Loading starts in onCreateView when the "asActivity" argument is true,
 * and otherwise goes through fetchData. Both paths reach getClassifyList, whose callback rebuilds
 * fragments, titleList and the adapter and binds them to the pager and tab strip. A null result
 * reuses the last classifyList, or shows a single list with an empty category id. The fragment
 * joins EventBus in onCreateView, leaves in onDestroyView, and restyles the tabs when a skin event
 * arrives.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.Api.init.CategoryBean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MultiBrokeFragment extends AppLazyFragment implements View.OnClickListener{

    private static final String TAG = "MultiBrokeFragment";

    private TabLayout tabLayout;

    private InnerViewPager viewPager;

    private TextView emptyTxt;

    private ImageView btnSend;

    private List<CategoryBean.ConBean> classifyList = new ArrayList<>();

    private TabsPagerAdapter fragmentAdapter;

    private List<String> titleList;

    private List<Fragment> fragments;


    private boolean viewIsPrepared = false;

    /**
     * Passing asActivity true makes onCreateView load the categories at once, instead of leaving
     * the load to fetchData.
     */
    public static MultiBrokeFragment getInstance(boolean asActivity) {
        Bundle bundle = new Bundle();
        MultiBrokeFragment fragment = new MultiBrokeFragment();
        bundle.putBoolean("asActivity", asActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    { fragments = new ArrayList<>(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.multibroke_fragment_main, container, false);

        //订阅EventBus
        EventBus.getDefault().register(this);

        viewIsPrepared = true;
        initView(view);
        // Views are bound before this point because the load callback writes to viewPager and
        // tabLayout.
        if(getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        return view;
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        emptyTxt = view.findViewById(R.id.empty_txt);
        btnSend = view.findViewById(R.id.btnSend);
        emptyTxt.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        tabLayout.setTabMode(0);
    }

    @Override
    public void fetchData() {
        initData();
    }

    private void initData() {
        getClassifyList();
    }

    /**
     * 获取条目类
     */
    private void getClassifyList() {
        // The callback may run after the fragment has left its activity, so each handler checks
        // getActivity first and does nothing when it is null.
        new InitApi().getCategoryList(getActivity(), new AppCallBack<CategoryBean>(getActivity()) {
            @Override
            public void onResultOk(CategoryBean categoryBean) {
                super.onResultOk(categoryBean);
                if(MultiBrokeFragment.this.getActivity() == null) {
                    return;
                }
                // A non-empty list replaces classifyList and is stored with SPUtils under TAG.
                // Titles and list fragments are then built in the same order, so tab i shows
                // category i; for example categories [A id "3", B id "7"] give titles [A, B] and
                // lists for ids "3" and "7".
                if(categoryBean != null && categoryBean.getCon() != null && categoryBean.getCon().size() > 0) {
                    if(categoryBean.getCon() != null) {
                        classifyList.clear();
                        classifyList.addAll(categoryBean.getCon());
                        SPUtils.getInstance(MultiBrokeFragment.this.getActivity(), TAG).putObj(TAG, categoryBean);
                    }
                    List<String> tabIndicators = new ArrayList<>();
                    tabIndicators.clear();
                    // titleList refers to this same list, so a later skin event restyles the tabs
                    // with these titles.
                    titleList = tabIndicators;
                    fragments.clear();
                    for(int i=0; i<classifyList.size(); i++) {
                        tabIndicators.add(classifyList.get(i).getCategoryName());
                        fragments.add(BrokeListFragment.getInstance(0, classifyList.get(i).getCategoryId(), false));
                    }

                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), tabIndicators, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    setTabCustomView(tabLayout, viewPager, tabIndicators, 0, 17, 14, R.color.tab_select_color,
                            R.color.tab_normal_color, R.color.colorPrimary);
                } else {
                    // With no categories, one list with an empty category id is shown, and
                    // titleList keeps whatever an earlier result set.
                    fragments.clear();
                    fragments.add(BrokeListFragment.getInstance(0, "", false));

                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                }
                // The tab strip shows when there is at least one category, except when the only
                // category has id "-1". For example, [{"-1"}] hides it, while [{"-1"}, {"5"}]
                // shows it.
                if(categoryBean != null && categoryBean.getCon() != null && categoryBean.getCon().size() >= 1 &&
                        (categoryBean.getCon().size() != 1 || !"-1".equals(categoryBean.getCon().get(0).getCategoryId()))) {
                    tabLayout.setVisibility(View.VISIBLE);
                } else {
                    tabLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNull() {
                super.onNull();
                if(MultiBrokeFragment.this.getActivity() == null) {
                    return;
                }
                // A null reply rebuilds the pages from the categories already loaded, if any. It
                // leaves the tab strip's visibility as it was.
                if(classifyList == null || classifyList.size() == 0) {
                    fragments.clear();
                    fragments.add(BrokeListFragment.getInstance(0, "", false));

                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                } else {
                    titleList = new ArrayList<>();
                    titleList.clear();
                    fragments.clear();
                    for(int i=0; i<classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getCategoryName());
                        fragments.add(BrokeListFragment.getInstance(0, classifyList.get(i).getCategoryId(), false));
                    }

                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    setTabCustomView(tabLayout, viewPager, titleList, 0, 17, 14, R.color.tab_select_color,
                            R.color.tab_normal_color, R.color.colorPrimary);
                }
            }
        });

    }


    /**
     * Skin changes restyle the tabs and keep the page the user is on selected.
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem(), 17, 14, R.color.tab_select_color,
                R.color.tab_normal_color, R.color.colorPrimary);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in onCreateView, so the fragment joins the bus once
        // per view it creates.
        super.onDestroyView();
        //解注EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the empty text retries the load. The send button opens the create screen only
        // for a logged-in user and sends anyone else to login.
        if(view == emptyTxt) {
            initData();
        } else if(view == btnSend) {
            if(UserInfo.isLogin()) {
                startActivity(new Intent(getActivity(), CreateBrokeNewsActivity.class));
            } else {
                JumpUtil.jumpLogin(getActivity());
            }
        }
    }
}
