/*
 * Supplies the views of an endless banner carousel: getCount reports Integer.MAX_VALUE and getView
 * maps each position back onto the banner list with modulo, so the banners repeat. getView
 * inflates or reuses an image item, picks the banner's image URL and loads it, then attaches a
 * click listener. On click, the listener logs the action and then acts on the banner's link type:
 * it opens a detail screen or a web page, hands the click to a promoter service, or starts live
 * radio. The radio path goes through getProgramList, which fetches today's schedule asynchronously
 * and plays whatever is airing now. The Activity passed in is used to inflate views, read screen
 * metrics and launch intents.
 */
package com.dravovel.xlyt.module.discovery.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.homepage.classifycontent.BannerMode;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.util.ImageUtil;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.view.largeimage.LargeImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassifyGameAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, because getView reads display metrics from its
     * window manager and the click handlers start activities from it.
     */
    private  Activity mContext;
    private LayoutInflater mInflater;

    private LargeImage largeImage;
    /**
     * Read at the same wrapped index as mainAdList, and only when a type 11 banner is clicked.
     */
    private List<Promoter> promoter;
    private List<BannerMode> mainAdList;
    /**
     * Supplies the ad slot id that is reported when a type 11 banner is clicked.
     */
    private Advertise slotId;

    /**
     * The lists are stored as references, not copied, so a caller's later changes show on the next
     * getView. No argument is checked: a null mainAdList only yields blank items, while a null
     * largeImage, promoter or slotId fails only when a type 11 banner is clicked.
     */
    public ClassifyGameAdapter(Activity context, LargeImage largeImage, List<Promoter> promoter, List<BannerMode> mainAdList, Advertise slotId) {
        this.mContext = context;
        this.largeImage = largeImage;
        this.promoter = promoter;
        this.mainAdList = mainAdList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.slotId = slotId;
    }

    @Override
    public int getCount() {
        // Makes the carousel effectively endless; getView wraps each position with modulo, so with
        // 3 banners position 7 shows banner index 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // The raw position stands in as the item, so a caller that wants the banner must wrap it
        // with the list size, as getView does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; a new one is inflated with a null root, so no parent
        // layout parameters are applied at inflation.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.image_item, null);
        }
        // With no banners the view is returned untouched, so a recycled view keeps the image and
        // listener from its earlier use.
        if (mainAdList != null && mainAdList.size() > 0) {
            ImageView imageView = (ImageView) convertView.findViewById(R.id.imgView);
            // With 4 banners, position 10 gives 10 % 4 = 2, the third banner.
            final BannerMode mainAd = mainAdList.get(position % mainAdList.size());
            String url = mainAd.getUrl();
            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenW = dm.widthPixels;
            if (screenW < 500) {
                url = mainAd.getAndroidMin();

            } else if (screenW > 500 && screenW < 850) {
                url = mainAd.getAndroidMedi();

            } else {
                url = mainAd.getAndroidMax();

            }
            // the largest image variant is used regardless of screen width
            url = mainAd.getAndroidMax();
            // Falls back to the plain banner URL when the large variant is empty, so a banner with
            // either URL still shows an image.
            if (StringUtils.isEmpty(url)) {
                url = mainAd.getUrl();
            }

            // This compares the wrapped position with the last index, so for ads of type 11
            // or -11 the plain URL replaces the variant at every position showing that ad.
            if (position % mainAdList.size() == mainAdList.size() - 1) {
                if ("11".equals(mainAdList.get(mainAdList.size() - 1).getLinkType()) || "-11".equals(mainAdList.get(mainAdList.size() - 1).getLinkType())) {
                    url = mainAdList.get(position % mainAdList.size()).getUrl();
                }
            }
            // With an empty URL nothing is loaded, and a recycled view keeps the image of
            // whichever banner used it before.
            if (!StringUtils.isEmpty(url)) {
                ImageUtil.setImageView(url, imageView);
            }

            // A new listener is set on every call and replaces the one from the view's earlier
            // use; it captures this position's banner through the final mainAd.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every click is reported first, whatever its link type, and only then does
                    // the type-specific navigation run.
                    UploadUserAction.UploadAction("0", mainAd.getId(),
                            mainAd.getPrividerCode(), "4",
                            "ClassifyAdAdapter");
                    // Link type 1 opens the single-item screen, passing the banner's column id and
                    // provider code.
                    if ("1".equals(mainAd.getLinkType())) {
                        Intent pIntent = new Intent(mContext,SingleActivity.class);
                        pIntent.putExtra("zjId", mainAd.getColumnId());
                        pIntent.putExtra("providerCode", mainAd.getPrividerCode());
                        mContext.startActivity(pIntent);
                    } else if ("2".equals(mainAd.getLinkType())) {

                        // isOk records whether the link URL contains the keyword token; when it
                        // does and a user is logged in, the token is replaced by that user's id
                        // before the page opens.
                        boolean isOk = StringUtils.isHave(mainAd.getLinkUrl(), "linker2583781229caodan001");//关键字
                        // A link URL equal to the one configured in Constants.psBean opens with
                        // that entry's name as the title and type 3. Since equals is called on the
                        // link URL, the URL must not be null whenever psBean has a URL set.
                        if (Constants.psBean != null && Constants.psBean.getUrlInfo() != null && (mainAd.getLinkUrl().equals(Constants.psBean.getUrlInfo()))) {
                            if (isOk) {
                                String url = "";
                                if (Constants.isLogin && Constants.userMode != null) {
                                    url = mainAd.getLinkUrl().replace("linker2583781229caodan001",
                                            Constants.userMode.getId());
                                } else {
                                    // Guests get the URL with the token left in place.
                                    url = mainAd.getLinkUrl();
                                }
                                Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                                pInt.putExtra("htmlurl", url);
                                pInt.putExtra("htmltitle", Constants.psBean.getUrlName());
                                pInt.putExtra("type", "3");
                                mContext.startActivity(pInt);
                            } else {
                                Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                                pInt.putExtra("htmlurl", mainAd.getLinkUrl());
                                pInt.putExtra("htmltitle", Constants.psBean.getUrlName());
                                // Only the keyword-free configured page also passes linktype 4.
                                pInt.putExtra("linktype", "4");
                                pInt.putExtra("type", "3");
                                mContext.startActivity(pInt);
                            }
                        } else {
                            // Pages other than the configured one use the banner title and
                            // providerLogo -2; only the keyword case adds ts_type 1.
                            if (isOk) {
                                Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                                String url = "";
                                if (Constants.isLogin && Constants.userMode != null) {
                                    url = mainAd.getLinkUrl().replace("linker2583781229caodan001",
                                            Constants.userMode.getId());
                                } else {
                                    url = mainAd.getLinkUrl();
                                }
                                pInt.putExtra("htmlurl", url);
                                pInt.putExtra("htmltitle", mainAd.getTitle());
                                pInt.putExtra("providerLogo", "-2");
                                pInt.putExtra("ts_type", "1");
                                mContext.startActivity(pInt);

                            } else {
                                Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                                pInt.putExtra("htmlurl", mainAd.getLinkUrl());
                                pInt.putExtra("htmltitle", mainAd.getTitle());
                                pInt.putExtra("providerLogo", "-2");
                                mContext.startActivity(pInt);
                            }
                        }

                    } else if ("3".equals(mainAd.getLinkType())) {
                        Intent pInt = new Intent(mContext,
                                MusicHtmlActivity.class);
                        // Types 3, 4 and 5 carry a relative path that is joined to the server base
                        // address with a slash. Types -4, -5 and -11 pass the link URL unchanged.
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        pInt.putExtra("htmlurl", url);
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        mContext.startActivity(pInt);
                    } else if ("4".equals(mainAd.getLinkType())) {
                        // 文章
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                        pInt.putExtra("htmlurl", url);
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        // Articles send the column id as eventid with type 2, while events (5 and
                        // -5) send the banner's own id with type 1.
                        pInt.putExtra("eventid", mainAd.getColumnId());
                        pInt.putExtra("imgurl", mainAd.getUrl());
                        pInt.putExtra("linktype", "4");
                        pInt.putExtra("time", "");
                        pInt.putExtra("type", "2");
                        mContext.startActivity(pInt);
                    } else if ("5".equals(mainAd.getLinkType())) {
                        // 活动
                        String url = HttpClentLinkNet.BaseAddr + "/" + mainAd.getLinkUrl();
                        Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                        pInt.putExtra("htmlurl", url);
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        pInt.putExtra("eventid", mainAd.getId());
                        pInt.putExtra("imgurl", mainAd.getUrl());
                        // Events send an empty time, as articles do.
                        pInt.putExtra("time", "");
                        pInt.putExtra("type", "1");
                        mContext.startActivity(pInt);
                    } else if ("6".equals(mainAd.getLinkType())) {
                        // 听电台
                        getProgramList(mainAd.getBroadcasting_id());
                    } else if ("-4".equals(mainAd.getLinkType())) {
                        // 文章
                        Intent pInt = new Intent(mContext, MusicHtmlActivity.class);
                        pInt.putExtra("htmlurl", mainAd.getLinkUrl());
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        pInt.putExtra("eventid", mainAd.getColumnId());
                        pInt.putExtra("imgurl", mainAd.getUrl());
                        pInt.putExtra("time", "");
                        pInt.putExtra("type", "2");
                        mContext.startActivity(pInt);
                    } else if ("-5".equals(mainAd.getLinkType())) {
                        // 活动
                        Intent pInt = new Intent(mContext,
                                MusicHtmlActivity.class);
                        pInt.putExtra("htmlurl", mainAd.getLinkUrl());
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        pInt.putExtra("eventid", mainAd.getId());
                        pInt.putExtra("imgurl", mainAd.getUrl());
                        pInt.putExtra("time", "");
                        pInt.putExtra("type", "1");
                        mContext.startActivity(pInt);
                    } else if ("11".equals(mainAd.getLinkType())) {
                        // The slot click is reported before the promoter click is handed to the
                        // data service. The promoter is taken at the banner's wrapped index, so
                        // the promoter list is expected to line up with the banner list.
                        UploadUserAction.SendAdvertiseAdd(slotId.getSlotId(), "");
                        largeImage.getDataService(mContext)
                                .clickOnPromoter(mContext, promoter.get(position % mainAdList.size()));
                    } else if ("-11".equals(mainAd.getLinkType())) {
                        Intent pInt = new Intent(mContext,
                                MusicHtmlActivity.class);
                        pInt.putExtra("htmlurl", mainAd.getLinkUrl());
                        pInt.putExtra("htmltitle", mainAd.getTitle());
                        pInt.putExtra("providerLogo", "-2");
                        pInt.putExtra("imgurl", mainAd.getUrl());
                        // Type -11 opens the link with type 4 and sends no eventid.
                        pInt.putExtra("type", "4");
                        mContext.startActivity(pInt);
                    }
                }
            });
        }

        return convertView;
    }




    /**
     * Starts live playback of whichever program of the given station is airing now, and does
     * nothing if no program covers the current time. The start and end dates are both today, so a
     * single day's schedule is requested. The user id is the logged-in user's id, or the device
     * MAC for guests; the MAC is also sent as its own argument.
     */
    private void getProgramList(String radioId) {
        String startdate = DateUtil.getYMD(new Date());
        String enddate = DateUtil.getYMD(new Date());
        String userId = "";
        if (Constants.userMode != null && Constants.isLogin) {
            userId = Constants.userMode.getId();
        } else {
            userId = Constants.MAC;
        }
        new RadioApi().getProgramList(mContext, Constants.MAC, radioId, startdate, enddate, userId, new CallBack<ProgramListModel>(mContext) {
            @Override
            public void onResultOk(ProgramListModel data) {
                super.onResultOk(data);
                List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();
                // Only the first entry of con is used, and a missing or empty program list leaves
                // nothing to play.
                if (data != null && data.getCon() != null && data.getCon().size() > 0 && data.getCon().get(0) != null
                        && data.getCon().get(0).getProgamlist() != null) {
                    for (int i = 0; i < data.getCon().get(0).getProgamlist().size(); i++) {
                        // Each program is stamped with the station name, and type 1 programs take
                        // the station's live stream URL as their play URL. getType must not be
                        // null, because equals is called on it.
                        data.getCon().get(0).getProgamlist().get(i).setBroadcastName(data.getBroadcastName());
                        if (data.getCon().get(0).getProgamlist().get(i).getType().equals("1")) {
                            data.getCon().get(0).getProgamlist().get(i).setPlayUrl(data.getBroadcastPlayUrl());
                        }
                    }
                    programList.addAll(data.getCon().get(0).getProgamlist());

                    // The current time is read again for each program. Every program whose window
                    // passes both compareTime checks is sent to the player, so with overlapping
                    // windows the player receives several play calls, in list order.
                    for (int i = 0; i < programList.size(); i++) {
                        //以当前时间和节目时间做比较，去当前时间段播放
                        String currentTime = DateUtil.getTime(new Date());
                        String startTime = programList.get(i).getStartTime();
                        String endTime = programList.get(i).getEndTime();
                        if (DateUtil.compareTime(currentTime, startTime) && DateUtil.compareTime(endTime, currentTime)) {
                            MyPlayer.getInstance(mContext).mPlayZhibo(mContext, true, programList.get(i));
                        }
                    }

                }
            }

            @Override
            public void onResultError(ProgramListModel data) {
                // An error gets only the base callback's handling, and no playback is attempted.
                super.onResultError(data);
            }
        });
    }
}
