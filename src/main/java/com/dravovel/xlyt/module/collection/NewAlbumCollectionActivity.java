/*
 * Shows the detail screen for one album collection, fetched by the collection id passed in the
 * launching intent. initData requests the detail and stores the result in collectionBean. From
 * that result it fills the header, description and cover, creates one NewSongListFragment tab per
 * album, and picks the purchase bar or the VIP bar from needPay, status, vipStatus and the user's
 * VIP flag. The scroll listener switches the header between transparent and opaque and shows or
 * hides the floating tab strip. Clicks open the coin purchase dialog, whose confirm calls
 * buyAlbumCollection; on success that call tells every album fragment to refresh its download
 * state.
 */
package com.dravovel.xlyt.module.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.collection.CollectionApi;
import com.dravovel.xlyt.Api.collection.NewAlbumCollectionDetailBean;
import com.dravovel.xlyt.Api.collection.ReaderBean;
import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.collection.reader.ReaderAdapter;
import com.dravovel.xlyt.module.collection.reader.ReaderMoreActivity;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AutoHeightViewPager;
import com.dravovel.xlyt.view.ExpandableTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 合集详情页
 */
public class NewAlbumCollectionActivity extends AppActivity implements View.OnClickListener {
    private NestedScrollView nestedScrollView;
    private ExpandableTextView ellipseTvDes;//合集介绍
    private ImageView imgBg;//合集封面大图
    private TextView tvName;//合集名称
    private TabLayout tabLayout;//顶部专辑TabLayout
    private TabLayout topTabLayout;//悬浮专辑TabLayout
    private View topDivider;//悬浮tab分隔线
    private AutoHeightViewPager viewPager;//专辑列表items
    /**
     * Parallel to titleList: entry i is the fragment for tab i, and both lists are passed together
     * to TabsPagerAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<String>();
    private NewAlbumCollectionDetailBean.ObjectBean collectionBean;
    private LinearLayout collectionHeadLayout;
    private LinearLayout layoutBuy;//底部未登录(或没用权限时)购买栏
    private String collectionId;
    private boolean isToLogin = false;
    private TextView tvNewPrice;//底部价格栏
    private TextView tvOldPrice;//底部原始价格
    private TextView tvMinusPrice;//底部减原始价格
    private TextView tvExpireTime;//底部有效期
    private TextView tvGoBuy;//底部去付款
    private TextView tvVip;//合集vip价格
    private TextView tvVipBuy;//合集vip购买专辑
    private LinearLayout llVip;//vip价格
    private View lineView;//付费价格和vip之间的分隔线
    /**
     * Last offset from the scroll listener, kept so onShrink can re-check the floating tab without
     * a new scroll event.
     */
    private int currentScrollY;
    private LinearLayout llOpenVip;//开通会员免费畅听
    private TextView tvOpenVip;//开通vip
    private TextView tvOpenVipPrice;//开通后的优惠价格
    private LinearLayout llBuyUser;//购买用户视图
    private TextView tvVipBuyUser;//用户购买按钮
    private TextView tvVipPriceUser;//用户购买价格
    private Activity activity;
    private RelativeLayout moreLayout;//更多布局
    private RelativeLayout choiceMore;
    private TextView choiceTitleTxt;
    private AtMostGridView gridView;
    private String readerTitle;
    /**
     * Filled from the detail response; the same list instance is handed to each album fragment and
     * to the reader grid.
     */
    private List<ReaderBean> readerList=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_new_album_collection);
        initHeader("合集详情", true);
        // The header starts transparent so the cover image shows behind it; the scroll listener
        // repaints it once the page scrolls past its threshold.
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The share icon is tinted white to match the transparent header; the scroll listener
        // swaps it back and forth with the header colour.
        rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        // This id drives the detail request, the reader "more" screen, the share URL and each
        // album fragment; without the extra it is null.
        collectionId = getIntent().getStringExtra("collectionId");
        initView();
        initData();

    }


    private void initView() {
        moreLayout=findViewById(R.id.more_layout);
        // Stays hidden until showReaderData finds at least one reader.
        moreLayout.setVisibility(View.GONE);
        choiceTitleTxt = findViewById(R.id.choice_title_txt);
        choiceMore = findViewById(R.id.choice_more);
        choiceMore.setOnClickListener(this);
        gridView = findViewById(R.id.grid_view);
        collectionHeadLayout = (LinearLayout) findViewById(R.id.collection_head_layout);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        imgBg = (ImageView) findViewById(R.id.img_bg);
        ellipseTvDes = (ExpandableTextView) findViewById(R.id.ellipse_tv_des);
        tvName = (TextView) findViewById(R.id.tv_name);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        topTabLayout = (TabLayout) findViewById(R.id.top_tab_layout);
        topDivider = findViewById(R.id.top_divider);
        viewPager = (AutoHeightViewPager) findViewById(R.id.view_pager);
        layoutBuy = (LinearLayout) findViewById(R.id.layout_buy);
        tvNewPrice = (TextView) findViewById(R.id.tv_new_price);
        tvOldPrice = (TextView) findViewById(R.id.tv_old_price);
        tvMinusPrice = (TextView) findViewById(R.id.tv_minus_price);
        tvExpireTime = (TextView) findViewById(R.id.tv_expire_time);
        tvGoBuy = (TextView) findViewById(R.id.tv_go_buy);
        tvGoBuy.setOnClickListener(this);
        tvVip = findViewById(R.id.tvVip);
        tvVipBuy = findViewById(R.id.tvAlbumBuy);
        tvVipBuyUser = findViewById(R.id.tvVipBuyUser);
        tvVipPriceUser = findViewById(R.id.tvVipPriceUser);
        tvOpenVip = findViewById(R.id.tvOpenVip);
        tvOpenVipPrice = findViewById(R.id.tvOpenVipPrice);
        llVip = findViewById(R.id.llVip);
        llBuyUser = findViewById(R.id.llBuyUser);
        llOpenVip = findViewById(R.id.llOpenVip);
        lineView = findViewById(R.id.vipViewLine);
        llVip.setOnClickListener(this);
        tvVipBuy.setOnClickListener(this);
        llOpenVip.setOnClickListener(this);
        llBuyUser.setOnClickListener(this);
        tvVip.setOnClickListener(this);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stored before any branching so onShrink always sees the most recent offset,
                // including offsets below the first threshold.
                currentScrollY = scrollY;
                // Up to 388 px of scroll the header keeps its transparent look with white icons,
                // whatever the theme; past it the header turns opaque.
                if (scrollY > 388) {
                    // The threshold is the gap between the inline tab strip and the floating one,
                    // so the floating strip appears once the inline strip has scrolled up to it.
                    // Example: inline top 900, floating top 120 gives 780, so scrollY 800 shows it
                    // and 700 hides it.
                    if (scrollY >= tabLayout.getTop() - topTabLayout.getTop()) {
                        topTabLayout.setVisibility(View.VISIBLE);
                        topDivider.setVisibility(View.VISIBLE);
                        titleLine.setVisibility(View.VISIBLE);
                    } else {
                        topTabLayout.setVisibility(View.GONE);
                        topDivider.setVisibility(View.GONE);
                        titleLine.setVisibility(View.INVISIBLE);
                    }
                    // White theme: white header, brown title, black back arrow, untinted share
                    // icon and dark status-bar text. Otherwise the skin's primary colour with
                    // white icons and light status-bar text.
                    if (ViewUtil.isWhiteTheme()) {
                        collectionHeadLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        titleTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.font_brown));
                        backImg.setImageResource(R.drawable.icon_back_black);
                        rightImg.setImageResource(R.drawable.ic_share);
                        ImmersiveUtil.modifyStatusBarTextColor(activity, true);
                    } else {
                        collectionHeadLayout.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.colorPrimary));
                        titleTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.white));
                        backImg.setImageResource(R.drawable.icon_back_white);
                        rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
                        ImmersiveUtil.modifyStatusBarTextColor(activity, false);
                    }
                } else {
                    // Restores the initial look set in onCreate, so scrolling back to the top
                    // undoes every change made above.
                    topTabLayout.setVisibility(View.GONE);
                    topDivider.setVisibility(View.GONE);
                    titleLine.setVisibility(View.INVISIBLE);
                    collectionHeadLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    titleTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.white));
                    backImg.setImageResource(R.drawable.icon_back_white);
                    rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
                    ImmersiveUtil.modifyStatusBarTextColor(activity, false);
                }

            }
        });
        ellipseTvDes.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {

            }

            @Override
            public void onShrink(ExpandableTextView view) {
                // Collapsing the description moves the inline tabs, so visibility is re-checked
                // against the stored offset. It first uses the same tab-gap test as the scroll
                // listener, then the fixed value 845. Unlike the scroll listener, this path hides
                // the floating strip with INVISIBLE and the title line with GONE.
                if (currentScrollY >= tabLayout.getTop() - topTabLayout.getTop()) {
                    topTabLayout.setVisibility(View.VISIBLE);
                    topDivider.setVisibility(View.VISIBLE);
                    titleLine.setVisibility(View.VISIBLE);
                } else if (currentScrollY >= 845) {
                    topTabLayout.setVisibility(View.VISIBLE);
                    topDivider.setVisibility(View.VISIBLE);
                    titleLine.setVisibility(View.VISIBLE);
                } else {
                    topTabLayout.setVisibility(View.INVISIBLE);
                    topDivider.setVisibility(View.INVISIBLE);
                    titleLine.setVisibility(View.GONE);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lets the auto-height pager resize to the selected page's content, so the scroll
                // view's length follows the active album list.
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //展示读者列表
    private void showReaderData() {
        // An empty list leaves the grid and the more layout as they were. Otherwise a fresh
        // ReaderAdapter is bound on each call.
        if (readerList.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.VISIBLE);
            choiceTitleTxt.setText(readerTitle);
            ReaderAdapter adapter = new ReaderAdapter(NewAlbumCollectionActivity.this,readerList);
            gridView.setAdapter(adapter);
        }
    }

    private void initData() {
        CollectionApi collectionApi = new CollectionApi();
        // All screen content below is filled only from this response; until it arrives
        // collectionBean stays null.
        collectionApi.getNewCollectionDetail(this, collectionId, new AppCallBack<NewAlbumCollectionDetailBean>(this) {
            @Override
            public void onResultOk(NewAlbumCollectionDetailBean obj) {
                super.onResultOk(obj);
                // The scroll view is made visible only after a successful response.
                nestedScrollView.setVisibility(View.VISIBLE);
                collectionBean = obj.getObject();
                if (collectionBean != null) {
                    tvName.setText(collectionBean.getCollectionName());
                    ellipseTvDes.setText(collectionBean.getCollectionIntro());
                    // Cleared before refilling because the fragments and the grid hold this same
                    // list instance.
                    readerList.clear();
                    if (collectionBean.getReaderList() != null) {
                        readerList.addAll(collectionBean.getReaderList());
                    }
                    readerTitle=collectionBean.getReaderTitle();
                    // The cover is requested at full screen width by 202 and loaded into the large
                    // background image.
                    YPic.with(activity)
                            .into(imgBg)
                            .resize(YPic.screenWidth,202)
                            .load(collectionBean.getCollectionCover());
                    // needPay 1 means the collection is paid. status 3 hides the bar, 1 shows the
                    // normal price or the VIP bar, and 2 shows a disabled grey button. Any value
                    // other than 3 still fills the price texts and reserves the bottom margin
                    // below.
                    if (collectionBean.getNeedPay() == 1) {
                        if (collectionBean.getStatus() == 3) {//已付费
                            layoutBuy.setVisibility(View.GONE);
                            ViewUtil.setMargins(nestedScrollView, 0, 0, 0, 0);
                        } else {
                            layoutBuy.setVisibility(View.VISIBLE);
                            if (collectionBean.getStatus() == 1) {//价格正常显示
                                // vipStatus 0 offers only a plain purchase. Any other value hands
                                // off to showVipCollection, which hides layoutBuy again and shows
                                // the VIP bar.
                                if(collectionBean.getVipStatus()==0){
                                    //可以单独付费
                                    tvGoBuy.setText("购买合集");
                                    tvGoBuy.setClickable(true);
                                    tvGoBuy.setBackgroundResource(R.drawable.shape_square_red);
                                }else{
                                    //显示vip价格
                                    showVipCollection(collectionBean);
                                }

                            } else if (collectionBean.getStatus() == 2) {//即将开始
                                tvGoBuy.setText("即将开始");
                                tvGoBuy.setClickable(false);
                                tvGoBuy.setBackgroundResource(R.drawable.shape_square_gray);
                            }
                            // A 50 dp bottom margin keeps the last content above the purchase bar;
                            // the other branches reset it to 0.
                            ViewUtil.setMargins(nestedScrollView, 0, 0, 0, Util.dip2px(activity, 50.0F));
                            tvExpireTime.setText("有效期" + collectionBean.getExpireTime() + "个月");
                            tvNewPrice.setText(collectionBean.getDiscountedPriceV() + Constants.xnbName);
                            tvOldPrice.setText(collectionBean.getOriginalPriceV() + Constants.xnbName);
                            tvOldPrice.getPaint().setAntiAlias(true);
                            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // The saving is the original price minus the discounted one. Example:
                            // original 100 and discounted 60 shows "省40".
                            tvMinusPrice.setText("省" + (collectionBean.getOriginalPriceV() - collectionBean.getDiscountedPriceV()));
                        }
                    } else {
                        layoutBuy.setVisibility(View.GONE);
                        ViewUtil.setMargins(nestedScrollView, 0, 0, 0, 0);
                    }
                    if (collectionBean.getCollectionAlbums() != null) {
                        // Tab titles are shortened only when there are two or more albums.
                        // Example: an eight-character name becomes its first six characters plus
                        // "..."; a single album keeps its full name.
                        boolean mIsCanTitle = collectionBean.getCollectionAlbums().size() > 1;
                        for (int i = 0; i < collectionBean.getCollectionAlbums().size(); i++) {
                            String mName = collectionBean.getCollectionAlbums().get(i).getColumnName();
                            if (mIsCanTitle) {
                                if (mName.length() > 6) {
                                    mName = mName.substring(0, 6) + "...";
                                }
                            }
                            titleList.add(mName);
                            NewSongListFragment fragment = null;
                            // Each fragment gets the full, untruncated column name, its index, the
                            // pager, the reader data and both ids.
                            fragment = NewSongListFragment.getInstance(viewPager, i, readerList,
                                    readerTitle,collectionId, collectionBean.getCollectionAlbums().get(i).getColumnId(), collectionBean.getCollectionAlbums().get(i).getColumnName());

                            fragmentList.add(fragment);
                            // The adapter and both tab strips are rebuilt on every pass. After the
                            // last pass the adapter holds every page, and both strips start with
                            // tab 0 selected.
                            TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
                            viewPager.setAdapter(tabsPagerAdapter);
                            viewPager.setOffscreenPageLimit(3);

                            tabLayout.setTabMode(0);
                            tabLayout.setupWithViewPager(viewPager);
                            setTabCustomView(tabLayout, viewPager, titleList, 0);
                            topTabLayout.setupWithViewPager(viewPager);
                            topTabLayout.setTabMode(0);
                            setTabCustomView(topTabLayout, viewPager, titleList, 0);

                        }
                        // The reader grid on this screen is shown only when the collection has no
                        // albums (an empty or missing album list), with the inline tabs hidden.
                        if (collectionBean.getCollectionAlbums().size() == 0) {
                            tabLayout.setVisibility(View.GONE);
                            showReaderData();
                        }
                    } else {
                        tabLayout.setVisibility(View.GONE);
                        showReaderData();
                    }
                }

            }
        });
    }


    /**
     * Switches the bottom area from layoutBuy to the VIP bar, then sets each child from vipStatus
     * and whether the user is a member. A vipStatus outside 1 to 4 leaves llVip visible with its
     * children unchanged.
     */
    private void showVipCollection(NewAlbumCollectionDetailBean.ObjectBean collectionBean) {
        int vipStatus = collectionBean.getVipStatus();
        llVip.setVisibility(View.VISIBLE);
        layoutBuy.setVisibility(View.GONE);
        // Case 1: members see only the member-price line. Non-members see a regular-price buy row
        // and an open-membership row with the member price. Prices are formatted through
        // FormatUtil and followed by the expiry in months.
        if(vipStatus == 1){
            lineView.setVisibility(View.GONE);
            tvVipBuy.setVisibility(View.GONE);
            if(UserInfo.getBase().getIsVip()==1){
                llBuyUser.setVisibility(View.GONE);
                llOpenVip.setVisibility(View.GONE);
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("会员尊享价    "+ FormatUtil.getTenThousandNum2(collectionBean.getVipPrice()) + Constants.xnbName+ " / "+
                        String.valueOf(collectionBean.getExpireTime())+"个月");
            }else{
                llBuyUser.setVisibility(View.VISIBLE);
                llOpenVip.setVisibility(View.VISIBLE);
                tvOpenVip.setText("立即开通");
                tvVipPriceUser.setText(FormatUtil.getTenThousandNum2(collectionBean.getDiscountedPriceV()) + Constants.xnbName+ " / "+
                        String.valueOf(collectionBean.getExpireTime())+"个月");
                tvOpenVipPrice.setText(FormatUtil.getTenThousandNum2(collectionBean.getVipPrice()) + Constants.xnbName+ " / "+
                        String.valueOf(collectionBean.getExpireTime())+"个月");
            }

        }else if(vipStatus == 2){//都可以购买合集
            llOpenVip.setVisibility(View.GONE);
            llBuyUser.setVisibility(View.GONE);
            tvVip.setVisibility(View.VISIBLE);
            tvVip.setText("会员尊享价    "+ FormatUtil.getTenThousandNum2(collectionBean.getVipPrice()) + Constants.xnbName+ " / "+
                    String.valueOf(collectionBean.getExpireTime())+"个月");
            if(UserInfo.getBase().getIsVip()==1){
                lineView.setVisibility(View.GONE);
                tvVipBuy.setVisibility(View.GONE);

            }else{
                lineView.setVisibility(View.VISIBLE);
                tvVipBuy.setVisibility(View.VISIBLE);
                tvVipBuy.setText("立即开通");
            }
        }else if(vipStatus == 3){//vip免费，合集单购
            lineView.setVisibility(View.GONE);
            tvVipBuy.setVisibility(View.GONE);
            llOpenVip.setVisibility(View.VISIBLE);
            llBuyUser.setVisibility(View.VISIBLE);
            tvOpenVip.setText("开通会员");
            tvOpenVipPrice.setText("免费畅听");
            tvVipPriceUser.setText(FormatUtil.getTenThousandNum2(collectionBean.getDiscountedPriceV()) + Constants.xnbName+ " / "+
                    String.valueOf(collectionBean.getExpireTime())+"个月");
            if(UserInfo.getBase().getIsVip()==1){
                llVip.setVisibility(View.GONE);
            }
        }else if (vipStatus == 4){

            llOpenVip.setVisibility(View.GONE);
            llBuyUser.setVisibility(View.GONE);
            tvVip.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            tvVipBuy.setVisibility(View.GONE);
            tvVip.setText("开通会员，免费畅听");
            if(UserInfo.getBase().getIsVip()==1){
                llVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a skin change the custom tab views are rebuilt for both strips, keeping the current
     * page selected instead of resetting to 0.
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
        setTabCustomView(topTabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }

    /**
     * dialogType 0 charges the discounted price, and 1 charges the member price. Logged-out users
     * go to the login screen without setting isToLogin, unlike loginInfo.
     */
    private void virtualCoinBuyDialog(int dialogType) {
        long discountedPriceV = collectionBean.getDiscountedPriceV();
        if(dialogType==1){
            discountedPriceV = collectionBean.getVipPrice();
        }
        if (UserInfo.isLogin()) {
            // An effectively final copy is needed because the anonymous callback cannot capture
            // discountedPriceV, which may be reassigned above.
            long finalPrice = discountedPriceV;
            DialogShow.virtualCoinBuyDialog(activity, 4, String.valueOf(discountedPriceV), collectionBean.getCollectionName(), collectionBean.getCollectionCover(), "",
                    String.valueOf(collectionBean.getExpireTime()), dialogType,collectionBean.getVipStatus(), new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            // The confirmed price string, not a freshly read bean value, is what
                            // gets sent to the payment request.
                            buyAlbumCollection(activity, String.valueOf(finalPrice), collectionBean.getCollectionId(), String.valueOf(collectionBean.getExpireTime()));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {

            JumpUtil.jumpLogin(this);
        }

    }

    @Override
    public void onClick(View v) {
        // The purchase and VIP click paths read collectionBean, which is only set after the detail
        // response arrives.
        switch (v.getId()) {
            case R.id.choice_more:
                Intent intent= new Intent(NewAlbumCollectionActivity.this, ReaderMoreActivity.class);
                intent.putExtra("collectionId",collectionId);
                intent.putExtra("titleName",readerTitle);
                startActivity(intent);
                break;
            case R.id.tv_go_buy://"购买合集"
                virtualCoinBuyDialog(0);
                break;
            case R.id.right_img://分享
                // Sharing waits for the detail to load, because title, intro, cover and album
                // count all come from collectionBean.
                if (collectionBean == null) return;
                // The share link is the collection base address plus fixed query parameters and
                // this collection's id.
                String url = HttpClentLinkNet.ALBUM_COLLECTION_IP + "inApp=0&collectionId=" + collectionId + "&appCode=3010&version=6.5.0&providerCode=3010";
                ShareBean shareBean = new ShareBean();
                shareBean.setShareUrl(url);
                shareBean.setImgUrl(collectionBean.getCollectionCover());
                shareBean.setTitle(collectionBean.getCollectionName());
                shareBean.setContent(collectionBean.getCollectionIntro());
                shareBean.setChannel(0);

                shareBean.setCorrelateId(collectionId);
                shareBean.setType(62);
                shareBean.setObjType(AppUserRecord.ObjType.ALBUM_COLLECTION);
                shareBean.setVoidType(2);
                shareBean.setShowCollect(0);
                shareBean.setShowRefresh(0);
                shareBean.setShowBackHome(0);
                shareBean.setShowPoster(1);
                // The resource block repeats title, intro and cover next to the album count,
                // separate from the top-level share fields.
                ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
                resourceBean.setUniqueType(62);
                resourceBean.setResourceTitle(collectionBean.getCollectionName());
                resourceBean.setResourceDes(collectionBean.getCollectionIntro());
                resourceBean.setResourceCover(collectionBean.getCollectionCover());
                resourceBean.setCount(collectionBean.getCollectionAlbumNums());
                shareBean.setResourceBean(resourceBean);
                ShareDialog.showDialog(this, shareBean, null, null);
                break;
            case R.id.llVip://会员价购买合集
                virtualCoinBuyDialog(1);
                break;
            case R.id.tvVip://会员价购买，非会员去开通会员
                // Logged-in members open the member-price dialog, logged-in non-members go to the
                // VIP centre, and logged-out users go through loginInfo.
                if (UserInfo.isLogin()) {
                    if (UserInfo.getBase().getIsVip() == 1) {
                        virtualCoinBuyDialog(1);
                    }
                    else{
                        startActivity(new Intent(activity, VIPCenterActivity.class));
                    }
                } else {
                    loginInfo();
                }
                break;
            // Both views share one path: VIP centre when logged in, otherwise the login flow.
            case R.id.llOpenVip://开通vip免费畅听
            case R.id.tvAlbumBuy://开通vip
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(activity, VIPCenterActivity.class));
                } else {
                    loginInfo();
                }
                break;
            // Same as the main buy button, at the discounted price; the dialog method itself
            // checks login.
            case R.id.llBuyUser://普通用户单独购买
                virtualCoinBuyDialog(0);
                break;
        }
    }

    /**
     * Flags that the login screen was opened from here before jumping to it.
     */
    private void loginInfo() {
        isToLogin = true;
        JumpUtil.jumpLogin(this);
    }

    /**
     * Shows a wait dialog, then posts the payment with the current user's app id, coin amount,
     * collection id and expiry in months. The callbacks below report the outcome and close the
     * dialog.
     */
    private void buyAlbumCollection(final Context context, String coin, String albumCollectionId, String expireTime) {
        DialogUtils.showWaitDialog(context, "正在努力加载中");
        AlbumApi albumApi = new AlbumApi();
        albumApi.payAlbumCollection(context, UserInfo.getBase().getAppUserId(), coin, albumCollectionId, expireTime, new AppCallBack<PayNoticeBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
                // An empty response still closes the wait dialog so the screen is not left
                // blocked.
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(PayNoticeBean obj) {
                super.onResultError(obj);
                // Shows the server's description text from the error payload.
                YToast.shortToast(context, obj.getDes());
            }

            @Override
            public void onResultOk(PayNoticeBean obj) {
                super.onResultOk(obj);
                DialogUtils.dismissDialog();
                YToast.shortToast(context, R.string.pay_success);
                // The balance from the response becomes the stored user money.
                if (StringUtils.isNotEmpty(String.valueOf(obj.getBalance()))) {
                    UserInfo.setMoney(obj.getBalance());
                }
                // Every entry in fragmentList was created as a NewSongListFragment in initData, so
                // the cast holds; each fragment then refreshes its download state for the newly
                // bought content.
                for (int i = 0; i < fragmentList.size(); i++) {
                    //回调单曲和全部单曲下载状态刷新
                    ((NewSongListFragment) fragmentList.get(i)).updateCanDownloadStatus();
                }
            }
        });


    }


}
