/*
 * Shows the redemption detail page for a mall album. It reads goodsId from the launching intent,
 * fetches the goods detail through MallApi, and fills a banner, the price labels, a song list and
 * a text description from the returned GoodsBean. The loaded bean is shared state: the submit
 * button, the share action and onResume all read it and return early or show a message while it is
 * null. The song/description tab row exists twice, once in the page and once in a header shown
 * after scrolling, and clicks keep both copies in step. Pull-to-refresh repeats the same detail
 * request.
 */
package com.dravovel.xlyt.module.mall.album;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.Api.mall.GoodsDetailBean;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.mall.order.CheckOrderActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnScrollViewListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 音商城专辑兑换详情页
 **/
public class MallAlbumActivity extends AppActivity implements View.OnClickListener {

    private SwipeRefreshLayout swipeLayout;
    private ObservableScrollView scrollView;
    /**
     * Filled from the goods banner on each successful load; the banner and the page indicator both
     * read it, so it is cleared and refilled in place rather than replaced.
     */
    private List<ImgListBean> imgList = new ArrayList<>();
    private Banner banner;
    private TextView tvIndicator;
    private TextView tvName;
    private TextView tvScore;
    private TextView tvScoreName;
    private TextView tvLimit;
    private TextView tvGoodsNewPrice;
    private TextView tvVirtualTag;
    private TextView tvGoodsOldPrice;
    private TextView tvExpire;
    private TextView tvLeftNum;
    private TextView tvSong;
    private TextView tvContent;
    private View lineSong;
    private View lineInstruction;
    private TextView tvInstruction;
    private AtMostListView albumActivityList;
    private MallAlbumAdapter adapter;
    private RelativeLayout bottomLayout;
    private TextView tvsubmit;
    private LinearLayout llHideHead;
    private View lineSong2;
    private TextView tvInstruction2;
    private TextView tvSong2;
    private View lineInstruction2;
    private LinearLayout layoutLimit;
    private LinearLayout layoutExpire;
    /**
     * Overwritten in initData with the intent extra, which is null if the extra is missing.
     */
    private String goodsId = "";
    /**
     * Stays null until a load returns a non-null object; setSubmit, the submit click and the share
     * click all check for that.
     */
    private GoodsBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set when the base onCreate runs.
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViewBean, or every findViewById there returns null.
        setContentView(R.layout.mall_album);
        initViewBean();
        initHeader("商品详情");
        // initData must run before getGoodsDetail because the request sends goodsId, and initView
        // must run before it because the callback fills the adapter created there.
        initData();
        initView();
        getGoodsDetail();
    }

    private void initViewBean() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        scrollView = (ObservableScrollView) findViewById(R.id.scroll_view);
        banner = (Banner) findViewById(R.id.banner);
        tvIndicator = (TextView) findViewById(R.id.tv_indicator);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvScoreName = (TextView) findViewById(R.id.tv_score_name);
        tvGoodsNewPrice = (TextView) findViewById(R.id.tv_goods_new_price);
        tvVirtualTag = (TextView) findViewById(R.id.tv_virtual_tag);
        tvGoodsOldPrice = (TextView) findViewById(R.id.tv_goods_old_price);
        tvName = (TextView) findViewById(R.id.tv_name);
        layoutLimit = (LinearLayout) findViewById(R.id.layout_limit);
        tvLimit = (TextView) findViewById(R.id.tv_limit);
        layoutExpire = (LinearLayout) findViewById(R.id.layout_expire);
        tvExpire = (TextView) findViewById(R.id.tv_expire);
        tvLeftNum = (TextView) findViewById(R.id.tv_left_num);
        tvInstruction = (TextView) findViewById(R.id.tv_instruction);
        lineInstruction = findViewById(R.id.line_instruction);
        tvSong = (TextView) findViewById(R.id.tv_song);
        lineSong = findViewById(R.id.line_song);
        albumActivityList = (AtMostListView) findViewById(R.id.album_activity_list);
        tvContent = (TextView) findViewById(R.id.tv_content);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        tvsubmit = (TextView) findViewById(R.id.tv_add_car);
        llHideHead = (LinearLayout) findViewById(R.id.ll_hide_head);
        tvInstruction2 = (TextView) findViewById(R.id.tv_instruction2);
        lineInstruction2 = findViewById(R.id.line_instruction2);
        tvSong2 = (TextView) findViewById(R.id.tv_song2);
        lineSong2 = findViewById(R.id.line_song2);
    }

    private void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
    }

    private void initView() {
        // The share icon is tinted brown or white depending on shouldWhiteTheme, so it contrasts
        // with the header theme.
        if (shouldWhiteTheme()) {
            rightImg.setImageDrawable(ViewUtil.tintBrown(getResources().getDrawable(R.drawable.ic_share)));
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        ArrayList<GoodsBean.AlbumDetail> list = new ArrayList<>();
        // The adapter starts with an empty list; each successful load clears and refills
        // adapter.getList() in place.
        adapter = new MallAlbumAdapter(this, list);
        albumActivityList.setAdapter(adapter);
        albumActivityList.setFocusable(false);
        scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The second header appears once the scroll offset passes 500 times
                // Screen.density; with a density of 3 that is past 1500 pixels, and it hides again
                // when the offset drops back.
                if (y > Screen.density * 500) {
                    llHideHead.setVisibility(View.VISIBLE);
                } else {
                    llHideHead.setVisibility(View.GONE);
                }
            }
        });
        // Resets the scroll position to the top.
        scrollView.scrollTo(0, 0);
        tvSong.setOnClickListener(this);
        tvSong2.setOnClickListener(this);
        tvInstruction.setOnClickListener(this);
        tvInstruction2.setOnClickListener(this);
        // Setting the listener makes the button clickable; setSubmit later turns clickability off
        // when redemption is not possible.
        tvsubmit.setOnClickListener(this);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGoodsDetail();
            }
        });
    }

    private void initBanner() {
        // Uses the square banner style with looping disabled; a single page turn then updates the
        // indicator through the listener below.
        BannerUtil.handleImageLoader(banner, imgList, BannerStyle.SQUARE, false);
        banner.isAutoLoop(false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The page index starts at 0, and the int addition runs before the string join, so
                // index 2 of 5 images shows "3/5".
                tvIndicator.setText(i + 1 + "/" + imgList.size());
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first page is shown at start, so the indicator begins at 1 out of the image count.
        tvIndicator.setText(1 + "/" + imgList.size());
        banner.start();
    }

    /**
     * 获取积分商品/音商城专辑详情
     */
    private void getGoodsDetail() {
        MallApi mallApi = new MallApi();
        mallApi.getMallScoreDetail(this, goodsId, new AppCallBack<GoodsDetailBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                // Each outcome branch stops the refresh spinner, so a pull-to-refresh never stays
                // spinning.
                swipeLayout.setRefreshing(false);
            }
            @Override
            public void onResultError(GoodsDetailBean bean) {
                super.onResultError(bean);
                swipeLayout.setRefreshing(false);
                // Shows the server's description of the error as a toast.
                YToast.shortToast(MallAlbumActivity.this, bean.getDes());
            }
            @Override
            public void onResultOk(GoodsDetailBean bean) {
                super.onResultOk(bean);
                // The bottom bar and the swipe container become visible only after a successful
                // response.
                bottomLayout.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.VISIBLE);
                swipeLayout.setRefreshing(false);
                // With a null object, the page keeps the values from any earlier load and bean is
                // not updated.
                if (bean.getObject() != null) {
                    scrollView.setVisibility(View.VISIBLE);
                    MallAlbumActivity.this.bean = bean.getObject();
                    imgList.clear();
                    // With no banner images, initBanner is not called, so the banner and indicator
                    // are left as they were.
                    if (MallAlbumActivity.this.bean.getGoodsBanner() != null && MallAlbumActivity.this.bean.getGoodsBanner().size() > 0) {
                        imgList.addAll(bean.getObject().getGoodsBanner());
                        initBanner();
                    }
                    //设置商品其他信息
                    adapter.getList().clear();
                    if (MallAlbumActivity.this.bean.getAlbumDetail() != null && MallAlbumActivity.this.bean.getAlbumDetail().size() > 0) {
                        adapter.getList().addAll(MallAlbumActivity.this.bean.getAlbumDetail());
                    }
                    adapter.notifyDataSetChanged();
                    tvName.setText(MallAlbumActivity.this.bean.getGoodsName());
                    tvLimit.setText(MallAlbumActivity.this.bean.getLimitNum());
                    // The expiry value is shown with a months suffix, for example 12 becomes
                    // "12个月".
                    tvExpire.setText(MallAlbumActivity.this.bean.getGoodsExpiryDate() + "个月");
                    tvLeftNum.setText(String.valueOf(MallAlbumActivity.this.bean.getGoodsCount()));
                    tvContent.setText(MallAlbumActivity.this.bean.getGoodsContent());
                    // Runs after bean is assigned, so the button state reflects the freshly loaded
                    // stock, sale state and price.
                    setSubmit();
                    tvScoreName.setText(Constants.scoreName);
                    // When StringUtils.isFree accepts the points price, both the points amount and
                    // its label are hidden.
                    if (StringUtils.isFree(String.valueOf(MallAlbumActivity.this.bean.getGoodsIntegral()))) {
                        tvScore.setVisibility(View.GONE);
                        tvScoreName.setVisibility(View.GONE);
                    }

                    if (StringUtils.isFree(String.valueOf(MallAlbumActivity.this.bean.getOriginalPriceXnb()))) {
                        tvGoodsOldPrice.setVisibility(View.GONE);
                    } else {
                        tvGoodsOldPrice.setVisibility(View.VISIBLE);
                    }

                    // With both prices present the labels read, for example, "100", scoreName+"+",
                    // "5", xnbName; when the coin price is accepted by isFree only the points part
                    // remains.
                    if (StringUtils.isFree(String.valueOf(MallAlbumActivity.this.bean.getGoodsXnb()))) {
                        tvGoodsNewPrice.setVisibility(View.GONE);
                    } else {
                        tvGoodsNewPrice.setVisibility(View.VISIBLE);
                        tvScoreName.setText(Constants.scoreName + "+");
                        tvVirtualTag.setVisibility(View.VISIBLE);
                        tvVirtualTag.setText(Constants.xnbName);
                    }
                    tvScore.setText(String.valueOf(MallAlbumActivity.this.bean.getGoodsIntegral()));
                    tvGoodsOldPrice.setText(String.valueOf(MallAlbumActivity.this.bean.getOriginalPriceXnb()) + Constants.xnbName);
                    tvGoodsOldPrice.getPaint().setAntiAlias(true);//抗锯齿
                    // OR-ing the strike-through flag into the existing flags keeps anti-aliasing
                    // and any other paint flags set.
                    tvGoodsOldPrice.getPaint().setFlags(tvGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
                    tvGoodsNewPrice.setText(String.valueOf(MallAlbumActivity.this.bean.getGoodsXnb()));
                }
            }
        });
    }


    protected void gotoLogin() {
        JumpUtil.jumpLogin(this);
    }

    private void setSubmit() {
        // Does nothing before the first successful load, which also covers the call from onResume
        // at start.
        if (bean == null) return;
        // Per the inline note, onSale 1 means not yet started, so the button is greyed out
        // whatever the stock or points.
        if (bean.getOnSale() == 1) {//onsale:0正常售卖,1即将开始
            tvsubmit.setText("即将开始");
            tvsubmit.setClickable(false);
            tvsubmit.setBackgroundResource(R.drawable.shape_corner_gray);
        } else {
            tvsubmit.setText("立即兑换");
            // Zero or negative stock disables redemption even for a logged-in user with enough
            // points.
            if (bean.getGoodsCount() <= 0) {
                tvsubmit.setClickable(false);
                tvsubmit.setBackgroundResource(R.drawable.shape_corner_gray);
            } else {
                if (UserInfo.isLogin()) {
                    // A user with 50 points on an item costing 80 gets a grey, unclickable button
                    // reading scoreName+"不足".
                    if (UserInfo.getScore() < bean.getGoodsIntegral()) {
                        tvsubmit.setClickable(false);
                        tvsubmit.setBackgroundResource(R.drawable.shape_corner_gray);
                        tvsubmit.setText(Constants.scoreName + "不足");
                    } else {
                        tvsubmit.setClickable(true);
                        tvsubmit.setBackgroundResource(R.drawable.shape_corner_red);
                    }
                } else {
                    // A logged-out user gets an active button, so the click can lead to the login
                    // screen.
                    tvsubmit.setClickable(true);
                    tvsubmit.setBackgroundResource(R.drawable.shape_corner_red);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume so the button reflects a login or a points change made on
        // another screen.
        setSubmit();
    }

    @Override
    public void onClick(View v) {
        // Either copy of the song tab shows the song list and both underline views; the
        // description tab below does the reverse.
        if (v == tvSong || v == tvSong2) {
            albumActivityList.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            lineSong.setVisibility(View.VISIBLE);
            lineSong2.setVisibility(View.VISIBLE);
            lineInstruction.setVisibility(View.GONE);
            lineInstruction2.setVisibility(View.GONE);
        } else if (v == tvInstruction || v == tvInstruction2) {
            albumActivityList.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            lineSong.setVisibility(View.GONE);
            lineSong2.setVisibility(View.GONE);
            lineInstruction.setVisibility(View.VISIBLE);
            lineInstruction2.setVisibility(View.VISIBLE);
        } else if (v == tvsubmit) {//确认兑换
            // Ignores the click until the detail has loaded.
            if (bean == null) return;
            if (UserInfo.isLogin()) {
                Intent intent = new Intent(MallAlbumActivity.this, CheckOrderActivity.class);
                // mallType 1 tells CheckOrderActivity this is an album redemption, and goodsId
                // identifies the item to check out.
                intent.putExtra("mallType", 1);//音商城专辑兑换
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            } else {
                // A logged-out user is sent to login; returning triggers onResume, which re-checks
                // the button.
                gotoLogin();
            }
        } else if (v == rightImg) {//分享
            // With no loaded bean there is nothing to share, so a toast is shown and the dialog is
            // not opened.
            if (bean == null) {
                YToast.shortToast(this, "商品已被下架/删除，不能分享哦~");
                return;
            }
            // The link joins the share host constant, fixed query parameters, the goodsId, and the
            // loaded bean's goods type.
            String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/goodsDetail?providerCode=3010&version=6.5.0&appCode=3010&goodsId=" + goodsId + "&goodsType=" + bean.getGoodsType();
            String shareImg = "";
            if (bean.getGoodsBanner() != null && bean.getGoodsBanner().size() > 0) {
                // The first banner image is used as the share picture; with no banner the image
                // URL stays empty.
                shareImg = bean.getGoodsBanner().get(0).getUrl();
            }
            String shareTitle = "";
            if (!StringUtils.isEmpty(bean.getGoodsName())) {
                shareTitle = bean.getGoodsName();
            }
            ShareBean entity = new ShareBean();
            entity.setShareUrl(shareUrl);
            entity.setImgUrl(shareImg);
            entity.setTitle(shareTitle);
            entity.setContent("我在喜欢听淘到一个超赞的商品，快来看看吧！");
            entity.setChannel(0);
            entity.setCorrelateId(goodsId);
            entity.setType(71);
            entity.setObjType(null);
            entity.setVoidType(2);
            entity.setShowCollect(0);
            entity.setShowRefresh(0);
            entity.setShowBackHome(0);
            ShareDialog.showDialog(this, entity, null, null);
        }
    }
}
