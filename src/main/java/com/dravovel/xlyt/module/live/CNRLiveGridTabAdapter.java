/*
 * Binds a list of section items into a RecyclerView grid with three card layouts, and sends taps
 * on a card to other screens. getItemViewType maps each item's uniqueType to one of three
 * view-type ids, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills
 * the card through showColumnLive, showVideoLayout or showSingleImage, and attaches a click
 * listener. Whenever a card reads the item's section details, it reads only the first entry. Most
 * taps hand off to JumpUtil helpers or start an activity directly. Column-live taps go through
 * gotoLivePlay, which writes the shared Constants.curEntity, opens a play or chat-room screen, and
 * then starts, pauses or leaves the player according to the program status.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.WechatMatrixUtil;

import java.util.List;

import pl.droidsonroids.gif.GifTextView;

public class CNRLiveGridTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; any
     * uniqueType not mapped to column or video falls back to ITEM_TYPE_SINGLE_IMG.
     */
    private static final int ITEM_TYPE_SINGLE_IMG = 0;
    private static final int ITEM_TYPE_COLUMN_LIVE = 1;
    private static final int ITEM_TYPE_VIDEO = 2;
    /**
     * Used for inflating layouts, loading cover images, starting activities and reaching the
     * player singleton.
     */
    private Context context;
    /**
     * The list reference is stored as given, so the adapter reads the caller's list on every bind,
     * count and click.
     */
    private List<LiveInteractiveBean.SectionListBean> dataList;

    /**
     * Both arguments are kept as-is; getItemCount dereferences dataList, so a null list fails as
     * soon as the RecyclerView asks for the count.
     */
    public CNRLiveGridTabAdapter(Context context, List<LiveInteractiveBean.SectionListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The viewType comes from getItemViewType, so this branch order mirrors that mapping:
     * column-style items get the column layout, video items the video layout, and everything else
     * the single-image layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_COLUMN_LIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_column_grid_item, parent, false);
            return new ColumnViewHolder(view);
        } else if (viewType == ITEM_TYPE_VIDEO) {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_video_grid_item, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.template_new_single_img_grid_item, parent, false);
            return new SingleImageViewHolder(view);
        }
    }

    /**
     * Binding dispatches on the holder's class rather than on the view type again, then always
     * rebinds the click listener, because a recycled view may still carry a previous item's
     * listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColumnViewHolder) {
            showColumnLive((ColumnViewHolder) holder, position);
        } else if (holder instanceof VideoViewHolder) {
            showVideoLayout((VideoViewHolder) holder, position);
        } else if (holder instanceof SingleImageViewHolder) {
            showSingleImage((SingleImageViewHolder) holder, position);
        }
        // Runs after the content is filled so every bound card, whatever its layout, gets its
        // click behaviour reset for this position.
        handleOnClickListener(holder.itemView, position);
    }

    /**
     * Builds the tap handler for one card from the item's first section detail and its uniqueType;
     * both are read now, at bind time, while the item's square or static image is read from
     * dataList again when the tap happens.
     */
    private void handleOnClickListener(View view, int position) {
        List<LiveSectionDetailsBean> sectionDetails = dataList.get(position).getSectionDetails();
        // Items without details get their listener cleared instead of kept, so a recycled view
        // cannot open the content of the item it showed before.
        if (sectionDetails == null || sectionDetails.isEmpty()) {
            view.setOnClickListener(null);
            return;
        }
        // Only the first detail drives navigation, matching what the card displays.
        LiveSectionDetailsBean detailsBean = sectionDetails.get(0);
        int uniqueType = dataList.get(position).getUniqueType();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types not listed below fall through the switch, so tapping such a card does
                // nothing.
                switch (uniqueType) {
                    case AppType.TYPE_ALBUM:
                        JumpUtil.jumpAlbum(context, detailsBean.getResourceId(), "3010", false);
                        break;
                    case AppType.TYPE_SONG:
                        JumpUtil.jumpSong(context, detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_EVENT:
                        JumpUtil.jumpEvent(context, detailsBean.getLinkUrl(), detailsBean.getResourceName(), detailsBean.getResourceId(), dataList.get(position).getSquareImage(), "");
                        break;
                    case AppType.TYPE_IMG_TEXT:
                        JumpUtil.jumpImgNews(context, detailsBean.getLinkUrl(), detailsBean.getResourceName(), detailsBean.getResourceId(), dataList.get(position).getSquareImage(), "", AppType.TYPE_IMG_TEXT);
                        break;
                    case AppType.TYPE_RADIO_LIVE:
                        JumpUtil.jumpBroadcast(context, detailsBean.getModelType(), detailsBean.getInteractiveModelType(), detailsBean.getBroadCastId(), detailsBean.getBroadCastName(), detailsBean.getPlayUrl(), detailsBean.getRadioId(), detailsBean.getLogoUrl());
                        break;
                    // Column-live taps need the shared program entity; it is created here if
                    // absent because gotoLivePlay writes into it without a null check.
                    case AppType.TYPE_COLUMN_LIVE:
                        if (Constants.curEntity == null) {
                            Constants.curEntity = new ProgramListModel.ProgramItem.ProgamlistEntity();
                        }
                        // gotoLivePlay slices the start time by character index, so a tap on an
                        // item with an empty or null start time is ignored instead of being passed
                        // on.
                        if (!TextUtils.isEmpty(detailsBean.getStartTime())) {
                            gotoLivePlay(detailsBean,position);
                        }
                        break;
                    // Live and on-demand videos record a view count after the jump, with different
                    // fourth arguments for live ("0") and on-demand ("1").
                    case AppType.TYPE_VIDEO_LIVE:
                        JumpUtil.jumpVideo(context, 11, detailsBean.getResourceId());
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(), detailsBean.getResourceName(), "2", "0");
                        break;
                    case AppType.TYPE_VIDEO_VOD:
                        // A showType of 0 uses jumpVideo; any other value uses jumpVideoPort. The
                        // same split is applied to video collections below.
                        if (detailsBean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 12, detailsBean.getResourceId());
                        }else {
                            JumpUtil.jumpVideoPort(context, 12, detailsBean.getResourceId());
                        }
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(), detailsBean.getResourceName(), "2", "1");
                        break;
                    // The link is passed twice: once converted through
                    // WechatMatrixUtil.getWeChatMatrix as the page to open, and once unchanged as
                    // a later argument.
                    case AppType.TYPE_WX_MATRIX:
                        String linkUrl = detailsBean.getLinkUrl();
                        JumpUtil.jumpEvent(context, WechatMatrixUtil.getWeChatMatrix(linkUrl), detailsBean.getResourceName(), detailsBean.getResourceId(), dataList.get(position).getSquareImage(), "0",
                                linkUrl, "", true);
                        break;
                    // Plain links open MusicHtmlActivity directly with a fixed set of extras
                    // rather than going through JumpUtil.
                    case AppType.TYPE_LINK:
                        Intent intent = new Intent(context, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", detailsBean.getLinkUrl());
                        intent.putExtra("htmltitle", detailsBean.getResourceName());
                        intent.putExtra("providerLogo", "-2");
                        intent.putExtra("imgurl", dataList.get(position).getSquareImage());
                        intent.putExtra("type", "4");
                        intent.putExtra("eventid", detailsBean.getResourceId());
                        intent.putExtra("tvPlayTime", detailsBean.getStartTime());
                        context.startActivity(intent);
                        break;
                    case AppType.TYPE_VIDEO_COLLECTION:
                        if (detailsBean.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 16, detailsBean.getResourceId());
                        } else {
                            JumpUtil.jumpVideoPort(context, 16, detailsBean.getResourceId());
                        }
                        UserBehaviourHttp.countVideo(detailsBean.getResourceId(), detailsBean.getResourceName(), "2", "1");
                        break;
                    // The shared enter type is set before the activity starts, so it is already in
                    // place when ShortAudioActivity is created.
                    case AppType.TYPE_SHORT_AUDIO:
                        Constants.shortAudioEnterType = 4;
                        context.startActivity(new Intent(context, ShortAudioActivity.class)
                                .putExtra("id", detailsBean.getResourceId()));
                        break;
                    case AppType.TYPE_QA_EXPERT:
                        JumpUtil.jumpExpert(context, detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_QA_DETAIL:
                        JumpUtil.jumpQADetail(context, detailsBean.getResourceId(), "1");
                        break;
                    case AppType.TYPE_24WAN_SABI:
                        context.startActivity(new Intent(context, SaBiWebActivity.class)
                                .putExtra("url", detailsBean.getLinkUrl())
                                .putExtra("title", detailsBean.getResourceName())
                                .putExtra("pic", dataList.get(position).getSquareImage())
                                .putExtra("linkUrl", detailsBean.getEndTime()));
                        break;
                    case AppType.TYPE_UGC:
                        JumpUtil.jumpUGC(context, detailsBean.getParentId(), detailsBean.getResourceId());
                        break;
                    case AppType.TYPE_ALBUM_COLLECTION:
                        JumpUtil.jumpAlbumCollection(context, detailsBean.getResourceId(), detailsBean.getCollectionType());
                        break;
                    // Regular and score goods share one path; the detail's goods type tells
                    // jumpGoodsDetail which kind it is.
                    case AppType.TYPE_GOODS:
                    case AppType.TYPE_SCORE_GOODS:
                        JumpUtil.jumpGoodsDetail(context, detailsBean.getGoodsType(), detailsBean.getResourceId());
                        break;
                    // This target is opened only for a logged-in user; otherwise the tap leads to
                    // the login screen instead.
                    case AppType.TYPE_DUIBA:
                        if (UserInfo.isLogin()) {
                            JumpUtil.jumpDuiba(context, detailsBean.getLinkUrl(), detailsBean.getResourceName());
                        } else {
                            JumpUtil.jumpLogin(context);
                        }
                        break;
                    case AppType.TYPE_THEME:
                        JumpUtil.jumpThemeDetailById(context, detailsBean.getResourceId());
                        break;
                    case 78:
                        JumpUtil.jumpWebApp(context, detailsBean.getResourceName(), detailsBean.getLinkUrl(), dataList.get(position).getStaticImage(), "");
                        break;
                    case AppType.TYPE_TV_BROADCAST:
                        JumpUtil.jumpTVBroadcast(context, detailsBean.getModelType(), detailsBean.getBroadCastId(), detailsBean.getBroadCastName(),
                                detailsBean.getPlayUrl(), detailsBean.getRadioId(), detailsBean.getLogoUrl());
                        break;
                    case AppType.TYPE_TV_COLUMN:
                        JumpUtil.jumpTVColumn(context, detailsBean.getPlayUrl(), detailsBean.getClickCount());
                        break;
                }
            }
        });
    }

    /**
     * Prepares and opens playback for a column program. It stops early with a "network error"
     * toast when NetWorkUtil reports no network type. Otherwise it copies the program into
     * Constants.curEntity, opens a screen chosen by resource template, and finally adjusts the
     * player by resource status.
     */
    private void gotoLivePlay(LiveSectionDetailsBean bean,int position) {
        String network = NetWorkUtil.GetNetworkType(context);
        if (TextUtils.isEmpty(network)) {
            YToast.shortToast(context, "网络异常");
            return;
        }
        // The start time must be at least 16 characters long. Characters 0 to 10 become the
        // program date and characters 11 to 15 the start time; a shorter string makes substring
        // throw.
        Constants.curEntity.setProgramDate(bean.getStartTime().substring(0, 11));
        Constants.curEntity.setStartTime(bean.getStartTime().substring(11, 16));
        Constants.curEntity.setEndTime(TimerUtils.getHoursMinutes(bean.getEndTime()));
        Constants.curEntity.setId(bean.getSubResourceId());
        Constants.curEntity.setAnchorpersonList(bean.getAnchorpersonList());
        // The logo list is taken from the list item rather than the detail, so position must still
        // index the same item the detail came from.
        Constants.curEntity.setLogoList(dataList.get(position).getColumnImage());
        Constants.curEntity.setBroadcastName(bean.getParentName());
        Constants.curEntity.setName(bean.getResourceName());
        Constants.curEntity.setColumnRoomId(bean.getColumnRoomId());
        Constants.curEntity.setColumnId(bean.getResourceId());
        Constants.curColumnId = "-1";
        Constants.curEntity.setChannelId(bean.getParentId());
        Constants.curEntity.setPlayUrl(bean.getLinkUrl());
        // The template number is also stored in shared state as a string, so it is kept alongside
        // curEntity for the screen that opens next.
        Constants.currentInteractiveType = String.valueOf(bean.getResourceTemplate());

        // Template 1 opens PlayActivity with no extras, relying on the shared entity filled above.
        // Templates 2, 3 and 4 open one of three chat-room screens and pass room, column, program,
        // status and broadcast ids as extras. Any other template opens nothing, yet the playback
        // handling below still runs.
        if (bean.getResourceTemplate() == 1) {
            Intent intent = new Intent(context, PlayActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = null;
            if (bean.getResourceTemplate() == 2) {
                intent = new Intent(context, XlChatRoomActivity.class);
            } else if (bean.getResourceTemplate() == 3) {
                intent = new Intent(context, NewChatRoomActivity.class);
            } else if (bean.getResourceTemplate() == 4) {
                intent = new Intent(context, VerticalChatRoomActivity.class);
            }
            if (intent != null) {
                intent.putExtra("roomId", bean.getColumnRoomId());
                intent.putExtra("columnId", bean.getResourceId());
                intent.putExtra("programId", bean.getSubResourceId());
                intent.putExtra("status", bean.getResourceStatus());
                intent.putExtra("broadcastId", bean.getParentId());
                context.startActivity(intent);
            }
        }

        // The type written here depends only on status: status "1" sets type "3", status "2" sets
        // type "1", and status "3" sets type "2". Any other status leaves the type and the player
        // untouched.
        if ("1".equals(bean.getResourceStatus())) {
            MyPlayer.getInstance(context).mPause();
            Constants.curEntity.setType("3");
        } else if ("2".equals(bean.getResourceStatus())) {
            Constants.curEntity.setType("1");
            // Playback restarts only when the service instance exists and either the link differs
            // from the URL it is playing or it is not in the PLAY_STATUS_ON state. For example,
            // tapping the program that is already playing on the same URL leaves the stream
            // running instead of reloading it; if the service instance is null, nothing is
            // started.
            if (XlPlayerService.instance != null && ((bean.getLinkUrl() != null && !bean.getLinkUrl().equals(XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                MyPlayer.getInstance(context).play(bean.getLinkUrl());
            }
        } else if ("3".equals(bean.getResourceStatus())) {
            // A finished program with no link yet shows a "content is being generated, please
            // wait" toast and pauses the player instead of playing.
            if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                Constants.curEntity.setType("2");
                if (XlPlayerService.instance != null && ((bean.getLinkUrl() != null && !bean.getLinkUrl().equals(XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON)) {
                    MyPlayer.getInstance(context).play(bean.getLinkUrl());
                }
            } else {
                YToast.shortToast(context, "精彩内容正在生成，请稍后");
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("2");
            }
        }
    }


    /**
     * Fills a column or UGC card. All five tags start hidden because views are recycled, and then
     * at most one is shown again. Nothing else is updated when the item has no details, so the
     * texts and image keep whatever the recycled view held.
     */
    private void showColumnLive(ColumnViewHolder holder, int position) {
        holder.tvTagForShow.setVisibility(View.GONE);
        holder.tvTagLive.setVisibility(View.GONE);
        holder.tvTagLiveVideo.setVisibility(View.GONE);
        holder.tvTagReplay.setVisibility(View.GONE);
        holder.tvTagReplayVideo.setVisibility(View.GONE);
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        if (list != null && list.size() > 0) {
            holder.tvName.setText(list.get(0).getResourceName());
            // The anchor name comes from UserInfo.getAnchorpersonName; an empty result shows the
            // "no anchor yet" placeholder. The other two card types use the same fallback.
            String anchorName = UserInfo.getAnchorpersonName(list.get(0).getAnchorpersonList());
            if (StringUtils.isNotEmpty(anchorName)) {
                holder.tvAnchorName.setText(anchorName);
            } else {
                holder.tvAnchorName.setText("暂无主播");
            }
            YPic.with(context)
                    .into(holder.imgCover)
                    .placeHolder(R.drawable.default_play)
                    .load(dataList.get(position).getSquareImage());
            int uniqueType = dataList.get(position).getUniqueType();
            // The count shown is the sum of the detail's statistical data and its room base
            // number, not the statistical data alone.
            holder.tvClickNum.setText(String.valueOf(list.get(0).getStatisticalData() + list.get(0).getRoomBaseNum()));
            // UGC cards show no time range and always show the count. Their live tag is swapped
            // for the video-live tag when videoLiveStatus is 1.
            if (uniqueType == AppType.TYPE_UGC) {
                //是ugc
                int videoLiveStatus = list.get(0).getVideoLiveStatus();
                holder.tvTagLive.setVisibility(View.VISIBLE);
                if (videoLiveStatus == 1) {
                    holder.tvTagLiveVideo.setVisibility(View.VISIBLE);
                    holder.tvTagLive.setVisibility(View.GONE);
                } else {
                    holder.tvTagLiveVideo.setVisibility(View.GONE);
                }
                holder.tvTime.setVisibility(View.GONE);
                holder.tvClickNum.setVisibility(View.VISIBLE);

            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                // Both ends go through TimerUtils.getHoursMinutes and are joined with " - " to
                // make the displayed range.
                String startTime = TimerUtils.getHoursMinutes(list.get(0).getStartTime());
                String endTime = TimerUtils.getHoursMinutes(list.get(0).getEndTime());
                holder.tvTime.setText(startTime + " - " + endTime);
                //状态 1待播 2直播 3已播
                int status = Integer.parseInt(list.get(0).getResourceStatus());
                if (status == 1) {
                    holder.tvClickNum.setVisibility(View.GONE);
                    holder.tvTagForShow.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    holder.tvTagLive.setVisibility(View.VISIBLE);
                    if (list.get(0).getVideoLiveStatus() == 1) {
                        holder.tvTagLiveVideo.setVisibility(View.VISIBLE);
                        holder.tvTagLive.setVisibility(View.GONE);
                    } else {
                        holder.tvTagLiveVideo.setVisibility(View.GONE);
                    }
                    holder.tvClickNum.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    holder.tvTagReplay.setVisibility(View.VISIBLE);
                    // A finished program with a history video URL shows the replay-video tag in
                    // place of the plain replay tag.
                    if (StringUtils.isNotEmpty(list.get(0).getHisVideoUrl())) {
                        holder.tvTagReplayVideo.setVisibility(View.VISIBLE);
                        holder.tvTagReplay.setVisibility(View.GONE);
                    } else {
                        holder.tvTagReplayVideo.setVisibility(View.GONE);
                    }
                    holder.tvClickNum.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the fallback card. The tag text and cover image are set even when the item has no
     * details; the name and anchor are set only when a first detail exists.
     */
    private void showSingleImage(SingleImageViewHolder holder, int position) {
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        holder.tvTag.setText(dataList.get(position).getSectionName());
        YPic.with(context)
                .into(holder.imgCover)
                .placeHolder(R.drawable.default_play)
                .load(dataList.get(position).getSquareImage());
        if (list != null && list.size() > 0) {
            holder.tvName.setText(list.get(0).getResourceName());
        }
        if (list != null && list.size() > 0) {
            String anchorName = UserInfo.getAnchorpersonName(list.get(0).getAnchorpersonList());
            if (StringUtils.isNotEmpty(anchorName)) {
                holder.tvAnchorName.setText(anchorName);
            } else {
                holder.tvAnchorName.setText("暂无主播");
            }
        }
    }

    /**
     * Fills a video card. Its three tags are hidden first so a recycled view drops the previous
     * tag, and then at most one is shown again according to uniqueType.
     */
    private void showVideoLayout(VideoViewHolder holder, int position) {
        holder.tvTagVideoLive.setVisibility(View.GONE);
        holder.tvTagVideo.setVisibility(View.GONE);
        holder.tvTagVideoCollection.setVisibility(View.GONE);
        List<LiveSectionDetailsBean> list = dataList.get(position).getSectionDetails();
        YPic.with(context)
                .into(holder.imgCover)
                .placeHolder(R.drawable.default_play)
                .load(dataList.get(position).getSquareImage());
        if (list != null && list.size() > 0) {
            holder.tvName.setText(list.get(0).getResourceName());
        }
        if (list != null && list.size() > 0) {
            String anchorName = UserInfo.getAnchorpersonName(list.get(0).getAnchorpersonList());
            if (StringUtils.isNotEmpty(anchorName)) {
                holder.tvAnchorName.setText(anchorName);
            } else {
                holder.tvAnchorName.setText("暂无主播");
            }
        }

        switch (dataList.get(position).getUniqueType()) {
            case AppType.TYPE_VIDEO_LIVE:
                // The live tag needs a first detail, whereas on-demand and collection tags are
                // shown regardless of the details list.
                if (list != null && list.size() > 0) {
                    holder.tvTagVideoLive.setVisibility(View.VISIBLE);
                }
                break;
            case AppType.TYPE_VIDEO_VOD:
                holder.tvTagVideo.setVisibility(View.VISIBLE);
                break;
            case AppType.TYPE_VIDEO_COLLECTION:
                holder.tvTagVideoCollection.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Column live, UGC and TV column items share the column layout. On-demand, live and collection
     * videos share the video layout. Every other uniqueType uses the single-image layout.
     */
    @Override
    public int getItemViewType(int position) {
        int uniqueType = dataList.get(position).getUniqueType();
        if (uniqueType == AppType.TYPE_COLUMN_LIVE || uniqueType == AppType.TYPE_UGC || uniqueType == AppType.TYPE_TV_COLUMN) {
            return ITEM_TYPE_COLUMN_LIVE;
        } else if (uniqueType == AppType.TYPE_VIDEO_VOD || uniqueType == AppType.TYPE_VIDEO_LIVE || uniqueType == AppType.TYPE_VIDEO_COLLECTION) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_TYPE_SINGLE_IMG;
        }
    }

    /**
     * One card per list element, with no header or footer rows.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the column card's views, looked up once per inflated layout so binding avoids repeated
     * findViewById calls. The live tag is a GifTextView, while the other tags are plain TextViews.
     */
    private static class ColumnViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTime;
        private ImageView imgCover;
        private GifTextView tvTagLive;
        private TextView tvTagReplay;
        private TextView tvTagForShow;
        private TextView tvAnchorName;
        private TextView tvClickNum;
        private LinearLayout liveStatusLayout;
        private TextView tvTagLiveVideo;
        private TextView tvTagReplayVideo;

        public ColumnViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvAnchorName = itemView.findViewById(R.id.tv_anchor_name);
            tvClickNum = itemView.findViewById(R.id.tv_click_num);
            liveStatusLayout = itemView.findViewById(R.id.ll_live_status);
            tvTagLive = itemView.findViewById(R.id.tvTagLive);
            tvTagLiveVideo = itemView.findViewById(R.id.tvTagLiveVideo);
            tvTagReplay = itemView.findViewById(R.id.tvTagReplay);
            tvTagReplayVideo = itemView.findViewById(R.id.tvTagReplayVideo);
            tvTagForShow = itemView.findViewById(R.id.tvTagForShow);
        }
    }

    /**
     * Holds the fallback card's views. Its tag text shows the section name instead of a status.
     */
    private static class SingleImageViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imgCover;
        private TextView tvTag;
        private TextView tvAnchorName;
        private LinearLayout llLiveTag;

        public SingleImageViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvAnchorName = itemView.findViewById(R.id.tv_anchor_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            llLiveTag = itemView.findViewById(R.id.ll_live_tag);
        }
    }

    /**
     * Holds the video card's views, with one tag for each video kind that showVideoLayout can
     * display.
     */
    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imgCover;
        private TextView tvTagVideoLive;
        private TextView tvAnchorName;
        private TextView tvTagVideoCollection;
        private TextView tvTagVideo;

        public VideoViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAnchorName = itemView.findViewById(R.id.tv_anchor_name);
            tvTagVideoLive = itemView.findViewById(R.id.tvTagVideoLive);
            tvTagVideoCollection = itemView.findViewById(R.id.tvTagVideoCollection);
            tvTagVideo = itemView.findViewById(R.id.tvTagVideo);
        }
    }
}
