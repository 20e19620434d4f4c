/*
 * Shows a bottom-sheet panel of actions for one song: cover, name, anchors and VIP badge, plus
 * favourite, share, download, buy and go-to-album rows. Data comes from intent extras. From a song
 * list only a songId arrives, so getSongInfo fetches the song and picks the buy and download rows
 * before processSongBean renders it. From the lyric screen a serialized SongInfo is rendered at
 * once. Methods share state through view tags: the favourite text tag ("0"/"1") and the download
 * layout tag ("0"/"-1") decide what a click does. EventBus events keep the download row current
 * and close the panel when a song refresh arrives.
 */
package com.dravovel.xlyt.module.single;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.song.BuySongParam;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.Api.song.SongInfoBean;
import com.dravovel.xlyt.Api.song.SongLiteListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.play.SongRefreshEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the single click listener for every row and dispatches on the clicked view's id in
 * onClick.
 */
public class AlbumMoreActivity extends AppFragmentActivity implements View.OnClickListener {

    /**
     * Comma-joined anchor ids built in processSongBean and passed to the share bean; stays "" when
     * the song has no non-null anchors.
     */
    private String           anchorpersonId = "";
    /**
     * Null until it is read from the intent (lyric mode) or until getSongInfo succeeds (list
     * mode). processSongBean, setDownloadInfo and favouriteSong use it without a null check, so
     * they must only run after it is set.
     */
    private SongInfo         curSongBean;
    /**
     * Only read from the intent in list mode; in lyric mode it stays null.
     */
    private String           songId;
    private String           providerCode;
    private String           albumId;
    private ImageView        album_more_image;
    private TextView         album_more_name;
    private TextView         album_more_anchor;
    private ImageView        album_more_favorite_image;
    private TextView         album_more_favorite_text;
    private ImageView        album_more_download_image;
    private TextView         album_more_download_text;
    private TextView         tvVipStatus;
    private ProgressBar      album_more_download_progress;
    private View             album_more_download_layout;
    private LinearLayout     hideLayout;
    private String           albumName;
    boolean                  bFromAlbum;                                                                       // true:歌曲列表  false:歌词界面
    /**
     * vipPrice, discountedPriceV, expireTime and logoUrl come from intent extras and are only
     * copied into the BuySongParam built in getAllSong.
     */
    private int              vipPrice       = 0;                                                               // 本专辑专辑vip价格
    private int              discountedPriceV = 0;                                                               // 非vip价格
    private int              expireTime     = 0;                                                               // 过期时间
    private String           logoUrl        = "";                                                              // 专辑logo
    /**
     * Kept so the SongRefreshEvent handler can dismiss an open purchase dialog before closing the
     * panel.
     */
    private AlertDialog      buySongDialog;                                                                    // 购买弹窗
    private LinearLayout     album_more_buy_layout;

    /**
     * Reads the extras, binds the views, picks rows by source screen, styles the window as a
     * full-width bottom sheet, then renders the song or starts fetching it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_more);
        // Registered here and unregistered in onDestroy, so events only reach a live panel.
        EventBus.getDefault().register(this);
        // Exactly one of songId and curSongBean is read here; the other keeps its default of null.
        bFromAlbum = getIntent().getBooleanExtra("bFromAlbum", false);
        if (bFromAlbum) {
            songId = getIntent().getStringExtra("songId");
        }
        else {
            curSongBean = (SongInfo)getIntent().getSerializableExtra("curSongBean");
        }
        providerCode = getIntent().getStringExtra("providerCode");
        albumId = getIntent().getStringExtra("albumId");
        albumName = getIntent().getStringExtra("albumName");
        vipPrice = getIntent().getIntExtra("vipPrice", 0);
        discountedPriceV = getIntent().getIntExtra("discountedPriceV", 0);
        expireTime = getIntent().getIntExtra("expireTime", 0);
        // getStringExtra returns null when the extra is absent, so logoUrl can end up null despite
        // its "" default.
        logoUrl = getIntent().getStringExtra("logoUrl");

        album_more_image = (ImageView)findViewById(R.id.album_more_image);
        tvVipStatus = (TextView)findViewById(R.id.tvVipStatus);
        album_more_name = (TextView)findViewById(R.id.album_more_name);
        album_more_anchor = (TextView)findViewById(R.id.album_more_anchor);
        album_more_favorite_image = (ImageView)findViewById(R.id.album_more_favorite_image);
        album_more_favorite_text = (TextView)findViewById(R.id.album_more_favorite_text);
        // "-1" is neither "0" nor "1", so favouriteSong ignores clicks until processSongBean sets
        // the real state.
        album_more_favorite_text.setTag("-1");

        album_more_download_image = (ImageView)findViewById(R.id.album_more_download_image);
        album_more_download_text = (TextView)findViewById(R.id.album_more_download_text);
        album_more_download_layout = findViewById(R.id.album_more_download_layout);
        album_more_download_layout.setOnClickListener(this);
        // songDownload only acts on "0", which only setDownloadInfo writes, so download clicks do
        // nothing until the song's download state is known.
        album_more_download_layout.setTag("-1"); // 上一次下载状态
        findViewById(R.id.album_more_up).setOnClickListener(this);
        album_more_download_progress = (ProgressBar)findViewById(R.id.album_more_download_progress);
        hideLayout = (LinearLayout)findViewById(R.id.hide_layout);
        View collectLayout = findViewById(R.id.album_more_favorite_layout);
        collectLayout.setOnClickListener(this);
        View shareLayout = findViewById(R.id.album_more_share_layout);
        shareLayout.setOnClickListener(this);
        album_more_buy_layout = (LinearLayout)findViewById(R.id.album_more_buy_layout);
        album_more_buy_layout.setOnClickListener(this);
        // Same view id as album_more_download_layout, so this listener replaces the one set above
        // with the same handler; both names are used for visibility below.
        View downloadLayout = findViewById(R.id.album_more_download_layout);
        downloadLayout.setOnClickListener(this);
        View goAlbumLayout = findViewById(R.id.album_more_album_layout);
        goAlbumLayout.setOnClickListener(this);
        // List mode shows the favourite, share and download rows and hides the go-to-album row;
        // lyric mode does the reverse.
        if (bFromAlbum) { // 歌曲列表-更多
            collectLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            downloadLayout.setVisibility(View.VISIBLE);
            goAlbumLayout.setVisibility(View.GONE);
            hideLayout.setVisibility(View.VISIBLE);
        }
        else { // 歌词-更多
            collectLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
            hideLayout.setVisibility(View.GONE);
            // The go-to-album row appears only when the current album has a non-empty column id
            // equal to Constants.curColumnId.
            if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId())
                    && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                goAlbumLayout.setVisibility(View.VISIBLE);
            }
            else {
                goAlbumLayout.setVisibility(View.GONE);
            }
        }
        // Stretches the activity window to full width and applies the bottom-slide animation
        // style.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params); // 宽度铺满，底部弹出动画
        // In list mode the download row stays hidden until getSongInfo has decided whether it
        // should appear.
        if (curSongBean == null) {
            downloadLayout.setVisibility(View.GONE);
            getSongInfo();
        }
        else {
            processSongBean();
        }
    }

    /**
     * Each row's action is chosen by view id; several actions call finish, which also drops the
     * exit animation (see finish).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album_more_up:
                finish();
                break;
            case R.id.album_more_favorite_layout:
                if (UserInfo.isLogin()) {
                    favouriteSong();
                }
                else {
                    gotoLogin();
                }
                break;
            case R.id.album_more_download_layout:
                // Download gate. A VIP-free song (vipModel 3) with a VIP user downloads directly.
                // Otherwise a paid album with a non-audition song is blocked. Example: vipModel 2,
                // PlayerUtil reports a paid album, isAudition 0 and the user is logged in, so only
                // the toast shows and nothing downloads.
                if (curSongBean != null) {
                    // 单曲会员免费且当前用户为会员
                    if (curSongBean.getVipModel() == 3 && UserInfo.isVip()) {
                        songDownload(); // 下载
                    }
                    else {
                        // 专辑为付费专辑 且 单曲非试听则提示付费
                        if (PlayerUtil.isNeedPayAlbum(curSongBean.getAlbumModel(),curSongBean.getIsExpired_song())
                                && curSongBean.getIsAudition() != 1) {
                            if (UserInfo.isLogin()) {
                                YToast.shortToast(this, "该专辑为付费专辑");
                            }
                            else {
                                gotoLogin();
                            }
                        }
                        else {
                            songDownload(); // 下载
                        }
                    }
                }

                break;
            case R.id.album_more_share_layout:
                if (curSongBean != null) {
                    onClickWXShare();
                }
                break;
            case R.id.album_more_album_layout:
                // Opens the album page first, then closes this panel.
                JumpUtil.jumpAlbum(this, albumId, providerCode, false);
                finish();
                break;
            case R.id.album_more_buy_layout: {
                // Buying first fetches the full episode list; the purchase dialog opens in
                // getAllSong's callback once that list arrives.
                try {
                    if (UserInfo.isLogin()) {
                        getAllSong(this, albumId, Constants.albumSortType);
                    }
                    else {
                        gotoLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts a download only when the row's tag is "0". On a network reported as "MOBILE" without
     * the saved "mobile_download" preference, it asks for confirmation first; cancelling does
     * nothing.
     */
    private void songDownload() {
        if (album_more_download_layout.getTag().equals("0")) {// 表示当前未下载
            String networktype = NetWorkUtil.GetNetworkType(this);
            boolean mobileDown = SharePreferenceDataUtil.getSharedBooleanData(this, "mobile_download");
            if (networktype.equals("MOBILE") && !mobileDown) {
                DialogShow.showDownloadDialog(this, new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        download();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            else { // 非移动网络或已允许移动网络下载，直接下载
                download();
            }
        }
    }

    /**
     * Closes this panel first, then starts the login screen from this activity.
     */
    private void gotoLogin() {
        finish();
        JumpUtil.jumpLogin(this);
    }

    /**
     * Fetches the song by songId and providerCode, chooses which of the buy and download rows to
     * show, then renders it. A null response or a missing SongInfo leaves the panel unfilled and
     * curSongBean still null.
     */
    private void getSongInfo() {
        SongApi api = new SongApi();
        api.getSongInfo(this, songId, providerCode, new AppCallBack<SongInfoBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(SongInfoBean songInfoBean) {
                super.onResultOk(songInfoBean);
                SongInfo songInfo = songInfoBean.getSongInfo();
                if (songInfo != null) {
                    curSongBean = songInfo;
                    // An already downloaded song always shows the download row and hides buy,
                    // whatever its pay model.
                    if (PlayerUtil.isDownloaded(curSongBean.getId())) {
                        YLog.d("单曲已下载");
                        album_more_buy_layout.setVisibility(View.GONE);
                        album_more_download_layout.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Audition songs hide both the buy and the download rows.
                        if (curSongBean.getIsAudition() == 1) {
                            YLog.d("单曲试听");
                            album_more_buy_layout.setVisibility(View.GONE);
                            album_more_download_layout.setVisibility(View.GONE);
                        } else {
                            // songModel chooses the purchase rule. For models 1 and 3,
                            // getIsExpired_song() == 1 counts as purchased and shows download;
                            // otherwise buy shows. The inner vipModel switch has no default, so
                            // other vipModel values leave both rows as they were.
                            switch (curSongBean.getSongModel()) {
                                case 1: { // 单曲通用购买
                                    YLog.d("单曲通用购买");
                                    switch (curSongBean.getVipModel()) {
                                        case 1: {// 单曲相同权益
                                            YLog.d("单曲相同权益");
                                            if (curSongBean.getIsExpired_song() == 1) {
                                                album_more_buy_layout.setVisibility(View.GONE);
                                                album_more_download_layout.setVisibility(View.VISIBLE);
                                            } else {
                                                album_more_buy_layout.setVisibility(View.VISIBLE);
                                                album_more_download_layout.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                        case 2: {// 单曲会员付费
                                            YLog.d("单曲会员付费");
                                            if (curSongBean.getIsExpired_song() == 1) {
                                                album_more_buy_layout.setVisibility(View.GONE);
                                                album_more_download_layout.setVisibility(View.VISIBLE);
                                            } else {
                                                album_more_buy_layout.setVisibility(View.VISIBLE);
                                                album_more_download_layout.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                        case 3: {// 单曲会员免费
                                            YLog.d("单曲会员免费");
                                            // 判断用户是否为会员
                                            if (UserInfo.isVip()) {
                                                album_more_buy_layout.setVisibility(View.GONE);
                                                album_more_download_layout.setVisibility(View.VISIBLE);
                                            } else {
                                                album_more_buy_layout.setVisibility(View.VISIBLE);
                                                album_more_download_layout.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                    break;
                                }
                                case 2: { // 单曲不可购买
                                    YLog.d("单曲不可购买");
                                    album_more_buy_layout.setVisibility(View.GONE);
                                    album_more_download_layout.setVisibility(View.GONE);
                                    break;
                                }
                                case 3: { // 单曲仅限会员可购买
                                    YLog.d("单曲仅限会员可购买");
                                    // 判断用户是否为会员
                                    if (UserInfo.isVip()) {// 会员
                                        if (curSongBean.getIsExpired_song() == 1) {
                                            YLog.d("会员身份 已购买单曲");
                                            album_more_buy_layout.setVisibility(View.GONE);
                                            album_more_download_layout.setVisibility(View.VISIBLE);
                                        } else { // 未购买 或 过期
                                            YLog.d("会员身份 未购买单曲 或 过期");
                                            album_more_buy_layout.setVisibility(View.VISIBLE);
                                            album_more_download_layout.setVisibility(View.GONE);
                                        }
                                    } else {// 非会员
                                        YLog.d("非会员身份 购买单曲 跳转到 选集弹窗");
                                        album_more_buy_layout.setVisibility(View.VISIBLE);
                                        album_more_download_layout.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                                // An unrecognised songModel is treated as free: buy hidden,
                                // download shown.
                                default:
                                    album_more_buy_layout.setVisibility(View.GONE);
                                    album_more_download_layout.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                    // Rendering runs after the visibility choice. Its setDownloadInfo hides the
                    // download row again when getIfDownload() is 0, overriding the choice above;
                    // for 1 it only updates the row's contents.
                    processSongBean();
                }
            }
        });
    }

    /**
     * Fills the panel from curSongBean and syncs the favourite and download rows. Anchors are
     * joined with commas, skipping null entries, and the trailing comma is dropped. Example:
     * anchors (name "A", id 7) and (name "B", id 9) give "A,B" and "7,9". With no non-null
     * anchors, the anchor text and anchorpersonId are left unchanged.
     */
    public void processSongBean() {
        if (curSongBean.getAnchorpersonList() != null) {
            StringBuffer sbNames = new StringBuffer();
            StringBuffer sbIds = new StringBuffer();
            for (int i = 0; i < curSongBean.getAnchorpersonList().size(); i++) {
                if (curSongBean.getAnchorpersonList().get(i) != null) {
                    sbNames.append(curSongBean.getAnchorpersonList().get(i).getAnchorpersonName());
                    sbNames.append(",");
                    sbIds.append(curSongBean.getAnchorpersonList().get(i).getAnchorpersonId());
                    sbIds.append(",");
                }
            }
            // 去掉末尾的逗号
            if (sbIds.length() > 0) {
                anchorpersonId = sbIds.toString().substring(0, sbIds.length() - 1);
                album_more_anchor.setText(sbNames.toString().substring(0, sbNames.length() - 1));
            }
        }
        // Loads the cover at 48x48 with default_play shown while loading.
        YPic.with(this).into(album_more_image).resize(48, 48).placeHolder(R.drawable.default_play)
                .load(curSongBean.getLogoUrl());
        album_more_name.setText(curSongBean.getName());
        PlayerUtil.showVIP(tvVipStatus, curSongBean.getVipStatus());
        // The tag set here is the state favouriteSong toggles on: "1" collected, "0" not.
        if (curSongBean.getIsCollect() == 1) {
            album_more_favorite_image.setImageResource(R.drawable.album_more_favourite);
            album_more_favorite_text.setText("已收藏");
            album_more_favorite_text.setTag("1");
        }
        else {
            album_more_favorite_image
                    .setImageDrawable(ViewUtil.tintGray(
                            getResources().getDrawable(R.drawable.ic_heart_empty)));
            album_more_favorite_text.setText("收藏");
            album_more_favorite_text.setTag("0");
        }
        setDownloadInfo();
    }

    /**
     * Toggles the favourite by tag: "0" sends an add request, "1" a cancel request, and "-1" (not
     * yet rendered) does nothing. The UI and tag only change in the success callbacks. The
     * User_Single behaviour record ("3" add, "4" cancel) is sent right after the request, without
     * waiting for its result.
     */
    public void favouriteSong() {
        if (album_more_favorite_text.getTag().equals("0")) {// 表示当前未收藏
            FavouriteApi favouriteApi = new FavouriteApi();
            favouriteApi.favouriteSong(this, providerCode, "", albumId, albumName,
                                       curSongBean.getId(), curSongBean.getName(),
                                       curSongBean.getPlayUrl(), curSongBean.getLogoUrl(),
                                       new AppCallBack<AppBaseBean>(this) {
                @Override
                public void onResultOk(AppBaseBean result) {
                    super.onResultOk(result);
                    album_more_favorite_image.setImageResource(R.drawable.album_more_favourite);
                    album_more_favorite_text.setText("已收藏");
                    album_more_favorite_text.setTag("1");
                    YToast.shortToast(AlbumMoreActivity.this, "收藏成功");
                    // Adjusts the user's collect count kept by UserInfo after a successful add;
                    // the cancel path passes false.
                    UserInfo.setCollectNums(true, 0);
                }

                @Override
                public void onResultError(AppBaseBean result) {
                    super.onResultError(result);
                    YToast.shortToast(AlbumMoreActivity.this, result.getDes());
                }
            });
            UserBehaviourHttp
                    .User_Single("3", albumId, albumName,
                            curSongBean.getId(), curSongBean.getName());
        }
        else if (album_more_favorite_text.getTag().equals("1")) {// 表示当前已收藏
            FavouriteApi favouriteApi = new FavouriteApi();
            favouriteApi.cancelFavouriteSong(this, providerCode, curSongBean
                                                     .getId(),
                                             new AppCallBack<AppBaseBean>(this) {
                                                 @Override
                                                 public void onResultOk(AppBaseBean result) {
                                                     super.onResultOk(result);
                                                     album_more_favorite_image
                                                             .setImageDrawable(ViewUtil.tintGray(
                                                                 getResources().getDrawable(R.drawable.ic_heart_empty)));
                                                     album_more_favorite_text.setTag("0");
                                                     album_more_favorite_text.setText("收藏");
                                                     YToast.shortToast(AlbumMoreActivity.this,
                                                                       "取消收藏成功");
                                                     UserInfo.setCollectNums(false, 0);
                                                 }

                                                 @Override
                                                 public void onResultError(AppBaseBean result) {
                                                     super.onResultError(result);
                                                     YToast.shortToast(AlbumMoreActivity.this,
                                                                       result.getDes());
                                                 }
                                             });

            UserBehaviourHttp
                    .User_Single("4", albumId, albumName,
                            curSongBean.getId(), curSongBean.getName());
        }
    }

    /**
     * Builds the share page URL from the song id, column id and providerCode, then opens the share
     * dialog. The pieces "&providerCode", "=" and providerCode join to "&providerCode=<code>", and
     * appCode carries the same providerCode value.
     */
    private void onClickWXShare() {
        ShareBean bean = new ShareBean();
        String content = HttpClentLinkNet.UMENG_SHARE_IP + ("/single?correlateId=") + curSongBean.getId()
                + ("&columnId=") + curSongBean.getColumnId()
                + ("&providerCode") + "=" + providerCode + ("&version=6.5.0")
                + ("&appCode=") + providerCode;
        // Only when the current column id is "-3" are the play URL and cover URL appended, as-is,
        // to the share link.
        if (Constants.curColumnId.equals("-3")) {
            content = content + ("&singlePlayUrl=") + curSongBean.getPlayUrl() + ("&singlePic=") + curSongBean.getLogoUrl();
        }
        bean.setShareUrl(content);
        bean.setImgUrl(curSongBean.getLogoUrl());
        bean.setTitle(curSongBean.getName());
        bean.setContent(curSongBean.getColumnName());
        bean.setAnchorpersonId(anchorpersonId);
        bean.setCorrelateId(curSongBean.getId());
        // Type and flag values passed here are fixed: the type fields are 4, poster is 1, and the
        // collect, refresh and back-home flags are 0.
        bean.setType(4);
        bean.setParentId(curSongBean.getColumnId());
        bean.setAnchorId("");
        bean.setObjType(AppUserRecord.ObjType.SONG);
        bean.setVoidType(1);
        bean.setShowCollect(0);
        bean.setShowRefresh(0);
        bean.setShowBackHome(0);
        bean.setShowPoster(1);
        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(AppType.TYPE_SONG);
        resourceBean.setResourceTitle(curSongBean.getName());
        // The resource description falls back to "暂无" when the song has no column name.
        if (!TextUtils.isEmpty(curSongBean.getColumnName())) {
            resourceBean.setResourceDes("所属专辑：" + curSongBean.getColumnName());
        }
        else {
            resourceBean.setResourceDes("所属专辑：暂无");
        }
        resourceBean.setResourceCover(curSongBean.getLogoUrl());
        bean.setResourceBean(resourceBean);
        ShareDialog.showDialog(this, bean, null, null);
    }

    /**
     * Requests permission with request code 4132. Once granted, it queues a download task built
     * from the song and uses the anchor text as its description. If DownloadService has no
     * instance, it returns silently and nothing is queued.
     */
    private void download() {
        applyPermission(4132, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                if (DownloadService.mInstance == null) {
                    return;
                }
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.setPicUrl(curSongBean.getLogoUrl());
                downloadTask.setColumnId(curSongBean.getColumnId());
                downloadTask.setColumnName(curSongBean.getColumnName());
                downloadTask.setSongId(curSongBean.getId());
                downloadTask.setName(curSongBean.getName());
                downloadTask.setPlayUrl(curSongBean.getPlayUrl());
                downloadTask.setDescribe(album_more_anchor.getText().toString());
                DownloadService.mInstance.addToQueue(downloadTask);
                // Refreshes the row at once; later state changes arrive through TaskChangeEvent.
                setDownloadInfo();
            }
        });
    }

    /**
     * Fires for any task change, not just this song's. setDownloadInfo looks up this song's own
     * task, so unrelated events only repeat the same lookup.
     */
    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        if (event.getTask() != null && curSongBean != null) {
            setDownloadInfo();
        }
    }

    /**
     * A song refresh closes the panel and any purchase dialog it opened, so no dialog is left
     * showing over a closed panel.
     */
    @Subscribe
    public void onEvent(SongRefreshEvent event) {
        if (buySongDialog != null && buySongDialog.isShowing()) {
            buySongDialog.dismiss();
        }
        finish();
    }

    /**
     * getIfDownload() 0 hides the row, and any other value except 1 leaves it untouched. For 1,
     * the queued task's state decides. States 1–3 show the spinner and "下载中"; state 4 shows the
     * complete icon and "已下载"; both set the tag to "-1" to block another download. No task or any
     * other state sets tag "0", so a click can start a download.
     */
    public void setDownloadInfo() {
        if (curSongBean.getIfDownload() == 0) {
            album_more_download_layout.setVisibility(View.GONE);
        }
        else if (curSongBean.getIfDownload() == 1) {
            // Without a running DownloadService the row keeps its previous look and tag.
            if (DownloadService.mInstance == null) {
                return;
            }
            DownloadTask downloadTask = DownloadService.mInstance.getTask(curSongBean
                                                                                  .getId());
            if (downloadTask != null && (downloadTask.getState() == 1
                    || downloadTask.getState() == 2
                    || downloadTask.getState() == 3)) {// 下载中
                album_more_download_progress.setVisibility(View.VISIBLE);
                album_more_download_image.setVisibility(View.GONE);
                album_more_download_layout.setTag("-1");
                album_more_download_text.setText("下载中");
            }
            else if (downloadTask != null && downloadTask.getState() == 4) {// 已下载
                album_more_download_image.setVisibility(View.VISIBLE);
                album_more_download_progress.setVisibility(View.GONE);
                album_more_download_image.setImageResource(R.drawable.icon_download_complete_gray);
                album_more_download_layout.setTag("-1");
                album_more_download_text.setText("已下载");
            }
            else {
                album_more_download_image.setImageDrawable(ViewUtil
                                                                   .tintGray(getResources()
                                                                                     .getDrawable(
                                                                                             R.drawable.icon_download_gray)));
                album_more_download_layout.setTag("0");
                album_more_download_text.setText("下载");
            }
        }
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every close path, including gotoLogin and the event handler, goes through here, so the
     * default exit animation is always suppressed.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /*
    获取全部剧集
     */
    private void getAllSong(final Context context, final String albumId, int sortType) {
        // Fetches all episodes in Constants.albumSortType order. Only a non-null result opens the
        // purchase dialog, whose params combine the intent's album pricing with curSongBean's vip,
        // album and song models. The dialog is stored in buySongDialog so a later SongRefreshEvent
        // can dismiss it.
        SongApi api = new SongApi();
        api.getAllSong(context, albumId, sortType, new AppCallBack<SongLiteListBean>(context) {
            @Override
            public void onResultOk(SongLiteListBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    BuySongParam buySongParam = new BuySongParam();
                    buySongParam.setAlbumId(albumId);
                    buySongParam.setAlbumName(albumName);
                    // songId is only set in list mode, so in lyric mode this passes null.
                    buySongParam.setSongId(songId);
                    buySongParam.setVipModel(curSongBean.getVipModel());
                    buySongParam.setAlbumModel(curSongBean.getAlbumModel());
                    buySongParam.setSongModel(curSongBean.getSongModel());
                    buySongParam.setAlbumCover(logoUrl);
                    buySongParam.setMonth(expireTime);
                    buySongParam.setAlbumPrice(discountedPriceV);
                    buySongParam.setAlbumVipPrice(vipPrice);
                    buySongDialog = DialogShow.showBuySongDialog(context, buySongParam, result.getObject());
                }
            }
        });
    }
}
