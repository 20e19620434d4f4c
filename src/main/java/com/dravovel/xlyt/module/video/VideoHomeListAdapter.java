/*
 * Binds each video plate item to one row layout and picks, by the item's type code (1, 11, 12 or
 * 16), which tags, counter, countdown and embedded player the row shows. onBindingData first
 * resets the tags and cover, then a type branch fills the counter and tags, and a switch wires the
 * play button and calls livePlay, videoPlay or collectionPlay to configure the matching player. A
 * tap on the cover is forwarded to the title, whose handler opens a web page or a video screen and
 * may record the view through UserBehaviourHttp. Each play button posts a StopBannerVideoEvent on
 * the default EventBus before starting its player.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.video.bean.VideoExpandBean;
import com.dravovel.xlyt.Api.video.bean.VideoHomeListBean;
import com.dravovel.xlyt.Api.video.bean.VideoInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ItemVideoHomeXlBinding;
import com.dravovel.xlyt.module.homepage.event.StopBannerVideoEvent;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoHomeListAdapter extends BaseRecyclerAdapter<VideoHomeListBean.VideoPlateListBean, ItemVideoHomeXlBinding> {

    public VideoHomeListAdapter(Context context, List<VideoHomeListBean.VideoPlateListBean> dataList) {
        super(context, dataList);
        // The fields are set again after super; context is what image loading, layout inflation
        // and startActivity use below.
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemVideoHomeXlBinding> holder, VideoHomeListBean.VideoPlateListBean bean, int position) {
        // Rows are reused, so every bind hides the three tags and shows the cover first. The type
        // branches then show only what this item needs, and a reused row does not keep an earlier
        // item's tags.
        holder.getVb().tvTagVideo.setVisibility(View.INVISIBLE);
        holder.getVb().tvTagLive.setVisibility(View.INVISIBLE);
        holder.getVb().tvTagCollection.setVisibility(View.INVISIBLE);
        holder.getVb().videoImg.setVisibility(View.VISIBLE);

        holder.getVb().titleTxt.setText(bean.getTitle());
        // The countdown is hidden by default. Only a type 1 item whose live start time is set and
        // still in the future shows it again.
        holder.getVb().timeleftLayout.setVisibility(View.GONE);
        // The cover is loaded square, resized to screen width by 202, and shows the placeholder
        // drawable until the image arrives.
        YPic.with(context).into(holder.getVb().videoImg).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).resize(YPic.screenWidth, 202).load(bean.getCover());
        // For type 1 the play logo is hidden whether the start time is past or future. If
        // getLiveStartTime() is null, neither the countdown nor the logo is touched by this
        // branch.
        if (bean.getType() == 1) {
            if (bean.getLiveStartTime() != null) {
                if (TimerUtils.isFuture(bean.getLiveStartTime())) {
                    holder.getVb().timeleftLayout.setVisibility(View.VISIBLE);
                    holder.getVb().playLogoImg.setVisibility(View.GONE);
                    // The label text says time remaining until the live broadcast.
                    // TimerUtils.getTimeLeft computes the gap and douToTime formats it, followed
                    // by a trailing space.
                    holder.getVb().timeleftTxt.setText("距离直播还有：" + TimerUtils.douToTime(TimerUtils.getTimeLeft(bean.getLiveStartTime())) + " ");
                } else {
                    holder.getVb().timeleftLayout.setVisibility(View.GONE);
                    holder.getVb().playLogoImg.setVisibility(View.GONE);
                }
            }
            holder.getVb().numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(bean.getClickNum())));
            // The count is formatted first and then hidden when Util.notShowVideoClickNum()
            // returns true. The same check follows each count below.
            if (Util.notShowVideoClickNum()) {
                holder.getVb().numTxt.setVisibility(View.GONE);
            }
        } else if (bean.getType() == 12) {
            // With a null VideoExpand nothing in this branch runs, so the play logo, video tag and
            // count keep whatever state the reused row had.
            if (bean.getVideoExpand() != null) {
                holder.getVb().playLogoImg.setVisibility(View.VISIBLE);
                holder.getVb().timeleftLayout.setVisibility(View.GONE);
                holder.getVb().tvTagVideo.setVisibility(View.VISIBLE);
                holder.getVb().numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(bean.getVideoExpand().getVideoPv())));
                if (Util.notShowVideoClickNum()) {
                    holder.getVb().numTxt.setVisibility(View.GONE);
                }
            }
        } else if (bean.getType() == 16 || bean.getType() == 11) {
            // Types 16 and 11 both read broadcastPv from VideoInfo. The hide check below runs even
            // when VideoInfo is null and no count was set.
            if (bean.getVideoInfo() != null) {
                holder.getVb().numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(bean.getVideoInfo().getBroadcastPv())));
            }
            if (Util.notShowVideoClickNum()) {
                holder.getVb().numTxt.setVisibility(View.GONE);
            }
            // Both types show the play logo. Type 16 adds the collection tag and type 11 adds the
            // live tag.
            if (bean.getType() == 16) {
                holder.getVb().tvTagCollection.setVisibility(View.VISIBLE);
                holder.getVb().playLogoImg.setVisibility(View.VISIBLE);
            } else {
                holder.getVb().tvTagLive.setVisibility(View.VISIBLE);
                holder.getVb().playLogoImg.setVisibility(View.VISIBLE);
            }
        }

        // Type 1 hides both players and clears the play logo's listener. Types 12 and 16 use
        // JzvdVideo and type 11 uses JzvdVideoLive. Any other type matches no case and leaves the
        // players and listener as the reused row had them.
        switch (bean.getType()) {
            case 1:
                holder.getVb().JzvdVideo.setVisibility(View.GONE);
                holder.getVb().JzvdVideoLive.setVisibility(View.GONE);
                holder.getVb().playLogoImg.setOnClickListener(null);
                break;
            case 12:
                holder.getVb().playLogoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The banner's video is stopped before this row's player is started.
                        stopBannerPlay();
                        holder.getVb().JzvdVideo.startVideo();
                    }
                });
                videoPlay(holder, bean);
                break;
            case 11:
                holder.getVb().playLogoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stopBannerPlay();
                        holder.getVb().JzvdVideoLive.startVideo();
                    }
                });
                livePlay(holder, bean);
                break;
            case 16:
                holder.getVb().playLogoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stopBannerPlay();
                        holder.getVb().JzvdVideo.startVideo();
                    }
                });
                collectionPlay(holder, bean);
                break;
        }

        // The cancel button only hides wifiLayout; nothing in this adapter makes that layout
        // visible.
        holder.getVb().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.getVb().wifiLayout.setVisibility(View.GONE);
            }
        });

        holder.getVb().videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callOnClick runs the title's listener, so the cover and the title share one
                // navigation handler.
                holder.getVb().titleTxt.callOnClick();
            }
        });

        holder.getVb().titleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VideoInfo is read once here and serves both the type 11 and the type 16
                // branches.
                VideoInfoBean videoInfo = bean.getVideoInfo();
                if (bean.getType() == 1) {
                    String playUrl = bean.getPlayUrl();
                    if (UserInfo.isLogin()) {
                        // When the user is logged in, a fixed token inside the play URL is
                        // replaced by the user's app user id before the page opens.
                        playUrl = playUrl.replace("linker2583781229caodan001", UserInfo.getBase().getAppUserId());
                    }
                    // Type 1 opens MusicHtmlActivity with the URL, title, description and cover,
                    // plus channel 12, type "3" and ts_type "1".
                    context.startActivity(new Intent(context, MusicHtmlActivity.class).putExtra("htmlurl", playUrl)
                            .putExtra("CHANNEL", 12).putExtra("htmltitle", bean.getTitle())
                            .putExtra("type", "3").putExtra("content", bean.getPlayDescribe())
                            .putExtra("imgurl", bean.getCover()).putExtra("ts_type", "1"));
                } else if (bean.getType() == 11) {
                    if (videoInfo != null) {
                        JumpUtil.jumpVideo(context, 11, videoInfo.getBroadcastId());
                        // After the jump, the view is recorded under the broadcast id and name,
                        // with "2" and "0" as the last two arguments; type 12 passes "1" instead.
                        UserBehaviourHttp.countVideo(String.valueOf(videoInfo.getBroadcastId()), videoInfo.getBroadcastName(), "2", "0");
                    }
                } else if (bean.getType() == 12) {
                    VideoExpandBean videoExpand = bean.getVideoExpand();
                    if (videoExpand != null) {
                        // A showType of 0 opens jumpVideo, and any other value opens
                        // jumpVideoPort. Type 16 makes the same choice from VideoInfo but records
                        // no view.
                        if (videoExpand.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 12, videoExpand.getId());
                        } else {
                            JumpUtil.jumpVideoPort(context, 12, videoExpand.getId());
                        }
                        UserBehaviourHttp.countVideo(String.valueOf(videoExpand.getId()), videoExpand.getVideoTitle(), "2", "1");
                    }
                } else if(bean.getType() == 16) {
                    if (videoInfo != null) {
                        if (videoInfo.getShowType() == 0) {
                            JumpUtil.jumpVideo(context, 16,videoInfo.getBroadcastId());
                        } else {
                            JumpUtil.jumpVideoPort(context, 16,videoInfo.getBroadcastId());
                        }
                    }
                }
            }
        });


        // This block must stay after the listeners are set. Android's setOnClickListener makes a
        // view clickable again, which would undo these calls.
        if (!ViewUtil.isVideoAutoPlay()) {
            holder.getVb().playLogoImg.setClickable(false);
            holder.getVb().JzvdVideo.setClickable(false);
            holder.getVb().JzvdVideoLive.setClickable(false);
        }
    }

    private void stopBannerPlay() {
        // 停止轮播图中的视频
        StopBannerVideoEvent stopBannerVideoEvent = new StopBannerVideoEvent();
        // The event carries no data; whatever subscribes to it on the default bus stops the banner
        // video.
        EventBus.getDefault().post(stopBannerVideoEvent);
    }

    @Override
    protected ItemVideoHomeXlBinding onBindingView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemVideoHomeXlBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    /**
     * Shows the live player and hides the on-demand one. It then sets the broadcast URL with an
     * empty title, loads the cover as the poster and selects the IJK media interface.
     */
    private void livePlay(BaseHolder<ItemVideoHomeXlBinding> holder, VideoHomeListBean.VideoPlateListBean bean) {
        holder.getVb().JzvdVideo.setVisibility(View.GONE);
        holder.getVb().JzvdVideoLive.setVisibility(View.VISIBLE);
        // 设置直播的播放地址
        if (bean.getVideoInfo() != null) {
            // Without VideoInfo the player gets no URL, but the cover, media interface and
            // listener are still set.
            holder.getVb().JzvdVideoLive.setUp(bean.getVideoInfo().getBroadcastUrl(), "");
        }
        // 设置直播的封面
        YPic.with(context).into(holder.getVb().JzvdVideoLive.posterImageView).shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square).resize(YPic.screenWidth, 202).load(bean.getCover());
        holder.getVb().JzvdVideoLive.setMediaInterface(JZMediaIjk.class);

        // 监听播放器的播放状态
        holder.getVb().JzvdVideoLive.setPlayListener(new CustomJzvdStd_Live.PlayStatusListener() {
            @Override
            public void status(int playStatus) {
                // Any nonzero status hides the cover image, tags and play logo so the player shows
                // through. Status 0 leaves them as they are.
                if (playStatus != 0) {
                    holder.getVb().tvTagLive.setVisibility(View.GONE);
                    holder.getVb().videoImg.setVisibility(View.GONE);
                    holder.getVb().tvTagCollection.setVisibility(View.GONE);
                    holder.getVb().playLogoImg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same setup as livePlay but on JzvdVideo, with the URL taken from VideoExpand.getVideoUrl().
     */
    private void videoPlay(BaseHolder<ItemVideoHomeXlBinding> holder, VideoHomeListBean.VideoPlateListBean bean) {
        holder.getVb().JzvdVideoLive.setVisibility(View.GONE);
        holder.getVb().JzvdVideo.setVisibility(View.VISIBLE);
        // 设置点播的播放地址
        if (bean.getVideoExpand() != null) {
            holder.getVb().JzvdVideo.setUp(bean.getVideoExpand().getVideoUrl(), "");
        }
        // 设置点播的封面
        YPic.with(context).into(holder.getVb().JzvdVideo.posterImageView).shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square).resize(YPic.screenWidth, 202).load(bean.getCover());
        holder.getVb().JzvdVideo.setMediaInterface(JZMediaIjk.class);

        // 监听播放器的播放状态
        holder.getVb().JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
            @Override
            public void status(int playStatus) {
                // This hides the video tag as well, which the live listener does not touch.
                if (playStatus != 0) {
                    holder.getVb().tvTagLive.setVisibility(View.GONE);
                    holder.getVb().tvTagVideo.setVisibility(View.GONE);
                    holder.getVb().videoImg.setVisibility(View.GONE);
                    holder.getVb().tvTagCollection.setVisibility(View.GONE);
                    holder.getVb().playLogoImg.setVisibility(View.GONE);
                }

                // When the player reports status 4, startVideo is called again on the same player.
                if (playStatus == 4) {
                    holder.getVb().JzvdVideo.startVideo();
                }
            }
        });
    }

    /**
     * Identical to videoPlay except that the URL comes from VideoInfo.getBroadcastUrl().
     */
    private void collectionPlay(BaseHolder<ItemVideoHomeXlBinding> holder, VideoHomeListBean.VideoPlateListBean bean) {
        holder.getVb().JzvdVideoLive.setVisibility(View.GONE);
        holder.getVb().JzvdVideo.setVisibility(View.VISIBLE);
        // 设置点播的播放地址
        if (bean.getVideoInfo() != null) {
            holder.getVb().JzvdVideo.setUp(bean.getVideoInfo().getBroadcastUrl(), "");
        }
        // 设置点播的封面
        YPic.with(context).into(holder.getVb().JzvdVideo.posterImageView).shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play_square).resize(YPic.screenWidth, 202).load(bean.getCover());
        holder.getVb().JzvdVideo.setMediaInterface(JZMediaIjk.class);
        // 监听播放器状态
        holder.getVb().JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
            @Override
            public void status(int playStatus) {
                if (playStatus != 0) {
                    holder.getVb().tvTagLive.setVisibility(View.GONE);
                    holder.getVb().tvTagVideo.setVisibility(View.GONE);
                    holder.getVb().videoImg.setVisibility(View.GONE);
                    holder.getVb().tvTagCollection.setVisibility(View.GONE);
                    holder.getVb().playLogoImg.setVisibility(View.GONE);
                }

                // 播放
                if (playStatus == 4) {
                    holder.getVb().JzvdVideo.startVideo();
                }
            }
        });
    }

}
