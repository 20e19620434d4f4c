/*
 * Builds the "mine" tab screen. It shows a profile header, a sign-in button, a three-item play
 * history and four grids of shortcut entries, each entry keyed by an integer type code. setView
 * redraws everything from UserInfo and the Constants switches. It runs on resume and on each
 * LoginEvent. EventBus events for red points and sign-in change parts of the screen, and clicks
 * are routed to activities or to the login page. Mall-related entries need a list of links fetched
 * once from UserApi and kept in mineList. They open a web link when the matching entry has a URL
 * and a local activity otherwise.
 */
package com.dravovel.xlyt.module.mine.secondmine;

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
import com.dravovel.xlyt.databinding.FragmentMineNewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.MyFollowAnchorActivity;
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
import com.dravovel.xlyt.module.mine.setting.AppSetActivity;
import com.dravovel.xlyt.module.mine.shoppingCar.ShoppingCarMainActivity;
import com.dravovel.xlyt.module.mine.subscribe.MySubscribeActivity;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.wallet.WalletMainActivityK;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnScrollViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondMineFragment extends AppBaseFragment<FragmentMineNewBinding> implements View.OnClickListener {

    /**
     * Backing lists for the four grids. setModuleData rebuilds each one, and the grid click
     * listeners read items from them by position, so their order must match what the grid shows.
     */
    private List<NewMineGridBean> module1List = new ArrayList<>();
    private List<NewMineGridBean> module2List = new ArrayList<>();
    private List<NewMineGridBean> module3List = new ArrayList<>();
    private List<NewMineGridBean> module4List = new ArrayList<>();

    //1.我的应用  2.个人中心  3.我的内容  4.系统信息
    private NewMineGridAdapter module1Adapter;
    private NewMineGridAdapter module2Adapter;
    private NewMineGridAdapter module3Adapter;
    private NewMineGridAdapter module4Adapter;
    /**
     * Rebuilt on each setHistoryPlayList call that finds history. The history click listener reads
     * the clicked record from this adapter's list.
     */
    private NewMineRecordAdapter recordAdapter;

    //24.我的消息   17.我的钱包   18.支付专辑   19.下载管理   20.积分任务   25.订阅管理   28.我的赠送  31. 我的关注  40. 青少年模式
    private int[] module1Arrays = {24, 17, 18, 19, 20, 25, 28 , 31 , 40};
    /**
     * Same codes as module1Arrays plus 41. isScrollTaskOpen swaps this array into module1Arrays
     * when the score-task switch is on.
     */
    private int[] module1ArraysWithDownload = {24, 17, 18, 19, 20, 25, 28 , 31 , 40 , 41 };

    //22.最近收听   23.我的收藏    30.播放历史
    private int[] module2Arrays = {22, 23 , 30};
    //1.我的积分    12.我的购物车    13.我的收货地址   14.积分订单    33 .签到有礼
    private int[] module3Arrays = {12, 13, 14 , 1 , 33};

    //4.意见反馈    5.给个评价      29.在线客服   8.清除缓存  11.开机设置         32 . 商城订单         36 . 好友推荐
    private int[] module4Arrays = {4, 5, 29, 8, 11 , 32 , 36 };

    /**
     * Set in onAttach and passed to every API call, image load, adapter and Intent below, so those
     * calls assume the fragment is attached.
     */
    private Context context;

    private int fandomNum = 0;//粉丝数量
    private int eventNum = 0;//赠送数量

    /**
     * Preference key. While its stored boolean is false, the entry with type 1 is built with the
     * "NEW" tag.
     */
    private final static String MALL_TAG = "mall_score_click";
    /**
     * Tag given to type-1 entries by setModuleData. It is cleared in memory when a type-1 entry is
     * clicked.
     */
    private String integralMallTag = "";

    private String growthValue = "";//成长值

    /**
     * Cached link entries from UserApi.getMineList. It stays empty until the first mall-related
     * click fetches it, and after that it is reused without refetching.
     */
    private List<MineListBean.Con> mineList = new ArrayList<>();

    /**
     * At most the first three records from RecordApi, refilled by setHistoryPlayList.
     */
    private List<RecordBean> recordList = new ArrayList<>();

    /**
     * Registers for EventBus before building the view. onDestroyView unregisters, so event
     * handlers run only between these two calls.
     */
    @Override
    public void initAppView() {
        super.initAppView();

        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Shows exactly one of the score-task and download tiles, depending on
     * Constants.switchScoreTask. When the switch is on, it also replaces the module-1 codes with
     * the array that adds code 41. It must run before setView builds module 1 from module1Arrays.
     */
    private void isScrollTaskOpen() {//积分任务是否开启
        if(Constants.switchScoreTask) {//开启，el隐藏，显示ll
            vb.llScoreTask.setVisibility(View.VISIBLE);
            vb.llMyDownload.setVisibility(View.GONE);
            module1Arrays = module1ArraysWithDownload;
        } else {//未开启，el显示，隐藏ll
            vb.llMyDownload.setVisibility(View.VISIBLE);
            vb.llScoreTask.setVisibility(View.GONE);
        }
    }

    /**
     * Wires click listeners for the header and tiles, starts the top bar hidden and transparent,
     * fills the screen through setView, and installs scroll and grid listeners.
     */
    private void initView() {
        isScrollTaskOpen();

        if(SharePreferenceDataUtil.getSharedBooleanData(getActivity() , MALL_TAG , false )) {
            integralMallTag = "";
        } else {
            integralMallTag = "NEW";
        }

        vb.llHead.tvUserName.setOnClickListener(this);
        vb.llSign.setOnClickListener(this);
        vb.llHead.llMyFlow.setOnClickListener(this);
        vb.llHead.rlSubscribe.setOnClickListener(this);
        vb.llHead.rlMyFavourite.setOnClickListener(this);
        vb.rlMyMsg.setOnClickListener(this);
        vb.rlVIP.setOnClickListener(this);
        vb.llHead.ivUserHead.setOnClickListener(this);
        vb.llHead.ivUnLoginHead.setOnClickListener(this);
        vb.llHead.tvUnLoginName.setOnClickListener(this);
        vb.llHead.rlLevelName.setOnClickListener(this);
        vb.ivMoreHistory.setOnClickListener(this);
        vb.ivTopHead.setOnClickListener(this);
        vb.tvTopName.setOnClickListener(this);
        vb.ivSetting.setOnClickListener(this);
        vb.llMyWallet.setOnClickListener(this);
        vb.llPayAlbum.setOnClickListener(this);
        vb.llMyDownload.setOnClickListener(this);
        vb.llScoreTask.setOnClickListener(this);
        vb.llHead.llScore.setOnClickListener(this);

        vb.rlTop.setBackgroundResource(R.color.transparent);
        vb.tvTopName.setTextColor(context.getResources().getColor(R.color.font_brown));
        vb.llTop.setVisibility(View.GONE);
        setView();

        // Moves focus onto the header root so the scroll view starts at the top rather than
        // jumping to a focused child further down.
        vb.llHead.getRoot().setFocusable(true);
        vb.llHead.getRoot().setFocusableInTouchMode(true);
        vb.llHead.getRoot().requestFocus();
        // Switches the top bar on half the header height. For a 400 px header the threshold is
        // 200: scrollY 150 keeps a transparent bar and status bar with the small top bar hidden,
        // while scrollY 250 turns both white and shows the top bar.
        vb.scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                vb.rlTop.setVisibility(View.VISIBLE);
                if (scrollY < ((int) ((double) vb.llHead.getRoot().getHeight() * 0.5))) {
                    vb.rlTop.setBackgroundResource(R.color.transparent);
                    vb.llTop.setVisibility(View.GONE);
                    ImmersiveUtil.setStatusBarColor(getActivity() , getResources().getColor(R.color.transparent));
                } else {
                    ImmersiveUtil.setStatusBarColor(getActivity() , getResources().getColor(R.color.white));
                    vb.rlTop.setBackgroundResource(R.color.white);
                    vb.llTop.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each grid listener maps the clicked position to the type code of the item at that index
        // in the matching module list. gridViewItemClick then dispatches on the code, not on the
        // position.
        vb.gridViewModule1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             *
             * @param parent 发生点击动作的AdapterView
             * @param view 在AdapterView中被点击的视图(它是由adapter提供的一个视图)
             * @param position 视图在adapter中的位置
             * @param id 被点击元素的行id
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewItemClick(module1List.get(position).getType());
            }
        });

        vb.gridViewModule2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewItemClick(module2List.get(position).getType());
            }
        });

        vb.gridViewModule3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewItemClick(module3List.get(position).getType());
            }
        });

        vb.gridViewModule4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewItemClick(module4List.get(position).getType());
            }
        });
    }

    /**
     * Redraws the whole screen from current state. The logged-in branch fills the name, score,
     * avatars, host tag, VIP state, level, counters and sign state. The logged-out branch resets
     * the texts and counters to defaults and clears the message red point and the gift count. Both
     * branches then reload the history and rebuild all four grids.
     */
    private void setView() {
        vb.llHead.tvScoreName.setText(Constants.scoreName);
        if (UserInfo.isLogin()) {
            if(Constants.switchVIP){ //vip兑吧开关
                vb.rlVIP.setVisibility(View.VISIBLE);
                vb.vipLine.setVisibility(View.VISIBLE);
                // Compares the constant AppFlavor.SZ against the literal "xl" to choose the VIP
                // row title.
                if(AppFlavor.SZ.equals("xl")){
                    vb.tvVipName.setText("深爱听Club");
                }else {
                    vb.tvVipName.setText("VIP会员");
                }
            }else {
                vb.rlVIP.setVisibility(View.GONE);
                vb.vipLine.setVisibility(View.GONE);
            }

            vb.llHead.rlLogin.setVisibility(View.VISIBLE);
            vb.llHead.llUnLogin.setVisibility(View.GONE);
            vb.llHead.tvUserName.setText(UserInfo.getBase().getNickName());
            vb.tvTopName.setText(UserInfo.getBase().getNickName());
            vb.llHead.tvScoreNum.setText(FormatUtil.getTenThousandLong(UserInfo.getScore()));


            // Two loads of the same icon into the header avatar and into the smaller top-bar
            // avatar, at 64 and 31 pixel sizes.
            YPic.with(context).into(vb.llHead.ivUserHead).resize(64, 64).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(UserInfo.getBase().getUserIcon());
            YPic.with(context).into(vb.ivTopHead).resize(31, 31).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(UserInfo.getBase().getUserIcon());
            if (UserInfo.getBase().getRole() == 1) {
                vb.llHead.tvHostTag.setVisibility(View.VISIBLE);
            } else {
                vb.llHead.tvHostTag.setVisibility(View.GONE);
            }

            if(Constants.switchVIP) {
                if (UserInfo.getBase().getIsVip() == 1) {
                    vb.llHead.ivVip.setVisibility(View.VISIBLE);
                    vb.tvJoinVip.setText("立即续费");
                } else {
                    vb.llHead.ivVip.setVisibility(View.GONE);
                    vb.tvJoinVip.setText("立即加入");
                }
            } else {
                vb.llHead.ivVip.setVisibility(View.GONE);
            }

            // setLevel and setNum read UserInfo level and extend data, so they run only in the
            // logged-in branch.
            setLevel();
            setNum();
            int isSign = UserInfo.getBase().getIsSign();//0是没有签到，1是签到，2是不显示
            if (isSign == 2) {
                vb.llSign.setVisibility(View.GONE);
            } else {
                vb.llSign.setVisibility(View.VISIBLE);
                // Any isSign value other than 0, 1 or 2 leaves the row visible with its previous
                // text.
                if (isSign == 0) {
                    vb.tvSign.setText("签到");
                } else if (isSign == 1) {
                    vb.tvSign.setText("已签到");
                }
            }
        } else {
            vb.llHead.rlLogin.setVisibility(View.GONE);
            vb.llHead.llUnLogin.setVisibility(View.VISIBLE);
            vb.tvSign.setText("签到");
            vb.llHead.tvUserName.setText("立即登录");
            vb.tvTopName.setText("立即登录");
            vb.llHead.ivUserHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.ivTopHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.llHead.tvMyFlowNum.setText("0");
            vb.llHead.tvFavouriteNum.setText("0");
            vb.llHead.tvSubscribeNum.setText("0");
            vb.llHead.tvScoreNum.setText("0");
            setMsgNum(0);
            fandomNum = 0;
            eventNum = 0;
            vb.tvJoinVip.setText("立即加入");
        }

        // Grids are rebuilt after the login branch, so the gift count (eventNum) reset above is
        // already applied to code 28.
        setHistoryPlayList();

        setModuleData(module1List , module1Arrays , vb.llModule1 , vb.gridViewModule1 , module1Adapter);
        setModuleData(module2List , module2Arrays , vb.llModule2 , vb.gridViewModule2 , module2Adapter);
        setModuleData(module3List , module3Arrays , vb.llModule3 , vb.gridViewModule3 , module3Adapter);
        setModuleData(module4List , module4Arrays , vb.llModule4 , vb.gridViewModule4 , module4Adapter);
    }

    /**
     * The level row shows only when the level switch is on and the level name is non-empty. The
     * name and icon are still set when the row is hidden, so the row is ready when it becomes
     * visible.
     */
    private void setLevel() {
        String levelName = UserInfo.getUserLevelInfo().getLevelName();
        String url = UserInfo.getUserLevelInfo().getLevelIcon();
        if(Constants.switchLevelOpen && StringUtils.isNotEmpty(levelName)) {
            vb.llHead.rlLevelName.setVisibility(View.VISIBLE);
        } else {
            vb.llHead.rlLevelName.setVisibility(View.GONE);
        }
        vb.llHead.tvLevelName.setText(levelName);
        YPic.with(context).resize(19 , 19 ).placeHolder(R.drawable.default_play_square).into(vb.llHead.ivLevelIcon).load(url);
    }

    /**
     * Fills the follow, favourite and subscribe counters from UserInfo's extend data. It returns
     * early, leaving the old numbers, when the text view or the extend data is null.
     */
    private void setNum() {
        if (vb.llHead.tvMyFlowNum == null) {
            return;
        }
        if (UserInfo.getUserExtend() == null) {
            return;
        }
        vb.llHead.tvMyFlowNum.setText(String.valueOf(UserInfo.getUserExtend().getFollowNum()));

        // The favourite total adds optional parts by switch. For example, 3 programs plus 2 news
        // plus 4 short audios with the short-audio switch on, and themes off, shows 9.
        int favouriteNum = 0;//收藏
        favouriteNum += UserInfo.getUserExtend().getCollectNum();//收藏节目
        favouriteNum += UserInfo.getUserExtend().getCollectNewsNum();//收藏新闻
        if(Constants.switchShortAudio) {//短音频开关
            favouriteNum += UserInfo.getUserExtend().getCollectShort();
        }
        if(Constants.switchTheme) {
            favouriteNum += UserInfo.getUserExtend().getCollectThemesNum();//收藏专题
        }
        vb.llHead.tvFavouriteNum.setText(String.valueOf(favouriteNum));

        int subscribeNum = 0;//订阅
        subscribeNum += UserInfo.getUserExtend().getColumnNum();//订阅栏目
        subscribeNum += UserInfo.getUserExtend().getAlbumNum();//订阅专辑
        vb.llHead.tvSubscribeNum.setText(String.valueOf(subscribeNum));
    }

    /**
     * Reads stored play records, hides both history views when there are none, and otherwise shows
     * at most three. For example, 7 records give the first 3, and 2 records give both.
     */
    private void setHistoryPlayList() {
        recordList.clear();
        RecordApi recordApi = new RecordApi();
        List<RecordBean> tempList = recordApi.getRecordList(context);
        if (tempList == null || tempList.size() <= 0) {//没有历史数据
            vb.llPlayHistory.setVisibility(View.GONE);
            vb.listViewPlayHistory.setVisibility(View.GONE);
        } else {//有历史数据
            vb.llPlayHistory.setVisibility(View.VISIBLE);
            vb.listViewPlayHistory.setVisibility(View.VISIBLE);
            if (tempList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    recordList.add(tempList.get(i));
                }
            } else {
                recordList.addAll(tempList);
            }
            recordAdapter = new NewMineRecordAdapter(context, recordList);
            vb.listViewPlayHistory.setAdapter(recordAdapter);
            //设置回播监听器
            vb.listViewPlayHistory.setOnItemClickListener((adapterView, view, i, l) -> {
                RecordBean bean = recordAdapter.getList().get(i);
                MineConstant.playSong(context ,bean);
            });
        }
    }

    //设置需要绑定的数据
    private void setModuleData(List<NewMineGridBean> list2, int[] typeArrays, LinearLayout linearLayout, AtMostGridView gridView, NewMineGridAdapter adapter2) {//设置数据
        if(list2 != null) {
            list2.clear();
        }
        for (int i = 0; i < typeArrays.length; i++) {
            NewMineGridBean bean = new NewMineGridBean();
            bean.setNum(0);
            bean.setType(typeArrays[i]);
            if(typeArrays[i] == 28) {
                bean.setNum(eventNum);
            } else if(typeArrays[i] == 1) {
                bean.setTag(integralMallTag);
            } else if(typeArrays[i] == 4) {
                bean.setTag("new");
            }
            list2.add(bean);
        }
        // The null check comes after the loop has already called list2.add, so list2 must be
        // non-null on entry, as every caller here passes a field list.
        MineConstant.filterList(list2);
        if (list2 == null || list2.size() <= 0) {
            linearLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            if (adapter2 == null) {
                adapter2 = new NewMineGridAdapter(context, list2);
                gridView.setAdapter(adapter2);
            } else {
                adapter2.getList().clear();
                adapter2.getList().addAll(list2);
                adapter2.notifyDataSetChanged();
            }
        }
    }

    //消息小红点 . 订阅小红点 . 订阅新订阅数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPointEvent event) {
        if(event.isLogin()) {//登录
            setMsgNum(event.getMsgNum());
            if(event.getFavouriteNum() > 0) {
                vb.llHead.ivSubscribeRed.setVisibility(View.VISIBLE);
            } else {
                vb.llHead.ivSubscribeRed.setVisibility(View.GONE);
            }
            eventNum = event.getEventNum();
            setModuleData(module1List, module1Arrays, vb.llModule1, vb.gridViewModule1, module1Adapter);
        } else {//未登录
            setMsgNum(event.getMsgNum());
            eventNum = 0;
            setModuleData(module1List, module1Arrays, vb.llModule1, vb.gridViewModule1, module1Adapter);
            vb.llHead.ivSubscribeRed.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(SignEvent event) {
        if (event.isbSign()) {//有一个已签到
            if(event.getWhere() == 1) {// -1首页选集签到  1充值签到  0我的签到
                setSignStatus();
            }
        }
    }

    /**
     * 消息数量提示
     */
    private void setMsgNum(int num) {
        if (num > 0) {
            vb.ivMyMsgRed.setVisibility(View.VISIBLE);
        } else {
            vb.ivMyMsgRed.setVisibility(View.GONE);
        }
    }

    /**
     * 跳商城链接或积分活动页
     */
    private void jumpMallOrStepLink(int type) {
        if (mineList != null && mineList.size() > 0) {//有缓存数据
            if (!UserInfo.isLogin()) {//未登录,则登录
                loginInfo();
            } else {//已登录，判定跳转页面
                jumpType(type);
            }
        } else {//需要先请求接口
            new UserApi().getMineList(context, new AppCallBack<MineListBean>(context) {
                @Override
                public void onResultError(MineListBean model) {
                    super.onResultError(model);
                }

                @Override
                public void onResultOk(MineListBean model) {
                    super.onResultOk(model);
                    if (model.getCon() != null && model.getCon().size() > 0) {
                        mineList.clear();
                        mineList.addAll(model.getCon());
                        jumpMallOrStepLink(type);
                    }
                }
            });
        }
    }

    /**
     * Every cached entry whose link type equals type triggers a jump. A non-empty URL opens that
     * link. Otherwise only types 12, 13 and 14 open a local activity, so other types with no URL
     * open nothing.
     */
    private void jumpType(int type) {//跳转积分活动 or 商城集合页。选择跳转连接或页面
        for (int i = 0; i < mineList.size(); i++) {
            if (type == mineList.get(i).getLinkType()) {//如果连接不为空，跳转连接。为空则跳转app商城相关页面
                if (StringUtils.isNotEmpty(mineList.get(i).getUrl())) {//跳转积分活动页
                    JumpUtil.jumpStepLink(context, mineList.get(i).getUrl());
                } else {//兑吧商城
                    if (type == 12) {//12.我的购物车
                        startActivity(new Intent(context, ShoppingCartActivity.class));
                    } else if (type == 13) {//13.我的收货地址
                        startActivity(new Intent(context, MyAddressListActivity.class));
                    } else if (type == 14) {//14.积分订单
                        startActivity(new Intent(context, MyOrderActivity.class));
                    }
                }
            }
        }
    }

    /**
     * Dispatches a grid type code. The mall codes 12 to 14 go through the cached link list. Code
     * 33 uses link type 15 in that list. Code 1 clears its tag and rebuilds module 3 before
     * jumping. Code 28 needs login and zeroes the gift count before jumping. Every other code goes
     * to JumpUtil.jumpMine with an empty map.
     */
    private void gridViewItemClick(int type) {
        HashMap<String, String> map = new HashMap<>();
        switch (type) {
            case 12://跳商城购物车
                jumpMallOrStepLink(12);
                break;
            case 13://跳转商城收货地址
                jumpMallOrStepLink(13);
                break;
            case 14://跳转商城订单
                jumpMallOrStepLink(14);
                break;
            case 1://我的积分
                integralMallTag = "";
                // Rebuilds module 3 so the "NEW" tag disappears right away.
                setModuleData(module3List, module3Arrays, vb.llModule3, vb.gridViewModule3, module3Adapter);

                JumpUtil.jumpMine(context, type, map);
                break;
            case 28://我的赠送
                if (UserInfo.isLogin()) {
                    eventNum = 0;
                    setModuleData(module1List, module1Arrays, vb.llModule1, vb.gridViewModule1, module1Adapter);

                    JumpUtil.jumpMine(context, type, map);
                } else {
                    loginInfo();
                }
                break;
            case 33://签到有礼 - 跳转积分中心页面
                jumpMallOrStepLink(15);
                break;
            default:
                JumpUtil.jumpMine(context, type, map);
                break;
        }
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSubscribe:
                if (UserInfo.isLogin()) {//登录
                    vb.llHead.ivSubscribeRed.setVisibility(View.GONE);//隐藏小红点

                    // Posts the shared RedPointEvent instance with the subscribe count zeroed.
                    // This fragment is registered too, so it receives the post as well.
                    RedPointEvent event2 = RedPointEvent.getInstance();
                    event2.setFavouriteNum(0);
                    EventBus.getDefault().post(event2);

                    startActivity(new Intent(context, MySubscribeActivity.class));
                } else {//未登录
                    loginInfo();
                }
                break;
            case R.id.llMyFlow://我的关注
                if (UserInfo.isLogin()) {//登录
                    startActivity(new Intent(context, MyFollowAnchorActivity.class));
                } else {//未登录
                    loginInfo();
                }
                break;
            case R.id.llMyDownload://我的下载
                startActivity(new Intent(context, MyDownloadActivity.class));
                break;
            case R.id.rlMyFavourite:
                MobclickAgent.onEvent(context,"user_action_favAlbum");
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyFavouriteActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llPayAlbum://支付专辑
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, ShoppingCarMainActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.rlMyMsg://我的消息
                MobclickAgent.onEvent(context,"user_action_message");
                setMsgNum(0);//隐藏小红点
                // Zeroes the message count on the shared event instance before posting, so every
                // subscriber, this fragment included, hides the message red point.
                RedPointEvent event = RedPointEvent.getInstance();
                event.setMsgNum(0);//消除小红点
                EventBus.getDefault().post(event);//发送EventBus，更新我的页面小红点
                startActivity(new Intent(context, MyMessageActivity.class));//跳转我的消息页
                break;
            case R.id.llMyWallet://我的钱包
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, WalletMainActivityK.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llSign://签到
                if (UserInfo.isLogin()) {
                    // A non-empty sign URL in Constants sends the tap to that web page. gotoSign
                    // calls the account API directly only when that URL is empty.
                    if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                        JumpUtil.jumpDuiba(context, Constants.duibaSignUrl, "签到");
                    } else {
                        gotoSign();
                    }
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
            // Both name texts and both avatars lead to the same profile page when logged in.
            case R.id.tvUserName://登录用户昵称
            case R.id.tvTopName:
            case R.id.ivUserHead://登录用户头像
            case R.id.ivTopHead:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyMsgActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivUnLoginHead://未登录用户的头像和昵称
            case R.id.tvUnLoginName:
                loginInfo();
                break;
            case R.id.rlLevelName://用户等级
                if(UserInfo.isLogin()) {
                    startActivity(new Intent(context ,UserLevelActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llScore://我的积分
                if(UserInfo.isLogin()) {
                    startActivity(MyScoreActivity.class);
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivSetting://设置
                startActivity(new Intent(context, AppSetActivity.class));//跳转应用设置页
                break;
            case R.id.ivMoreHistory:
                startActivity(new Intent(context, RecordListActivity.class));//跳转播放历史列表页
                break;
            case R.id.rlVIP:
                if(UserInfo.isLogin()){
                    startActivity(new Intent(context,VIPCenterActivity.class));
                }else {
                    loginInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when logged out. On success it copies only the growth value into the stored
     * level info and redraws the level row from that stored info.
     */
    private void getUserLevelInfo() {//获取用户等级信息
        if(!UserInfo.isLogin()) {
            return;
        }
        UserApi userApi = new UserApi();
        userApi.getUserLevelInfo(context , UserInfo.getBase().getAppUserId() , new AppCallBack<UserLevelInfoBean>(context , true) {
            @Override
            public void onResultOk(UserLevelInfoBean model) {
                super.onResultOk(model);
                if(model.getObject() != null) {
                    UserInfo.getUserLevelInfo().setGrowthValue(model.getObject().getGrowthValue());

                    setLevel();
                }
            }
        });
    }

    /**
     * Signs in through the account API. On success it shows a dialog with the points, stores the
     * returned level info, redraws the level row, marks the row as signed and posts a SignEvent
     * with where set to 0. On error it shows the returned description, and an rt of 2 also
     * switches the row to the signed state.
     */
    private void gotoSign() {//签到
        final AccountApi accountApi = new AccountApi();
        accountApi.integralChange(context, String.valueOf(UserInfo.getBase().getAppUserId()), "", "0", "", "", new AppCallBack<SignBean>(context) {
            @Override
            public void onResultOk(SignBean model) {
                super.onResultOk(model);
                new SignDialog().showDialog(context, model.getIntegral(), model.getIntegralAlias(), "签到成功" , 2000);
                UserInfo.setLevelInfo(model.getUserLevelInfo());
                setLevel();
                setSignStatus();

                SignEvent event = new SignEvent();
                event.setbSign(true);
                event.setWhere(0);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResultError(SignBean model) {
                super.onResultError(model);
                YToast.shortToast(context, model.getDes());
                if (model.getRt() == 2) {
                    setSignStatus();
                }
            }
        });
    }

    /**
     * Updates both the cached user flag and the button text, so a later setView keeps showing the
     * signed state.
     */
    private void setSignStatus() {//签到
        UserInfo.getBase().setIsSign(1);
        vb.tvSign.setText("已签到");
    }

    @Subscribe
    public void onEvent(LoginEvent event) {//登录事件
        setView();
    }

    /**
     * On becoming visible, it refreshes the counters, fetches level info and reloads the history,
     * without rebuilding the grids.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            setNum();
            getUserLevelInfo();
            setHistoryPlayList();
        }
    }

    /**
     * Redraws the full screen from UserInfo and requests fresh level info each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        setView();
        getUserLevelInfo();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initAppView, so no event handler touches the binding
        // after the view is gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
