/*
 * Shows one album's detail screen: a collapsible header with cover, title, hosts, subscribe button
 * and a pay or VIP purchase area, above two pages for the program list and the introduction.
 * getSongListXQ loads the album for the current albumId, providerCode and stored sort order. Its
 * success callback stores the bean in albumInfo, fills the header through setAlbumInfo and hands
 * the same bean to both fragments. Clicks, @Subscribe event handlers, onResume and onNewIntent
 * each either reload through getSongListXQ or act on the cached albumInfo. Purchase and subscribe
 * calls refresh the screen or its button once their server call reports success.
 */
package com.dravovel.xlyt.module.single;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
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
import com.dravovel.xlyt.module.play.SongRefreshEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.test.AlbumDetailMainFragment;
import com.dravovel.xlyt.module.single.test.AlbumRefreshEvent;
import com.dravovel.xlyt.module.single.test.AlbumSongListMainFragment;
import com.dravovel.xlyt.module.wallet.WalletPayConfirmFragment;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * One onClick serves every clickable view and tells them apart by reference; IChange supplies
 * onSongChange for player song changes.
 */
public class AlbumMainActivity extends AppActivity implements View.OnClickListener, XlPlayerService.IChange {

    private Context context;
    private ImageView imgCover;
    private AppBarLayout appBarLayout;
    private TextView tvSubscribe;
    private TextView tvTitle;
    private TextView tvAlbumName;
    private ImageView bgHead;
    private View bgHeadMask;
    private ImageView imgBack;
    private ImageView imgShare;
    private TextView tvDes;
    private TabLayout tabLayout;
    private ViewPager viewpager;

    private List<String> titleList;
    private TabsPagerAdapter adapter;
    private List<Fragment> fragments;
    private AlbumSongListMainFragment albumSongListFragment;
    private AlbumDetailMainFragment albumDetailFragment;

    private LinearLayout layoutPay1;
    private TextView tvBuy1;
    private LinearLayout layoutPay2;
    private TextView tvBuy2;
    private TextView tvXnb2;
    private TextView tvExpire2;

    private LinearLayout llVip;
    private TextView tvVip;
    private TextView tvVipBuy;
    private TextView tvVipPriceUser;
    private TextView tvOpenVip;
    private TextView tvOpenVipPrice;
    private LinearLayout llOpenVip;
    private LinearLayout llBuyUser;
    private TextView tvCollection;

    private TextView tvVipStatus;
    private TextView timeTxt;
    private ImageView bgImg;
    private RecyclerView recyclerViewAnchor;
    /**
     * Holds the most recent successful load. It is null before the first response and again right
     * after onNewIntent, so handlers that read it check for null first.
     */
    private AlbumInfoBean albumInfo;
    /**
     * Shows anchorpersonList; setAlbumInfo refills that list in place and then notifies this
     * adapter.
     */
    private AlbumHostAdapter albumHostAdapter;

    /**
     * Read from the "zjId" extra in onCreate and replaced in onNewIntent. It also keys the stored
     * sort order under the "albumSort" preferences.
     */
    private String albumId;
    private String providerCode;
    private WalletPayConfirmFragment payFragment;
    /**
     * Login state as of the last check; onResume compares it with the current state to decide
     * whether to reload.
     */
    private boolean oldLoginStatus;
    private boolean newLoginStatus;
    private boolean showBuy = false;           //是否需要弹出支付界面
    private boolean isToLogin = false;      //是否从登录页返回
    /**
     * Mirrors the bean's isSubscribe value, 1 for subscribed and anything else for not. onClick
     * picks add or remove from it, so it must be updated whenever the button changes through a
     * load or a successful call.
     */
    private int subscribeType = 0;
    /**
     * The same list object is handed to AlbumHostAdapter, so it is changed with clear and addAll
     * and never reassigned.
     */
    private List<AnchorpersonListEntity> anchorpersonList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        context = this;
        // Taken before the first load so that a login done from this screen shows up as a change
        // in onResume.
        oldLoginStatus = UserInfo.isLogin();
        setContentView(R.layout.album_activity);
        fragments = new ArrayList<>();
        albumId = getIntent().getStringExtra("zjId");
        providerCode = getIntent().getStringExtra("providerCode");
        showBuy = getIntent().getBooleanExtra("showBuy", false);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        bgImg = (ImageView) findViewById(R.id.bg_img);
        imgCover = (ImageView) findViewById(R.id.img_cover);
        tvVipStatus = findViewById(R.id.tvVipStatus);
        tvAlbumName = (TextView) findViewById(R.id.tv_album_name);
        timeTxt = (TextView) findViewById(R.id.time_txt);
        recyclerViewAnchor = (RecyclerView) findViewById(R.id.recycler_view_anchor);
        tvSubscribe = (TextView) findViewById(R.id.tv_subscribe);
        tvDes = (TextView) findViewById(R.id.tv_des);
        bgHead = (ImageView) findViewById(R.id.bg_head);
        bgHeadMask = findViewById(R.id.bg_head_mask);
        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCollection = (TextView) findViewById(R.id.tv_collection);
        imgShare = (ImageView) findViewById(R.id.img_share);

        imgBack.setOnClickListener(this);
        tvSubscribe.setOnClickListener(this);
        imgShare.setOnClickListener(this);


        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Titles are added in the same order as the fragments below: the song list first, the
        // detail page second.
        titleList = new ArrayList<>();
        titleList.add("节目");
        titleList.add("简介");

        // Only the song list fragment gets the album id up front; both fragments receive the
        // loaded bean later through initData.
        albumSongListFragment = AlbumSongListMainFragment.newInstance(albumId);
        albumDetailFragment = AlbumDetailMainFragment.newInstance();
        fragments.add(albumSongListFragment);
        fragments.add(albumDetailFragment);
        adapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(0);
        setTabCustomView(tabLayout, viewpager, titleList, 0, 17, 14, R.color.font_brown, R.color.font_normal_dark, R.color.colorPrimary, 0);

        tvBuy2 = (TextView) findViewById(R.id.tv_buy2);
        layoutPay1 = findViewById(R.id.layout_pay1);
        tvBuy1 = findViewById(R.id.tv_buy1);
        layoutPay2 = findViewById(R.id.layout_pay2);
        tvXnb2 = findViewById(R.id.tv_xnb2);
        tvExpire2 = findViewById(R.id.tv_expire2);

        imgBack.setOnClickListener(this);
        tvBuy1.setOnClickListener(this);
        tvBuy2.setOnClickListener(this);


        tvVip = findViewById(R.id.tvVip);
        tvVipBuy = findViewById(R.id.tvAlbumBuy);
        tvVipPriceUser = findViewById(R.id.tvVipPriceUser);
        tvOpenVip = findViewById(R.id.tvOpenVip);
        tvOpenVipPrice = findViewById(R.id.tvOpenVipPrice);
        llVip = findViewById(R.id.llVip);
        llBuyUser = findViewById(R.id.llBuyUser);
        llOpenVip = findViewById(R.id.llOpenVip);
        tvCollection = (TextView) findViewById(R.id.tv_collection);

        llVip.setOnClickListener(this);
        tvVipBuy.setOnClickListener(this);
        llOpenVip.setOnClickListener(this);
        llBuyUser.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvVip.setOnClickListener(this);

        // Hosts are shown in a single horizontal row.
        recyclerViewAnchor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        albumHostAdapter = new AlbumHostAdapter(context, anchorpersonList, 0);
        recyclerViewAnchor.setAdapter(albumHostAdapter);

        // Switches the header look by scroll position: fully expanded, fully collapsed, near
        // collapse, or in between. Status bar text color follows the theme check only in the two
        // collapsed states.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            int totalRang = appBarLayout1.getTotalScrollRange();
            // verticalOffset is 0 when the bar is fully expanded and equals minus
            // getTotalScrollRange when it is fully collapsed, so the second test holds only at
            // full collapse.
            boolean firstTab = verticalOffset == 0;
            boolean lastTab = (totalRang + verticalOffset) == 0;
            if (firstTab) {
                tvTitle.setVisibility(View.INVISIBLE);
                ImmersiveUtil.modifyStatusBarTextColor(this, false);
                bgHead.setVisibility(View.GONE);
                bgHeadMask.setVisibility(View.GONE);
            } else if (lastTab) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(tvTitle.getTextColors().withAlpha(255));
                if (ViewUtil.isWhiteTheme()) {
                    ImmersiveUtil.modifyStatusBarTextColor(this, true);
                } else {
                    ImmersiveUtil.modifyStatusBarTextColor(this, false);
                }
            } else if (totalRang - Math.abs(verticalOffset) < 550) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(tvTitle.getTextColors());
                bgHead.setVisibility(View.VISIBLE);
                bgHeadMask.setVisibility(View.VISIBLE);
                if (ViewUtil.isWhiteTheme()) {
                    appBarLayout1.setBackgroundColor(SkinCompatResources.getColor(context, R.color.white));
                    ImmersiveUtil.modifyStatusBarTextColor(this, true);
                } else {
                    ImmersiveUtil.modifyStatusBarTextColor(this, false);
                }
            } else {
                bgHead.setVisibility(View.GONE);
                bgHeadMask.setVisibility(View.GONE);
                ImmersiveUtil.modifyStatusBarTextColor(this, false);
                tvTitle.setVisibility(View.INVISIBLE);
                appBarLayout1.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        // First load. Later loads come from events, onResume, onNewIntent and a successful
        // purchase.
        getSongListXQ(albumId, providerCode);
    }


    /**
     * Reloads the whole album so the header, pay area and both fragments pick up the new state.
     */
    @Subscribe
    public void onEvent(AlbumRefreshEvent refreshEvent) {
        getSongListXQ(albumId, providerCode);
    }

    /**
     * Reloads the album and also closes the song list's buy dialog if it is still open, since the
     * song data behind it has changed.
     */
    @Subscribe
    public void onEvent(SongRefreshEvent refreshEvent) {
        getSongListXQ(albumId, providerCode);
        AlertDialog dialog = albumSongListFragment.getBuySongDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Requests album info and routes the result to the header and both fragments. The sort read
     * here uses the field albumId, while the request uses the parameter; every call in this class
     * passes the field, so both are the same. The default sort is 1.
     */
    public void getSongListXQ(String albumId, String providerCode) {
        int sort = SPUtils.getInstance(context, "albumSort").getInt(this.albumId, 1);
        // The callback runs on this activity's context. On success the header is filled before the
        // fragments so both read the same bean.
        new AlbumApi().getAlbumInfo(this, 0, albumId, providerCode, sort, new AppCallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultOk(AlbumInfoBean bean) {
                super.onResultOk(bean);
                albumInfo = bean;
                setAlbumInfo(bean);

                if (albumSongListFragment != null) {
                    albumSongListFragment.initData(albumInfo);
                }
                if (albumDetailFragment != null) {
                    albumDetailFragment.initData(albumInfo);
                }


                //付费列表需要弹出支付界面
                if (showBuy && PlayerUtil.isNeedPayAlbum(albumInfo.getAlbumModel(), albumInfo.getIsExpired())) {
                    showPayDialog(context, albumInfo, 0);
                    // Cleared once the dialog has been shown, so later reloads from events, login
                    // changes or a purchase never open the pay dialog again.
                    showBuy = false;
                }

            }

            @Override
            public void onResultError(AlbumInfoBean bean) {
                super.onResultError(bean);
                YToast.shortToast(AlbumMainActivity.this, bean.getDes());
            }
        });
    }


    /**
     * The song list can mark the playing item, so it is redrawn and its play bar refreshed on each
     * song change.
     */
    @Override
    public void onSongChange() {
        super.onSongChange();
        if (albumSongListFragment != null) {
            albumSongListFragment.notifySetDataChanged();
            albumSongListFragment.updatePlayBar();
        }
    }

    /**
     * Fills the header from a loaded bean and does nothing for null. It sets hosts, description,
     * subscribe state, pay area, VIP corner badge, name and images, in that order.
     */
    private void setAlbumInfo(AlbumInfoBean bean) {
        if (bean == null) {
            return;
        }
        // A null host list keeps the previous hosts; an empty list clears them.
        if (bean.getAnchorpersonList() != null) {
            anchorpersonList.clear();
            anchorpersonList.addAll(bean.getAnchorpersonList());
            albumHostAdapter.notifyDataSetChanged();
        }

        tvDes.setText(bean.getShortDescriptions());
        // Keeps the click logic in step with the subscribe state the server reports.
        subscribeType = bean.getIsSubscribe();
        setSubscribeInfo(bean);
        setPayInfo(bean);
        PlayerUtil.showOneCornerVIP(tvVipStatus, bean.getVipStatus());
        tvAlbumName.setText(bean.getColumnName());
        tvTitle.setText(bean.getColumnName());

        // The same logo URL loads three times: a rounded 118 by 118 cover, a blurred full-width
        // backdrop, and a blurred copy for the header that the scroll listener shows near
        // collapse.
        YPic.with(this)
                .into(imgCover)
                .shape(YPic.Shape.ROUND_CORNER)
                .setRadius(8)
                .resize(118, 118)
                .load(bean.getLogoUrl());

        YPic.with(this)
                .into(bgImg)
                .shape(YPic.Shape.SQUARE)
                .blur()
                .resize(YPic.screenWidth, 118)
                .load(bean.getLogoUrl());
        YPic.with(this)
                .into(bgHead)
                .shape(YPic.Shape.SQUARE)
                .blur()
                .resize(YPic.screenWidth, 118)
                .load(bean.getLogoUrl());
    }

    /**
     * 设置订阅信息
     *
     * @param bean
     */
    public void setSubscribeInfo(AlbumInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getIsSubscribe() == 1) {
            tvSubscribe.setText("已订阅");
            tvSubscribe.setTag("1");
            tvSubscribe.setTextColor(color(R.color.stroke_gray));
            tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_gray_empty);
        } else {
            tvSubscribe.setText("+ 订阅");
            tvSubscribe.setTag("0");
            tvSubscribe.setTextColor(color(R.color.white));
            tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_primary);
        }
    }

    /**
     * Chooses which purchase area to show. With needPay 0 every pay area and the expiry line are
     * hidden. With isExpired 1 only the expiry date line shows. Otherwise vipStatus 0 shows the
     * plain price box layoutPay2, and any other vipStatus goes to showVipAlbum. layoutPay1 is
     * hidden on every path.
     */
    private void setPayInfo(AlbumInfoBean bean) {
        if (bean.getNeedPay() == 0) {
            timeTxt.setVisibility(View.GONE);
            layoutPay1.setVisibility(View.GONE);
            layoutPay2.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
        } else {
            // Returns early, so the collection link block at the end of this method is skipped on
            // this path.
            if (bean.getIsExpired() == 1) {
                timeTxt.setVisibility(View.VISIBLE);
                timeTxt.setText("有效期至：" + bean.getExpireDate());
                layoutPay1.setVisibility(View.GONE);
                layoutPay2.setVisibility(View.GONE);
                llVip.setVisibility(View.GONE);
                return;
            } else {
                if (bean.getVipStatus() == 0) {
                    llVip.setVisibility(View.GONE);
                    layoutPay1.setVisibility(View.GONE);
                    layoutPay2.setVisibility(View.VISIBLE);
                    tvXnb2.setText(FormatUtil.getTenThousandNum2(bean.getDiscountedPrice()));   //原价
                    // Second line of the price box: the currency name, then the period in months
                    // from getExpireTime.
                    tvExpire2.setText(Constants.xnbName + "/" + bean.getExpireTime() + "个月");
                    // Also checked by the shared block below, which in addition sets the click
                    // listener.
                    if (bean.getAlbumCollection() != null && bean.getAlbumCollection().size() > 0) {
                        tvCollection.setVisibility(View.VISIBLE);
                    } else {
                        tvCollection.setVisibility(View.GONE);
                    }

                } else {
                    showVipAlbum(bean);
                }
            }
        }
        // Reached for free albums and for both non-expired paid paths. It shows the collection
        // link only when the album belongs to at least one collection.
        if (bean.getAlbumCollection() != null && bean.getAlbumCollection().size() > 0) {
            tvCollection.setVisibility(View.VISIBLE);
            tvCollection.setOnClickListener(this);
        } else {
            tvCollection.setVisibility(View.GONE);
        }

    }

    /**
     * Lays out the VIP area by the album's vipStatus, with separate branches for 1, 2, 3 and 4.
     * Any other value shows llVip and hides the other pay layouts without touching its children.
     * Branches 1 and 2 also depend on whether the current user is a VIP.
     */
    private void showVipAlbum(AlbumInfoBean bean) {
        int vipStatus = bean.getVipStatus();
        llVip.setVisibility(View.VISIBLE);
        layoutPay1.setVisibility(View.GONE);
        layoutPay2.setVisibility(View.GONE);
        // Status 1: a VIP user sees only the VIP price line. A non-VIP sees two boxes, one to open
        // membership at the VIP price and one to buy at the normal price.
        if (vipStatus == 1) {
            tvVipBuy.setVisibility(View.GONE);
            if (UserInfo.getBase().getIsVip() == 1) {
                llBuyUser.setVisibility(View.GONE);
                llOpenVip.setVisibility(View.GONE);
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("会员尊享价" + "    " + FormatUtil.getTenThousandNum2(bean.getVipPrice()) + Constants.xnbName + " / " + bean.getExpireTime() + "个月");
            } else {
                llBuyUser.setVisibility(View.VISIBLE);
                llOpenVip.setVisibility(View.VISIBLE);
                llVip.setBackgroundResource(R.drawable.bg_round_corner_white);
                tvOpenVip.setText("立即开通");
                // Built as a five-character label plus four spaces, then a newline, then the VIP
                // price, currency name and period. The newline sits at index 9.
                String albumVipPriceStr = "会员尊享价" + "    " + "\n" + FormatUtil.getTenThousandNum2(bean.getVipPrice()) + Constants.xnbName + " / " + bean.getExpireTime() + "个月";
                SpannableString ss = new SpannableString(albumVipPriceStr);
                // The first span runs from index 0 up to but not including 8, covering the label
                // and three spaces. The second span starts at index 9, at the newline, and runs to
                // the end.
                ss.setSpan(new TextAppearanceSpan(this, R.style.styleVipPrice),
                        0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new TextAppearanceSpan(this, R.style.styleVipDate),
                        9, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOpenVipPrice.setText(ss, TextView.BufferType.SPANNABLE);

                // The spans split at the newline. If the price text is 5 characters, the price
                // style covers 0 to 5, index 5 is the newline, and the date style covers 6 to the
                // end.
                String price = FormatUtil.getTenThousandNum2(bean.getDiscountedPrice()) + Constants.xnbName;
                String albumPriceStr = price + "\n" + bean.getExpireTime() + "个月";
                SpannableString ssPrice = new SpannableString(albumPriceStr);
                ssPrice.setSpan(new TextAppearanceSpan(this, R.style.styleAlbumPrice),
                        0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssPrice.setSpan(new TextAppearanceSpan(this, R.style.styleAlbumDate),
                        price.length() + 1, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvVipPriceUser.setText(ssPrice, TextView.BufferType.SPANNABLE);
            }
        } else if (vipStatus == 2) {    //会员付费
            llOpenVip.setVisibility(View.GONE);
            llBuyUser.setVisibility(View.GONE);
            tvVip.setVisibility(View.VISIBLE);
            tvVip.setText("会员尊享价" + "    " + FormatUtil.getTenThousandNum2(bean.getVipPrice()) + Constants.xnbName + " / " + bean.getExpireTime() + "个月");

            if (UserInfo.getBase().getIsVip() == 1) {
                tvVipBuy.setVisibility(View.GONE);
            } else {
                tvVipBuy.setVisibility(View.VISIBLE);
                tvVipBuy.setText("立即开通");
            }
        } else if (vipStatus == 3) {
            tvVipBuy.setVisibility(View.GONE);
            llOpenVip.setVisibility(View.VISIBLE);
            llBuyUser.setVisibility(View.VISIBLE);
            llVip.setBackgroundResource(R.drawable.bg_round_corner_white);
            tvOpenVip.setText("开通会员");
            tvOpenVipPrice.setText("免费畅听");
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            tvOpenVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dp15));
            String price = FormatUtil.getTenThousandNum2(bean.getDiscountedPrice()) + Constants.xnbName;
            String albumPriceStr = price + "\n" + bean.getExpireTime() + "个月";
            SpannableString ssPrice = new SpannableString(albumPriceStr);
            ssPrice.setSpan(new TextAppearanceSpan(this, R.style.styleAlbumPrice),
                    0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssPrice.setSpan(new TextAppearanceSpan(this, R.style.styleAlbumDate),
                    price.length() + 1, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvVipPriceUser.setText(ssPrice, TextView.BufferType.SPANNABLE);
        }else if (vipStatus == 4) {
            llOpenVip.setVisibility(View.GONE);
            llBuyUser.setVisibility(View.GONE);
            tvVip.setVisibility(View.VISIBLE);
            tvVipBuy.setVisibility(View.GONE);
            tvVip.setText("开通会员，免费畅听");
            tvVip.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        albumId = intent.getStringExtra("zjId");
        providerCode = intent.getStringExtra("providerCode");
        albumInfo = null;
        showBuy = intent.getBooleanExtra("showBuy", false);
        getSongListXQ(albumId,providerCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        newLoginStatus = UserInfo.isLogin();
        if (oldLoginStatus != newLoginStatus) {
            getSongListXQ(albumId, providerCode);
            // Updated only after a reload is requested, so each login change causes exactly one
            // reload here.
            oldLoginStatus = newLoginStatus;
        } else {
            if (albumSongListFragment != null) {
                albumSongListFragment.notifySetDataChanged();
                albumSongListFragment.updatePlayBar();
            }
        }
        // The sort may have been changed elsewhere while this screen was paused. If the stored
        // value differs from the fragment's, the list is flipped in place instead of reloaded.
        int newSort = SPUtils.getInstance(AlbumMainActivity.this, "albumSort").getInt(albumId, 1);
        if (newSort != albumSongListFragment.getSortType()) {
            albumSongListFragment.reverseSort();
        }
    }

    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        if (event.getTask() != null) {
            albumSongListFragment.notifySetDataChanged();
        }
    }

    @Subscribe
    public void onEvent(AlbumChildEvent event) {
        if (albumSongListFragment != null) {
            albumSongListFragment.scrollFromAlbumChild(event);
        }
    }

    @Subscribe
    public void onEvent(SubscribeEvent subscribeEvent) {
        if (albumId.equals(subscribeEvent.getAlbumId())) {
            if (subscribeEvent.isAddAlbum()) {
                tvSubscribe.setText("已订阅");
                tvSubscribe.setTag("1");
                tvSubscribe.setTextColor(color(R.color.stroke_gray));
                tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_gray_empty);
            } else if (subscribeEvent.isRemoveAlbum()) {
                tvSubscribe.setText("+ 订阅");
                tvSubscribe.setTag("0");
                tvSubscribe.setTextColor(color(R.color.white));
                tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_primary);
            }
        }
    }

    /**
     * Sets isToLogin, then opens the login screen. onResume detects a completed login through the
     * change in login state.
     */
    private void loginInfo() {
        isToLogin = true;
        JumpUtil.jumpLogin(AlbumMainActivity.this);
    }

    /**
     * type 1 shows the VIP price in the dialog and any other value shows the discounted price. The
     * vipStatus is passed through to the dialog as well.
     */
    private void showPayDialog(Context context, AlbumInfoBean albumInfo, int type) {
        int price = albumInfo.getDiscountedPrice();
        DialogShow.virtualCoinBuyDialog(context, 1, String.valueOf(type == 1 ? albumInfo.getVipPrice() : price), albumInfo.getColumnName(), albumInfo.getLogoUrl(), "1",
                String.valueOf(albumInfo.getExpireTime()), type, albumInfo.getVipStatus(), new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        // The confirm button starts the purchase. Cancel does nothing.
                        buyAlbum(albumInfo);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Pays for the album through the server and shows a wait dialog that each result callback
     * dismisses. The amount charged is chosen here, independently of the price the dialog showed.
     */
    private void buyAlbum(AlbumInfoBean bean) {
        DialogUtils.showWaitDialog(AlbumMainActivity.this, "正在努力加载中");
        int price = bean.getDiscountedPrice(); //原价
        int vipPrice = bean.getVipPrice(); // 会员价格
        // Example: discounted price 300 and VIP price 200. A VIP user on an album whose status
        // passes AppType.isVipStatus sends "200"; anyone else sends "300".
        if (UserInfo.getBase().getIsVip() == 1 && AppType.isVipStatus(bean.getVipStatus())) { //如果当前用户是会员，按会员价购买
            price = vipPrice;
        }
        // Sends the price, the user id, the album's column id and the period in months, all as
        // strings except the ids.
        new AlbumApi().payAlbum(this, String.valueOf(price), UserInfo.getBase().getAppUserId(),
                bean.getColumnId(), String.valueOf(bean.getExpireTime()), new AppCallBack<ReplyResultBean>(this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultOk(ReplyResultBean response) {
                        super.onResultOk(response);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(AlbumMainActivity.this, R.string.pay_success);
                        // Stores the new balance from the reply, then reloads so the pay area
                        // shows the album as bought.
                        UserInfo.setMoney(response.getBalance());
                        getSongListXQ(albumId, providerCode);
                    }

                    @Override
                    public void onResultError(ReplyResultBean replyResultBean) {
                        super.onResultError(replyResultBean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(AlbumMainActivity.this, replyResultBean.getDes());
                    }
                });
    }

    /**
     * Does nothing before the first load, since the column id comes from albumInfo. Sends the
     * column id with the type code "3".
     */
    private void addSubscribe() {
        if (albumInfo == null) {
            return;
        }
        new SubscribeApi().addSubscribe(this, albumInfo.getColumnId(), "3", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if (bean != null) {
                    // On success it sets the local state and the button, bumps the user's
                    // subscription count and posts a SubscribeEvent so other subscribers can
                    // update.
                    subscribeType = 1;
                    YToast.shortToast(AlbumMainActivity.this, "订阅成功！");
                    UserInfo.setSubscribeNums(true, 1);
                    tvSubscribe.setText("已订阅");
                    tvSubscribe.setTag("1");
                    tvSubscribe.setTextColor(color(R.color.stroke_gray));
                    tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_gray_empty);

                    SubscribeEvent event = new SubscribeEvent();
                    event.setAddAlbum(true);
                    EventBus.getDefault().post(event);
                }

            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                YToast.shortToast(AlbumMainActivity.this, bean.getDes());
            }
        });
    }

    /**
     * Mirror of addSubscribe: clears the state, lowers the count by one and posts a SubscribeEvent
     * marked as a removal.
     */
    private void removeSubscribe() {
        if (albumInfo == null) {
            return;
        }
        new SubscribeApi().removeSubscribe(this, albumInfo.getColumnId(),
                "3", new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        if (bean != null) {
                            subscribeType = 0;
                            YToast.shortToast(AlbumMainActivity.this, "取消订阅成功！");
                            UserInfo.setSubscribeNums(false, 1);
                            tvSubscribe.setText("+ 订阅");
                            tvSubscribe.setTag("0");
                            tvSubscribe.setTextColor(color(R.color.white));
                            tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_primary);

                            SubscribeEvent event = new SubscribeEvent();
                            event.setRemoveAlbum(true);
                            EventBus.getDefault().post(event);
                        }

                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(AlbumMainActivity.this, bean.getDes());
                    }
                });
    }

    /**
     * Builds the share link from albumId and providerCode, which also fills the appCode parameter.
     * The dialog opens only once albumInfo has loaded, so a tap before that does nothing.
     */
    private synchronized void onClickWXShare() {

        String url = HttpClentLinkNet.UMENG_SHARE_IP + "/audiolist?columnId="
                + albumId + "&providerCode=" + providerCode + "&version=6.5.0"
                + "&appCode=" + providerCode;
        if (albumInfo != null) {
            // Joins non-null host ids with commas and drops the trailing one. Ids a and b give
            // "a,b," and then "a,b"; with no hosts the id stays empty.
            StringBuffer bufferId = new StringBuffer();
            String anchorpersonId = "";
            if (albumInfo.getAnchorpersonList() != null) {
                for (int i = 0; i < albumInfo.getAnchorpersonList().size(); i++) {
                    if (albumInfo.getAnchorpersonList().get(i) != null) {
                        bufferId.append(albumInfo.getAnchorpersonList().get(i).getAnchorpersonId());
                        bufferId.append(",");
                    }
                }
                // 去掉末尾的逗号
                if (bufferId.length() > 0) {
                    anchorpersonId = bufferId.toString().substring(0, bufferId.length() - 1);
                }
            }
            String logoUrl = albumInfo.getLogoUrl();
            ShareBean shareBean = new ShareBean();
            shareBean.setShareUrl(url);
            shareBean.setImgUrl(logoUrl);
            shareBean.setTitle(albumInfo.getColumnName());
            // Falls back to the full description when the short one is null; an empty short
            // description is still used.
            if (albumInfo.getShortDescriptions() != null) {
                shareBean.setContent(albumInfo.getShortDescriptions());
            } else {
                shareBean.setContent(albumInfo.getDescriptions());
            }
            shareBean.setAnchorpersonId(anchorpersonId);
            shareBean.setCorrelateId(albumInfo.getColumnId());
            shareBean.setType(3);
            shareBean.setParentId("");
            shareBean.setAnchorId("");
            shareBean.setObjType(AppUserRecord.ObjType.ALBUM);
            shareBean.setVoidType(1);
            shareBean.setShowCollect(0);
            shareBean.setShowRefresh(0);
            shareBean.setShowBackHome(0);
            shareBean.setShowPoster(1);

            // A second copy of the album's title, description, cover and count, tagged as an album
            // resource.
            ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
            resourceBean.setUniqueType(AppType.TYPE_ALBUM);
            resourceBean.setResourceTitle(albumInfo.getColumnName());
            if (albumInfo.getShortDescriptions() != null) {
                resourceBean.setResourceDes(albumInfo.getShortDescriptions());
            } else {
                resourceBean.setResourceDes(albumInfo.getDescriptions());
            }
            resourceBean.setResourceCover(albumInfo.getLogoUrl());
            resourceBean.setCount(albumInfo.getCount());
            shareBean.setResourceBean(resourceBean);
            ShareDialog.showDialog(this,
                    shareBean,
                    null, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Every buy entry needs a logged-in user and opens the dialog at the normal price (type
        // 0). Without a login, the login screen opens instead.
        if (v == tvBuy1 || v == tvBuy2 || v == llBuyUser) {    //弹出支付界面
            if (UserInfo.isLogin()) {
                if (albumInfo != null) {
                    showPayDialog(context, albumInfo, 0);
                }
            } else {
                loginInfo();
            }
        } else if (v == tvSubscribe) {
            if (UserInfo.isLogin()) {
                // Picks add or remove from the cached state. Any other value does nothing.
                if (subscribeType == 0) {
                    addSubscribe();
                } else if (subscribeType == 1) {
                    removeSubscribe();
                }

            } else {
                loginInfo();
            }

        } else if (v == imgShare) {
            onClickWXShare();
        } else if (v == imgBack) {
            finish();
        } else if (v == tvVip) {
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getIsVip() == 1) {
                    if (albumInfo != null) {
                        showPayDialog(context, albumInfo, 1);
                    }
                } else {
                    Intent intent = new Intent(context, VIPCenterActivity.class);
                    startActivity(intent);
                }
            } else {
                loginInfo();
            }
        } else if (v == tvVipBuy || v == llOpenVip) {
            if (UserInfo.isLogin()) {
                Intent intent = new Intent(context, VIPCenterActivity.class);
                startActivity(intent);
            } else {
                loginInfo();
            }
        } else if (v == tvCollection && albumInfo != null) {
            JumpUtil.jumpAlbumCollection(context, albumInfo.getAlbumCollection().get(0).getCollectionId(), albumInfo.getAlbumCollection().get(0).getCollectionType());
        }
    }

    /**
     * 收到换肤成功的事件，即时调用换肤的方法
     *
     * @param event
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // Redraws the custom tab views with the current page so the selected tab keeps its new
        // skin colors.
        setTabCustomView(tabLayout, viewpager, titleList, viewpager.getCurrentItem());
    }

}
