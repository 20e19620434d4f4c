/*
 * Shows a header and a tab strip with a pager, with one question list page per category. At view
 * creation the categories are read from a local store through SPUtils. Each fetch from QAApi then
 * replaces them, saves them back and rebuilds the tabs and pages. Loading runs at once when the
 * fragment stands in for an activity; otherwise it runs from fetchData, after a login event, or
 * when the empty text is tapped. The fragment registers with EventBus in onCreateView and
 * unregisters in onDestroyView, receiving skin and login events in between.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAClassifyListBean;
import com.dravovel.xlyt.Api.qa.model.QAConfigBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppLazyFragment;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.constant.AppConfig;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.newqa.expert.ExpertListActivity;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.newqa.user.QANewUserActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Serves as the click listener for four views, and onClick tells them apart by identity.
 */
public class NewQAMainFragment extends AppLazyFragment implements View.OnClickListener {

    /**
     * The same string names both the store and the key under which the category list is cached.
     */
    private static final String TAG = "QAMainFragment";
    /**
     * Captured in onAttach and used for image loading, dip conversion, colors and login jumps.
     */
    private Context context;
    TabLayout tabLayout;
    InnerViewPager viewPager;
    TextView emptyTxt;
    ImageView appTopIv;
    TextView txtHeaderExpert;
    TextView txtHeaderAsk;
    RelativeLayout rlHeader;
    TextView titleTxt;
    TextView tvAsk;

    /**
     * Starts empty, is seeded from the cache, and on each non-empty fetch is cleared and refilled
     * in place.
     */
    private List<QAClassifyListBean.ConBean> classifyList = new ArrayList<>();   // 分类列表
    /**
     * Set true only in onCreateView, so setUserVisibleHint does not touch views that do not exist
     * yet.
     */
    private boolean viewIsPrepared = false;  // fragment布局初始化是否完成
    /**
     * Cleared and refilled on each non-empty category fetch, in step with titleList.
     */
    private List<Fragment> fragments = new ArrayList<>();  // viewpage要显示的内容
    private TabsPagerAdapter fragmentAdapter;   // viewpage的适配器
    private String isShowTitle;  //  是否显示标题
    private List<String> titleList;   // tab标签
    /**
     * When empty, the tabs get custom views; otherwise only the indicator width is set.
     */
    private String menuId;   // 判断是主界面还是子菜单

    public NewQAMainFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * fragment的获取实例方法，用于fragment添加和重复调用
     *
     * @param isShowTitle
     * @return
     */
    public static NewQAMainFragment getInstance(String isShowTitle,String menuId,boolean asActivity) {
        Bundle bundle = new Bundle();
        NewQAMainFragment fragment = new NewQAMainFragment();
        bundle.putString("isShowTitle", isShowTitle);
        bundle.putString("menuId",menuId);
        bundle.putBoolean("asActivity",asActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qa_new_fragment_main, container, false);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        emptyTxt = rootView.findViewById(R.id.empty_txt);
        appTopIv = rootView.findViewById(R.id.appTopIv);
        txtHeaderExpert = rootView.findViewById(R.id.txt_header_expert);
        txtHeaderAsk = rootView.findViewById(R.id.txt_header_ask);
        rlHeader = rootView.findViewById(R.id.rl_header);
        titleTxt = rootView.findViewById(R.id.title_txt);
        tvAsk = rootView.findViewById(R.id.ask_btn);

        // Paired with the unregister in onDestroyView, so each created view has exactly one
        // registration.
        EventBus.getDefault().register(this);
        viewIsPrepared = true;  // 初始化完成

        // initView must run before initHead, because initHead reads isShowTitle, which initView
        // takes from the arguments.
        initView();
        initHead();
        // Hosted as an activity, the fragment loads at once; otherwise loading waits for
        // fetchData.
        if(getArguments() != null && getArguments().getBoolean("asActivity")){
            initData();
        }
        return rootView;
    }

    /**
     * 标题头
     */
    private void initHead() {
        titleTxt.setText(Constants.QA_TAG_NAME);
        // Only the string "0" hides the header; any other value, null included, shows it.
        if ("0".equals(isShowTitle)) {
            rlHeader.setVisibility(View.GONE);
        } else {
            rlHeader.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(Constants.topPicUrl)) {
            appTopIv.setVisibility(View.VISIBLE);
            YPic.with(context)
                    .into(appTopIv)
                    .shape(YPic.Shape.SQUARE)
                    .load(Constants.topPicUrl);
        } else {
            // Without a top picture, the expert entry is placed 12dp from the left and centered
            // vertically in place of the image.
            RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            itemParams.setMargins(Util.dip2px(context, 12), 0, 0, 0);
            itemParams.addRule(RelativeLayout.CENTER_VERTICAL);
            txtHeaderExpert.setLayoutParams(itemParams);
        }
        if (ViewUtil.isWhiteTheme()) {
            rlHeader.setBackgroundColor(context.getResources().getColor(R.color.white));
            txtHeaderExpert.setTextColor(context.getResources().getColor(R.color.font_brown));
            txtHeaderAsk.setTextColor(context.getResources().getColor(R.color.font_brown));
            titleTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
        } else {
            if (Util.hasCommunity()) {
                // The background is chosen by comparing the flavor constants with "xl". If neither
                // matches, the layout's own background stays.
                if (AppFlavor.LY.equals("xl")) {
                    rlHeader.setBackgroundResource(R.drawable.bg_lyt_header);
                } else if (AppFlavor.KH.equals("xl")) {
                    rlHeader.setBackgroundResource(R.drawable.bg_kh_header);
                }
            } else {
                // The color is read through the skin library, so it follows the active skin.
                rlHeader.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.colorPrimary));
            }
        }
    }

    private void initView() {
        // When nothing is cached, classifyList stays the empty list it was created with.
        QAClassifyListBean classifyListBean = SPUtils.getInstance(getActivity(), TAG).getObj(TAG, QAClassifyListBean.class);
        if (classifyListBean != null && classifyListBean.getCon() != null) {
            classifyList = classifyListBean.getCon();
        }
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(0); //设置tab模式
        // The arguments are read without a null check; instances made by getInstance always carry
        // them.
        isShowTitle = getArguments().getString("isShowTitle");
        menuId = getArguments().getString("menuId");
        txtHeaderAsk.setOnClickListener(this);
        txtHeaderExpert.setOnClickListener(this);
        emptyTxt.setOnClickListener(this);
        tvAsk.setOnClickListener(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Experts lose the ask button entirely. The expert entry becomes INVISIBLE, not GONE, so
        // it keeps its space in the header.
        if (isVisibleToUser && viewIsPrepared) {
            if (UserInfo.isExpert()) {
                tvAsk.setVisibility(View.GONE);
                txtHeaderExpert.setVisibility(View.INVISIBLE);
            } else {
                tvAsk.setVisibility(View.VISIBLE);
                txtHeaderExpert.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void fetchData() {
        initData();
    }

    /**
     *  专家进入提问改为不可见
     */
    @Override
    public void onResume() {
        super.onResume();
        // The expert check runs again on every resume so the header follows a change of user while
        // away.
        if (UserInfo.isExpert()) {
            tvAsk.setVisibility(View.GONE);
            txtHeaderExpert.setVisibility(View.INVISIBLE);
        } else {
            tvAsk.setVisibility(View.VISIBLE);
            txtHeaderExpert.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取数据
     */
    private void initData() {
        // The two requests run independently, and the order of their callbacks is not fixed.
        getClassifyList();
        getLeastPrice();
    }

    /**
     * 获取分类列表
     */
    private void getClassifyList() {
        new QAApi().getClassifyList(getActivity(), new AppCallBack<QAClassifyListBean>(getActivity()) {
            @Override
            public void onResultOk(QAClassifyListBean classifyListBean) {
                super.onResultOk(classifyListBean);
                // The reply may arrive after the fragment has left its activity; returning early
                // avoids touching views and the store then.
                if (NewQAMainFragment.this.getActivity() == null) {
                    return;
                }
                // An empty reply shows the empty text and leaves the earlier categories, cache and
                // tabs as they were.
                if (classifyListBean.getCon() != null && classifyListBean.getCon().size() > 0) {
                    emptyTxt.setVisibility(View.GONE);
                    if (classifyListBean.getCon() != null) {
                        classifyList.clear();
                        classifyList.addAll(classifyListBean.getCon());
                        SPUtils.getInstance(NewQAMainFragment.this.getActivity(), TAG).putObj(TAG, classifyListBean);
                    }

                    titleList = new ArrayList<>();
                    fragments.clear();
                    titleList.clear();
                    // Tab titles and pages are built in the same order, so tab i shows category
                    // i's list. For example, three categories give three tabs and three pages.
                    for (int i = 0; i < classifyList.size(); i++) {
                        titleList.add(classifyList.get(i).getClassifyName());
                        fragments.add(QANewMainListFragment.getInstance(classifyList.get(i).getClassifyId()));
                    }
                    // A new adapter over the child fragment manager replaces any earlier one,
                    // along with its pages.
                    fragmentAdapter = new TabsPagerAdapter(getChildFragmentManager(), titleList, fragments);
                    viewPager.setAdapter(fragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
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
                if (NewQAMainFragment.this.getActivity() == null) {
                    return;
                }
                // With no reply body, the empty text appears only when neither the cache nor an
                // earlier fetch supplied categories.
                if (classifyList == null || classifyList.size() == 0) {
                    emptyTxt.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // A skin change rebuilds the custom tab views while keeping the tab that is currently
        // selected.
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }

    /**
     * 获取最低价格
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
                // Every config entry of type 41 is parsed as a long into the shared platform
                // price, so if several match, the last one wins. A value that is not numeric
                // throws NumberFormatException.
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
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Voice playback is stopped whenever the fragment pauses, if the player service exists.
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice(0);
        }
    }


    /**
     * 是否是不是专家
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        // Data reloads on every login event, but the header visibility is updated only on a
        // successful login.
        initData();
        if (event.isLoginSuccess()) {
            if (UserInfo.isExpert()) {
                tvAsk.setVisibility(View.GONE);
                txtHeaderExpert.setVisibility(View.INVISIBLE);
            } else {
                tvAsk.setVisibility(View.VISIBLE);
                txtHeaderExpert.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A user who is not logged in goes to login. An expert opens the expert page with their
        // expert id, and anyone else opens their own questions page.
        if (v == txtHeaderAsk) {    // 我的提问
            if(!UserInfo.isLogin()){
                JumpUtil.jumpLogin(context);
            }else if (UserInfo.isExpert()) {
                Intent intentMy = new Intent(getActivity(), QANewExpertMainActivity.class);
                intentMy.putExtra("expertId", UserInfo.getExpertId());
                startActivity(intentMy);
            } else {
                startActivity(QANewUserActivity.class);
            }

        } else if (v == emptyTxt) {
            // The empty text doubles as a retry for both requests.
            initData();
        } else if (v == txtHeaderExpert) {  // 问答专家入口
            // The expert list opens without a login check.
            startActivity(ExpertListActivity.class);
        } else if (v == tvAsk) {
            if(!UserInfo.isLogin()){
                JumpUtil.jumpLogin(context);
            }else {
                // Asking a question needs a login; otherwise the user is sent to log in.
                startActivity(QANewQuestionActivity.class);
            }
        }
    }
}
