/*
 * Shows one album's detail page: a collapsing header with cover, price and VIP info, and two tabs,
 * a program list and a detail page, each fed the same album data. getAlbumInfo loads the album,
 * using the sort order saved for that album id, and is the one refresh path: it runs on create, on
 * a new intent, on a refresh event, after a purchase and after a login change. Its success
 * callback stores albumInfo, then setAlbumInfo and setPayInfo decide which price, VIP and buy
 * views are visible from the album and user flags. Click handling sends buying through a confirm
 * dialog to the pay request, and subscribing through add or remove requests that post
 * SubscribeEvent so other screens stay in step. Most actions require albumInfo to be loaded and,
 * except share, back and collection, a logged-in user.
 */
package com.dravovel.xlyt.module.single.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.AlbumDownloadActivity;
import com.dravovel.xlyt.module.single.AlbumHostAdapter;
import com.dravovel.xlyt.module.wallet.WalletPayConfirmFragment;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 专辑详情
 */
public class AlbumNewActivity extends AppActivity implements View.OnClickListener, XlPlayerService.IChange {

    /**
     * Album id read from the "zjId" extra; it is also the key under which this album's sort order
     * is stored in the "albumSort" preferences.
     */
    private String albumId;
    /**
     * Passed to the album request, the share link and the download screen; it is replaced together
     * with albumId in onNewIntent.
     */
    private String providerCode;
    /**
     * Last album loaded by getAlbumInfo; it is set to null on a new intent, so the null-guarded
     * actions do nothing until the new data arrives.
     */
    private AlbumInfoBean albumInfo;
    private Context context;
    /**
     * One-shot flag from the "showBuy" extra: the first successful load opens the pay dialog if
     * the album still needs paying, then clears it so later reloads do not open it again.
     */
    private boolean showBuy = false;//是否显示购买弹窗
    private boolean isToLogin = false;//是否跳转到登录
    /**
     * Login state at creation; onResume compares it with the current state to decide whether to
     * reload, because prices and purchase state depend on the user.
     */
    private boolean oldLoginStatus;
    private boolean newLoginStatus;
    /**
     * Mirrors the server's subscribe flag: 1 subscribed, 0 not; any other value makes the
     * subscribe button do nothing.
     */
    private int subscribeType = 0;//是否订阅

    //结构相关
    private ImageView bgImg;
    private AppBarLayout appBarLayout;
    /**
     * Its scrim color follows the theme (white or primary) and is set in onCreate after the views
     * are bound.
     */
    private CollapsingToolbarLayout collapsingToolbar;//头部伸展布局
    private LinearLayout infoLayout;
    private ImageView imgCover;//封面
    private TextView tvVipStatus;//是否会员专享
    private TextView tvAvailable;//有效期
    private TextView tvAlbumName;//专辑名
    private RecyclerView hostRecyclerView;//主播
    private AlbumHostAdapter albumHostAdapter;
    private LinearLayout payLayout;
    private TextView newPriceTxt;//新老价格
    private TextView oldPriceTxt;//之前价格
    private TextView timeTxt;//有效期时间
    private Button buyBtn;//按钮
    private TextView tvJumpCollection;//合集跳转
    private TextView tvSubscribe;
    private TextView tvShare;
    private TextView tvDownload;
    private TextView tvTitle;

    private ImageView imgBack;//返回图片

    private TabLayout tabLayout;
    private ViewPager viewpager;
    /**
     * Built from titleList and fragments in the same order, so tab 0 is the program list and tab 1
     * the detail page.
     */
    private TabsPagerAdapter adapter;//选项卡适配器
    private List<String> titleList;//选项卡标题
    private List<Fragment> fragments; //选项卡
    /**
     * Receives every album load through initData and is also asked for the current sort order in
     * onResume and enterAlbumDownload.
     */
    private AlbumSongListFragment albumSongListFragment;//专辑列表
    private AlbumDetailMainFragment albumDetailFragment;//专辑详情
    private LinearLayout llVip;
    private TextView tvVip;
    private View vipViewLine;
    private TextView tvVipBuy;

    private WalletPayConfirmFragment payFragment;
    /**
     * The same list instance is handed to albumHostAdapter, so setAlbumInfo refills it in place
     * rather than replacing it, then notifies the adapter.
     */
    private List<AnchorpersonListEntity> anchorpersonList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);

        super.onCreate(savedInstanceState);
        // Extras are read before initView and the tab setup because the song list fragment is
        // created with albumId.
        albumId = getIntent().getStringExtra("zjId");
        providerCode = getIntent().getStringExtra("providerCode");
        showBuy = getIntent().getBooleanExtra("showBuy", false);
        context = this;
        oldLoginStatus = UserInfo.isLogin();

        setContentView(R.layout.album_activity_main);
        initView();

        // The white theme uses a brown title on a white scrim; every other theme uses a white
        // title on the primary color.
        if (ViewUtil.isWhiteTheme()) {
            tvTitle.setTextColor(getResources().getColor(R.color.font_brown));
            collapsingToolbar.setContentScrimColor(SkinCompatResources.getColor(context, R.color.white));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            collapsingToolbar.setContentScrimColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        }

        //监听事件
        imgBack.setOnClickListener(this);
        tvSubscribe.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvDownload.setOnClickListener(this);

        //初始化选项卡
        albumSongListFragment = AlbumSongListFragment.newInstance(albumId);
        albumDetailFragment = AlbumDetailMainFragment.newInstance();
        titleList = new ArrayList<>();
        titleList.add("节目");
        titleList.add("详情");

        fragments = new ArrayList<>();
        fragments.add(albumSongListFragment);
        fragments.add(albumDetailFragment);

        adapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewpager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(1);
        // Custom tab views are built with tab 0 selected; the skin event handler rebuilds them
        // with the page currently shown.
        setTabCustomView(tabLayout, viewpager, titleList, 0);

        buyBtn.setOnClickListener(this);
        tvJumpCollection.setOnClickListener(this);
        tvVip.setOnClickListener(this);
        tvVipBuy.setOnClickListener(this);

        //主播适配器
        hostRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter starts with the empty shared list; hosts appear only after setAlbumInfo
        // fills it.
        albumHostAdapter = new AlbumHostAdapter(context, anchorpersonList, 0);
        hostRecyclerView.setAdapter(albumHostAdapter);

        // Fades the toolbar title and switches the back icon and status bar text color as the
        // header collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset appBarLayout下拉时 =0 上滑出现负值
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // An offset of 0 means the header is fully expanded: the title is hidden and the
                // bar is translucent over the cover.
                if (verticalOffset == 0) {
                    tvTitle.setVisibility(View.INVISIBLE);
                    appBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent_20));
                    imgBack.setImageResource(R.drawable.icon_back_white);
                    ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, false);
                } else if ((verticalOffset + totalScrollRange) == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(255));
                    if (ViewUtil.isWhiteTheme()) {
                        appBarLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.white));
                        imgBack.setImageResource(R.drawable.icon_back_black);
                        ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, true);
                    } else {
                        appBarLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                        imgBack.setImageResource(R.drawable.icon_back_white);
                        ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, false);
                    }
                } else if ((totalScrollRange - Math.abs(verticalOffset)) < 224) {
                    tvTitle.setVisibility(View.VISIBLE);
                    // The alpha is the remaining distance times 255, divided by the distance
                    // scrolled, and the title gets 255 minus that. Example: range 600, offset -500
                    // gives a remaining 100, alpha 100*255/500 = 51, and the title alpha 204.
                    int alpha = (((totalScrollRange - Math.abs(verticalOffset)) * 255) / Math.abs(verticalOffset));
                    tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(255 - alpha));
                    if (ViewUtil.isWhiteTheme()) {
                        appBarLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.white));
                        imgBack.setImageResource(R.drawable.icon_back_black);
                        ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, true);
                    } else {
                        appBarLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                        imgBack.setImageResource(R.drawable.icon_back_white);
                        ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, false);
                    }
                } else {
                    // Still mostly expanded: the same look as the fully expanded state.
                    imgBack.setImageResource(R.drawable.icon_back_white);
                    ImmersiveUtil.modifyStatusBarTextColor(AlbumNewActivity.this, false);
                    tvTitle.setVisibility(View.INVISIBLE);
                    appBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent_20));
                }
            }
        });

        SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        // The first load; the views, fragments and adapters above must exist first because the
        // callback writes into all of them.
        getAlbumInfo();
    }

    /**
     * Binds every view field once; onCreate calls it right after setContentView and before any
     * field is used.
     */
    private void initView() {
        bgImg = (ImageView) findViewById(R.id.bg_img);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        infoLayout = (LinearLayout) findViewById(R.id.info_layout);
        imgCover = (ImageView) findViewById(R.id.img_cover);
        tvVipStatus = (TextView) findViewById(R.id.tvVipStatus);
        tvAvailable = (TextView) findViewById(R.id.tv_available);
        tvAlbumName = (TextView) findViewById(R.id.tv_album_name);
        hostRecyclerView = (RecyclerView) findViewById(R.id.host_recycle_view);
        payLayout = (LinearLayout) findViewById(R.id.pay_layout);
        newPriceTxt = (TextView) findViewById(R.id.new_price_txt);
        oldPriceTxt = (TextView) findViewById(R.id.old_price_txt);
        timeTxt = (TextView) findViewById(R.id.time_txt);
        buyBtn = (Button) findViewById(R.id.buy_btn);
        tvJumpCollection = (TextView) findViewById(R.id.tv_jump_collection);
        tvSubscribe = (TextView) findViewById(R.id.tv_subscribe);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvDownload = (TextView) findViewById(R.id.tv_download);
        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        llVip = (LinearLayout) findViewById(R.id.llVip);
        tvVip = (TextView) findViewById(R.id.tvVip);
        vipViewLine = findViewById(R.id.vipViewLine);
        tvVipBuy = (TextView) findViewById(R.id.tvAlbumBuy);
    }

    @Subscribe
    public void onEvent(AlbumRefreshEvent albumRefreshEvent) {
        getAlbumInfo();
    }

    //获取专辑详情
    public void getAlbumInfo() {
        // The sort defaults to 1 when nothing was saved for this album; it is read on every load
        // so the list order matches the saved choice.
        int sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        new AlbumApi().getAlbumInfo(this, 0, albumId, providerCode, sortType, new AppCallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultError(AlbumInfoBean bean) {
                super.onResultError(bean);
                // Error responses only show the server message; the views and albumInfo keep their
                // previous content.
                YToast.shortToast(context, bean.getDes());
            }

            @Override
            public void onResultOk(AlbumInfoBean bean) {
                super.onResultOk(bean);
                // The bean is stored before rendering so later clicks, share and download use the
                // same data as the visible page.
                albumInfo = bean;
                setAlbumInfo(albumInfo);
                if (albumSongListFragment != null) {
                    albumSongListFragment.initData(albumInfo);
                }
                if (albumDetailFragment != null) {
                    albumDetailFragment.initData(albumInfo);
                }

                // The pay dialog opens only for a load that came with showBuy and only when
                // PlayerUtil.isNeedPayAlbum reports the album as still payable for its model and
                // expiry.
                if (showBuy && PlayerUtil.isNeedPayAlbum(albumInfo.getAlbumModel(), albumInfo.getIsExpired())) {
                    showPayDialog(context, bean, 0);
                    showBuy = false;
                }
            }
        });
    }

    @Override
    public void onSongChange() {
        super.onSongChange();
        if (albumSongListFragment != null) {
            albumSongListFragment.notifySetDataChanged();
        }
    }

    //设置专辑详情信息
    private void setAlbumInfo(AlbumInfoBean albumInfo) {
        // A null album leaves every view as it was.
        if (albumInfo == null) {
            return;
        }

        // The host list is replaced only when the response carries one; a null list keeps the
        // hosts already shown.
        if (albumInfo.getAnchorpersonList() != null) {
            anchorpersonList.clear();
            anchorpersonList.addAll(albumInfo.getAnchorpersonList());
            albumHostAdapter.notifyDataSetChanged();
        }

        // Only 1 counts as subscribed; every other value shows the unsubscribed label and icon.
        subscribeType = albumInfo.getIsSubscribe();
        if (subscribeType == 1) {//已订阅
            tvSubscribe.setText("已订阅");
            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.icon_album_subscribed, 0, 0);
        } else {
            tvSubscribe.setText("订阅");
            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.icon_album_unsubscribe, 0, 0);
        }
        // Prices, the VIP row and the buy button are decided before the name and images are set;
        // see setPayInfo.
        setPayInfo(albumInfo);

        PlayerUtil.showOneCornerVIP(tvVipStatus, albumInfo.getVipStatus());
        tvAlbumName.setText(albumInfo.getColumnName());
        tvTitle.setText(albumInfo.getColumnName());

        // Both images load the same logo: a 118 square cover and a blurred, screen-wide
        // background.
        YPic.with(this).into(imgCover).shape(YPic.Shape.SQUARE)
                .resize(118, 118)
                .load(albumInfo.getLogoUrl());
        YPic.with(this).into(bgImg).shape(YPic.Shape.SQUARE)
                .blur().resize(YPic.screenWidth, 118)
                .load(albumInfo.getLogoUrl());
    }

    //设置专辑购买有效信息
    private void setPayInfo(AlbumInfoBean albumInfo) {
        payLayout.setVisibility(View.VISIBLE);
        // The old price is set struck-through but hidden just below, so only the new price shows.
        oldPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceTxt.setText(FormatUtil.getTenThousandNum2(albumInfo.getDiscountedPrice())
                + Constants.xnbName);
        timeTxt.setText("有效期：" + albumInfo.getExpireTime() + "个月");
        oldPriceTxt.setVisibility(View.GONE);

        // The price text comes from vipModel: models 1 and 3 show the VIP price to VIP users and
        // the discounted price to others; model 2 does the same but always shows the VIP price
        // when albumModel is 3. Example: vipModel 1, non-VIP, discounted 300 gives 300 formatted
        // plus the coin name.
        switch (albumInfo.getVipModel()) {
            case 1:// 通用权益
                newPriceTxt.setText((UserInfo.isVip()
                        ? FormatUtil.getTenThousandNum2(albumInfo.getVipPrice())
                        : FormatUtil.getTenThousandNum2(albumInfo.getDiscountedPrice())) + Constants.xnbName);
                break;
            case 2:// 会员付费
                int discountedPrice = albumInfo.getDiscountedPrice();
                if (UserInfo.isVip()) {
                    discountedPrice = albumInfo.getVipPrice();
                }
                if (UserInfo.isVip()) {
                    newPriceTxt.setText(FormatUtil.getTenThousandNum2(discountedPrice) + Constants.xnbName);
                } else {
                    newPriceTxt.setText(FormatUtil.getTenThousandNum2(discountedPrice) + Constants.xnbName);
                }
                if (albumInfo.getAlbumModel() == 3) {
                    newPriceTxt.setText(FormatUtil.getTenThousandNum2(albumInfo.getVipPrice()) + Constants.xnbName);
                }
                break;
            case 3:// 会员免费
                newPriceTxt.setText((UserInfo.isVip()
                        ? FormatUtil.getTenThousandNum2(albumInfo.getVipPrice())
                        : FormatUtil.getTenThousandNum2(albumInfo.getDiscountedPrice())) + Constants.xnbName);
                break;
        }

        //根据专辑模式判断
        if (albumInfo.getAlbumModel() == 2 || albumInfo.getAlbumModel() == 0) {//免费
            payLayout.setVisibility(View.INVISIBLE);
            tvAvailable.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);

            if (albumInfo.getVipModel() == 3 && !UserInfo.isVip()) {
                llVip.setVisibility(View.VISIBLE);
                tvVipBuy.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.GONE);
                vipViewLine.setVisibility(View.GONE);
                tvVipBuy.setText("开通会员，免费畅听");
            }
        } else {
            // The expiry date is shown only when getIsExpired is 1; otherwise tvAvailable keeps
            // whatever visibility it had.
            if (albumInfo.getIsExpired() == 1) {
                tvAvailable.setVisibility(View.VISIBLE);
                tvAvailable.setText("有效期至 " + albumInfo.getExpireDate());
            }

            buyBtn.setText("购买");
            buyBtn.setClickable(true);
            buyBtn.setBackgroundResource(R.drawable.shape_corner_round_red);
            payLayout.setVisibility(View.VISIBLE);
            //是否是会员专享
            if (albumInfo.getVipStatus() == 0) {//不是会员专享
                llVip.setVisibility(View.GONE);
            } else {
                llVip.setVisibility(View.VISIBLE);

                if (albumInfo.getVipStatus() == 1 || albumInfo.getVipStatus() == 2) {//VIP通用或专享
                    tvVip.setVisibility(View.VISIBLE);
                    tvVip.setText("会员尊享价    "
                            + FormatUtil.getTenThousandNum2(albumInfo.getVipPrice())
                            + Constants.xnbName + " / " + albumInfo.getExpireTime() + "个月");
                    // The VIP price line shows the open-VIP link and its divider only to users
                    // whose base info is not VIP.
                    if (UserInfo.getBase().getIsVip() == 1) {
                        tvVipBuy.setVisibility(View.GONE);
                        vipViewLine.setVisibility(View.GONE);
                    } else {
                        //开通会员免费听 购买会员按钮
                        tvVipBuy.setVisibility(View.VISIBLE);
                        vipViewLine.setVisibility(View.VISIBLE);
                    }
                    if (albumInfo.getVipStatus() == 1) {
                        if (UserInfo.getBase().getIsVip() == 1) {
                            buyBtn.setVisibility(View.VISIBLE);
                        } else {
                            buyBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        buyBtn.setVisibility(View.VISIBLE);
                    }
                } else if (albumInfo.getVipStatus() == 3 || albumInfo.getVipStatus() == 4) {//会员免费
                    //开通会员免费听
                    tvVipBuy.setVisibility(View.VISIBLE);
                    tvVip.setVisibility(View.GONE);
                    vipViewLine.setVisibility(View.GONE);

                    // With vipStatus 3 or 4 a VIP user sees neither the VIP row nor the buy
                    // button; a non-VIP can still buy only with status 3.
                    if (UserInfo.getBase().getIsVip() == 1) {
                        llVip.setVisibility(View.GONE);
                        buyBtn.setVisibility(View.GONE);
                    } else {
                        if (albumInfo.getVipStatus() == 3) {//非会员可以付费
                            buyBtn.setVisibility(View.VISIBLE);
                        } else {//非会员不可付费
                            buyBtn.setVisibility(View.GONE);
                        }
                        tvVipBuy.setText("开通会员，免费畅听");
                    }
                }
            }
        }

        // The collection link is visible only when the album belongs to at least one collection;
        // the click handler reads entry 0.
        if (albumInfo.getAlbumCollection() != null && albumInfo.getAlbumCollection().size() > 0) {
            tvJumpCollection.setVisibility(View.VISIBLE);
        } else {
            tvJumpCollection.setVisibility(View.INVISIBLE);
        }

        // Runs last, so a purchased album always hides the VIP row and the buy button whatever the
        // branches above chose.
        if (albumInfo.getIsPurchased() == 1) {//已购买
            llVip.setVisibility(View.GONE);
            buyBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 会员免费服务、购买不同显示处理
     */
    private void oldShowDealFun(AlbumInfoBean albumInfo) {
        llVip.setVisibility(View.VISIBLE);
        switch (albumInfo.getVipModel()) {
            case 1://通用权益
                YLog.d("通用权益");
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("会员尊享价    "
                        + FormatUtil.getTenThousandNum2(albumInfo.getDiscountedPrice())
                        + Constants.xnbName + " / " + albumInfo.getExpireTime() + "个月");
                if (UserInfo.getBase().getIsVip() == 1) {
                    tvVipBuy.setVisibility(View.GONE);
                    vipViewLine.setVisibility(View.GONE);
                } else {
                    //开通会员免费听 购买会员按钮
                    tvVipBuy.setVisibility(View.VISIBLE);
                    vipViewLine.setVisibility(View.VISIBLE);
                }
                break;
            case 2://会员付费
                YLog.d("会员付费");
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("会员尊享价    "
                        + FormatUtil.getTenThousandNum2(albumInfo.getVipPrice())
                        + Constants.xnbName + " / " + albumInfo.getExpireTime() + "个月");

                if (UserInfo.isVip()) {
                    buyBtn.setVisibility(View.VISIBLE);
                } else {
                    buyBtn.setVisibility(View.GONE);
                }
                break;
            case 3://会员免费
                YLog.d("会员免费");
                //开通会员免费听
                tvVipBuy.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.GONE);
                vipViewLine.setVisibility(View.GONE);

                if (UserInfo.isVip()) {
                    llVip.setVisibility(View.GONE);
                    buyBtn.setVisibility(View.GONE);
                } else {
                    if (albumInfo.getVipStatus() == 3) {//非会员可以付费
                        buyBtn.setVisibility(View.VISIBLE);
                    } else {//非会员不可付费
                        buyBtn.setVisibility(View.GONE);
                    }
                    tvVipBuy.setText("开通会员，免费畅听");
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this page for another album: the id, provider and showBuy are
        // replaced and the old album dropped before reloading.
        albumId = intent.getStringExtra("zjId");
        providerCode = intent.getStringExtra("providerCode");
        albumInfo = null;
        showBuy = intent.getBooleanExtra("showBuy", false);
        getAlbumInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A changed login state since the last check means the prices and purchase flags may
        // differ, so the album is reloaded; otherwise only the list is redrawn.
        newLoginStatus = UserInfo.isLogin();
        if (oldLoginStatus != newLoginStatus) {
            getAlbumInfo();
            oldLoginStatus = newLoginStatus;
        } else {
            if (albumSongListFragment != null) {
                albumSongListFragment.notifySetDataChanged();
            }
        }
        // The saved sort order may have changed while the page was hidden; the list is reversed
        // when its order no longer matches.
        int localSortType = SPUtils.getInstance(this, "albumSort").getInt(albumId, 1);
        int sortType = albumSongListFragment.getSortType();
        if (localSortType != sortType) {
            albumSongListFragment.reverseSort();
        }
    }

    @Subscribe
    public void onEvent(TaskChangeEvent taskEvent) {
        // Download progress events redraw the list only when they carry a task.
        if (taskEvent.getTask() != null) {
            albumSongListFragment.notifySetDataChanged();
        }
    }

    @Subscribe
    public void onEvent(SubscribeEvent event) {
        // Only events for this page's album change the button, so subscriptions changed on other
        // screens stay in step here.
        if (albumId.equals(event.getAlbumId())) {
            if (event.isAddAlbum()) {
                subscribeType = 1;
                tvSubscribe.setText("已订阅");
                tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.icon_album_subscribed, 0, 0);
            } else if (event.isRemoveAlbum()) {
                subscribeType = 0;
                tvSubscribe.setText("订阅");
                tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.icon_album_unsubscribe, 0, 0);
            }
        }
    }

    private void loginInfo() {
        // Marks that a login was requested before opening the login screen; the reload after login
        // comes from the state check in onResume.
        isToLogin = true;
        JumpUtil.jumpLogin(this);
    }

    private void showPayDialog(Context context, final AlbumInfoBean albumInfo, int vipType) {
        // The dialog shows the discounted price unless the user is VIP and the album uses vipModel
        // 2, which shows the VIP price with useType 1. Example: discounted 500, VIP price 300, VIP
        // user, model 2 gives "300" and 1.
        int price = albumInfo.getDiscountedPrice();
        int useType = 0;

        if (UserInfo.getBase().getIsVip() == 1 && albumInfo.getVipModel() == 2) {//VIP付费模式
            price = albumInfo.getVipPrice();
            useType = 1;
        }

        DialogShow.virtualCoinBuyDialog(context, 1, String.valueOf(price),
                albumInfo.getColumnName(), albumInfo.getLogoUrl(),
                "1", String.valueOf(albumInfo.getExpireTime()), useType, albumInfo.getVipStatus(), new DialogShow.ICallBack() {

                    @Override
                    public void onOkClick() {
                        // Confirming starts the pay request with the same bean; cancelling does
                        // nothing.
                        buyAlbum(albumInfo);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends the pay request with a wait dialog; the charged price is worked out again here: a VIP
     * user whose album vipStatus passes AppType.isVipStatus is charged the VIP price, everyone
     * else the discounted price.
     */
    private void buyAlbum(AlbumInfoBean albumInfo) {
        DialogUtils.showWaitDialog(this, "正在努力加载中");
        long price = albumInfo.getDiscountedPrice();

        if (UserInfo.getBase().getIsVip() == 1//已经是VIP用户
                && AppType.isVipStatus(albumInfo.getVipStatus())) {//是否会员专享
            price = albumInfo.getVipPrice();
        }
        new AlbumApi().payAlbum(this, String.valueOf(price), UserInfo.getBase().getAppUserId(),
                albumInfo.getColumnId(), String.valueOf(albumInfo.getExpireTime()),
                new AppCallBack<ReplyResultBean>(this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        // Every outcome, empty, error or success, dismisses the wait dialog.
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(ReplyResultBean bean) {
                        super.onResultError(bean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, bean.getDes());
                    }

                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, R.string.pay_success);
                        // On success the wallet balance from the response is saved, and the album
                        // reloads so the purchased state hides the buy views.
                        UserInfo.setMoney(bean.getBalance());
                        getAlbumInfo();
                    }
                });
    }

    //订阅
    private void addSubscribe() {
        // Nothing is sent until an album is loaded, since the request needs its column id.
        if (albumInfo == null) {
            return;
        }
        new SubscribeApi().addSubscribe(this, albumInfo.getColumnId(),
                "3", new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        // Only a non-null response updates the state: the flag, the user's
                        // subscription count plus one, the label, and an event for other screens.
                        if (bean != null) {
                            subscribeType = 1;
                            YToast.shortToast(context, "订阅成功！");
                            UserInfo.setSubscribeNums(true, 1);
                            tvSubscribe.setText("已订阅");
                            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                                    0, R.drawable.icon_album_subscribed, 0, 0);
                            SubscribeEvent event = new SubscribeEvent();
                            event.setAddAlbum(true);
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                        // An rt of 2 in an error response still switches the label to subscribed
                        // after the message is shown.
                        if (bean.getRt() == 2) {
                            subscribeType = 1;
                            tvSubscribe.setText("已订阅");
                            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                                    0, R.drawable.icon_album_subscribed, 0, 0);
                        }
                    }
                });
    }

    //取消订阅
    private void removeSubscribe() {
        // Same guard as addSubscribe: no loaded album, no request.
        if (albumInfo == null) {
            return;
        }
        new SubscribeApi().removeSubscribe(this, albumInfo.getColumnId(),
                "3", new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        // Reverses addSubscribe: the flag goes to 0, the count drops by one, the
                        // label resets, and a remove event is posted.
                        if (bean != null) {
                            subscribeType = 0;
                            YToast.shortToast(context, "取消订阅成功！");
                            UserInfo.setSubscribeNums(false, 1);
                            tvSubscribe.setText("订阅");
                            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                                    0, R.drawable.icon_album_unsubscribe, 0, 0);
                            SubscribeEvent event = new SubscribeEvent();
                            event.setRemoveAlbum(true);
                            EventBus.getDefault().post(event);
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                        // An rt of 2 in an error response resets the label to unsubscribed.
                        if (bean.getRt() == 2) {
                            tvSubscribe.setText("订阅");
                            tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                                    0, R.drawable.icon_album_unsubscribe, 0, 0);
                        }
                    }
                });
    }

    /**
     * 分享
     */
    private synchronized void onClickWXShare() {
        String address = "";
        // The share link is built from albumId and providerCode before the null check; without a
        // loaded album nothing is shared.
        String linkUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/audiolist?columnId="
                + albumId + "&providerCode=" + providerCode + "&version=6.5.0"
                + "&appCode=" + providerCode;

        if (albumInfo == null) {
            return;
        }

        // Joins the non-null hosts' ids with commas and drops the trailing comma. Example: ids 12
        // and 34 give "12,34"; no hosts or only null entries leave an empty string.
        if (albumInfo.getAnchorpersonList() != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < albumInfo.getAnchorpersonList().size(); i++) {
                if (albumInfo.getAnchorpersonList().get(i) != null) {
                    stringBuffer.append(albumInfo.getAnchorpersonList().get(i).getAnchorpersonId());
                    stringBuffer.append(",");
                }
            }
            //去掉末尾的逗号
            if (stringBuffer.length() > 0) {
                address = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            }
        }

        String upImg = albumInfo.getLogoUrl();

        ShareBean bean = new ShareBean();
        bean.setShareUrl(linkUrl);
        bean.setImgUrl(upImg);
        bean.setTitle(albumInfo.getColumnName());
        // The short description is preferred; the full description is used only when it is null,
        // both here and for the resource block below.
        if (albumInfo.getShortDescriptions() != null) {
            bean.setContent(albumInfo.getShortDescriptions());
        } else {
            bean.setContent(albumInfo.getDescriptions());
        }
        bean.setAnchorpersonId(address);
        bean.setCorrelateId(albumInfo.getColumnId());
        bean.setType(3);
        bean.setParentId("");
        bean.setAnchorId("");
        bean.setObjType(AppUserRecord.ObjType.ALBUM);
        bean.setVoidType(1);
        bean.setShowCollect(0);
        bean.setShowRefresh(0);
        bean.setShowBackHome(0);
        bean.setShowPoster(1);//是否显示海报

        // A second description of the album, with type, title, description, cover and program
        // count, attached to the share data next to the link fields.
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(AppType.TYPE_ALBUM);
        resourceBean.setResourceTitle(albumInfo.getColumnName());
        if (albumInfo.getShortDescriptions() != null) {
            resourceBean.setResourceDes(albumInfo.getShortDescriptions());
        } else {
            resourceBean.setResourceDes(albumInfo.getDescriptions());
        }
        resourceBean.setResourceCover(albumInfo.getLogoUrl());
        resourceBean.setCount(albumInfo.getCount());//节目数量
        bean.setResourceBean(resourceBean);
        ShareDialog.showDialog(this, bean, null, null);
    }

    @Override
    public void onClick(View v) {
        // Albums with albumModel 3 can be bought only by VIPs, so a non-VIP gets a 280 dp dialog
        // offering the VIP center instead of the pay dialog.
        if (v == buyBtn) {//购买
            if (albumInfo.getAlbumModel() == 3 && !UserInfo.isVip()) {//仅限VIP可购买
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_alert, null);
                dialog.setView(dialogView);

                TextView mTvOnlyVip = dialogView.findViewById(R.id.dialog_tv_only_vip);
                TextView tvOnlyVipCancel = dialogView.findViewById(R.id.dialog_tv_only_vip_cancel);
                TextView tvOnlyVipOpen = dialogView.findViewById(R.id.dialog_tv_only_vip_open);
                mTvOnlyVip.setText("该专辑仅限会员购买");
                final AlertDialog vipAlertDialog = dialog.create();
                vipAlertDialog.show();
                Window window = vipAlertDialog.getWindow();
                window.setLayout(Util.dip2px(context, 280.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawableResource(R.drawable.bg_white_round);

                tvOnlyVipCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vipAlertDialog.cancel();
                    }
                });
                tvOnlyVipOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, VIPCenterActivity.class));
                        vipAlertDialog.cancel();
                    }
                });
            } else {
                // Buying needs a login; logged-in users get the pay dialog, whose price depends on
                // their VIP state.
                if (UserInfo.isLogin()) {
                    if (UserInfo.isVip()) {
                        showPayDialog(context, albumInfo, 1);
                    } else {
                        showPayDialog(context, albumInfo, 0);
                    }
                } else {
                    loginInfo();
                }
            }
        } else if (v == tvSubscribe) {//订阅
            if (UserInfo.isLogin()) {
                // Toggles on the last known state: 0 subscribes, 1 unsubscribes.
                if (subscribeType == 0) {//未订阅
                    addSubscribe();
                } else if (subscribeType == 1) {//已订阅
                    removeSubscribe();
                }
            } else {
                loginInfo();
            }
        } else if (v == tvShare) {//分享
            onClickWXShare();
        } else if (v == tvDownload) {//下载
            // Download does nothing before the album has loaded and sends a logged-out user to
            // login first.
            if (albumInfo != null) {
                if (UserInfo.isLogin()) {
                    enterAlbumDownload();
                } else {
                    loginInfo();
                }
            }
        } else if (v == imgBack) {//返回
            finish();
        } else if (v == tvJumpCollection) {//跳转至合集
            // Opens the first collection; the link is visible only when setPayInfo found a
            // non-empty collection list.
            JumpUtil.jumpAlbumCollection(context,
                    albumInfo.getAlbumCollection().get(0).getCollectionId(),
                    albumInfo.getAlbumCollection().get(0).getCollectionType());
        } else if (v == tvVip) {//购买会员按钮   仅限vip购买单个专辑
            // The VIP price line lets a VIP buy at once; a non-VIP is sent to the VIP center.
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getIsVip() == 1) {
                    showPayDialog(context, albumInfo, 1);
                } else {
                    startActivity(new Intent(context, VIPCenterActivity.class));
                }
            } else {
                loginInfo();
            }
        } else if (v == tvVipBuy) {
            if (UserInfo.isLogin()) {
                startActivity(new Intent(context, VIPCenterActivity.class));
            } else {
                loginInfo();
            }
        }
    }

    /**
     * 进入专辑下载管理界面
     */
    public void enterAlbumDownload() {
        Intent intent = new Intent(context, AlbumDownloadActivity.class);
        intent.putExtra("albumId", albumInfo.getColumnId());
        intent.putExtra("albumName", albumInfo.getColumnName());
        intent.putExtra("providerCode", providerCode);
        String sort;
        if (albumSongListFragment != null) {
            sort = String.valueOf(albumSongListFragment.getSortType());
        } else {
            sort = "1";
        }

        intent.putExtra("sort", sort);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(tabLayout, viewpager, titleList, viewpager.getCurrentItem());
    }

}
