/*
 * Binds a list of live-tab sections to five row layouts in a RecyclerView and turns a tap on a row
 * into a jump to the matching screen or a playback action. getItemViewType maps each item's unique
 * type to one of five view-type codes, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills that holder through a show method before it attaches the click
 * handler. Each row is drawn from the first entry of its item's section details. A tap on a
 * broadcast column-live row goes through gotoLivePlay, which writes the shared Constants.curEntity
 * and other Constants fields, opens a playback or chat screen, and starts, pauses or reports
 * playback. Video rows can hold inline players, which are paused when their row is detached from
 * the window.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveSectionDetailsBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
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
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifTextView;

/**
 * Nothing is cached per position: every bind, view-type query and click reads dataList again by
 * index, so the list must not change without the adapter being told.
 */
public class CNRLiveLinearTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag, used only by the detach log in onViewDetachedFromWindow.
     */
    private static final String TAG = "CNRLiveLinearTabAdapter";
    /**
     * Used to inflate rows, load images, show toasts and start activities, so it must be able to
     * start activities for the click paths to work.
     */
    private final Context context;
    /**
     * The caller's list is stored as given, not copied; item count, view types and every bind read
     * from it by position.
     */
    private final List<LiveInteractiveBean.SectionListBean> dataList;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; 0 also acts
     * as the fallback for any unique type not listed there.
     */
    private static final int ITEM_TYPE_SINGLE_IMG = 0;
    private static final int ITEM_TYPE_COLUMN_LIVE = 1;
    private static final int ITEM_TYPE_VIDEO = 2;
    private static final int ITEM_TYPE_CHANNEL = 3;
    private static final int ITEM_TYPE_THEME = 4;


    /**
     * Stores both arguments as they are; no null check is made, and a null list throws on the
     * first getItemCount call.
     */
    public CNRLiveLinearTabAdapter(Context context, List<LiveInteractiveBean.SectionListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Inflates the layout for the view-type code without attaching it to parent, because
     * RecyclerView adds the row itself. Any code other than 1 to 4, including 0, gets the
     * single-image layout and holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_COLUMN_LIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_column_item, parent, false);
            return new ColumnViewHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_video_item, parent, false);
            return new VideoViewHolder(view);
        } else if (viewType == ITEM_TYPE_CHANNEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_single_channel_item, parent, false);
            return new ChannelViewHolder(view);
        } else if (viewType == ITEM_TYPE_THEME) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_single_bigimg_theme_low_item, parent, false);
            return new ThemeViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_single_img_item, parent, false);
            return new SingleImageViewHolder(view);
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch fills the row and
     * then attaches the click handler. Column rows take clicks only on the cover image, while
     * every other row takes them on the whole item view.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColumnViewHolder) {
            ColumnViewHolder columnViewHolder = (ColumnViewHolder) holder;
            showColumnLive(columnViewHolder, position);
            handleOnClickListener(columnViewHolder.imgCover, position);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            showVideoLayout(videoViewHolder, position);
            handleOnClickListener(videoViewHolder.itemView, position);
        } else if (holder instanceof SingleImageViewHolder) {
            SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) holder;
            showSingleImage(singleImageViewHolder, position);
            handleOnClickListener(singleImageViewHolder.itemView, position);
        } else if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            showSingleImageChannel(channelViewHolder, position);
            handleOnClickListener(channelViewHolder.itemView, position);
        } else if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            showTheme(themeViewHolder, position);
            handleOnClickListener(themeViewHolder.itemView, position);
        }
    }

    /**
     * Precondition: the item at position must have a non-null, non-empty section-details list,
     * because the first entry is read without a check and an empty list throws here at bind time.
     * The show methods, by contrast, skip empty lists.
     */
    private void handleOnClickListener(View view, int position) {
        LiveSectionDetailsBean bean = dataList.get(position).getSectionDetails().get(0);
        int uniqueType = dataList.get(position).getUniqueType();
        // bean and uniqueType are captured when the row is bound, so a tap acts on the data as it
        // was at bind time. A unique type that matches no case does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (uniqueType) {
                    case AppType.TYPE_VIDEO_COLLECTION:// 视频合集
                        // showType 0 opens the landscape video screen and any other value opens
                        // the portrait one. Both pass the same fixed code 16 and the resource id.
                        if (bean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 16, bean.getResourceId());
                        } else {
                            JumpUtil.jumpVideoPort(context, 16, bean.getResourceId());
                        }
                        // Records the view with fixed string codes. The live case below passes "0"
                        // as the last code, where the collection and on-demand cases pass "1".
                        UserBehaviourHttp.countVideo(bean.getResourceId(), bean.getResourceName(), "2", "1");
                        break;
                    case AppType.TYPE_VIDEO_LIVE://直播
                        JumpUtil.jumpVideo(context, 11, bean.getResourceId());
                        UserBehaviourHttp.countVideo(bean.getResourceId(), bean.getResourceName(), "2", "0");
                        break;
                    // Same landscape-or-portrait choice as the collection case, but it passes the
                    // fixed code 12 instead of 16.
                    case AppType.TYPE_VIDEO_VOD://点播
                        if (bean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 12, bean.getResourceId());
                        } else {
                            JumpUtil.jumpVideoPort(context, 12, bean.getResourceId());
                        }
                        UserBehaviourHttp.countVideo(bean.getResourceId(), bean.getResourceName(), "2", "1");
                        break;
                    case AppType.TYPE_SONG://歌曲
                        JumpUtil.jumpSong(context, bean.getResourceId());
                        break;
                    case AppType.TYPE_ALBUM/*专辑*/:
                        JumpUtil.jumpAlbum(context, bean.getResourceId(), "3010", false);
                        break;
                    case AppType.TYPE_TV_BROADCAST:
                        // Hands all the broadcast fields of the bean to JumpUtil, which opens the
                        // screen for the broadcast.
                        JumpUtil.jumpTVBroadcast(context, bean.getModelType(), bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
                        break;
                    case AppType.TYPE_TV_COLUMN:
                        JumpUtil.jumpTVColumn(context, bean.getPlayUrl(), bean.getClickCount());
                        break;
                    case AppType.TYPE_EVENT/*活动*/:
                        // The item's static image, not a field of the bean, is passed as the
                        // picture for the event page.
                        JumpUtil.jumpEvent(context, bean.getLinkUrl(), bean.getResourceName(),
                                bean.getResourceId(), dataList.get(position).getStaticImage(), "");
                        break;
                    case AppType.TYPE_IMG_TEXT/*图文*/:
                        JumpUtil.jumpImgNews(context, bean.getLinkUrl(), bean.getResourceName(),
                                bean.getResourceId(), dataList.get(position).getStaticImage(), "", AppType.TYPE_IMG_TEXT);
                        break;
                    case AppType.TYPE_WX_MATRIX:
                        // The stored link is first turned into a WeChat matrix address. Both the
                        // converted value and the original link are then passed on, with the
                        // trailing flag set to true.
                        String weChatMatrix = WechatMatrixUtil.getWeChatMatrix(bean.getLinkUrl());
                        JumpUtil.jumpEvent(context, weChatMatrix, bean.getResourceName(),
                                bean.getResourceId(), dataList.get(position).getStaticImage(), "0", bean.getLinkUrl(), "", true);
                        break;
                    case AppType.TYPE_LINK:
                        // Builds the web-page intent here rather than through JumpUtil. The extras
                        // use plain string keys, so a key renamed here no longer matches what
                        // MusicHtmlActivity reads.
                        Intent intent = new Intent(context, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", bean.getLinkUrl());
                        intent.putExtra("htmltitle", bean.getResourceName());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("imgurl", dataList.get(position).getStaticImage());
                        intent.putExtra("type", "4");
                        intent.putExtra("eventid", bean.getResourceId());
                        intent.putExtra("tvPlayTime", bean.getStartTime());
                        context.startActivity(intent);
                        break;
                    // Both goods types share one path; the goods type field of the bean tells the
                    // detail screen which kind to show.
                    case AppType.TYPE_GOODS:
                    case AppType.TYPE_SCORE_GOODS:
                        JumpUtil.jumpGoodsDetail(context, bean.getGoodsType(), bean.getResourceId());
                        break;
                    case AppType.TYPE_QA_DETAIL/*问答*/:
                        JumpUtil.jumpQADetail(context, bean.getResourceId(), "1");
                        break;
                    case AppType.TYPE_24WAN_SABI/*碧玉2.0 外链 短列表*/:
                        // Opens SaBiWebActivity directly, with the link, name and the item's
                        // static image as extras.
                        context.startActivity(new Intent(context, SaBiWebActivity.class)
                                .putExtra("url", bean.getLinkUrl()).putExtra("title", bean.getResourceName())
                                .putExtra("pic", dataList.get(position).getStaticImage()).putExtra("linkUrl", bean.getEndTime()));
                        break;
                    case AppType.TYPE_COLUMN_LIVE://广播联播直播
                        //空值处理
                        if (Constants.curEntity == null) Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                        // gotoLivePlay cuts the start time into date and time parts with fixed
                        // offsets, so an empty start time skips the whole live-play path and the
                        // tap does nothing.
                        if (!TextUtils.isEmpty(bean.getStartTime())) gotoLivePlay(bean, position);
                        break;
                    case AppType.TYPE_RADIO_LIVE:
                        JumpUtil.jumpBroadcast(context, bean.getModelType(), bean.getInteractiveModelType(), bean.getBroadCastId(), bean.getBroadCastName(), bean.getPlayUrl(), bean.getRadioId(), bean.getLogoUrl());
                        break;
                    case AppType.TYPE_DUIBA:// 兑吧金币商城
                        // Opening the shop page requires a signed-in user; otherwise the login
                        // screen opens instead.
                        if (UserInfo.isLogin()) {
                            JumpUtil.jumpDuiba(context, bean.getLinkUrl(), bean.getResourceName());
                        } else {
                            JumpUtil.jumpLogin(context);
                        }
                        break;
                    case AppType.TYPE_THEME: // 专题详情
                        JumpUtil.jumpThemeDetailById(context, bean.getResourceId());
                        break;
                    case AppType.TYPE_SHORT_AUDIO: // 短音频
                        // The shared enter-type flag is set to 4 before the activity starts, so
                        // ShortAudioActivity sees it once it runs.
                        Constants.shortAudioEnterType = 4;
                        context.startActivity(new Intent(context, ShortAudioActivity.class).putExtra("id", bean.getResourceId()));
                        break;
                    case AppType.TYPE_QA_EXPERT: // 专家
                        JumpUtil.jumpExpert(context, bean.getResourceId());
                        break;
                    case AppType.TYPE_UGC: // UGC
                        JumpUtil.jumpUGC(context, bean.getParentId(), bean.getResourceId());
                        break;
                    // Matches the literal unique type 78 directly rather than a named AppType
                    // constant.
                    case 78: // H5 App
                        JumpUtil.jumpWebApp(context, bean.getResourceName(),
                                bean.getLinkUrl(), dataList.get(position).getStaticImage(), "");
                        break;
                    case AppType.TYPE_ALBUM_COLLECTION: // 播单列表
                        // Passes the bean's collection type along with the resource id.
                        JumpUtil.jumpAlbumCollection(context, bean.getResourceId(), bean.getCollectionType());
                        break;
                }
            }
        });
    }

    /**
     * Fills the shared Constants.curEntity from the tapped column bean, opens the screen chosen by
     * the bean's resource template, and then handles playback and reporting according to the
     * resource status. Callers must make sure curEntity is non-null and the start time is
     * non-empty first, as the click handler does.
     */
    private void gotoLivePlay(LiveSectionDetailsBean bean, int position) {
        // Proceeds only when the reported network type is non-empty. Otherwise a toast is shown
        // and no shared state, screen or playback changes.
        if (!TextUtils.isEmpty(NetWorkUtil.GetNetworkType(context))) {
            // These offsets assume a timestamp of at least 16 characters. The first 11 characters
            // (0–10) become the program date, and characters 11–15 become the HH:mm time. A
            // shorter start time throws StringIndexOutOfBoundsException; a shorter end time leaves the
            // end time empty.
            Constants.curEntity.setProgramDate(bean.getStartTime().substring(0, 11));
            Constants.curEntity.setStartTime(bean.getStartTime().substring(11, 16));
            // Unlike the start time, the end time is converted by TimerUtils rather than cut by
            // fixed offsets.
            Constants.curEntity.setEndTime(TimerUtils.getHoursMinutes(bean.getEndTime()));
            // The program id comes from the bean's sub-resource id, while the column id set below
            // comes from its resource id.
            Constants.curEntity.setId(bean.getSubResourceId());
            Constants.curEntity.setAnchorpersonList(bean.getAnchorpersonList());
            // The logo list comes from the list item's column image, not from the bean.
            Constants.curEntity.setLogoList(dataList.get(position).getColumnImage());
            Constants.curEntity.setBroadcastName(bean.getParentName());

            Constants.curEntity.setName(bean.getResourceName());
            Constants.curEntity.setColumnRoomId(bean.getColumnRoomId());
            Constants.curEntity.setColumnId(bean.getResourceId());
            // The shared current column id is reset to the fixed value "-1" on every live-play
            // tap.
            Constants.curColumnId = "-1";
            Constants.curEntity.setChannelId(bean.getParentId());
            Constants.curEntity.setPlayUrl(bean.getLinkUrl());
            // The resource template number is also stored as a string in shared state; for
            // example, template 3 is stored as "3".
            Constants.currentInteractiveType = String.valueOf(bean.getResourceTemplate());

            // Template 1 opens PlayActivity with no extras, since the screen reads the shared
            // entity that was just filled. Templates 2, 3 and 4 open one of three chat-room
            // screens with extras.
            if (bean.getResourceTemplate() == 1) {//无互动
                context.startActivity(new Intent(context, PlayActivity.class));
            } else {
                Intent intent = null;
                if (bean.getResourceTemplate() == 2) {//文字互动
                    intent = new Intent(context, XlChatRoomActivity.class);
                } else if (bean.getResourceTemplate() == 3) {//图片互动
                    intent = new Intent(context, NewChatRoomActivity.class);
                } else if (bean.getResourceTemplate() == 4) {
                    intent = new Intent(context, VerticalChatRoomActivity.class);
                }
                // Any other template opens no screen. The shared entity is still filled, and the
                // status handling below still runs.
                if (intent != null) {
                    //直播活动室
                    intent.putExtra("roomId", bean.getColumnRoomId());
                    intent.putExtra("columnId", bean.getResourceId());
                    intent.putExtra("programId", bean.getSubResourceId());
                    intent.putExtra("status", bean.getResourceStatus());
                    intent.putExtra("broadcastId", bean.getParentId());
                    context.startActivity(intent);
                }
            }

            // These steps run after startActivity has been called, which only queues the new
            // screen, so the player state and report are set up in the same tap. A status other
            // than "1", "2" or "3" leaves the entity type unset by this call and the player
            // untouched.
            if ("1".equals(bean.getResourceStatus())) {
                // Status "1" pauses whatever the shared player is playing and marks the entity
                // type "3".
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("3");
            } else if ("2".equals(bean.getResourceStatus())) {
                Constants.curEntity.setType("1");
                // By Java precedence this reads instance != null && ((url != null && url differs
                // from the current url) || state is not PLAY_STATUS_ON). So a new url plays at
                // once, and the same url is played again only when the player is not on. Nothing
                // plays when the service instance is null.
                if (XlPlayerService.instance != null && (bean.getLinkUrl() != null
                        && !bean.getLinkUrl().equals(XlPlayerService.instance.getCurPlayUrl())
                        || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                    MyPlayer.getInstance(context).play(bean.getLinkUrl());
                }
                // A live view is reported with item type 5, the channel id, the title and both
                // parsed times as extras.
                ReportActionEntity data1 = new ReportActionEntity();
                data1.setAction_type(ReportActionType.VIEW.getValue());
                data1.setItem_type(5);
                // An empty resource id is reported as 0. A non-empty id that is not a valid long
                // throws NumberFormatException, which ends the tap after the screen and playback
                // steps above.
                data1.setOrigin_item_id(!StringUtils.isEmpty(bean.getResourceId()) ? Long.parseLong(bean.getResourceId()) : 0);
                Map<String, Object> extra = new HashMap<>();
                extra.put("channel_id", bean.getParentId());
                extra.put("live_title", bean.getResourceName());
                // Start and end times go through TimerUtils.parseTime, unlike the fixed-offset
                // cutting used for the shared entity.
                extra.put("live_start_time", TimerUtils.parseTime(bean.getStartTime()));
                extra.put("live_end_time", TimerUtils.parseTime(bean.getEndTime()));
                data1.setExtra(extra);
                NewBlueRecord.action(data1);
            } else if ("3".equals(bean.getResourceStatus())) {
                ReportActionEntity data1 = new ReportActionEntity();
                data1.setAction_type(ReportActionType.BroadcastReview.getValue());
                data1.setItem_type(5);
                data1.setOrigin_item_id(!StringUtils.isEmpty(bean.getResourceId()) ? Long.parseLong(bean.getResourceId()) : 0);
                Map<String, Object> extra = new HashMap<>();
                extra.put("channel_id", bean.getParentId());
                extra.put("live_title", bean.getResourceName());
                extra.put("live_start_time", TimerUtils.parseTime(bean.getStartTime()));
                extra.put("live_end_time", TimerUtils.parseTime(bean.getEndTime()));
                data1.setExtra(extra);
                NewBlueRecord.action(data1);
                // With a replay link, the type is set to "2" and the link plays under the same
                // condition as the live case. Without one, a toast is shown, the player is paused
                // and the type is still set to "2".
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    Constants.curEntity.setType("2");
                    if (XlPlayerService.instance != null && (bean.getLinkUrl() != null
                            && !bean.getLinkUrl().equals(XlPlayerService.instance.getCurPlayUrl())
                            || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                        MyPlayer.getInstance(context).play(bean.getLinkUrl());
                    }
                } else {
                    YToast.shortToast(context, "精彩内容正在生成，请稍后");
                    MyPlayer.getInstance(context).mPause();
                    Constants.curEntity.setType("2");
                }
            }
        } else {
            YToast.shortToast(context, "网络异常");
        }
    }

    /**
     * Holders are recycled, so every anchor and status view is hidden first. Each branch below
     * then shows only what the current item needs, and nothing from an earlier row stays on
     * screen.
     */
    private void showColumnLive(ColumnViewHolder holder, int position) {
        //隐藏项目
        holder.imgAnchor1.setVisibility(View.GONE);
        holder.tvAnchorName1.setVisibility(View.GONE);
        holder.imgAnchor2.setVisibility(View.GONE);
        holder.tvAnchorName2.setVisibility(View.GONE);
        holder.tvTagForShow.setVisibility(View.GONE);
        holder.tvTagLive.setVisibility(View.GONE);
        holder.tvTagLiveVideo.setVisibility(View.GONE);
        holder.tvTagReplay.setVisibility(View.GONE);
        holder.tvTagReplayVideo.setVisibility(View.GONE);

        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();

        // A null or empty details list leaves the row with all of these views hidden and the other
        // views as the last bind left them.
        if (list != null && list.size() > 0) {
            LiveSectionDetailsBean bean = list.get(0);
            // UGC rows hide the time, bottom bar, click count and normal title, and show the UGC
            // title instead. A live tag is always shown for them.
            if (dataList.get(position).getUniqueType() == AppType.TYPE_UGC) {//UGC

                holder.tvTime.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.GONE);
                holder.tvClickNum.setVisibility(View.GONE);

                holder.tvTagLive.setVisibility(View.VISIBLE);

                // A video-live status of 1 swaps the plain live tag for the video-live tag. The
                // same swap is used for live column rows below.
                if (bean.getVideoLiveStatus() == 1) {
                    holder.tvTagLiveVideo.setVisibility(View.VISIBLE);
                    holder.tvTagLive.setVisibility(View.GONE);
                } else {
                    holder.tvTagLiveVideo.setVisibility(View.GONE);
                }
                holder.tvTitle.setVisibility(View.GONE);
                holder.tvUGCTittle.setVisibility(View.VISIBLE);
                holder.tvUGCTittle.setText(bean.getResourceName());
                // UGC covers are rounded on all corners, while the other column covers are rounded
                // only on top.
                YPic.with(context)
                        .into(holder.imgCover)
                        .cornerType(RoundCornerTransform.CornerType.ALL)
                        .placeHolder(R.drawable.default_play_square)
                        .load(dataList.get(position).getStaticImage());
            } else {
                // Restores the views that the UGC branch hides, since this holder may last have
                // shown a UGC row.
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvUGCTittle.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.tvClickNum.setVisibility(View.VISIBLE);

                //主播信息显示
                final List<AnchorpersonListEntity> anchorList = bean.getAnchorpersonList();
                // Shows at most two anchors. Each shown avatar and name opens that anchor's detail
                // screen. A null or empty anchor list leaves both anchors hidden from the reset
                // above.
                if (anchorList != null) {
                    if (anchorList.size() > 0) {
                        holder.imgAnchor1.setVisibility(View.VISIBLE);
                        holder.tvAnchorName1.setVisibility(View.VISIBLE);
                        holder.tvAnchorName1.setText(anchorList.get(0).getAnchorpersonName());
                        YPic.with(context).into(holder.imgAnchor1)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(0).getAnchorpersonPic());
                        // The listeners read anchorList when tapped, so they use the list of the
                        // item bound most recently in this branch.
                        holder.imgAnchor1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(), "");
                            }
                        });
                        holder.tvAnchorName1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(), "");
                            }
                        });
                    }
                    // The second anchor is shown only when the list has two or more entries; any
                    // entries past the second are not shown.
                    if (anchorList.size() > 1) {
                        holder.imgAnchor2.setVisibility(View.VISIBLE);
                        holder.tvAnchorName2.setVisibility(View.VISIBLE);
                        holder.tvAnchorName2.setText(anchorList.get(1).getAnchorpersonName());
                        YPic.with(context).into(holder.imgAnchor2)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(1).getAnchorpersonPic());
                        holder.imgAnchor2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(), "");
                            }
                        });
                        holder.tvAnchorName2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpUtil.jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(), "");
                            }
                        });
                    }
                }

                // The section title is shown only when non-empty; otherwise the title view is
                // hidden so no text from an earlier row remains.
                if (!TextUtils.isEmpty(dataList.get(position).getSectionTitle())) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(dataList.get(position).getSectionTitle());
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }

                //直播状态显示
                final String startTimeNew = TimerUtils.getHoursMinutes(bean.getStartTime());
                final String endTimeNew = TimerUtils.getHoursMinutes(bean.getEndTime());
                // Shows both converted times joined by a spaced dash.
                holder.tvTime.setText(startTimeNew + " - " + endTimeNew);
                String resourceName = bean.getResourceName();
                holder.tvResourceName.setText(resourceName);

                // The resource status must be a numeric string; a null or non-numeric value throws
                // NumberFormatException while the row is bound. Values other than 1, 2 or 3 show
                // no status tag and load no cover.
                int resourceStatus = Integer.parseInt(bean.getResourceStatus());
                if (resourceStatus == 1) {//未直播

                    // Status 1 shows the for-show tag and hides the click count.
                    holder.tvTagForShow.setVisibility(View.VISIBLE);
                    holder.tvClickNum.setVisibility(View.GONE);

                    YPic.with(context)
                            .into(holder.imgCover)
                            .cornerType(RoundCornerTransform.CornerType.TOP)
                            .placeHolder(R.drawable.default_play_square)
                            .load(dataList.get(position).getStaticImage());

                } else if (resourceStatus == 2) {//直播中
                    // Status 2 shows a live tag, keeps the click count visible and prefers the
                    // live image for the cover.
                    holder.tvTagLive.setVisibility(View.VISIBLE);
                    if (bean.getVideoLiveStatus() == 1) {
                        holder.tvTagLiveVideo.setVisibility(View.VISIBLE);
                        holder.tvTagLive.setVisibility(View.GONE);
                    } else {
                        holder.tvTagLiveVideo.setVisibility(View.GONE);
                    }

                    // The count shown is the statistical data plus the room base number. For
                    // example, 1200 + 300 passes 1500 to FormatUtil.getTenThousandNum.
                    holder.tvClickNum.setVisibility(View.VISIBLE);

                    // The live image is used when non-empty; otherwise the static image is loaded.
                    String imgUrl = StringUtils.isNotEmpty(dataList.get(position).getLiveImage()) ?
                            dataList.get(position).getLiveImage() : dataList.get(position).getStaticImage();
                    YPic.with(context)
                            .into(holder.imgCover)
                            .cornerType(RoundCornerTransform.CornerType.TOP)
                            .placeHolder(R.drawable.default_play_square)
                            .load(imgUrl);

                    //点击率控制
                    holder.tvClickNum.setText(FormatUtil.getTenThousandNum(bean.getStatisticalData() + bean.getRoomBaseNum()));

                } else if (resourceStatus == 3) {//精彩回看
                    // Status 3 shows the replay tag. It is swapped for the replay-video tag when
                    // the bean has a non-empty history video url.
                    holder.tvTagReplay.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(bean.getHisVideoUrl())) {
                        holder.tvTagReplayVideo.setVisibility(View.VISIBLE);
                        holder.tvTagReplay.setVisibility(View.GONE);
                    } else {
                        holder.tvTagReplayVideo.setVisibility(View.GONE);
                    }

                    holder.tvClickNum.setVisibility(View.GONE);

                    YPic.with(context)
                            .into(holder.imgCover)
                            .cornerType(RoundCornerTransform.CornerType.TOP)
                            .placeHolder(R.drawable.default_play_square)
                            .load(dataList.get(position).getStaticImage());
                }
            }
        }
    }

    /**
     * Shows the section name as a tag, the static image as the cover and the resource name of the
     * first detail. An empty details list leaves the row as the last bind left it.
     */
    private void showSingleImage(SingleImageViewHolder holder, int position) {
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        if (list != null && list.size() > 0) {
            LiveSectionDetailsBean bean = list.get(0);
            // Items whose unique type is the literal 20 hide the tag; its text is still set.
            if (20 == dataList.get(position).getUniqueType()) {
                holder.tvTag.setVisibility(View.GONE);
            } else {
                holder.tvTag.setVisibility(View.VISIBLE);
            }
            holder.tvTag.setText(dataList.get(position).getSectionName());
            YPic.with(context)
                    .into(holder.imgCover)
                    .cornerType(RoundCornerTransform.CornerType.TOP)
                    .placeHolder(R.drawable.default_play_square)
                    .load(dataList.get(position).getStaticImage());
            holder.tvName.setText(bean.getResourceName());
        }
    }

    /**
     * Fills a topic row with a fixed tag text, the cover, the name, the title and a formatted view
     * count.
     */
    private void showTheme(ThemeViewHolder holder, int position) {
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        if (list != null && list.size() > 0) {
            LiveSectionDetailsBean bean = list.get(0);
            holder.tvTag.setText("专题");
            YPic.with(context)
                    .into(holder.imgCover)
                    .cornerType(RoundCornerTransform.CornerType.TOP)
                    .placeHolder(R.drawable.default_play_square)
                    .load(dataList.get(position).getStaticImage());
            holder.tvName.setText(bean.getResourceName());
            holder.tvDes.setText(bean.getResourceTitle());
            // The click count must be a numeric string that parses as a long; otherwise binding
            // throws NumberFormatException.
            holder.tvNum.setText(FormatUtil.getTenThousandNumLong(Long.parseLong(bean.getClickCount()))
                    + "人看过");
        }
    }

    /**
     * Fills a channel row from the first detail: cover, currently-live title, fixed tag, broadcast
     * name and click count.
     */
    private void showSingleImageChannel(ChannelViewHolder holder, int position) {
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        if (list != null && list.size() > 0) {
            YPic.with(context)
                    .into(holder.imgCover)
                    .cornerType(RoundCornerTransform.CornerType.TOP)
                    .placeHolder(R.drawable.default_play_square)
                    .load(dataList.get(position).getStaticImage());
            if (list.size() > 0) {
                String text = list.get(0).getResourceName();
                // An empty resource name is replaced by the fallback text, so the title never ends
                // with a bare prefix.
                if (TextUtils.isEmpty(list.get(0).getResourceName())) {
                    text = "暂无";
                }
                holder.tvTitle.setText("正在直播：" + text);
                holder.tvTag.setText("频率");
                holder.tvChannelName.setText(list.get(0).getBroadCastName());
                // Util.notShowVideoClickNum decides whether the count is visible; the count text
                // is set in both cases.
                if (Util.notShowVideoClickNum()) {
                    holder.tvClickNum.setVisibility(View.GONE);
                } else {
                    holder.tvClickNum.setVisibility(View.VISIBLE);
                }
                // The click count must parse as an int; a null, non-numeric or out-of-range value
                // throws NumberFormatException during binding.
                holder.tvClickNum.setText(FormatUtil.getTenThousandNum(Integer.parseInt(list.get(0).getClickCount())));
            }
        }
    }

    /**
     * Fills a video row. If inline auto-play is enabled it also sets up the live player or the
     * on-demand player, whose status callbacks hide the cover and overlays once playback moves
     * past status 0.
     */
    private void showVideoLayout(VideoViewHolder holder, int position) {
        // 隐藏项
        holder.tvTimeLeft.setVisibility(View.GONE);
        holder.tvTagVideoLive.setVisibility(View.GONE);
        holder.tvTagVideoCollection.setVisibility(View.GONE);
        // The cover is made visible again because a player callback may have hidden it while this
        // holder showed an earlier row.
        holder.imgCover.setVisibility(View.VISIBLE);

        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        // The cover is loaded before the details check, so even a row with no details shows the
        // item's static image.
        YPic.with(context)
                .into(holder.imgCover)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .placeHolder(R.drawable.default_play_square)
                .load(dataList.get(position).getStaticImage());
        if (list != null && list.size() > 0) {
            LiveSectionDetailsBean bean = list.get(0);
            holder.tvTitle.setText(bean.getResourceName());
            if (Util.notShowVideoClickNum()) {
                holder.tvClickNum.setVisibility(View.GONE);
            } else {
                holder.tvClickNum.setVisibility(View.VISIBLE);
            }
            // The statistical count is turned into a string before ConvertUtils formats it.
            holder.tvClickNum.setText(ConvertUtils.getFormatNumString(String.valueOf(bean.getStatisticalData())));

            // Collections hide the click count and show the play icon and collection tag. Live
            // items show the live tag, and on-demand items show the play icon.
            switch (dataList.get(position).getUniqueType()) {
                case AppType.TYPE_VIDEO_COLLECTION://视频合集
                    holder.tvTimeLeft.setVisibility(View.GONE);
                    holder.tvClickNum.setVisibility(View.GONE);
                    holder.imgVideo.setVisibility(View.VISIBLE);
                    holder.tvTagVideoCollection.setVisibility(View.VISIBLE);
                    break;
                case AppType.TYPE_VIDEO_LIVE://视频直播
                    if (list.size() > 0) {
                        holder.tvTagVideoLive.setVisibility(View.VISIBLE);
                    }
                    break;
                case AppType.TYPE_VIDEO_VOD://视频点播
                    holder.tvTimeLeft.setVisibility(View.GONE);
                    holder.imgVideo.setVisibility(View.VISIBLE);
                    break;
            }
            // With auto-play off, the play icon and both players are made non-clickable and no
            // player is set up, so a tap goes to the row's click handler instead.
            if (!ViewUtil.isVideoAutoPlay()) {
                holder.imgVideo.setClickable(false);
                holder.JzvdVideo.setClickable(false);
                holder.JzvdVideoLive.setClickable(false);
            } else {
                // Only the three video unique types get a player; the switch in getItemViewType
                // sends no other type to this holder.
                switch (dataList.get(position).getUniqueType()) {
                    case AppType.TYPE_VIDEO_LIVE:
                        // Only a type-10 item whose video-live status is 1 gets the live player.
                        // Other type-10 items hide both players.
                        if (bean.getVideoLiveStatus() == 1) {
                            holder.JzvdVideo.setVisibility(View.GONE);
                            holder.JzvdVideoLive.setVisibility(View.VISIBLE);
                            holder.JzvdVideoLive.setUp(bean.getLinkUrl(), "");
                            holder.JzvdVideoLive.setMediaInterface(JZMediaIjk.class);
                            // The live player is given the link url with no title and uses the IJK
                            // media interface. Its callback only hides the cover and overlays and
                            // never calls startVideo.
                            holder.JzvdVideoLive.setPlayListener(new CustomJzvdStd_Live.PlayStatusListener() {
                                @Override
                                public void status(int status) {
                                    // Status 0 leaves the cover in place. Any other status hides
                                    // the cover, the play icon and both tags so the player shows
                                    // through.
                                    if(status!=0) {
                                        holder.imgCover.setVisibility(View.GONE);
                                        holder.imgVideo.setVisibility(View.GONE);
                                        holder.tvTagVideoCollection.setVisibility(View.GONE);
                                        holder.tvTagVideoLive.setVisibility(View.GONE);
                                    }
                                }
                            });
                        } else {
                            holder.JzvdVideo.setVisibility(View.GONE);
                            holder.JzvdVideoLive.setVisibility(View.GONE);
                        }
                        break;
                    case AppType.TYPE_VIDEO_VOD:
                    case AppType.TYPE_VIDEO_COLLECTION:
                        // On-demand and collection items share the no-cover player, and the live
                        // player is hidden.
                        holder.JzvdVideoLive.setVisibility(View.GONE);
                        holder.JzvdVideo.setVisibility(View.VISIBLE);
                        holder.JzvdVideo.setUp(bean.getLinkUrl(), "");
                        holder.JzvdVideo.setMediaInterface(JZMediaIjk.class);
                        // Unlike the live player, this callback calls startVideo itself once it
                        // reports status 4, so the clip starts without a tap.
                        holder.JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
                            @Override
                            public void status(int status) {
                                if(status!=0) {
                                    holder.imgCover.setVisibility(View.GONE);
                                    holder.imgVideo.setVisibility(View.GONE);
                                    holder.tvTagVideoCollection.setVisibility(View.GONE);
                                    holder.tvTagVideoLive.setVisibility(View.GONE);
                                }
                                if(status==4){//准备完毕
                                    holder.JzvdVideo.startVideo();
                                }
                            }
                        });
                        break;
                }
            }
        }
    }

    /**
     * Maps the item's unique type to a view-type code. For example, an item of type
     * TYPE_RADIO_LIVE returns 3 and is shown with the channel layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (dataList.get(position).getUniqueType()) {
            case AppType.TYPE_COLUMN_LIVE://广播联播直播
            case AppType.TYPE_UGC://UGC
            case AppType.TYPE_TV_COLUMN://广播
                return ITEM_TYPE_COLUMN_LIVE;
            case AppType.TYPE_TV_BROADCAST:
            case AppType.TYPE_RADIO_LIVE:
                return ITEM_TYPE_CHANNEL;
            case AppType.TYPE_VIDEO_LIVE:
            case AppType.TYPE_VIDEO_VOD:
            case AppType.TYPE_VIDEO_COLLECTION://视频合集
                return ITEM_TYPE_VIDEO;
            case AppType.TYPE_THEME://专题
                return ITEM_TYPE_THEME;
            // Every unlisted unique type, including the link, event and goods types handled on
            // click, is drawn with the single-image layout.
            default:
                return ITEM_TYPE_SINGLE_IMG;
        }
    }

    /**
     * The count is read from the shared list each time, so a change to the list is seen on the
     * next layout pass.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the video row's views and its two inline players. All lookups happen once, when the
     * holder is created.
     */
    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView imgCover;
        private ImageView imgVideo;
        private TextView tvTimeLeft;
        private TextView tvClickNum;
        private TextView tvTagVideoLive;
        private TextView tvTagVideoCollection;

        /**
         * Two players share the row: the no-cover one for on-demand and collection items and the
         * live one for live video. showVideoLayout keeps at most one of them visible.
         */
        CustomJzvdStd_NoCover JzvdVideo;
        CustomJzvdStd_Live JzvdVideoLive;
        LinearLayout wifiLayout;
        TextView tvCancel, tvOk;

        public VideoViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgCover = itemView.findViewById(R.id.img_cover);
            imgVideo = itemView.findViewById(R.id.img_video);
            tvTimeLeft = itemView.findViewById(R.id.tv_time_left);
            tvClickNum = itemView.findViewById(R.id.tv_click_num);
            tvTagVideoLive = itemView.findViewById(R.id.tvTagVideoLive);
            tvTagVideoCollection = itemView.findViewById(R.id.tvTagVideoCollection);
            JzvdVideo = itemView.findViewById(R.id.Jzvd_video);
            JzvdVideoLive = itemView.findViewById(R.id.Jzvd_videoLive);
            wifiLayout = itemView.findViewById(R.id.wifi_layout);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
            tvOk = itemView.findViewById(R.id.tv_ok);
        }
    }

    /**
     * Holds the column-live row's views, including the anchor pair and the five status tags that
     * showColumnLive hides and shows.
     */
    private static class ColumnViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUGCTittle;
        private TextView tvTitle;
        private TextView tvTime;
        private ImageView imgCover;
        private ImageView imgAnchor1;
        private TextView tvAnchorName1;
        private ImageView imgAnchor2;
        private TextView tvAnchorName2;
        private TextView tvResourceName;
        /**
         * The live tag is a GifTextView rather than a plain TextView.
         */
        private GifTextView tvTagLive;
        private TextView tvTagLiveVideo;
        private TextView tvTagReplay;
        private TextView tvTagReplayVideo;
        private TextView tvTagForShow;
        private TextView tvClickNum;
        private LinearLayout liveStatusLayout;
        private LinearLayout bottomLayout;

        public ColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUGCTittle = itemView.findViewById(R.id.tv_ugc_title);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            imgCover = itemView.findViewById(R.id.img_cover);
            imgAnchor1 = itemView.findViewById(R.id.img_icon1);
            tvAnchorName1 = itemView.findViewById(R.id.tv_anchor_name1);
            imgAnchor2 = itemView.findViewById(R.id.img_icon2);
            tvAnchorName2 = itemView.findViewById(R.id.tv_anchor_name2);
            tvResourceName = itemView.findViewById(R.id.tv_resource_name);
            tvTagLive = itemView.findViewById(R.id.tvTagLive);
            tvTagLiveVideo = itemView.findViewById(R.id.tvTagLiveVideo);
            tvTagReplay = itemView.findViewById(R.id.tvTagReplay);
            tvTagReplayVideo = itemView.findViewById(R.id.tvTagReplayVideo);
            tvTagForShow = itemView.findViewById(R.id.tvTagForShow);
            tvClickNum = itemView.findViewById(R.id.tv_click_num);
            liveStatusLayout = itemView.findViewById(R.id.ll_live_status);
            bottomLayout = itemView.findViewById(R.id.bottomLayout);
        }
    }

    /**
     * Holds the fallback single-image row: cover, tag and name.
     */
    private static class SingleImageViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTag;
        private ImageView imgCover;

        public SingleImageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            imgCover = itemView.findViewById(R.id.img_cover);
        }
    }

    /**
     * Holds the topic row: cover, tag, view count, name and description.
     */
    static class ThemeViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgCover;
        private TextView tvTag;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvDes;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }

    /**
     * Holds the channel row. Its ids use a different naming style from the other layouts, so they
     * must match the channel item layout.
     */
    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCover;
        TextView tvName;
        TextView tvClickNum, tvTag, tvTitle;
        TextView tvChannelName;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.imgCover);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvName = itemView.findViewById(R.id.tvName);
            tvClickNum = itemView.findViewById(R.id.tvClickNum);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChannelName = itemView.findViewById(R.id.tvChannelName);
        }
    }

    /**
     * Pauses both inline players of a video row when it leaves the window, so no hidden row keeps
     * playing audio. Other holder types are left alone.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Logs every detach, not only detaches of video rows.
        Log.d(TAG,"player CNRLiveLinearTabAdapter子项:离屏 ");
        // Each player is paused in its own try block, so a failure on one player does not stop the
        // other from being paused.
        if (holder instanceof VideoViewHolder) {
            // A player that was never set up for this row can throw here. Any exception is printed
            // and ignored, so scrolling never crashes the list, and the other player is still
            // paused.
            try {
                ((VideoViewHolder) holder).JzvdVideoLive.mediaInterface.pause();
                ((VideoViewHolder) holder).JzvdVideoLive.onStatePause();
            }catch(Exception e){
                e.printStackTrace();
            }
            try {
                ((VideoViewHolder) holder).JzvdVideo.mediaInterface.pause();
                ((VideoViewHolder) holder).JzvdVideo.onStatePause();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }
}
