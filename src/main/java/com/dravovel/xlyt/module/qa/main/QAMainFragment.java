/*
 * Q&A entry screen that shows one tab per question category, each page a list fragment keyed by
 * the category id. Categories are first read from a cache in SPUtils. They are then requested from
 * the server: a non-empty reply replaces and re-caches the list, while a null reply rebuilds the
 * tabs from the cache or shows the empty text, which retries when tapped. Loading starts in
 * onCreateView when the fragment was created with asActivity set, otherwise from fetchData. The
 * EventBus registration in onCreateView and the unregistration in onDestroyView bracket the login
 * and skin subscribers. The ask button shows only for non-experts.
 */
package com.dravovel.xlyt.module.qa.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAClassifyListBean;
import com.dravovel.xlyt.Api.qa.model.QAConfigBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppConfig;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.newqa.main.QANewMainListFragment;
import com.dravovel.xlyt.module.qa.QAQuestionActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description QA 获取问答的入口页面
 */
public class QAMainFragment extends AppLazyFragment implements View.OnClickListener {

    /**
     * TAG is both the SPUtils store name and the key under which the category bean is cached.
     */
    private final static String TAG = "QAMainFragment";

    TabLayout tabLayout;
    InnerViewPager viewPager;
    TextView askBtn;
    TextView emptyTxt;

    /**
     * Filled from the cache in initView and refilled on a non-empty reply; both tab-building paths
     * read it.
     */
    private List<QAClassifyListBean.ConBean> classifyList = new ArrayList<>();
    /**
     * Assigned whenever the tabs are built, in both the onResultOk and onNull paths, and the
     * skin handler reads this field.
     */
    private List<String> titleList;
    private TabsPagerAdapter fragmentAdapter;
    /**
     * Only whether this is empty is checked; it picks the tab indicator style after the tabs are
     * built.
     */
    private String menuId;
    /**
     * Start of the current tab visit, used to work out how long the user stayed on a page.
     */
    private long lastTimeStamp;

    private boolean viewIsPrepared = false;

    public QAMainFragment() {

    }

    /**
     * The arguments are read back in onCreateView and initView, so the fragment should be built
     * here. With isActivity true, data loads as soon as the view exists instead of waiting for
     * fetchData.
     */
    public static QAMainFragment getInstance(String id, boolean isActivity) {
        Bundle args = new Bundle();
        QAMainFragment fragment = new QAMainFragment();
        args.putString("menuId", id);
        args.putBoolean("asActivity", isActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qa_fragment_main, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        askBtn = rootView.findViewById(R.id.ask_btn);
        emptyTxt = rootView.findViewById(R.id.empty_txt);
        // Paired with the unregister in onDestroyView, so a recreated view registers again without
        // a duplicate registration.
        EventBus.getDefault().register(this);
        viewIsPrepared = true;
        // Must run after the views are looked up. It reads getArguments() without a null check and
        // relies on the arguments set by getInstance.
        initView();

        if (getArguments() != null && getArguments().getBoolean("asActivity")) {
            initData();
        }
        // Baseline for the first tab-visit duration.
        lastTimeStamp = System.currentTimeMillis();
        return rootView;
    }

    private void initView() {
        // A bean cached by an earlier successful load lets onNull still build tabs when the server
        // returns nothing.
        QAClassifyListBean bean = SPUtils.getInstance(getActivity(), TAG).getObj(TAG, QAClassifyListBean.class);
        if (null != bean && null != bean.getCon()) {
            classifyList = bean.getCon();
        }
        menuId = getArguments().getString("menuId");
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(0);
        askBtn.setOnClickListener(this);
        emptyTxt.setOnClickListener(this);
        //是否是专家 自己不能提问自己
        if (UserInfo.isExpert()) {
            askBtn.setVisibility(View.GONE);
        } else {
            askBtn.setVisibility(View.VISIBLE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change sends two TAB_SWITCH records: first one without a duration,
                // then one carrying the milliseconds since lastTimeStamp and action_status "1".
                // For example, switching 4000 ms after the last switch reports 4000.
                ReportActionEntity stopBuilder = new ReportActionEntity();
                stopBuilder.setAction_type(ReportActionType.TAB_SWITCH.getValue());
                stopBuilder.setItem_type(52);
                NewBlueRecord.action(stopBuilder);
                long durationSecond = System.currentTimeMillis() - lastTimeStamp;
                ReportActionEntity startBuilder = new ReportActionEntity();
                startBuilder.setAction_type(ReportActionType.TAB_SWITCH.getValue());
                startBuilder.setItem_type(52);
                startBuilder.setAction_duration(durationSecond);
                Map<String, Object> extraMap = new HashMap<>();
                extraMap.put("action_status", "1");
                startBuilder.setExtra(extraMap);
                NewBlueRecord.action(startBuilder);
                // Reset so that the next report covers only the page just selected.
                lastTimeStamp = System.currentTimeMillis();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A single TAB_SWITCH record with no duration is sent once the view is set up.
        ReportActionEntity stopBuilder = new ReportActionEntity();
        stopBuilder.setAction_type(ReportActionType.TAB_SWITCH.getValue());
        stopBuilder.setItem_type(52);
        NewBlueRecord.action(stopBuilder);
    }

    /**
     * Reused across rebuilds and cleared first, so repeated loads do not stack duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void fetchData() {
        initData();
    }

    /**
     * 监听‘登录成功’的消息：显示或隐藏点击按钮
     *
     * @param loginEvent
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        // Only a successful login changes the button; other login events leave it as it is.
        if (loginEvent.isLoginSuccess()) {
            if (UserInfo.isExpert()) {
                askBtn.setVisibility(View.GONE);
            } else {
                askBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume so that the button follows expert status changes made
        // while the screen was hidden.
        if (UserInfo.isExpert()) {
            askBtn.setVisibility(View.GONE);
        } else {
            askBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化数据（分类标签数据，问答收费默认值）
     */
    private void initData() {
        // Two independent requests with no ordering between them.
        getClassifyList();
        getLeastPrice();
    }

    /**
     * 获取问答分类列表
     */
    private void getClassifyList() {
        new QAApi().getClassifyList(getActivity(), new AppCallBack<QAClassifyListBean>(getActivity()) {
            @Override
            public void onResultOk(QAClassifyListBean bean) {
                super.onResultOk(bean);
                // The reply can arrive after the fragment is detached; touching views or the child
                // fragment manager then would fail.
                if (getActivity() == null) return;
                // Only a non-empty list counts as data. An empty or null list shows the empty
                // text, even though the cached list is kept.
                if (bean != null && bean.getCon() != null&&bean.getCon().size()>0) {
                    emptyTxt.setVisibility(View.GONE);
                    if (null != bean.getCon()) {
                        // Clear plus addAll keeps the same list object rather than swapping in the
                        // reply's list.
                        classifyList.clear();
                        classifyList.addAll(bean.getCon());
                        // The whole bean is cached so the next launch's initView and onNull can
                        // use it.
                        SPUtils.getInstance(getActivity(), TAG).putObj(TAG, bean);
                    }

                    titleList = new ArrayList<>();
                    titleList.clear();
                    fragments.clear();
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getClassifyName());
                        fragments.add(QAMainListFragment.getInstance(classifyList.get(i).getClassifyId()));
                    }
                    // A new adapter is built each time because the page fragments were all
                    // replaced.
                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                    //首次跳转时带入menuID，指示器宽度取值根据tab标题的字数，其他情况全部取tab角标的宽度
                    if (TextUtils.isEmpty(menuId)) {
                        setTabCustomView(tabLayout, viewPager, titleList, 0);
                    } else {
                        tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
                    }
                } else {
                    emptyTxt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                if (getActivity() == null) return;
                // Fallback when the server returns nothing: with an empty cache the empty text is
                // shown, otherwise tabs are rebuilt from the cached categories using
                // QANewMainListFragment pages.
                if (classifyList == null || classifyList.size() == 0) {
                    emptyTxt.setVisibility(View.VISIBLE);
                } else {
                    titleList = new ArrayList<>();
                    titleList.clear();
                    fragments.clear();
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getClassifyName());
                        fragments.add(QANewMainListFragment.getInstance(classifyList.get(i).getClassifyId()));
                    }
                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);

                    //首次跳转时带入menuID，指示器宽度取值根据tab标题的字数，其他情况全部取tab角标的宽度
                    if (TextUtils.isEmpty(menuId)) {
                        setTabCustomView(tabLayout, viewPager, titleList, 0);
                    } else {
                        tabLayout.setSelectedTabIndicatorWidth(Constants.TAB_INDICATOR_WIDTH);
                    }
                }
            }
        });
    }

    /*皮肤状态改变之后需重新设置Tab的文字颜色*/
    @Subscribe
    public void onEvent(SkinSuccessEvent skinSuccessEvent) {
        // Reapplies the tab views at the current page so the tab text follows the new skin; it
        // passes the titleList field.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }

    /**
     * 生成文本问答收费默认值
     */
    private void getLeastPrice() {
        new QAApi().getQAConfig(getActivity(), new AppCallBack<QAConfigBean>(getActivity()) {

            @Override
            public void onNull() {
                super.onNull();
            }


            @Override
            public void onResultOk(QAConfigBean qaConfigBean) {
                super.onResultOk(qaConfigBean);
                // Scans every config entry. For each entry of type 41 its value is parsed as a
                // long into AppConfig.qaPlatformPrice, so with several matches the last one wins.
                // A non-numeric value makes Long.parseLong throw NumberFormatException.
                for (int i = 0; i < qaConfigBean.getCon().size(); i++) {
                    if (qaConfigBean.getCon().get(i).getType() == 41) {
                        AppConfig.qaPlatformPrice = Long.parseLong(qaConfigBean.getCon().get(i).getValue());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view's lifetime so that login or skin events never reach views that are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停语音播放
        if (PlayerService.getInstance() != null) {
            // Voice playback is stopped whenever the screen leaves the foreground.
            PlayerService.getInstance().stopVoice(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view identity.
        if (v == askBtn) {
            if (!UserInfo.isLogin()) {
                JumpUtil.jumpLogin(getActivity());
            } else {
                startActivity(QAQuestionActivity.class);
            }
        } else if (v == emptyTxt) {
            // The empty text acts as a retry and sends both requests again.
            initData();
        }
    }
}
