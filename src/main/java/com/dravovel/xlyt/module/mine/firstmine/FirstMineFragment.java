/*
 * Drives the personal-centre screen: a header with user data and counters, a fixed four-entry
 * grid, four lists of rows built from integer type arrays, three recent-play thumbnails and a
 * sign-in button. setView rebuilds the screen from UserInfo and Constants on each resume and on
 * LoginEvent, while EventBus handlers patch parts of it when red-point or sign-in events arrive.
 * Grid and list taps are routed by the entry's type through listViewItemClick, and most header and
 * row clicks open a screen only when logged in, else go to login. Mall links first need the remote
 * mine list, fetched on first need and cached in mineList. The context field is set in onAttach,
 * and the fragment stays on EventBus from initAppView until onDestroyView.
 */
package com.dravovel.xlyt.module.mine.firstmine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.UserLevelInfoBean;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.recommend.MineListBean;
import com.dravovel.xlyt.Api.record.RecordApi;
import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentMineFirstBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity;
import com.dravovel.xlyt.module.homepage.choiceness.SignDialog;
import com.dravovel.xlyt.module.mall.address.MyAddressListActivity;
import com.dravovel.xlyt.module.mall.order.MyOrderActivity;
import com.dravovel.xlyt.module.mall.shoppingCart.ShoppingCartActivity;
import com.dravovel.xlyt.module.mine.MineConstant;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.SignEvent;
import com.dravovel.xlyt.module.mine.UserLevelActivity;
import com.dravovel.xlyt.module.mine.favorite.MyFavouriteActivity;
import com.dravovel.xlyt.module.mine.mydownload.MyDownloadActivity;
import com.dravovel.xlyt.module.mine.mymessage.MyMessageActivity;
import com.dravovel.xlyt.module.mine.mymsg.MyMsgActivity;
import com.dravovel.xlyt.module.mine.record.RecordListActivity;
import com.dravovel.xlyt.module.mine.score.MyScoreActivity;
import com.dravovel.xlyt.module.mine.score.task.ScoreTaskActivity;
import com.dravovel.xlyt.module.mine.secondmine.NewMineGridBean;
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.mine.shoppingCar.ShoppingCarMainActivity;
import com.dravovel.xlyt.module.mine.subscribe.MySubscribeActivity;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.wallet.WalletMainActivityK;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnScrollViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：个人中心Fragment
 */

public class FirstMineFragment extends AppBaseFragment<FragmentMineFirstBinding> implements View.OnClickListener {

    /**
     * Set in onAttach and used by this class for views, image loads, API calls and intents, so
     * those calls expect the fragment to be attached.
     */
    private Context context;
    //数据
    private List<NewMineGridBean> module1List = new ArrayList<>();
    private List<NewMineGridBean> module2List = new ArrayList<>();
    private List<NewMineGridBean> module3List = new ArrayList<>();
    private List<NewMineGridBean> module4List = new ArrayList<>();
    /**
     * Filled once in initView with types 17 to 20 and not rebuilt afterwards; grid clicks look up
     * the tapped entry's type here by position.
     */
    private List<NewMineGridBean> gridList = new ArrayList<>();
    private int[] gridArrays = {17, 18, 19, 20};
    /**
     * Type codes, in display order, that setModuleData turns into rows for each section;
     * isScrollTaskOpen may replace module1Arrays with module1ArraysWithDownload, which appends
     * type 26.
     */
    private int[] module1Arrays = {24, 16, 25, 28, 31, 40};
    private int[] module1ArraysWithDownload = {24, 16, 25, 28, 31, 40, 26};
    private int[] module2Arrays = {22, 23, 30};
    private int[] module3Arrays = {12, 13, 14, 1, 33};
    private int[] module4Arrays = {4, 5, 29, 8, 11, 32, 36};
    /**
     * eventNum is the count shown on the type 28 row; it comes from RedPointEvent and is reset to
     * 0 on logout or when that row is opened.
     */
    private int fandomNum = 0, eventNum = 0;
    private static final String MALL_TAG = "mall_score_click";
    /**
     * Tag put on the type 1 row: "NEW" while the MALL_TAG preference is false or missing, empty
     * when it is true; also cleared when that row is tapped.
     */
    private String integralMallTag = "", growthValue = "";
    /**
     * Cache of the remote mine list, filled by jumpMallOrStepLink and scanned by link type in
     * jumpType.
     */
    private List<MineListBean.Con> mineList = new ArrayList<>();
    /**
     * Holds at most three records, in the same order as ivHistory1 to ivHistory3, so a thumbnail
     * click picks its record by that index.
     */
    private List<RecordBean> recordList = new ArrayList<>();
    //适配器
    private FirstMineGridAdapter gridAdapter;
    /**
     * Passed into setModuleData; when the one passed there is null, a new adapter is built over
     * the section list and set on the list view.
     */
    private FirstMineListAdapter module1Adapter;
    private FirstMineListAdapter module2Adapter;
    private FirstMineListAdapter module3Adapter;
    private FirstMineListAdapter module4Adapter;


    @Override
    public void initAppView() {
        super.initAppView();
        // Registration here is paired with unregister in onDestroyView, so the handlers below run
        // only between those two points.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because most methods here read this field for context rather than asking the
        // fragment each time.
        this.context = context;
    }


    /**
     * 积分任务是否开启
     */
    private void isScrollTaskOpen() {
        // With the score task switch on, the score task row replaces the download row and module 1
        // switches to the array carrying type 26; this runs first in initView so every later build
        // of module 1 uses the chosen array.
        if (Constants.switchScoreTask) {
            vb.llScoreTask.setVisibility(View.VISIBLE);
            vb.llMyDownload.setVisibility(View.GONE);
            module1Arrays = module1ArraysWithDownload;
        } else {
            vb.llMyDownload.setVisibility(View.VISIBLE);
            vb.llScoreTask.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        isScrollTaskOpen();
        //积分商城跳转标识
        boolean nFlag = SharePreferenceDataUtil.getSharedBooleanData(getActivity(), MALL_TAG, false);
        if (nFlag) {
            integralMallTag = "";
        } else {
            integralMallTag = "NEW";
        }
        // The top bar starts transparent with its compact content hidden; the scroll listener
        // below switches it as the page scrolls.
        vb.rlTop.setBackgroundResource(R.color.transparent);
        vb.tvTopName.setTextColor(context.getResources().getColor(R.color.font_brown));
        vb.llTop.setVisibility(View.GONE);
        if (Util.hasCommunity()) {
            vb.llHead.ivRealName.setVisibility(View.VISIBLE);
        } else {//去除社区
            vb.llHead.ivRealName.setVisibility(View.GONE);
        }

        // The grid always has these four types, unlike the list sections, which setModuleData
        // rebuilds and filters.
        NewMineGridBean gridBean1 = new NewMineGridBean();
        gridBean1.setType(17);
        gridList.add(gridBean1);

        NewMineGridBean gridBean2 = new NewMineGridBean();
        gridBean2.setType(18);
        gridList.add(gridBean2);

        NewMineGridBean gridBean3 = new NewMineGridBean();
        gridBean3.setType(19);
        gridList.add(gridBean3);

        NewMineGridBean gridBean4 = new NewMineGridBean();
        gridBean4.setType(20);
        gridList.add(gridBean4);

        gridAdapter = new FirstMineGridAdapter(context, gridList);
        vb.gridView.setAdapter(gridAdapter);

        //登录过的个人中心点击监听
        vb.llHead.ivUserHead.setOnClickListener(this);
        // Each view registered here is dispatched by id in onClick; a view added here needs a
        // matching case there or its taps do nothing.
        vb.llHead.tvUserName.setOnClickListener(this);
        vb.llHead.ivRealName.setOnClickListener(this);
        vb.llHead.rlLevelName.setOnClickListener(this);
        vb.llHead.llScore.setOnClickListener(this);
        vb.llHead.llMyFlow.setOnClickListener(this);
        vb.llHead.rlSubscribe.setOnClickListener(this);
        vb.llHead.rlMyFavourite.setOnClickListener(this);
        vb.llHead.ivUnLoginHead.setOnClickListener(this);
        vb.llHead.tvUnLoginName.setOnClickListener(this);
        vb.llVipMore.setOnClickListener(this);
        vb.llMyWallet.setOnClickListener(this);
        vb.llScoreTask.setOnClickListener(this);
        vb.llPayAlbum.setOnClickListener(this);
        vb.llMyDownload.setOnClickListener(this);
        vb.llSign.setOnClickListener(this);
        vb.ivHistory1.setOnClickListener(this);
        vb.ivHistory2.setOnClickListener(this);
        vb.ivHistory3.setOnClickListener(this);
        vb.ivMoreHistory.setOnClickListener(this);
        vb.ivSetting.setOnClickListener(this);
        vb.rlMyMsg.setOnClickListener(this);
        vb.ivTopHead.setOnClickListener(this);
        vb.tvTopName.setOnClickListener(this);

        //头部获取焦点
        vb.llHead.getRoot().setFocusable(true);
        vb.llHead.getRoot().setFocusableInTouchMode(true);
        vb.llHead.getRoot().requestFocus();

        //滚动切换头布局背景透明度
        vb.scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The bar is made visible on each scroll event; only its background, status bar
                // colour and inner content change with the position.
                vb.rlTop.setVisibility(View.VISIBLE);
                // Threshold is half the header height: with a header 400 px tall the bar stays
                // transparent for y below 200 and turns white, showing the compact name and
                // avatar, from y 200 on.
                if (y < (int) (vb.llHead.getRoot().getHeight() * 0.5)) {
                    vb.rlTop.setBackgroundResource(R.color.transparent);
                    vb.llTop.setVisibility(View.GONE);
                    ImmersiveUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.transparent));
                } else {
                    ImmersiveUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
                    vb.rlTop.setBackgroundResource(R.color.white);
                    vb.llTop.setVisibility(View.VISIBLE);
                }
            }
        });

        //列表点击监听
        vb.listViewModule1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Each list looks up the type in its own section list by position; setModuleData
                // fills the adapter from that same list, so positions match the rows shown.
                listViewItemClick(module1List.get(position).getType());
            }
        });

        vb.listViewModule2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                listViewItemClick(module2List.get(position).getType());
            }
        });

        vb.listViewModule3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                listViewItemClick(module3List.get(position).getType());
            }
        });

        vb.listViewModule4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                listViewItemClick(module4List.get(position).getType());

            }
        });

        vb.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listViewItemClick(gridList.get(position).getType());
            }
        });
    }


    /**
     * 根据用户中心列表点击获取类型--相对应的点击
     */
    private void listViewItemClick(int position) {
        // The argument is an entry type code, not a row position. The map stays empty in every
        // case and is only handed on to jumpMine.
        HashMap<String, String> hashMap = new HashMap<>();
        switch (position) {
            case 1://积分商城
                // Clearing the tag and rebuilding module 3 removes the tag from the type 1 row at
                // once, before the jump.
                integralMallTag = "";
                //更新已点击标识
                setModuleData(module3List, module3Arrays, vb.llModule3, vb.listViewModule3, module3Adapter);
                JumpUtil.jumpMine(context, position, hashMap);
                break;
            case 12://购物车
                jumpMallOrStepLink(12);
                break;
            case 13://地址
                jumpMallOrStepLink(13);
                break;
            case 14://订单
                jumpMallOrStepLink(14);
                break;
            case 33:
                // Type 33 is passed on as link type 15, the value jumpType compares with each
                // entry's getLinkType.
                jumpMallOrStepLink(15);
                break;
            case 28:
                // Type 28 needs login; opening it zeroes eventNum and rebuilds module 1 so the
                // row's count shows 0 before the jump.
                if (UserInfo.isLogin()) {
                    //将事件提醒数量归零
                    eventNum = 0;
                    setModuleData(module1List, module1Arrays, vb.llModule1, vb.listViewModule1, module1Adapter);
                    JumpUtil.jumpMine(context, position, hashMap);
                } else {
                    loginInfo();
                }
                break;
            default:
                // Any other type, including the grid types 17 to 20, goes straight to jumpMine
                // with no login check in this method.
                JumpUtil.jumpMine(context, position, hashMap);
                break;

        }
    }

    /**
     * 设置控件
     */
    private void setView() {
        // Called on each onResume and on LoginEvent, so it must leave every view complete for both
        // the logged-in and the logged-out state.
        vb.llHead.tvScoreName.setText(Constants.scoreName);
        if (UserInfo.isLogin()) {
            if (Constants.switchVIP) {
                vb.llVip.setVisibility(View.VISIBLE);
                if (AppFlavor.SZ.equals("xl")) {
                    vb.tvVip.setText("深爱听Club");
                } else {
                    vb.tvVip.setText("VIP会员");
                }
            } else {
                vb.llVip.setVisibility(View.GONE);
            }
            vb.llHead.rlLogin.setVisibility(View.VISIBLE);
            vb.llHead.llUnLogin.setVisibility(View.GONE);
            // The logged-in branch reads UserInfo.getBase() for name, avatar, role, VIP flag and
            // sign state; the header avatar at 64 and the top-bar avatar at 31 load the same icon.
            vb.llHead.tvUserName.setText(UserInfo.getBase().getNickName());
            vb.tvTopName.setText(UserInfo.getBase().getNickName());
            vb.llHead.tvScoreNum.setText(String.valueOf(UserInfo.getScore()));
            YPic.with(context).into(vb.llHead.ivUserHead).resize(64, 64)
                    .shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(UserInfo.getBase().getUserIcon());
            YPic.with(context).into(vb.ivTopHead).resize(31, 31).shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle).load(UserInfo.getBase().getUserIcon());

            //主持人标签
            if (UserInfo.getBase().getRole() == 1) {
                vb.llHead.tvHostTag.setVisibility(View.VISIBLE);
            } else {
                vb.llHead.tvHostTag.setVisibility(View.GONE);
            }
            if (Constants.switchVIP) {
                // The avatar VIP badge needs both the VIP switch and isVip equal to 1; any other
                // value hides it.
                if (UserInfo.getBase().getIsVip() == 1) {
                    vb.llHead.ivVip.setVisibility(View.VISIBLE);
                } else {
                    vb.llHead.ivVip.setVisibility(View.GONE);
                }
            } else {
                vb.llHead.ivVip.setVisibility(View.GONE);
            }

            setLevel();
            setNum();
            // Sign state 2 hides the button, 0 and 1 set its text; any other value shows the
            // button with whatever text it already had.
            int nSign = UserInfo.getBase().getIsSign();
            if (nSign == 2) {//不显示
                vb.llSign.setVisibility(View.GONE);
            } else {
                vb.llSign.setVisibility(View.VISIBLE);
                if (nSign == 0) {//未签到
                    vb.tvSign.setText("签到");
                } else if (nSign == 1) {
                    vb.tvSign.setText("已签到");
                }
            }
        } else {//没有登录
            // Counters are written as 0 directly instead of through setNum, and eventNum is reset
            // so the setModuleData calls below show no event count.
            vb.llHead.rlLogin.setVisibility(View.GONE);
            vb.llVip.setVisibility(View.GONE);
            vb.llHead.llUnLogin.setVisibility(View.VISIBLE);
            vb.llHead.tvUserName.setText("立即登录");
            vb.tvTopName.setText("立即登录");

            vb.llHead.ivUserHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.ivTopHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.llHead.tvMyFlowNum.setText("0");
            vb.llHead.tvFavouriteNum.setText("0");
            vb.llHead.tvSubscribeNum.setText("0");
            vb.llHead.tvScoreNum.setText("0");
            setMsgNum(0);
            //没有登录则显示0
            fandomNum = 0;
            eventNum = 0;
        }
        // History and all four sections are rebuilt in both states; the module builds read
        // eventNum and integralMallTag, so they come after those are set above.
        setHistoryPlayList();

        setModuleData(module1List, module1Arrays, vb.llModule1, vb.listViewModule1, module1Adapter);
        setModuleData(module2List, module2Arrays, vb.llModule2, vb.listViewModule2, module2Adapter);
        setModuleData(module3List, module3Arrays, vb.llModule3, vb.listViewModule3, module3Adapter);
        setModuleData(module4List, module4Arrays, vb.llModule4, vb.listViewModule4, module4Adapter);
    }

    /**
     * 设置等级
     */
    private void setLevel() {
        // Reads the stored level object without a null check, so UserInfo must already hold one.
        String levelName = UserInfo.getUserLevelInfo().getLevelName();
        String levelIcon = UserInfo.getUserLevelInfo().getLevelIcon();
        // The row is shown only when the level switch is on and the name is non-empty, but text
        // and icon are set in either case.
        if (Constants.switchLevelOpen && StringUtils.isNotEmpty(levelName)) {
            vb.llHead.rlLevelName.setVisibility(View.VISIBLE);
        } else {
            vb.llHead.rlLevelName.setVisibility(View.GONE);
        }
        vb.llHead.tvLevelName.setText(levelName);
        YPic.with(context).resize(19, 19).placeHolder(R.drawable.default_play_square).shape(YPic.Shape.SQUARE).into(vb.llHead.ivLevelIcon).load(levelIcon);
    }

    /**
     * 设置数据
     */
    private void setNum() {
        // Does nothing when the extend data is missing, leaving the previous counts on screen.
        if (vb.llHead.tvMyFlowNum != null && UserInfo.getUserExtend() != null) {
            vb.llHead.tvMyFlowNum.setText(String.valueOf(UserInfo.getUserExtend().getFollowNum()));

            int nTotal = 0;
            // With collectNum 3 and collectNewsNum 2 the total is 5; with short audio on and
            // collectShort 4 it becomes 9, and theme favourites are added too when themes are on.
            nTotal = UserInfo.getUserExtend().getCollectNum() + UserInfo.getUserExtend().getCollectNewsNum();
            if (Constants.switchShortAudio) {
                nTotal += UserInfo.getUserExtend().getCollectShort();
            }
            if (Constants.switchTheme) {
                nTotal += UserInfo.getUserExtend().getCollectThemesNum();
            }
            vb.llHead.tvFavouriteNum.setText(String.valueOf(nTotal));
            // Subscriptions are the sum of column and album counts.
            vb.llHead.tvSubscribeNum.setText(String.valueOf(UserInfo.getUserExtend().getColumnNum() + UserInfo.getUserExtend().getAlbumNum()));
        }

    }

    /**
     * 设置历史播放列表，仅展示3条
     */
    private void setHistoryPlayList() {
        // Clearing the list and hiding all three thumbnails first means a shorter record list
        // leaves no stale image or record behind.
        recordList.clear();
        vb.ivHistory1.setVisibility(View.GONE);
        vb.ivHistory2.setVisibility(View.GONE);
        vb.ivHistory3.setVisibility(View.GONE);

        List<RecordBean> records = new RecordApi().getRecordList(context);
        if (records != null && records.size() > 0) {
            // Only indices 0 to 2 fill a thumbnail; later records are walked but ignored, so
            // recordList ends with at most three entries in thumbnail order.
            for (int index = 0; index < records.size(); index++) {
                if (index == 0) {
                    recordList.add(records.get(index));
                    vb.ivHistory1.setVisibility(View.VISIBLE);
                    YPic.with(context).into(vb.ivHistory1).resize(38, 38).shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play).load(records.get(index).getPicUrl());
                } else if (index == 1) {
                    recordList.add(records.get(index));
                    vb.ivHistory2.setVisibility(View.VISIBLE);
                    YPic.with(context).into(vb.ivHistory2).resize(38, 38).shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play).load(records.get(index).getPicUrl());
                } else if (index == 2) {
                    recordList.add(records.get(index));
                    vb.ivHistory3.setVisibility(View.VISIBLE);
                    YPic.with(context).into(vb.ivHistory3).resize(38, 38).shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play).load(records.get(index).getPicUrl());
                }
            }
        }
    }

    /**
     * 根据类型数组获取data并刷新
     */
    private void setModuleData(List<NewMineGridBean> module, int[] moduleArray, LinearLayout llModule, AtMostListView module_listView, FirstMineListAdapter mineListAdapter) {
        if (module != null) {
            // Rows are rebuilt from scratch on each call: one bean per type in moduleArray, in
            // array order, each with count 0 unless it is type 28.
            module.clear();
        }
        for (int index = 0; index < moduleArray.length; index++) {
            NewMineGridBean mBean = new NewMineGridBean();
            mBean.setNum(0);
            mBean.setType(moduleArray[index]);
            //消息数量
            if (moduleArray[index] == 28) {
                mBean.setNum(eventNum);
            } else if (moduleArray[index] == 1) {
                //积分商城点击标识
                mBean.setTag(integralMallTag);
            } else if (moduleArray[index] == 4) {
                mBean.setTag("new");
            }
            module.add(mBean);
        }
        // Visibility is decided after filterList, so the section is hidden when filterList leaves
        // the list empty.
        MineConstant.filterList(module);
        if (module != null && module.size() > 0) {
            llModule.setVisibility(View.VISIBLE);
            module_listView.setVisibility(View.VISIBLE);
            // With no adapter given, a new one is built over the section list and set on the list
            // view; otherwise that adapter's own list is replaced with the new rows and notified.
            if (mineListAdapter == null) {
                mineListAdapter = new FirstMineListAdapter(context, module);
                module_listView.setAdapter(mineListAdapter);
            } else {
                mineListAdapter.getList().clear();
                mineListAdapter.getList().addAll(module);
                mineListAdapter.notifyDataSetChanged();
            }
        } else {
            llModule.setVisibility(View.GONE);
            module_listView.setVisibility(View.GONE);
        }

    }


    /**
     * 主线程接收红点消息数量
     * {@param msgNum 我的消息数量}
     * {@param eventNum 我的动态数量}
     * {@param favouriteNum 我的收藏数量}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPointEvent redPointEvent) {
        // Runs on the main thread because it changes views. The message dot follows msgNum in both
        // states; the subscribe dot and the module 1 event count follow the event only when it
        // reports login, otherwise both are cleared.
        if (redPointEvent.isLogin()) {
            setMsgNum(redPointEvent.getMsgNum());
            if (redPointEvent.getFavouriteNum() > 0) {
                vb.llHead.ivSubscribeRed.setVisibility(View.VISIBLE);
            } else {
                vb.llHead.ivSubscribeRed.setVisibility(View.GONE);
            }
            eventNum = redPointEvent.getEventNum();
            // Module 1 is rebuilt so the type 28 row shows the new value; an event with eventNum 3
            // puts 3 on that row.
            setModuleData(module1List, module1Arrays, vb.llModule1, vb.listViewModule1, module1Adapter);
        } else {//没有登录
            setMsgNum(redPointEvent.getMsgNum());
            //没有登录则不显示
            eventNum = 0;
            setModuleData(module1List, module1Arrays, vb.llModule1, vb.listViewModule1, module1Adapter);
            vb.llHead.ivSubscribeRed.setVisibility(View.GONE);
        }
    }

    /**
     * 签到广播
     */
    @Subscribe
    public void onEvent(SignEvent signEvent) {
        // Only events with where equal to 1 are handled; gotoSign posts where 0, so this
        // fragment's own post does not loop back here. No threadMode is given, so this runs on the
        // posting thread.
        if (signEvent.isbSign() && signEvent.getWhere() == 1) {
            setSignStatus();
        }
    }

    /**
     * 设置是否有消息
     */
    private void setMsgNum(int nMsgNum) {
        // Only the sign matters: any count above 0 shows the dot, and 0 or a negative value hides
        // it.
        if (nMsgNum > 0) {
            vb.ivMyMsgRed.setVisibility(View.VISIBLE);
        } else {
            vb.ivMyMsgRed.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转类型点击判断
     *
     * @param type 12：商城购物车，13：商城地址，14：商城订单
     */
    private void jumpMallOrStepLink(int type) {
        // Login is checked only once mineList holds data. With an empty cache the list is fetched
        // first; a failed or empty response leaves the cache empty and opens nothing.
        if (mineList != null && mineList.size() > 0) {
            if (!UserInfo.isLogin()) {
                loginInfo();
            } else {
                jumpType(type);
            }
        } else {
            UserApi userApi = new UserApi();
            userApi.getMineList(context, new AppCallBack<MineListBean>(context) {
                @Override
                public void onResultError(MineListBean t) {
                    super.onResultError(t);
                }

                @Override
                public void onResultOk(MineListBean t) {
                    super.onResultOk(t);
                    // The recursive call runs only when entries arrived, so it cannot repeat: the
                    // second pass finds mineList non-empty and takes the first branch.
                    if (t.getCon() != null && t.getCon().size() > 0) {
                        mineList.clear();
                        mineList.addAll(t.getCon());
                        jumpMallOrStepLink(type);
                    }
                }
            });
        }
    }

    /**
     * 跳转type类型
     *
     * @param type 12：商城购物车，13：商城地址，14：商城订单
     */
    private void jumpType(int type) {
        // Each entry whose link type equals type triggers a jump, so duplicate link types open
        // more than one screen.
        for (int index = 0; index < mineList.size(); index++) {
            if (type == mineList.get(index).getLinkType()) {
                // A non-empty URL wins over the built-in screens; type 15 has no built-in screen,
                // so without a URL it opens nothing.
                if (StringUtils.isNotEmpty(mineList.get(index).getUrl())) {
                    JumpUtil.jumpStepLink(context, mineList.get(index).getUrl());
                } else {
                    if (type == 12) {
                        startActivity(new Intent(context, ShoppingCartActivity.class));
                    } else if (type == 13) {
                        startActivity(new Intent(context, MyAddressListActivity.class));
                    } else if (type == 14) {
                        startActivity(new Intent(context, MyOrderActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Most cases open their screen only when logged in and call loginInfo otherwise; settings,
        // message centre and history taps have no login check.
        switch (view.getId()) {
            case R.id.ivUnLoginHead:
            case R.id.tvUnLoginName:
                loginInfo();
                break;
            //头像、昵称
            case R.id.ivTopHead:
            case R.id.tvTopName:
            case R.id.tvUserName:
            case R.id.ivUserHead:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyMsgActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.rlLevelName:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, UserLevelActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivRealName:
                if (UserInfo.isLogin()) {
                    if (UserInfo.getBase().getCertificationType() == 0) {
                        startActivity(new Intent(context, InputIdNumberActivity.class));
                    } else {
                        startActivity(new Intent(context, MyMsgActivity.class));
                    }
                } else {
                    loginInfo();
                }
                break;

            case R.id.llScore:
                if (UserInfo.isLogin()) {
                    startActivity(MyScoreActivity.class);
                } else {
                    loginInfo();
                }
                break;
            case R.id.llMyFlow:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyFollowAnchorActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.rlSubscribe://我的订阅
                if (UserInfo.isLogin()) {
                    vb.llHead.ivSubscribeRed.setVisibility(View.GONE);
                    //收藏数量归零
                    RedPointEvent redPointEvent = RedPointEvent.getInstance();
                    redPointEvent.setFavouriteNum(0);
                    EventBus.getDefault().post(redPointEvent);
                    startActivity(new Intent(context, MySubscribeActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.rlMyFavourite://我的收藏
                MobclickAgent.onEvent(context, "user_action_favAlbum");
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyFavouriteActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llPayAlbum:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, ShoppingCarMainActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llScoreTask://积分任务
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, ScoreTaskActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llSign://立即签到
                if (UserInfo.isLogin()) {
                    // A non-empty configured sign URL sends sign-in to that page; only an empty
                    // one falls back to gotoSign's API call.
                    if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                        JumpUtil.jumpDuiba(context, Constants.duibaSignUrl, "签到");
                    } else {
                        gotoSign();
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.llVipMore:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, VIPCenterActivity.class));
                } else {
                    loginInfo();
                }
                break;

            case R.id.llMyWallet:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, WalletMainActivityK.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.rlMyMsg://消息中心
                MobclickAgent.onEvent(context, "user_action_message");
                // The message dot is cleared here and through the shared RedPointEvent before the
                // message centre opens.
                setMsgNum(0);
                RedPointEvent redPointEvent = RedPointEvent.getInstance();
                redPointEvent.setMsgNum(0);
                EventBus.getDefault().post(redPointEvent);
                startActivity(new Intent(context, MyMessageActivity.class));
                break;
            case R.id.llMyDownload:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyDownloadActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivSetting:
                startActivity(new Intent(context, AppSetActivity.class));
                break;
            case R.id.ivHistory1:
                // Each thumbnail checks the list size before indexing, so a tap whose record is
                // absent does nothing.
                if (recordList.size() > 0)
                    //跳转播放页面
                    MineConstant.playSong(context, recordList.get(0));
                break;
            case R.id.ivHistory2:
                //跳转播放页面
                if (recordList.size() > 1)
                    MineConstant.playSong(context, recordList.get(1));
                break;
            case R.id.ivHistory3:
                //跳转播放页面
                if (recordList.size() > 2)
                    MineConstant.playSong(context, recordList.get(2));
                break;
            case R.id.ivMoreHistory:
                startActivity(new Intent(context, RecordListActivity.class));
                break;
        }
    }

    /**
     * 用户登录
     */
    private void loginInfo() {
        // Every login-required branch in this class goes through here.
        JumpUtil.jumpLogin(context);
    }

    /**
     * 获取用户等级信息
     */
    private void getUserLevelInfo() {
        // Skipped when logged out. On success only the growth value is copied into the stored
        // level info before setLevel redraws; a null object leaves everything unchanged.
        if (!UserInfo.isLogin()) {
            return;
        }
        UserApi userApi = new UserApi();
        userApi.getUserLevelInfo(context, UserInfo.getBase().getAppUserId(), new AppCallBack<UserLevelInfoBean>(context, true) {

            @Override
            public void onResultOk(UserLevelInfoBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    UserInfo.getUserLevelInfo().setGrowthValue(result.getObject().getGrowthValue());
                    setLevel();
                }
            }
        });
    }

    /**
     * 签到
     */
    private void gotoSign() {
        AccountApi api = new AccountApi();
        // Sends the sign-in request for the current user id, passing "0" and empty strings for the
        // other arguments.
        api.integralChange(context, String.valueOf(UserInfo.getBase().getAppUserId()), "", "0", "", "", new AppCallBack<SignBean>(context) {
            @Override
            public void onResultOk(SignBean result) {
                super.onResultOk(result);
                // On success the dialog shows the awarded points, the level info is replaced and
                // redrawn, the button is marked signed, and a SignEvent with where 0 is posted for
                // other screens.
                new SignDialog().showDialog(FirstMineFragment.this.context, result.getIntegral(), result.getIntegralAlias(), "签到成功", 2000);
                UserInfo.setLevelInfo(result.getUserLevelInfo());
                setLevel();
                setSignStatus();

                SignEvent signEvent = new SignEvent();
                signEvent.setbSign(true);
                signEvent.setWhere(0);
                EventBus.getDefault().post(signEvent);
            }

            @Override
            public void onResultError(SignBean result) {
                super.onResultError(result);
                YToast.shortToast(FirstMineFragment.this.context, result.getDes());
                // Besides the toast, a result code of 2 also marks the button as signed.
                if (result.getRt() == 2) {
                    setSignStatus();
                }
            }
        });
    }

    /**
     * 设置签到控件状态
     */
    private void setSignStatus() {
        // Writes isSign 1 into UserInfo as well as the label, so a later setView keeps the signed
        // text.
        UserInfo.getBase().setIsSign(1);
        vb.tvSign.setText("已签到");
    }

    /**
     * 登录成功
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        // Redraws everything from UserInfo; with the default threadMode it runs on whichever
        // thread posts the login event.
        setView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes only the counts and level data; the full redraw happens in
        // onResume.
        if (isVisibleToUser) {
            setNum();
            getUserLevelInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the whole screen, then requests fresh level info whose callback
        // redraws the level row.
        setView();
        getUserLevelInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, events would keep reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
