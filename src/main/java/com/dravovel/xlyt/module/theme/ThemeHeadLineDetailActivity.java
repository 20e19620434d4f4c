/*
 * Shows a theme's detail screen: a collapsing header with cover image, title and description sits
 * above a list of headline items that is loaded page by page. onCreate reads the theme fields from
 * the launching Intent, builds the views, asks the server whether the theme is already favourited,
 * and reports a view action. The AppBarLayout offset listener switches between an expanded look
 * (see-through header, white icons, load-more off) and a collapsed look (plain top bar,
 * theme-dependent colors, load-more on), and isHeaderTransColor records which look is active so
 * the favourite callbacks tint the star to match. The ivFav view's tag, "0" or "1", holds the
 * favourite state that the offset listener, click handler and API callbacks all read or write.
 * needShowFavouriteWindow gates a favourite prompt that appears once after deep scrolling.
 */
package com.dravovel.xlyt.module.theme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.theme.ThemeApi;
import com.dravovel.xlyt.Api.theme.ThemeFavStatusBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityThemeHeadlineDetailBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.headLine.HeadLineNewsListBean;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.tv.main.AutoPlayUtils;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 专题和头条资讯列表详情页面
 */
public class ThemeHeadLineDetailActivity extends AppBaseActivity<ActivityThemeHeadlineDetailBinding> implements View.OnClickListener {
    /**
     * Holds the activity itself; the offset listener casts it back to Activity for status bar
     * changes, so it must stay an Activity.
     */
    private Context context=this;
    /**
     * Page number sent with each headline request; initData reads it, while the load-more listener
     * and the failure callbacks change it.
     */
    private int pageIndex;
    /**
     * Filled from Intent extras in onCreate; any of them is null if its extra is absent.
     */
    private String themeId,themeName,themeCover,themeDes;
    private ThemeHeadLineRecyclerAdapter adapter;
    /**
     * Shared with the adapter by reference, so pages are appended here and then shown by
     * notifyDataSetChanged; nothing in this class clears it.
     */
    private List<Object> dataList=new ArrayList<>();
    /**
     * Starts false, so the prompt cannot appear until checkFavStatus reports the theme as not
     * favourited; it is cleared once the prompt shows or the theme is favourited.
     */
    private boolean needShowFavouriteWindow=false;
    /**
     * True while the header has its expanded, see-through look; the favourite callbacks use it to
     * pick the star color when they finish.
     */
    private boolean isHeaderTransColor=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //保持状态栏颜色
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // The extras must be read before initView, which puts the name, description and cover into
        // the views and starts the first page request with themeId.
        themeName=getIntent().getStringExtra("themeName");
        themeId=getIntent().getStringExtra("themeId");
        themeCover=getIntent().getStringExtra("themeCover");
        themeDes=getIntent().getStringExtra("themeDes");
        initView();
        // Runs after initView because its callback changes ivFav's tag, icon and tint.
        checkFavStatus();
        //自助埋点上报
        ReportActionEntity pageThemeChasesView=new ReportActionEntity();
        pageThemeChasesView.setAction_type(ReportActionType.VIEW.getValue());
        // An empty or null themeId reports 0; a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        pageThemeChasesView.setOrigin_item_id(StringUtils.isEmpty(themeId) ? 0 : Long.parseLong(themeId));
        pageThemeChasesView.setItem_type(10);
        NewBlueRecord.action(pageThemeChasesView);
    }

    private void initView() {
        // The collapsed toolbar scrim is white under the white theme and the primary color
        // otherwise, matching the top-bar colors chosen in the offset listener.
        if (ViewUtil.isWhiteTheme()){
            vb.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));
        }else {
            vb.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        }
        vb.ivBack.setOnClickListener(this);
        vb.ivFav.setOnClickListener(this);
        vb.ivShare.setOnClickListener(this);
        vb.winFav.favLayout.setOnClickListener(this);
        // Starts as not favourited, so a tap before checkFavStatus returns sends "0", which
        // favouriteTheme treats as a request to add.
        vb.ivFav.setTag("0");
        vb.tvTitle.setText(themeName);
        vb.tvTopTitle.setText(themeName);
        // INVISIBLE rather than GONE keeps the top bar layout the same; the offset listener shows
        // this title only in the collapsed look.
        vb.tvTopTitle.setVisibility(View.INVISIBLE);
        vb.tvDes.setText(themeDes);
        // Loads the cover into the header background, resized to screen width by 230.
        YPic.with(context)
                .shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square)
                .resize(YPic.screenWidth,230)
                .into(vb.bgImg)
                .load(themeCover);
        adapter=new ThemeHeadLineRecyclerAdapter(context,dataList);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(adapter);
        vb.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so visible videos are handed to
                // autoplay only when scrolling stops and the autoplay setting is on.
                if (newState==0&& ViewUtil.isVideoAutoPlay()) {
                    AutoPlayUtils.onScrollPlayVideoRecommendAdapter(recyclerView, layoutManager.findFirstVisibleItemPosition(),layoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement passes the visible range to the release call, with a 0.2F
                // argument.
                if (dy != 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    AutoPlayUtils.onScrollReleaseAllVideos(layoutManager.findFirstVisibleItemPosition(),layoutManager.findLastVisibleItemPosition(), 0.2F);
                }
            }
        });
        //关闭嵌套滑动
        vb.refreshLayout.setNestedScrollingEnabled(false);
        // Refresh and load-more start disabled; the offset listener turns load-more on only when
        // the header is fully collapsed and off again when it is fully expanded.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadmore(false);
        vb.refreshLayout.setEnableOverScroll(false);
        scrollListener();
        // Fetches the first page with pageIndex still 0.
        initData();
    }

    private void scrollListener() {
        vb.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the header is fully expanded down to -threshold
                // when it is fully collapsed.
                int threshold = appBarLayout.getTotalScrollRange();
                // Fully expanded: restores full opacity, the rounded list background, white back
                // and share icons, and a star that is primary-colored if favourited and white if
                // not.
                if (verticalOffset == 0) {
                    //关闭导航栏，打开主页
                    ImmersiveUtil.modifyStatusBarTextColor((Activity) context,false);
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.bgImg.setVisibility(View.VISIBLE);
                    vb.tvTitle.setVisibility(View.VISIBLE);
                    vb.tvDes.setVisibility(View.VISIBLE);
                    //还原成默认颜色
                    vb.tvTitle.setTextColor(vb.tvTitle.getTextColors().withAlpha(255));
                    vb.tvDes.setTextColor(vb.tvDes.getTextColors().withAlpha(255));
                    isHeaderTransColor=true;
                    vb.refreshLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
                    vb.tvTopTitle.setVisibility(View.INVISIBLE);

                    // Tag "1" means favourited, "0" means not; the tag is set in initView and the
                    // favourite callbacks, so it is never null here.
                    if ("1".equals(vb.ivFav.getTag().toString())){
                        ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                    }else {
                        ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                    }
                    vb.tvTopTitle.setTextColor(getResources().getColor(R.color.white));
                    ViewUtil.tintImageView(context,vb.ivBack,R.color.white);
                    ViewUtil.tintImageView(context,vb.ivShare,R.color.white);
                }else if (threshold + verticalOffset == 0) {
                    //打开导航栏，关闭主页
                    ImmersiveUtil.modifyStatusBarTextColor((Activity) context,ViewUtil.isWhiteTheme());
                    vb.refreshLayout.setEnableLoadmore(true);
                    vb.bgImg.setVisibility(View.INVISIBLE);
                    vb.tvTitle.setVisibility(View.INVISIBLE);
                    vb.tvDes.setVisibility(View.INVISIBLE);
                    isHeaderTransColor=false;
                    vb.refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    vb.tvTopTitle.setVisibility(View.VISIBLE);

                    if (ViewUtil.isWhiteTheme()){
                        vb.tvTopTitle.setTextColor(getResources().getColor(R.color.font_brown));
                        ViewUtil.tintImageView(context,vb.ivBack,R.color.font_brown);
                        ViewUtil.tintImageView(context,vb.ivShare,R.color.font_brown);
                    }else {
                        vb.tvTopTitle.setTextColor(getResources().getColor(R.color.white));
                        ViewUtil.tintImageView(context,vb.ivBack,R.color.white);
                        ViewUtil.tintImageView(context,vb.ivShare,R.color.white);
                    }

                    if ("1".equals(vb.ivFav.getTag().toString())){
                        if (ViewUtil.isWhiteTheme()){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                        }
                    }else {
                        if (ViewUtil.isWhiteTheme()){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.font_brown);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                        }
                    }
                } else {
                    // Fades the header text as it collapses. With threshold 600: offset -200 gives
                    // 400*255/200 = 510, clamped to 255; offset -400 gives 200*255/400 = 127;
                    // offset -500 gives 100*255/500 = 51. The text stays fully opaque until half
                    // the range has scrolled.
                    int alpha=(threshold-Math.abs(verticalOffset))*255/Math.abs(verticalOffset);
                    if (alpha>255){
                        alpha=255;
                    }
                    vb.tvTitle.setTextColor(vb.tvTitle.getTextColors().withAlpha(alpha));
                    // The description fades 5 steps behind the title.
                    vb.tvDes.setTextColor(vb.tvDes.getTextColors().withAlpha(alpha-5));
                    vb.bgImg.setVisibility(View.VISIBLE);
                    // Within 50 px of full collapse the bar switches to the collapsed look early,
                    // the same colors as the fully collapsed branch but with load-more left
                    // unchanged.
                    if ((threshold-Math.abs(verticalOffset))<50){
                        vb.tvTitle.setVisibility(View.INVISIBLE);
                        vb.tvDes.setVisibility(View.INVISIBLE);
                        isHeaderTransColor=false;
                        vb.refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        vb.tvTopTitle.setVisibility(View.VISIBLE);
                        ImmersiveUtil.modifyStatusBarTextColor((Activity) context, ViewUtil.isWhiteTheme());

                        if (ViewUtil.isWhiteTheme()){
                            vb.tvTopTitle.setTextColor(getResources().getColor(R.color.font_brown));
                            ViewUtil.tintImageView(context,vb.ivBack,R.color.font_brown);
                            ViewUtil.tintImageView(context,vb.ivShare,R.color.font_brown);
                        }else {
                            vb.tvTopTitle.setTextColor(getResources().getColor(R.color.white));
                            ViewUtil.tintImageView(context,vb.ivBack,R.color.white);
                            ViewUtil.tintImageView(context,vb.ivShare,R.color.white);
                        }
                        if ("1".equals(vb.ivFav.getTag().toString())){
                            //已收藏的颜色
                            if (ViewUtil.isWhiteTheme()){
                                ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                            }else {
                                ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                            }
                        }else {
                            //未收藏的颜色
                            if (ViewUtil.isWhiteTheme()){
                                ViewUtil.tintImageView(context,vb.ivFav,R.color.font_brown);
                            }else {
                                ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                            }
                        }
                    }else {
                        ImmersiveUtil.modifyStatusBarTextColor((Activity) context,false); //关闭导航栏，打开主页
                        vb.tvTitle.setVisibility(View.VISIBLE);
                        vb.tvDes.setVisibility(View.VISIBLE);
                        isHeaderTransColor=true;
                        vb.refreshLayout.setBackgroundResource(R.drawable.shape_corner_round_white_top_left_right);
                        vb.tvTopTitle.setVisibility(View.INVISIBLE);

                        if ("1".equals(vb.ivFav.getTag().toString())){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                        }
                        vb.tvTopTitle.setTextColor(getResources().getColor(R.color.white));
                        ViewUtil.tintImageView(context,vb.ivBack,R.color.white);
                        ViewUtil.tintImageView(context,vb.ivShare,R.color.white);
                    }
                }
            }
        });
        vb.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical list scroll in pixels; it keeps adding even while the
            // prompt is not needed, because the add comes before the early return.
            int scrollY=0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY+=dy;
                if (!needShowFavouriteWindow)return;
                // Prompt threshold is two screen heights minus the header's scroll range; for a
                // 2000 px screen and a 600 px range the prompt shows after 3400 px of list scroll.
                if (scrollY>= Screen.height*2-vb.appBarLayout.getTotalScrollRange()){
                    // Cleared first so the prompt shows only once, until checkFavStatus sets the
                    // flag again after a login.
                    needShowFavouriteWindow=false;
                    vb.winFav.getRoot().setVisibility(View.VISIBLE);
                    // The prompt hides itself after 5000 ms unless a tap has already hidden it.
                    vb.winFav.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vb.winFav.getRoot().setVisibility(View.GONE);
                        }
                    },5000);
                }
            }
        });
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageIndex starts at 0 for the first page loaded from initView. It goes up by one
                // on every load-more, including after an empty page; a failed page takes it back.
                pageIndex++;
                initData();
            }
        });
    }

    /**
     * A new ThemeApi is made for every request; pages for themeId and the current pageIndex are
     * appended to dataList.
     */
    private void initData() {
        ThemeApi mThemeApi=new ThemeApi();
        mThemeApi.getThemeHeadlineInfo(context, themeId, pageIndex, new AppCallBack<HeadLineNewsListBean>(context) {
            @Override
            public void onResultOk(HeadLineNewsListBean bean) {
                super.onResultOk(bean);
                // Every callback calls finishLoadmore so the loading footer stops whatever the
                // outcome.
                vb.refreshLayout.finishLoadmore();
                if (bean.getCon()!=null&&bean.getCon().size()>0){
                    dataList.addAll(bean.getCon());
                }else {
                    // An empty first page shows an empty list with no toast; an empty later page
                    // shows the no-more-data toast and keeps the raised pageIndex.
                    if (pageIndex!=0){
                        YToast.shortToast(context,getResources().getString(R.string.no_more_date_to_load));
                    }
                }
                // Runs even for an empty page, which has no effect on the list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(HeadLineNewsListBean bean) {
                super.onResultError(bean);
                vb.refreshLayout.finishLoadmore();
                // A failed page is asked for again by the next load-more.
                if (pageIndex>0) pageIndex--;
            }

            @Override
            public void onNull() {
                // A null result is handled like an error: the page number steps back so the same
                // page is asked for again.
                super.onNull();
                vb.refreshLayout.finishLoadmore();
                if (pageIndex>0) pageIndex--;
            }

            @Override
            public void onNetError() {
                super.onNetError();
                vb.refreshLayout.finishLoadmore();
                // Network failure also steps the page number back; the pageIndex > 0 check keeps
                // it from going below 0.
                if (pageIndex>0) pageIndex--;
            }
        });
    }

    /**
     * Called from onCreate and again after a successful login, so the star shows the state for the
     * current account.
     */
    private void checkFavStatus() {
        ThemeApi themeApi=new ThemeApi();
        themeApi.checkFavStatus(context, themeId, new AppCallBack<ThemeFavStatusBean>(context) {
            @Override
            public void onResultOk(ThemeFavStatusBean bean) {
                super.onResultOk(bean);
                // A value of 1 marks the theme as favourited; the solid star is tinted primary in
                // the expanded look, and in the collapsed look primary under the white theme or
                // white otherwise.
                if (bean.getIsThemeCollect()==1){
                    needShowFavouriteWindow=false;
                    vb.ivFav.setTag("1");
                    vb.ivFav.setImageResource(R.drawable.icon_favourite_solid);
                    if (isHeaderTransColor){
                        ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                    }else {
                        if (ViewUtil.isWhiteTheme()){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                        }
                    }
                }else {
                    // Any other value leaves the icon as it is, resets the tag to not favourited,
                    // and arms the scroll prompt.
                    vb.ivFav.setTag("0");
                    needShowFavouriteWindow=true;
                }
            }
        });
    }

    /**
     * type is ivFav's current tag: "0" (not favourited) asks the server to add the favourite, "1"
     * asks it to remove it, and the success branch flips the tag to the opposite value.
     */
    private void favouriteTheme(String type) {
        FavouriteApi favApi=new FavouriteApi();
        favApi.themeCollectInfo(context, themeId, type, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if ("0".equals(type)){
                    needShowFavouriteWindow=false;
                    vb.ivFav.setTag("1");
                    vb.ivFav.setImageResource(R.drawable.icon_favourite_solid);
                    if (isHeaderTransColor){
                        // Plays the star.json Lottie animation in the same color used to tint the
                        // star.
                        ViewUtil.showLottie(vb.ltFav,"star.json",color(R.color.colorPrimary),null);
                        ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                    }else {
                        if (ViewUtil.isWhiteTheme()){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.colorPrimary);
                            ViewUtil.showLottie(vb.ltFav,"star.json",color(R.color.colorPrimary),null);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                            ViewUtil.showLottie(vb.ltFav,"star.json",color(R.color.white),null);
                        }
                    }
                    //1.更新全局收藏数量
                    UserInfo.setCollectNums(true,3);
                    //2.更新收藏界面(我的-收藏列表)
                    FavouriteEvent favouriteEvent=new FavouriteEvent();
                    favouriteEvent.setFavTheme(true);
                    // Posts on EventBus so subscribers to FavouriteEvent, such as the favourites
                    // list, can refresh.
                    EventBus.getDefault().post(favouriteEvent);
                }else if ("1".equals(type)){
                    vb.ivFav.setTag("0");
                    vb.ivFav.setImageResource(R.drawable.icon_favourite_empty);
                    if (isHeaderTransColor){
                        // Removal tints the empty star white in the expanded look, or brown under
                        // the white theme in the collapsed look.
                        ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                    }else {
                        if (ViewUtil.isWhiteTheme()){
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.font_brown);
                        }else {
                            ViewUtil.tintImageView(context,vb.ivFav,R.color.white);
                        }
                    }
                    UserInfo.setCollectNums(false,3);
                    FavouriteEvent favouriteEvent=new FavouriteEvent();
                    favouriteEvent.setCancelFavTheme(true);
                    EventBus.getDefault().post(favouriteEvent);
                }
                // Shows the server's message for both outcomes; any type other than "0" or "1"
                // changes nothing but this toast.
                YToast.shortToast(context, bean.getDes());
            }
        });
    }

    private void shareTheme(){
        // Share link is the share base address plus a headlines path carrying themeId and fixed
        // query parameters.
        String shareUrl= HttpClentLinkNet.UMENG_SHARE_IP +"/headlines?themeId="+themeId+"&providerCode=3010&version=6.5.0&appCode=3010";
        ShareBean shareBean=new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(themeCover);
        shareBean.setTitle(themeName);
        shareBean.setContent("发现一个不错的专题，快来寻找为你精选的内容吧~");
        shareBean.setCorrelateId(themeId);
        // Type 90 matches the theme resource type noted on the ResourceBean below.
        shareBean.setType(90);
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.THEME);
        shareBean.setVoidType(1);
        // Collect, refresh and back-home entries are turned off in the dialog; only the poster
        // option is turned on.
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        shareBean.setShowPoster(1); //是否显示海报
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(AppType.TYPE_THEME); //资源类型 专题90
        resourceBean.setResourceTitle(themeName); //资源标题
        resourceBean.setResourceDes(themeDes); //资源简介
        resourceBean.setResourceCover(themeCover); //资源封面
        shareBean.setResourceBean(resourceBean);
        // Opens the share dialog with the built bean; both extra arguments are null.
        ShareDialog.showDialog(this,shareBean,null,null);
    }

    @Override
    public void onClick(View v) {
        if (v==vb.ivBack){
            finish();
        }else if (v==vb.ivFav||v==vb.winFav.favLayout){
            // A signed-out user is sent to login instead; the resulting LoginEvent re-checks the
            // favourite status.
            if (UserInfo.isLogin()){
                // The tag picks add or remove, so the request is skipped if it is missing.
                if (vb.ivFav.getTag()!=null){
                    favouriteTheme(vb.ivFav.getTag().toString());
                }
            }else {
                JumpUtil.jumpLogin(context);
            }
            // Hides the prompt on any favourite tap, whether or not the user is logged in.
            vb.winFav.getRoot().setVisibility(View.GONE);
        }else if (v==vb.ivShare){
            shareTheme();
        }
    }

    /**
     * Only a successful login triggers a new status check; other login events are ignored.
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent){
        if (loginEvent.isLoginSuccess()){
            checkFavStatus();
        }
    }
}
