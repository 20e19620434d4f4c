/*
 * Binds a list of sections to list rows, picking one of five row layouts from each section's
 * uniqueType and sending a click on a row to a matching screen. getItemViewType turns uniqueType
 * into a row kind, and getView inflates or reuses the row, fills it through one of the show
 * methods, and attaches a click built by handleOnClickListener. Every fill and every click reads
 * only the first entry of the section's getSectionDetails list. A click on a column live row
 * (uniqueType 8) goes through gotoLivePlay, which writes the shared static Constants.curEntity and
 * related static fields, starts a play or chat room screen, and then starts or pauses the MyPlayer
 * singleton.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveSectionDetailsBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.components.webinfo.SaBiWebActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import java.util.List;

/**
 * The adapter keeps the list passed to the constructor by reference rather than copying it, so the
 * caller and the adapter see the same rows, and any change the caller makes must be followed by
 * notifyDataSetChanged.
 */
public class LiveInteractiveAdapter extends BaseAdapter {

    /**
     * Row kind constants must stay in the range 0 to VIEW_TYPE_COUNT - 1, because the list view
     * indexes its recycle bins by getItemViewType; adding a kind means raising VIEW_TYPE_COUNT as
     * well.
     */
    private static final int ITEM_TYPE_COLUMN_LIVE = 1;        // 专栏直播
    private static final int ITEM_TYPE_SINGLE_IMG = 0;         // 图片列表
    private static final int ITEM_TYPE_VIDEO = 2;              //小视频列表
    private static final int ITEM_TYPE_CHANNEL = 4;            // 频率直播
    private static final int ITEM_TYPE_BLANK = 3;
    private static final int VIEW_TYPE_COUNT = 5;
    /**
     * Created once from the constructor context and used for every row inflation.
     */
    private final LayoutInflater mInflater;
    /**
     * This is the caller's list, not a copy, so clear() empties the caller's list too.
     */
    private List<LiveInteractiveBean.SectionListBean> dataList;
    /**
     * Used for inflating, for loading images, and as the starting point of every screen launched
     * from a click.
     */
    private Context context;
    /**
     * The countdown of each upcoming video row, by position. Video rows are inflated anew on every
     * bind, so the row's next bind cancels the countdown still drawing into the row it replaces.
     */
    private final SparseArray<CountDownTimer> downTimers = new SparseArray<>();

    public LiveInteractiveAdapter(final Context context,
                                  final List<LiveInteractiveBean.SectionListBean> data) {
        this.context = context;
        this.dataList = data;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Empties the shared list and then notifies, so the list redraws with zero rows; calling it
     * while the caller still iterates its list changes that list underneath it.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No null check, so a null list given to the constructor fails here on the first layout
        // pass.
        return dataList.size();
    }

    @Override
    public Object getItem(final int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(final int position) {
        // Maps uniqueType to a row kind, for example 98 gives ITEM_TYPE_COLUMN_LIVE (1), 7 gives
        // ITEM_TYPE_CHANNEL (4), 33 gives ITEM_TYPE_VIDEO (2), -1 gives ITEM_TYPE_BLANK (3), and
        // any unlisted value such as 3 or 61 falls to ITEM_TYPE_SINGLE_IMG (0).
        final int uniqueType = dataList.get(position).getUniqueType();
        if (uniqueType == AppType.TYPE_COLUMN_LIVE || uniqueType == AppType.TYPE_TV_COLUMN || uniqueType == AppType.TYPE_TV_BROADCAST) { // 专栏
            return ITEM_TYPE_COLUMN_LIVE;
        } else if (uniqueType == AppType.TYPE_RADIO_LIVE) {// 频率
            return ITEM_TYPE_CHANNEL;
        } else if (uniqueType == AppType.TYPE_VIDEO_VOD || uniqueType == AppType.TYPE_VIDEO_LIVE || uniqueType == AppType.TYPE_VIDEO_COLLECTION) {// miniTV
            return ITEM_TYPE_VIDEO;
        } else if (uniqueType == -1) {// 空白布局
            return ITEM_TYPE_BLANK;
        } else {
            return ITEM_TYPE_SINGLE_IMG;// 大图
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list view only hands back a convertView that was built for the same view type, which
        // is why each branch can cast its tag to that branch's holder.
        final int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_SINGLE_IMG:
                // A new row stores its holder in the view tag, so a recycled row skips the
                // findViewById lookups.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.template_single_img_item, null);
                    SingleImageViewHolder viewHolder = new SingleImageViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    // The returned tag is dropped here; the next line reads the tag again, so this
                    // branch only keeps the recycled view.
                    convertView.getTag();
                }
                showSingleImage((SingleImageViewHolder) convertView.getTag(), position);
                // The whole row gets the click, unlike column rows, where only the cover does.
                handleOnClickListener(convertView, position);
                break;
            case ITEM_TYPE_VIDEO:
                // Video rows are inflated again on every bind whatever convertView holds, so each
                // bind gets a fresh VideoViewHolder and its own countdown views.
                convertView = mInflater.inflate(R.layout.template_video_item, null);
                showVideoLayout(new VideoViewHolder(convertView), position);
                handleOnClickListener(convertView, position);
                break;
            case ITEM_TYPE_COLUMN_LIVE:
                ColumnViewHolder holder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.template_column_item, null);
                    holder = new ColumnViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ColumnViewHolder) convertView.getTag();
                }
                // Filling runs before the click is attached, and both read the same position, so
                // the cover's click always matches the shown section.
                showColumnLive(holder, position);
                // Only the cover image carries the section click; the anchor avatars and names get
                // their own clicks in showColumnLive.
                handleOnClickListener(holder.imgCover, position);
                break;
            case ITEM_TYPE_CHANNEL:
                if (convertView == null) {
                    // Channel rows are given a holder but no fill method or click in this branch,
                    // so they show only what the inflated layout holds.
                    convertView = mInflater.inflate(R.layout.layout_blank, null);
                    final ChannelViewHolder channelViewHolder = new ChannelViewHolder(convertView);
                    convertView.setTag(channelViewHolder);
                } else {
                    convertView.getTag();
                }
                break;
            case ITEM_TYPE_BLANK:
                // Blank rows carry no data and no click.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.layout_blank, null);
                    final BlankViewHolder blankViewHolder = new BlankViewHolder(convertView);
                    convertView.setTag(blankViewHolder);
                } else {
                    convertView.getTag();
                }
                break;
            default:
                break;
        }
        // The default branch cannot be reached, since getItemViewType only returns the five row
        // kinds.
        return convertView;
    }

    private void handleOnClickListener(View convertView, final int position) {
        // The first details entry is read at bind time, not at click time; a section whose
        // details list is empty or null gets no click.
        final List<LiveSectionDetailsBean> detailsList = dataList.get(position).getSectionDetails();
        if (detailsList == null || detailsList.isEmpty()) {
            convertView.setOnClickListener(null);
            return;
        }
        final LiveSectionDetailsBean detailsBean = detailsList.get(0);
        final int uniqueType = dataList.get(position).getUniqueType();
        // The listener keeps the bind-time detailsBean and uniqueType, but the cases that read
        // getStaticImage look up dataList by position again at click time, so they see the list as
        // it is when the row is tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uniqueType with no case here gives a row whose click does nothing.
                switch (uniqueType) {
                    case AppType.TYPE_ALBUM: // 专辑
                        // The string code and the false flag are passed to JumpUtil as they are.
                        JumpUtil.jumpAlbum(context, detailsBean.getResourceId(), "3010", false);
                        break;
                    case AppType.TYPE_SONG: // 点播
                        startPlayOndemandActivity(detailsBean);
                        break;
                    case AppType.TYPE_EVENT: // event
                        JumpUtil
                                .jumpEvent(context, detailsBean.getLinkUrl(),
                                        detailsBean.getResourceName(), detailsBean.getResourceId(),
                                        dataList.get(position).getStaticImage(), "");
                        break;
                    case AppType.TYPE_IMG_TEXT://图文资讯
                        JumpUtil.jumpImgNews(context, detailsBean.getLinkUrl(), detailsBean.getResourceName(), detailsBean.getResourceId(), dataList.get(position).getStaticImage(), "", AppType.TYPE_IMG_TEXT);
                        break;
                    case AppType.TYPE_RADIO_LIVE: // 频率
                        JumpUtil.jumpBroadcast(context, detailsBean.getModelType(),
                                detailsBean.getInteractiveModelType(), detailsBean.getBroadCastId(),
                                detailsBean.getBroadCastName(), detailsBean.getPlayUrl(),
                                detailsBean.getRadioId(), detailsBean.getLogoUrl());
                        break;
                    case AppType.TYPE_COLUMN_LIVE: // 专栏直播
                        // gotoLivePlay writes into Constants.curEntity without a null check, so an
                        // empty entity is created here first when none exists yet.
                        if (null == Constants.curEntity) {
                            Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                        }
                        // An empty start time makes the click do nothing, because gotoLivePlay
                        // cuts fixed positions out of this string.
                        if (!TextUtils.isEmpty(detailsBean.getStartTime())) {

                            gotoLivePlay(detailsBean, position);
                        }
                        break;
                    case AppType.TYPE_VIDEO_LIVE:
                        // The video is opened first, then the view is counted through
                        // UserBehaviourHttp with the same id and name.
                        JumpUtil.jumpVideo(context, 11, detailsBean.getResourceId());
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(),
                                detailsBean.getResourceName(), "2", "0");
                        break;
                    case AppType.TYPE_VIDEO_VOD:
                        // A showType of 0 opens jumpVideo and any other value opens jumpVideoPort,
                        // both with the same type code and resource id.
                        if(detailsBean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 12, detailsBean.getResourceId());
                        }else {
                            JumpUtil.jumpVideoPort(context, 12, detailsBean.getResourceId());
                        }
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(), detailsBean.getResourceName(), "2", "1");
                        break;
                    case AppType.TYPE_WX_MATRIX: //微视频
                        String url = detailsBean.getLinkUrl();
                        // The link URL is sent twice, once rewritten through
                        // WechatMatrixUtil.getWeChatMatrix and once raw as a later argument.
                        JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(url),
                                detailsBean.getResourceName(), detailsBean.getResourceId(),
                                dataList.get(position).getStaticImage(), "0", url, "", true);
                        break;
                    case AppType.TYPE_LINK://点播 音频
                        // The screen for this case is started directly with an Intent, and all its
                        // data travels as string extras built from the details entry and the
                        // section's static image.
                        Intent musicHtmlIntent = new Intent(context, MusicHtmlActivity.class);
                        musicHtmlIntent.putExtra("htmlurl", detailsBean.getLinkUrl());
                        musicHtmlIntent.putExtra("htmltitle", detailsBean.getResourceName());
                        musicHtmlIntent.putExtra("providerLogo", "-2");
                        musicHtmlIntent.putExtra("imgurl", dataList.get(position).getStaticImage());
                        musicHtmlIntent.putExtra("type", "4");//节目
                        musicHtmlIntent.putExtra("eventid", detailsBean.getResourceId());
                        musicHtmlIntent.putExtra("tvPlayTime", detailsBean.getStartTime());
                        context.startActivity(musicHtmlIntent);
                        break;
                    case 78://web
                        JumpUtil.jumpWebApp(context, detailsBean.getResourceName(), detailsBean.getLinkUrl(), dataList.get(position).getStaticImage(), "");
                        break;
                    case AppType.TYPE_VIDEO_COLLECTION://视频直播
                        if(detailsBean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 16, detailsBean.getResourceId());
                        }else {
                            JumpUtil.jumpVideoPort(context, 16, detailsBean.getResourceId());
                        }
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(), detailsBean.getResourceName(), "2", "1");
                        break;
                    case AppType.TYPE_SHORT_AUDIO://点播 话题
                        // The static entry type is set before the activity starts, so it already
                        // holds 4 when ShortAudioActivity opens.
                        Constants.shortAudioEnterType = 4;
                        context.startActivity(new Intent(context, ShortAudioActivity.class).putExtra("id", detailsBean.getResourceId()));
                        break;
                    case AppType.TYPE_QA_EXPERT://行家视频
                        JumpUtil.jumpExpert(context, detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_QA_DETAIL:
                        JumpUtil.jumpQADetail(context, detailsBean.getResourceId(), "1");
                        break;
                    case AppType.TYPE_24WAN_SABI:
                        // The extras are chained on one Intent, so every value is read from the
                        // bind-time details entry and the current static image in one step.
                        context.startActivity(new Intent(context, SaBiWebActivity.class).putExtra("url", detailsBean.getLinkUrl()).putExtra("title", detailsBean.getResourceName()).putExtra("pic", dataList.get(position).getStaticImage()).putExtra("linkUrl", detailsBean.getEndTime()));
                        break;
                    case AppType.TYPE_UGC: //UGC
                        JumpUtil.jumpUGC(context, detailsBean.getParentId(), detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_ALBUM_COLLECTION://大视频
                        JumpUtil.jumpAlbumCollection(context,detailsBean.getResourceId(),detailsBean.getCollectionType());
                        break;
                    case AppType.TYPE_GOODS://跳转商品
                        // Cases 70 and 71 run the same goods jump with the goods type and resource
                        // id.
                        JumpUtil.jumpGoodsDetail(context,detailsBean.getGoodsType(),detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_SCORE_GOODS://跳转商品
                        JumpUtil.jumpGoodsDetail(context,detailsBean.getGoodsType(),detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_DUIBA:
                        // A user who is not logged in is sent to the login screen instead, and the
                        // original target is not opened afterwards by this code.
                        if (UserInfo.isLogin()){
                            JumpUtil.jumpDuiba(context,detailsBean.getLinkUrl(),detailsBean.getResourceName());
                        }else {
                            JumpUtil.jumpLogin(context);
                        }
                        break;
                    case AppType.TYPE_THEME:
                        JumpUtil.jumpThemeDetailById(context,detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_TV_BROADCAST:
                        JumpUtil.jumpTVBroadcast(context, detailsBean.getModelType(),
                                detailsBean.getBroadCastId(), detailsBean.getBroadCastName(),
                                detailsBean.getPlayUrl(), detailsBean.getRadioId(),
                                detailsBean.getLogoUrl());
                        break;
                    case AppType.TYPE_TV_COLUMN:
                        JumpUtil.jumpTVColumn(context, detailsBean.getPlayUrl(), detailsBean.getClickCount());
                        break;
                }
            }
        });
    }

    private void gotoLivePlay(LiveSectionDetailsBean detailsBean, final int position) {
        // An empty network type stops the whole method after a toast, so neither the shared entity
        // nor the player is touched while offline.
        String netType = NetWorkUtil.GetNetworkType(context);
        if (TextUtils.isEmpty(netType)) {
            YToast.shortToast(context, "网络异常");
        } else {
            // The start time must be at least 16 characters, shaped like "YYYY-MM-DD hh:mm...":
            // positions 0 to 11 give "YYYY-MM-DD " with its trailing space as the program date,
            // and 11 to 16 give "hh:mm"; a shorter string throws StringIndexOutOfBoundsException.
            Constants.curEntity.setProgramDate(detailsBean.getStartTime().substring(0, 11));
            Constants.curEntity.setStartTime(detailsBean.getStartTime().substring(11, 16));
            // The end time is read by TimerUtils.getHoursMinutes, so an empty or short end time
            // leaves the entity's end time empty.
            Constants.curEntity.setEndTime(TimerUtils.getHoursMinutes(detailsBean.getEndTime()));
            Constants.curEntity.setId(detailsBean.getSubResourceId());
            Constants.curEntity.setAnchorpersonList(detailsBean.getAnchorpersonList());
            Constants.curEntity.setLogoList(dataList.get(position).getColumnImage());
            Constants.curEntity.setBroadcastName(detailsBean.getParentName());
            Constants.curEntity.setName(detailsBean.getResourceName());
            Constants.curEntity.setColumnRoomId(detailsBean.getColumnRoomId());
            Constants.curEntity.setColumnId(detailsBean.getResourceId());
            // The column id is reset to "-1" on every column live launch, whatever column is
            // opened.
            Constants.curColumnId = "-1";
            Constants.curEntity.setChannelId(detailsBean.getParentId());
            Constants.curEntity.setPlayUrl(detailsBean.getLinkUrl());
            // The template number is kept as a string in shared state, and the same number picks
            // the screen below.
            Constants.currentInteractiveType = detailsBean.getResourceTemplate() + "";

            // Template 1 opens PlayActivity with no extras, so that screen has only the shared
            // Constants.curEntity filled above to go on.
            if (detailsBean.getResourceTemplate() == 1) {
                Intent liveIntent = new Intent(context, PlayActivity.class);
                context.startActivity(liveIntent);
            } else {
                Intent liveIntent = null;
                // Templates 2, 3 and 4 each open a different chat room screen; any other template
                // opens nothing, yet the player handling below still runs.
                if (detailsBean.getResourceTemplate() == 2) {
                    liveIntent = new Intent(context, XlChatRoomActivity.class);
                } else if (detailsBean.getResourceTemplate() == 3) {
                    liveIntent = new Intent(context, NewChatRoomActivity.class);
                } else if (detailsBean.getResourceTemplate() == 4) {
                    liveIntent = new Intent(context, VerticalChatRoomActivity.class);
                }

                // The chat room screens get room, column, program, status and broadcast ids as
                // extras in addition to the shared entity.
                if (liveIntent != null) {
                    liveIntent.putExtra("roomId", detailsBean.getColumnRoomId());
                    liveIntent.putExtra("columnId", detailsBean.getResourceId());
                    liveIntent.putExtra("programId", detailsBean.getSubResourceId());
                    liveIntent.putExtra("status", detailsBean.getResourceStatus());
                    liveIntent.putExtra("broadcastId", detailsBean.getParentId());
                    context.startActivity(liveIntent);
                }
            }
            // 以下代码是关于播放状态，只要播放列表，才判断，播放器状态
            if ("1".equals(detailsBean.getResourceStatus())) {
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("3");
            } else if ("2".equals(detailsBean.getResourceStatus())) { // 直播
                Constants.curEntity.setType("1");
                // Playback starts only when the service instance exists and either the link
                // differs from the current play URL or the state is not 1; for example, with link
                // A already playing in state 1 nothing restarts, link B switches to B, and any
                // other state replays A.
                if (null != XlPlayerService.instance
                        && (((null != detailsBean.getLinkUrl() && !detailsBean.getLinkUrl().equals(
                        XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance
                        .getState() != PlayerConstant.PLAY_STATUS_ON))) {
                    MyPlayer.getInstance(context).play(detailsBean.getLinkUrl());
                }
            } else if ("3".equals(detailsBean.getResourceStatus())) {

                // A replay with a link takes the same play check as a live one, but with entity
                // type "2".
                if (!TextUtils.isEmpty(detailsBean.getLinkUrl())) {
                    Constants.curEntity.setType("2");
                    if (null != XlPlayerService.instance
                            && (((null != detailsBean.getLinkUrl() && !detailsBean
                            .getLinkUrl()
                            .equals(XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance
                            .getState() != PlayerConstant.PLAY_STATUS_ON))) {
                        MyPlayer.getInstance(context).play(detailsBean.getLinkUrl());
                    }
                } else {
                    // A replay with no link yet shows a toast, pauses whatever is playing, and
                    // still marks the entity type "2".
                    YToast.shortToast(context, "精彩内容正在生成，请稍后");
                    MyPlayer.getInstance(context).mPause();
                    Constants.curEntity.setType("2");
                }
            }
        }
    }

    /**
     * 点播
     */
    private void startPlayOndemandActivity(LiveSectionDetailsBean detailsBean) {
        // Delegates to JumpUtil with only the resource id of the details entry.
        JumpUtil.jumpSong(context, detailsBean.getResourceId());
    }

    private void showColumnLive(ColumnViewHolder holder, int position) {

        // Recycled column rows may still show anchors from an earlier section, so all four anchor
        // views are hidden first and shown again only for anchors this section has.
        holder.imgAnchor1.setVisibility(View.GONE);
        holder.tvAnchorName1.setVisibility(View.GONE);

        holder.imgAnchor2.setVisibility(View.GONE);
        holder.tvAnchorName2.setVisibility(View.GONE);

        final List<LiveSectionDetailsBean> detailsBeanList = dataList.get(position).getSectionDetails();


        // With no details entries, only the anchor views are reset, so the title, time, status and
        // cover keep whatever the recycled row showed before.
        if (detailsBeanList != null && detailsBeanList.size() > 0) {

            // 获取主播列表
            final List<AnchorpersonListEntity> anchorList = detailsBeanList.get(0)
                    .getAnchorpersonList();
            // At most two anchors are shown; a third and later entries are ignored.
            if (anchorList != null) {
                if (anchorList.size() > 0) {
                    holder.imgAnchor1.setVisibility(View.VISIBLE);
                    holder.tvAnchorName1.setVisibility(View.VISIBLE);
                    holder.tvAnchorName1.setText(anchorList.get(0).getAnchorpersonName());
                    YPic.with(context).into(holder.imgAnchor1).resize(25, 25).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(0).getAnchorpersonPic());
                    // The avatar and the name open the same anchor detail, and the listener keeps
                    // the anchor list from bind time.
                    holder.imgAnchor1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil
                                    .jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(),
                                            "");
                        }
                    });
                    holder.tvAnchorName1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil
                                    .jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(),
                                            "");
                        }
                    });

                }
                if (anchorList.size() > 1) {
                    holder.imgAnchor2.setVisibility(View.VISIBLE);
                    holder.tvAnchorName2.setVisibility(View.VISIBLE);
                    holder.tvAnchorName2.setText(anchorList.get(1).getAnchorpersonName());
                    YPic.with(context).into(holder.imgAnchor2).resize(25, 25).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(1).getAnchorpersonPic());
                    holder.imgAnchor2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil
                                    .jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(),
                                            "");
                        }
                    });
                    holder.tvAnchorName2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil
                                    .jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(),
                                            "");
                        }
                    });

                }
            }

            // event 悬浮显示活动标题

            if (!TextUtils.isEmpty(dataList.get(position).getSectionTitle())) {
                // An empty section title hides the title view rather than showing blank text.
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(dataList.get(position).getSectionTitle());
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            // 开始时间
            String startTime = detailsBeanList.get(0).getStartTime();
            // Start and end are each cut to hours and minutes by TimerUtils and shown as "start -
            // end".
            String startHours = TimerUtils.getHoursMinutes(startTime);
            String endTime = detailsBeanList.get(0).getEndTime();

            String endHours = TimerUtils.getHoursMinutes(endTime);
            holder.tvTime.setText(startHours+" - " +endHours);

            // 中间标题
            String resourceName = detailsBeanList.get(0).getResourceName();
            holder.tvResourceName.setText(resourceName);

            // 1预告 2直播 3回顾
            String videoLiveStatus = detailsBeanList.get(0).getResourceStatus();
            // Integer.valueOf throws on a null or non-numeric status, and a number other than 1, 2
            // or 3 leaves the status views and the cover as the recycled row had them.
            switch (Integer.valueOf(videoLiveStatus)) {
                case 1:
                    // A preview row hides the click count and the video tag and uses the
                    // default_play placeholder, while the other states use default_play_square.
                    holder.ivVideoSign.setVisibility(View.GONE);
                    holder.tvStatus.setText("预告");
                    holder.liveStatusLayout
                            .setBackgroundResource(R.drawable.shape_corner_primary);
                    holder.llyClickNum.setVisibility(View.GONE);
                    YPic.with(context).into(holder.imgCover).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play).load(dataList.get(position).getStaticImage());
                    break;
                case 2:
                    // In the live state the video tag shows only when videoLiveStatus is 1.
                    int videoLiveStatus1 = detailsBeanList.get(0).getVideoLiveStatus();
                    if (videoLiveStatus1 == 1) {
                        holder.ivVideoSign.setVisibility(View.VISIBLE);
                        holder.ivVideoSign.setImageResource(R.drawable.icon_video_tag);
                    } else {
                        holder.ivVideoSign.setVisibility(View.GONE);
                    }
                    holder.tvStatus.setText("直播");
                    holder.llyClickNum.setVisibility(View.VISIBLE);
                    holder.liveStatusLayout
                            .setBackgroundResource(R.drawable.shape_corner_primary);
                    String liveImage = "";
                    // The live image is preferred, and the static image is used when the live
                    // image is empty.
                    if (StringUtils.isNotEmpty(dataList.get(position).getLiveImage())) {
                        liveImage = dataList.get(position).getLiveImage();
                    } else {
                        liveImage = dataList.get(position).getStaticImage();
                    }
                    YPic.with(context).into(holder.imgCover).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(liveImage);
                    // The shown count is the statistical data plus the room base number, passed
                    // through FormatUtil.getTenThousandNum.
                    holder.tvClickNum.setText(FormatUtil
                            .getTenThousandNum(detailsBeanList.get(0).getStatisticalData()
                                    + detailsBeanList.get(0).getRoomBaseNum()));
                    break;
                case 3: // 回放

                    // A replay shows the video tag only when it has a history video URL.
                    if (StringUtils.isNotEmpty(detailsBeanList.get(0).getHisVideoUrl())) {
                        holder.ivVideoSign.setVisibility(View.VISIBLE);
                        holder.ivVideoSign.setImageResource(R.drawable.icon_video_tag);
                    } else {
                        holder.ivVideoSign.setVisibility(View.GONE);
                    }

                    holder.tvStatus.setText("回顾");
                    holder.liveStatusLayout
                            .setBackgroundResource(R.drawable.shape_corner_gray);
                    holder.llyClickNum.setVisibility(View.GONE);
                    YPic.with(context).into(holder.imgCover).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(dataList.get(position).getStaticImage());
                    break;
            }
        }
    }

    /**
     * 初始化单一图片
     */
    private void showSingleImage(SingleImageViewHolder holder, int position) {
        final List<LiveSectionDetailsBean> detailsBeanList = dataList.get(position)
                .getSectionDetails();
        // With no details entries the live status counts as 0, so the live tag stays hidden; the
        // later check guards the name.
        final int videoLiveStatus = detailsBeanList != null && detailsBeanList.size() > 0
                ? detailsBeanList.get(0).getVideoLiveStatus() : 0;
        // The live tag shows only for uniqueType 61 rows whose first entry has videoLiveStatus 1.
        if (61 == dataList.get(position).getUniqueType() && videoLiveStatus == 1) {
            holder.llLiveTag.setVisibility(View.VISIBLE);
        } else {
            holder.llLiveTag.setVisibility(View.GONE);
        }

        holder.tvTag.setText(dataList.get(position).getSectionName());
        YPic.with(context).into(holder.imgCover).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(dataList.get(position).getStaticImage());

        if (detailsBeanList != null && detailsBeanList.size() > 0) {

            holder.tvName.setText(detailsBeanList.get(0).getResourceName());

        }
    }

    /**
     * 初始化视频列表布局
     */
    private void showVideoLayout(final VideoViewHolder holder, final int position) {
        if (downTimers.get(position) != null) {
            downTimers.get(position).cancel();
        }
        // The countdown is hidden by default, so only an upcoming type 10 row shows it.
        holder.timeLeftLayout.setVisibility(View.GONE);
        final List<LiveSectionDetailsBean> detailsBeanList = dataList.get(position)
                .getSectionDetails();
        final int uniqueType = dataList.get(position).getUniqueType();
        holder.videoTagTxt.setText(dataList.get(position).getSectionName());
        // Type 33 hides both the countdown and the play logo, type 11 shows the play logo, and
        // type 10 chooses between them by whether the start time is still in the future.
        switch (uniqueType) {
            case AppType.TYPE_VIDEO_COLLECTION: // 直播
                holder.timeLeftLayout.setVisibility(View.GONE);
                holder.playLogoImg.setVisibility(View.GONE);
                break;
            case AppType.TYPE_VIDEO_VOD: // 短视频
                holder.timeLeftLayout.setVisibility(View.GONE);
                holder.playLogoImg.setVisibility(View.VISIBLE);
                break;
            case AppType.TYPE_VIDEO_LIVE: // 预告
                if (null != detailsBeanList && detailsBeanList.size() > 0) {
                    // A type 10 row with an empty details list shows neither the countdown nor a
                    // changed play logo; the layout defaults stay.
                    if (TimerUtils.isFuture(detailsBeanList.get(0).getStartTime())) {
                        holder.timeLeftLayout.setVisibility(View.VISIBLE);
                        holder.playLogoImg.setVisibility(View.GONE);
                        holder.animImg.setVisibility(View.GONE);
                        // 计算距离开播的时间间隔
                        final double timeOff = TimerUtils.getTimeLeft(detailsBeanList.get(0)
                                .getStartTime());
                        final String timeStr = TimerUtils.douToTime(timeOff);
                        holder.timeLeftTxt.setText(timeStr + " ");
                        // 如果时间未到则开始倒计时
                        int countDownTime = (int) timeOff;
                        // countDownTime * 1000L is worked out in long, so long gaps do not
                        // overflow.
                        CountDownTimer downTimer = new CountDownTimer(countDownTime * 1000L, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick recomputes the remaining time from the start time and
                                // ignores millisUntilFinished, so the text follows the clock
                                // rather than the timer's own count.
                                String currentDate = TimerUtils.douToTime(TimerUtils.getTimeLeft(detailsBeanList.get(0).getStartTime()));

                                holder.timeLeftTxt.setText(currentDate + " ");
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the row swaps to the play logo.
                                holder.timeLeftLayout.setVisibility(View.GONE);
                                holder.playLogoImg.setVisibility(View.VISIBLE);
                            }
                        };
                        // The timer is kept by position, so the row's next bind cancels it;
                        // until then it updates this holder's views.
                        downTimer.start();
                        downTimers.put(position, downTimer);
                    } else {
                        holder.timeLeftLayout.setVisibility(View.GONE);
                        holder.playLogoImg.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
        // 加载视频封面图
        YPic.with(context).into(holder.videoImg).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).load(dataList.get(position).getStaticImage());
        if (null != detailsBeanList && detailsBeanList.size() > 0) {
            holder.titleTxt.setText(detailsBeanList.get(0).getResourceName());
            // The count is turned into a string and then formatted by ConvertUtils.
            holder.numTxt.setText(ConvertUtils
                    .getFormatNumString(detailsBeanList.get(0).getStatisticalData() + ""));
            // The count is hidden when Util.notShowVideoClickNum says so, and this method never
            // shows it again; each bind gets a freshly inflated view, so no earlier hidden state
            // carries over.
            if (Util.notShowVideoClickNum()) {
                holder.numTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a channel holder with the cover rounded at the top only, the "正在直播：" title, a fixed
     * tag and the section name as the channel name.
     */
    private void showSingleImageChannel(ChannelViewHolder holder, int position) {
        final List<LiveSectionDetailsBean> detailsBeanList = dataList.get(position)
                .getSectionDetails();
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            YPic.with(context).into(holder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).placeHolder(R.drawable.default_play_square).load(dataList.get(position).getStaticImage());
            if (detailsBeanList.size() > 0) {
                String title = detailsBeanList.get(0).getResourceName();
                // An empty resource name is shown as "暂无", for example giving the title "正在直播：暂无".
                String text1 = TextUtils.isEmpty(detailsBeanList.get(0).getResourceName()) ? "暂无" : title;
                holder.tvTitle.setText("正在直播：" + text1);
                holder.tvTag.setText("频率");
                holder.tvChannelName.setText(dataList.get(position).getSectionName());
                // The click count's visibility is set both ways here, so a recycled row does not
                // keep an earlier hidden state.
                if (Util.notShowVideoClickNum()) {
                    holder.tvClickNum.setVisibility(View.GONE);
                } else {
                    holder.tvClickNum.setVisibility(View.VISIBLE);
                }
                holder.tvClickNum.setText(FormatUtil
                        .getTenThousandNum(Integer.valueOf(detailsBeanList.get(0).getClickCount())));
            }

        }
    }

    /**
     * Holds no views; it only marks a blank row's tag.
     */
    private static class BlankViewHolder {
        public BlankViewHolder(View v) {
        }
    }

    /**
     * Looks up the single image row's views once, when the row is inflated.
     */
    private static class SingleImageViewHolder {
        private TextView tvName;
        private TextView tvTag;
        private ImageView imgCover;
        private LinearLayout llLiveTag;

        public SingleImageViewHolder(View v) {
            tvName = v.findViewById(R.id.tv_name);
            tvTag = v.findViewById(R.id.tv_tag);
            imgCover = v.findViewById(R.id.img_cover);
            llLiveTag = v.findViewById(R.id.ll_live_tag);
        }
    }

    /**
     * Looks up all column row views once per inflated row, so showColumnLive can reset and refill
     * them on every bind.
     */
    private static class ColumnViewHolder {
        private ImageView imgCover;
        private TextView tvTitle;
        private TextView tvTime;
        private ImageView imgAnchor1;
        private TextView tvAnchorName1;
        private ImageView imgAnchor2;
        private TextView tvAnchorName2;
        private TextView tvResourceName;
        private LinearLayout llyClickNum;
        private TextView tvStatus;
        private TextView tvClickNum;
        private ImageView ivVideoSign;
        private LinearLayout liveStatusLayout;

        public ColumnViewHolder(View v) {

            tvTitle = v.findViewById(R.id.tv_title);
            tvTime = v.findViewById(R.id.tv_time);
            imgCover = v.findViewById(R.id.img_cover);
            imgAnchor1 = v.findViewById(R.id.img_icon1);
            tvAnchorName1 = v.findViewById(R.id.tv_anchor_name1);
            imgAnchor2 = v.findViewById(R.id.img_icon2);
            tvAnchorName2 = v.findViewById(R.id.tv_anchor_name2);
            tvResourceName = v.findViewById(R.id.tv_resource_name);
            llyClickNum = v.findViewById(R.id.lly_click_num);
            tvStatus = v.findViewById(R.id.tv_status);
            tvClickNum = v.findViewById(R.id.tv_click_num);
            ivVideoSign = v.findViewById(R.id.iv_video_sign);
            liveStatusLayout = v.findViewById(R.id.ll_live_status);
        }
    }

    /**
     * Uses camel-case view ids, unlike the other holders, so its lookups must match the inflated
     * layout's ids exactly.
     */
    private static class ChannelViewHolder {
        ImageView imgCover;
        TextView tvTag;
        TextView tvName;
        TextView tvClickNum;
        TextView tvTitle;
        TextView tvChannelName;

        public ChannelViewHolder(View v) {
            imgCover = v.findViewById(R.id.imgCover);
            tvTag = v.findViewById(R.id.tvTag);
            tvName = v.findViewById(R.id.tvName);
            tvClickNum = v.findViewById(R.id.tvClickNum);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvChannelName = v.findViewById(R.id.tvChannelName);
        }
    }

    /**
     * Looks up the video row's views; since video rows are inflated on every bind, these lookups
     * run on every bind too.
     */
    private static class VideoViewHolder {
        private YImageView videoImg;
        private ImageView animImg;
        private LinearLayout timeLeftLayout;
        private TextView timeLeftTxt;
        private TextView stateTxt;
        private ImageView videoHostImg;
        private ImageView playLogoImg;
        private TextView videoTagTxt;
        private TextView titleTxt;
        private TextView numTxt;

        public VideoViewHolder(View v) {
            videoImg = v.findViewById(R.id.video_img);
            animImg = v.findViewById(R.id.anim_img);
            timeLeftLayout = v.findViewById(R.id.timeleft_layout);
            timeLeftTxt = v.findViewById(R.id.timeleft_txt);
            stateTxt = v.findViewById(R.id.state_txt);
            videoHostImg = v.findViewById(R.id.video_host_img);
            playLogoImg = v.findViewById(R.id.play_logo_img);
            videoTagTxt = v.findViewById(R.id.video_tag_txt);
            titleTxt = v.findViewById(R.id.title_txt);
            numTxt = v.findViewById(R.id.num_txt);
        }
    }
}
