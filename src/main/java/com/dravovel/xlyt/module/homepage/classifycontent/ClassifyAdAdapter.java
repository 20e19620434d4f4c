/*
 * Backs an endlessly scrolling banner of recommendation images and turns a tap on a banner into
 * the matching screen, web page or playback. getView maps every position onto the banner list by
 * modulo, loads the image into a recycled row and attaches a click handler that first reports the
 * tap, then switches on the banner's link type. Live-radio banners go through getProgramList,
 * which fetches today's schedule and plays the program whose time window holds now. Song banners
 * go through startPlayOndemandActivity, which tries to play the song inside its album and
 * otherwise falls back to playSingleSong. Several branches read and write shared state in
 * Constants, such as the login flag, the current user, curSong and curColumnId.
 */
package com.dravovel.xlyt.module.homepage.classifycontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.advertise.GetAdvertiseHttp;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.components.youzan.YouzanActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.components.discovery.DiscoveryFragment;
import com.dravovel.xlyt.module.dj.DJDetailsActivity;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.view.largeimage.LargeImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassifyAdAdapter extends BaseAdapter {
    /**
     * An Activity rather than a plain Context, because click handlers call startActivity on it; it
     * is also handed to the API callbacks and the wait dialog.
     */
    private Activity mContext;
    /**
     * The caller's list, held by reference. It may be null or empty, in which case getView sets no
     * image and attaches no click handler.
     */
    private List<RecommendBean.BannerListBean> mainAdList;
    /**
     * largeImage and promoter are read only by link type 11, which hands the tap to largeImage's
     * data service together with promoter.
     */
    private LargeImage largeImage;
    private Promoter promoter;
    private LayoutInflater mInflater;
    /**
     * Only its slot id is read, and only when a type-11 banner is tapped.
     */
    private Advertise slotId;
    /**
     * Chooses the tracking label on click: 1 gives the home video label, 2 gives the "more" label
     * followed by lable, and any other value gives an empty label.
     */
    private int type = 0;
    private String lable;

    /**
     * Delegates with type 0 and an empty lable, so clicks are tracked with an empty label.
     */
    public ClassifyAdAdapter(Activity context, LargeImage largeImage, Promoter promoter, List<RecommendBean.BannerListBean> mainAdList, Advertise slotId) {
        this(context, largeImage, promoter, mainAdList, slotId, 0);
    }
    /**
     * Passes an empty lable, which only matters when type is 2.
     */
    public ClassifyAdAdapter(Activity context, LargeImage largeImage, Promoter promoter, List<RecommendBean.BannerListBean> mainAdList, Advertise slotId, int type) {
        this(context, largeImage, promoter, mainAdList, slotId, type, "");
    }
    public ClassifyAdAdapter(Activity context, LargeImage largeImage, Promoter promoter, List<RecommendBean.BannerListBean> mainAdList, Advertise slotId, int type, String lable) {
        mContext = context;
        this.largeImage = largeImage;
        this.promoter = promoter;
        this.mainAdList = mainAdList;
        // The inflater is fetched once here and reused by getView for each new row.
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.slotId = slotId;
        this.type = type;
        this.lable = lable;
    }

    @Override
    public int getCount() {
        // An effectively endless count lets the banner be swiped forever. getView folds each
        // position back onto the list with a modulo, so this count must stay paired with that
        // modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a banner; a caller that needs the banner must apply the
        // same modulo that getView uses.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its ImageView cached. A recycled row carries its ViewHolder
        // in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.image_item, null);
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.imgView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (mainAdList != null && mainAdList.size() > 0) {
            // Example: with 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
            final RecommendBean.BannerListBean mainAd = mainAdList.get(position
                    % mainAdList.size());
            String url = mainAd.getUrl();
            if (position == mainAdList.size() - 1 && "11".equals(mainAdList.get(mainAdList.size() - 1).getLinkType())) {
                url = mainAd.getUrl();
            }
            if (position == mainAdList.size() - 1 && ("7".equals(mainAdList.get(mainAdList.size() - 1).getLinkType())
                    || "8".equals(mainAdList.get(mainAdList.size() - 1).getLinkType()) || "9".equals(mainAdList.get(mainAdList.size() - 1).getLinkType()) || "10".equals(mainAdList.get(mainAdList.size() - 1).getLinkType()))) {
                url = mainAd.getUrl();
            }
            YPic.with(mContext).into(viewHolder.imageView).load(url);
            YLog.i("picurl="+url);
            // A new listener is set on every bind with a non-empty list, replacing the one from
            // the row's previous banner, so the captured mainAd always matches the image shown.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reporting happens before the switch, so every tap is counted even when its
                    // link type opens nothing.
                    UploadUserAction.UploadAction("0", mainAd.getId(), mainAd.getPrividerCode(),
                            "4", "ClassifyAdAdapter");
                    String labelStr = "";
                    if (type == 1) {
                        labelStr = "首页_视频";
                    } else if (type == 2) {
                        labelStr = "更多_"+lable;
                    }
                    UploadUserAction.MobileAppTracker(mainAd.getBroadcastingName(), "大图推荐", labelStr, mContext);
                    // Link types are compared as strings. A type not matched below, for example 7
                    // or 8, leaves the tap with only the two tracking calls.
                    if ("1".equals(mainAd.getLinkType())) {
                        // Type 1 opens the column screen for the banner's column and provider.
                        Intent intent = new Intent(mContext, SingleActivity.class);
                        intent.putExtra("zjId", mainAd.getColumnId());
                        intent.putExtra("providerCode", mainAd.getPrividerCode());
                        mContext.startActivity(intent);

                    } else if ("2".equals(mainAd.getLinkType())) {
                        // isOk is true when the link carries the placeholder token, which the
                        // branches below replace with the logged-in user's id.
                        boolean isOk = StringUtils.isHave(mainAd.getLinkUrl(), "linker2583781229caodan001");
                        // When the link equals the configured psBean url, the page title comes
                        // from psBean and type "3" is sent. Otherwise the banner's own title is
                        // used with providerLogo "-2".
                        if (Constants.psBean != null && Constants.psBean.getUrlInfo() != null && mainAd.getLinkUrl().equals(Constants.psBean.getUrlInfo())) {
                            if (isOk) {
                                String url = "";
                                // Guests keep the link unchanged, with the token still in it.
                                if (Constants.isLogin && Constants.userMode != null) {
                                    url = mainAd.getLinkUrl().replace("linker2583781229caodan001", Constants.userMode.getId());
                                } else {
                                    url = mainAd.getLinkUrl();
                                }
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", url);
                                intent.putExtra("htmltitle", Constants.psBean.getUrlName());
                                intent.putExtra("type", "3");
                                intent.putExtra("imgurl", mainAd.getUrl());
                                mContext.startActivity(intent);
                            } else {
                                // A token-free link is opened as it is, with linktype "4" added.
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", mainAd.getLinkUrl());
                                intent.putExtra("htmltitle", Constants.psBean.getUrlName());
                                intent.putExtra("linktype", "4");
                                intent.putExtra("type", "3");
                                intent.putExtra("imgurl", mainAd.getUrl());
                                mContext.startActivity(intent);
                            }
                        } else {
                            // Only the token-bearing link adds ts_type "1"; both variants send the
                            // banner title and providerLogo "-2".
                            if (isOk) {
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                String url = "";
                                if (Constants.isLogin && Constants.userMode != null) {
                                    url = mainAd.getLinkUrl().replace("linker2583781229caodan001", Constants.userMode.getId());
                                } else {
                                    url = mainAd.getLinkUrl();
                                }
                                intent.putExtra("htmlurl", url);
                                intent.putExtra("htmltitle", mainAd.getTitle());
                                intent.putExtra("providerLogo", "-2");
                                intent.putExtra("ts_type", "1");
                                intent.putExtra("imgurl", mainAd.getUrl());
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", mainAd.getLinkUrl());
                                intent.putExtra("htmltitle", mainAd.getTitle());
                                intent.putExtra("providerLogo", "-2");
                                intent.putExtra("imgurl", mainAd.getUrl());
                                mContext.startActivity(intent);
                            }
                        }

                    } else if ("3".equals(mainAd.getLinkType())) {
                        // Types 3, 4 and 5 carry a path relative to BaseAddr. For example, a
                        // linkUrl of event/9 becomes BaseAddr followed by "/event/9".
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        intent.putExtra("htmlurl", url);
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("imgurl", mainAd.getUrl());
                        mContext.startActivity(intent);

                    } else if ("4".equals(mainAd.getLinkType())) {
                        // Type 4 sends the column id as eventid with type "2", while type 5 below
                        // sends the banner id with type "1".
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", url);
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("eventid", mainAd.getColumnId());
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("linktype", "4");
                        intent.putExtra("time", "");
                        intent.putExtra("type", "2");
                        mContext.startActivity(intent);

                    } else if ("5".equals(mainAd.getLinkType())) {
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", url);
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("eventid", mainAd.getId());
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("time", "");
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                    } else if ("6".equals(mainAd.getLinkType()) || "14".equals(mainAd.getLinkType())) {
                        // 直播
                        if (StringUtils.isNotEmpty(mainAd.getProgramId())) {
                            playZhibo(mainAd, true);
                        }
                    } else if ("15".equals(mainAd.getLinkType())) {
                        // Type 15 needs the embedded song, because the on-demand path reads its
                        // id, play url, name and logo.
                        if (mainAd.getSong() != null) {
                            playZhibo(mainAd, false);
                        }
                    } else if ("-4".equals(mainAd.getLinkType())) {
                        // Types -4 and -5 send the same extras as 4 and 5, but they use linkUrl as
                        // the full address without the BaseAddr prefix.
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", mainAd.getLinkUrl());
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("eventid", mainAd.getColumnId());
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("time", "");
                        intent.putExtra("type", "2");
                        mContext.startActivity(intent);
                    } else if ("-5".equals(mainAd.getLinkType())) {
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", mainAd.getLinkUrl());
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("eventid", mainAd.getId());
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("time", "");
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                    } else if ("11".equals(mainAd.getLinkType())) {
                        // Type 11 reports the click for this adapter's ad slot, then lets
                        // largeImage's data service handle promoter.
                        UploadUserAction.SendAdvertiseAdd(slotId.getSlotId(), "");
                        largeImage.getDataService(mContext).clickOnPromoter(
                                mContext, promoter);
                    } else if ("-11".equals(mainAd.getLinkType())) {
                        // Reports the click for this banner's id and column before opening the
                        // page with type "4".
                        GetAdvertiseHttp.SendAD_SLOT_REST(mainAd.getId(), mainAd.getColumnId(), "click", mainAd.getPrividerCode());
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", mainAd.getLinkUrl());
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("type", "4");
                        mContext.startActivity(intent);
                    } else if ("9".equals(mainAd.getLinkType())) {
                        // Type 9 opens the DJ page. linkUrl travels under the synopsiss key,
                        // alongside the broadcasting name and id.
                        Intent intent = new Intent(mContext, DJDetailsActivity.class);
                        intent.putExtra("userId", mainAd.getColumnId());
                        intent.putExtra("synopsiss", mainAd.getLinkUrl());
                        intent.putExtra("names", mainAd.getBroadcastingName());
                        intent.putExtra("broadCastId", mainAd.getBroadcastingId());
                        mContext.startActivity(intent);
                    } else if ("10".equals(mainAd.getLinkType())) {
                        // Type 10 is skipped when there is no link. Otherwise it applies the same
                        // token replacement as type 2 and uses the broadcasting name as the title.
                        if (mainAd.getLinkUrl() != null) {
                            String url = "";
                            if (Constants.isLogin && Constants.userMode != null) {
                                url = mainAd.getLinkUrl().replace("linker2583781229caodan001", Constants.userMode.getId());
                            } else {
                                url = mainAd.getLinkUrl();
                            }
                            Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", url);
                            intent.putExtra("htmltitle", mainAd.getBroadcastingName());
                            intent.putExtra("type", "3");
                            intent.putExtra("ts_type","1");
                            intent.putExtra("imgurl", mainAd.getUrl());
                            mContext.startActivity(intent);
                        }
                    } else if ("13".equals(mainAd.getLinkType())) {
                        Intent intent = new Intent(mContext, MusicHtmlActivity.class);
                        // The page opens the url returned by getWeChatMatrix for the link, while
                        // the untouched link is logged. isWxType true is sent as well.
                        String url = WechatMatrixUtil.getWeChatMatrix(mainAd.getLinkUrl());
                        MyLog.i("server_port","===微信矩阵活动原始url>> " + mainAd.getLinkUrl());
                        intent.putExtra("htmlurl", url);
                        intent.putExtra("htmltitle", mainAd.getTitle());
                        intent.putExtra("type", "2");
                        intent.putExtra("imgurl", mainAd.getUrl());
                        intent.putExtra("isWxType", true);
                        mContext.startActivity(intent);
                    } else if ("12".equals(mainAd.getLinkType())) {
                        // Type 12 passes its data in a Bundle under url, user_name and htmltitle,
                        // with user_name set to DiscoveryFragment.APP_YOUZAN_UA.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        bundle.putString("url", mainAd.getLinkUrl());
                        bundle.putString("user_name", DiscoveryFragment.APP_YOUZAN_UA);
                        bundle.putString("htmltitle", mainAd.getTitle());
                        intent.putExtras(bundle);
                        intent.setClass(mContext, YouzanActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

        }

        // With an empty or null list, the row is returned without any image or listener set by
        // this call.
        return convertView;
    }

    /**
     * true (types 6 and 14) plays live radio from today's schedule. false (type 15) plays the
     * banner's song on demand.
     */
    private void playZhibo(RecommendBean.BannerListBean mainAd, boolean isFM) {
        if (isFM) {
            getProgramList(mainAd.getBroadcastingId());
        } else {
            startPlayOndemandActivity(mainAd);
        }
    }

    /**
     * Requests a single day's schedule, with start and end both today. The user is identified by
     * id when logged in and by Constants.MAC otherwise.
     */
    private void getProgramList(String radioId) {
        String startdate = DateUtil.getYMD(new Date());
        String enddate = DateUtil.getYMD(new Date());
        String userId;
        if (Constants.userMode != null && Constants.isLogin)
            userId = Constants.userMode.getId();
        else
            userId = Constants.MAC;
        new RadioApi().getProgramList(mContext, Constants.MAC, radioId,
                startdate, enddate, userId,
                new CallBack<ProgramListModel>(mContext) {
                    @Override
                    public void onResultOk(ProgramListModel result) {
                        super.onResultOk(result);
                        List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<ProgramListModel.ProgramItem.ProgamlistEntity>();
                        // Only the first entry of con is used. Any null or empty level leaves
                        // programList empty, and nothing is played.
                        if (result != null && result.getCon() != null
                                && !result.getCon().isEmpty()
                                && result.getCon().get(0) != null
                                && result.getCon().get(0).getProgamlist() != null) {
                            for (int i = 0; i < result.getCon().get(0)
                                    .getProgamlist().size(); i++) {
                                // Each program is stamped with the station name. Programs of type
                                // "1" also get the station's stream url as their play url.
                                result.getCon().get(0).getProgamlist().get(i)
                                        .setBroadcastName(result.getBroadcastName());
                                if (result.getCon().get(0).getProgamlist().get(i).getType() .equals("1")) {
                                    result.getCon().get(0).getProgamlist().get(i).setPlayUrl(result.getBroadcastPlayUrl());
                                }
                            }
                            programList.addAll(result.getCon().get(0)
                                    .getProgamlist());
                            // A program is played when compareTime(now, start) and
                            // compareTime(end, now) both hold. The loop does not stop at a match,
                            // so each matching program triggers its own mPlayZhibo call.
                            for (int i = 0; i < programList.size(); i++) {
                                String currentTime = DateUtil
                                        .getTime(new Date());
                                String startTime = programList.get(i)
                                        .getStartTime();// 开始时间
                                String endTime = programList.get(i).getEndTime();// 结束时间
                                if (DateUtil.compareTime(currentTime, startTime)
                                        && DateUtil
                                        .compareTime(endTime, currentTime)) {
                                    MyPlayer.getInstance(mContext).mPlayZhibo(
                                            mContext, true, programList.get(i));
                                }
                            }
                        }
                    }

                    // Errors only reach the base CallBack; no playback starts.
                    @Override
                    public void onResultError(ProgramListModel result) {
                        super.onResultError(result);
                    }
                });
    }

    public void startPlayOndemandActivity(final RecommendBean.BannerListBean bean) {
        // Without a column id, the song is played alone at once. With one, the album is fetched so
        // the song can play within it.
        if (StringUtils.isEmpty(bean.getColumnId())) {
            playSingleSong(bean);
        } else {
            // The wait dialog is dismissed in both onResultOk and onNull.
            DialogUtils.showWaitDialog(mContext, "正在加载...");
            // Needs bean.getSong() to be non-null. The album is looked up by song id, banner
            // column and Constants.curColumnId.
            new AlbumApi().getAlbumInfoBySongId(mContext, bean.getSong().getId(),
                    bean.getColumnId(), Constants.curColumnId,
                    new CallBack<AlbumInfoBean>(mContext){

                        @Override
                        public void onResultOk(AlbumInfoBean result) {
                            super.onResultOk(result);
                            DialogUtils.dismissDialog();
                            // stays at size() when the song is not in the album
                            int position = result.getCon().size();

                            // Songs are matched by play url. Example: with 4 songs and the match
                            // at index 2, position becomes 2; with no match, position stays 4 and
                            // fails the check below.
                            for (int i = 0; i < result.getCon().size(); i++) {
                                if (result.getCon().get(i).getPlayUrl().equals(bean.getSong().getPlayUrl())) {
                                    position = i;
                                    break;
                                }
                            }

                            if (position < result.getCon().size()) {
                                // The whole album is queued, starting at the matched song.
                                MyPlayer.getInstance(mContext).mPlayAlbum(mContext, true, result, position);
                            } else {
                                playSingleSong(bean);
                            }
                        }

                        @Override
                        public void onNull() {
                            super.onNull();
                            DialogUtils.dismissDialog();
                            playSingleSong(bean);
                        }
                    });
        }
    }

    /**
     * Writes the song to Constants.curSong and sets curColumnId to "-2", then calls mPlay, which
     * is given no song argument.
     */
    public void playSingleSong(RecommendBean.BannerListBean bean) {
        // Builds a song entry from the banner's song, which must not be null.
        AlbumInfoBean.AlbumSongInfo info = new AlbumInfoBean.AlbumSongInfo();
        info.setPlayUrl(bean.getSong().getPlayUrl());
        info.setName(bean.getSong().getName());
        info.setLogoUrl(bean.getSong().getLogoUrl());
        info.setId(bean.getSong().getId());
        info.setProviderName(Constants.curColumnId);
        info.setProviderName("");
        Constants.curSong = info;
        Constants.curColumnId = "-2";
        MyPlayer.getInstance(mContext).mPlay(mContext, 1);
    }

    /**
     * Caches the row's ImageView so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        private ImageView imageView;
    }
}
