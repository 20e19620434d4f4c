/*
 * Renders a list of audit records as RecyclerView rows, in either list mode or detail mode
 * depending on isInDetail. getItemViewType maps each record's unique type to one of six layouts.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. In list mode,
 * taps open the audit detail screen; in detail mode, audio and video play inline and grid pictures
 * open a preview. All audio rows share one MediaPlayer, which startPlay creates on first use;
 * while isRun is set, a Handler-posted PositionRunnable polls its position every 500 ms. The owner
 * calls release() to stop audio and video.
 */
package com.dravovel.xlyt.module.audit;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAverageAdapter;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AuditListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<AuditListBean.ConBean> dataList = new ArrayList<>();
    private final boolean isInDetail;
    private static final int ITEM_TYPE_AUDIO = 0;
    private static final int ITEM_TYPE_NEWS = 1;
    private static final int ITEM_TYPE_VIDEO = 2;
    private static final int ITEM_TYPE_IMAGE_TEXT_LIVE = 3;
    private static final int ITEM_TYPE_DYNAMIC = 4;
    private static final int ITEM_TYPE_BLANK = 5;
    private MediaPlayer mediaPlayer;
    private boolean isRun;
    private Handler handler = new Handler();
    private PositionRunnable positionRunnable;

    public AuditListAdapter(Context mContext, List<AuditListBean.ConBean> beanList, boolean isInDetail) {
        this.context = mContext;
        // The caller's list is kept by reference, so later edits to it are visible here and must
        // be followed by the usual RecyclerView notify calls.
        this.dataList = beanList;
        this.isInDetail = isInDetail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is whatever getItemViewType returned for this position; any value other than
        // the five media types falls through to the blank layout.
        if (viewType == ITEM_TYPE_AUDIO) {
            View layout = LayoutInflater.from(context).inflate(R.layout.audit_item_audio, parent, false);
            return new AudioViewHolder(layout);
        } else if (viewType == ITEM_TYPE_VIDEO) {
            View layout = LayoutInflater.from(context).inflate(R.layout.audit_item_video, parent, false);
            return new VideoViewHolder(layout);
        } else if (viewType == ITEM_TYPE_NEWS) {
            View layout = LayoutInflater.from(context).inflate(R.layout.audit_item_news, parent, false);
            return new NewsViewHolder(layout);
        } else if (viewType == ITEM_TYPE_DYNAMIC) {
            View layout = LayoutInflater.from(context).inflate(R.layout.audit_item_dynamic, parent, false);
            return new DynamicViewHolder(layout);
        } else if (viewType == ITEM_TYPE_IMAGE_TEXT_LIVE) {
            View layout = LayoutInflater.from(context).inflate(R.layout.audit_item_image_text_live, parent, false);
            return new ImageTextLiveViewHolder(layout);
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_blank, parent, false);
            return new BlankViewHolder(layout);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The record is fetched once and captured as final by every listener set below, so each
        // listener acts on the record bound at this moment, not on whatever the holder shows
        // later.
        final AuditListBean.ConBean bean = dataList.get(position);
        int itemType = getItemViewType(position);
        // For the audio layout this stays empty unless the unique type is one of the three checked
        // below.
        String typeName = "";
        if (itemType == ITEM_TYPE_AUDIO) {
            YPic.with(context).into(((AudioViewHolder) holder).ivCover)
                    .shape(YPic.Shape.ROUND_CORNER).resize(84, 84).placeHolder(R.drawable.default_play).load(bean.getCover());
            ((AudioViewHolder) holder).tvCount.setVisibility(View.GONE);
            if (bean.getUniqueType() == AppType.TYPE_SONG) {
                typeName = "单曲";
            }else if(bean.getUniqueType() == AppType.TYPE_SHORT_AUDIO){
                typeName = "短音频";
            } else if (bean.getUniqueType() == AppType.TYPE_ALBUM) {
                typeName = "专辑";
                ((AudioViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
            }
            ((AudioViewHolder) holder).tvTitle.setText(bean.getResourceTitle());
            ((AudioViewHolder) holder).tvCount.setText(bean.getResourceNum() + "集");
            ((AudioViewHolder) holder).tvTypeName.setText(typeName);
            ((AudioViewHolder) holder).tvSubmitter.setText("提交人:" + bean.getAuthor());
            ((AudioViewHolder) holder).tvTime.setText("提交时间: " + bean.getCreateTime());
            setStatus(((AudioViewHolder) holder).tvStatus, bean.getAuthorId(), bean.getStatus());
            // Only single tracks in detail mode get the inline player controls; albums and every
            // list-mode row hide them.
            if (isInDetail && (bean.getUniqueType() == AppType.TYPE_SONG ||bean.getUniqueType() == AppType.TYPE_SHORT_AUDIO)) {
                ((AudioViewHolder) holder).seekBarLayout.setVisibility(View.VISIBLE);
                // setDuration prepares the URL on a separate player and fills the seek bar range
                // and total time when ready, so the row can show a length before anything plays.
                setDuration(((AudioViewHolder) holder).seekBar, ((AudioViewHolder) holder).tvTotalTime, bean.getLinkUrl());
            } else {
                ((AudioViewHolder) holder).seekBarLayout.setVisibility(View.GONE);
            }
            ((AudioViewHolder) holder).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Before the first play there is no player, so dragging only moves the thumb.
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                }
            });
            ((AudioViewHolder) holder).ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The play button toggles: a playing shared player is paused and its icon
                    // switched to the play image (state 2 falls into the non-playing branch of
                    // onStateChange); otherwise playback starts or resumes.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        onStateChange(((AudioViewHolder) holder), 2);
                        pausePlay();
                    } else {
                        // The runnable is built once and then reused, keeping the holder from the
                        // click that created it.
                        if (positionRunnable == null) {
                            positionRunnable = new PositionRunnable(((AudioViewHolder) holder));
                        }
                        startPlay(((AudioViewHolder) holder), bean.getLinkUrl());
                    }
                }
            });

            ((AudioViewHolder) holder).tvSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label's current text goes to the speed dialog; the callback applies the
                    // chosen rate and replaces the label with its description.
                    DialogShow.showSpeedDialog(context, ((AudioViewHolder) holder).tvSpeed.getText().toString(), new DialogShow.ISelectSpeedCallback() {
                        @Override
                        public void onSelect(float speed, String des_speed) {
                            setSpeed(speed);
                            ((AudioViewHolder) holder).tvSpeed.setText(des_speed);
                            ((AudioViewHolder) holder).tvSpeed.setCompoundDrawables(null, null, null, null);
                        }
                    });
                }
            });
        } else if (itemType == ITEM_TYPE_NEWS) {
            // News rows use a fixed 101x75 cover with the generic news type label.
            YPic.with(context).into(((NewsViewHolder) holder).ivCover)
                    .shape(YPic.Shape.ROUND_CORNER).resize(101, 75).placeHolder(R.drawable.default_play).load(bean.getCover());
            ((NewsViewHolder) holder).tvTitle.setText(bean.getResourceTitle());
            ((NewsViewHolder) holder).tvTypeName.setText("资讯");
            ((NewsViewHolder) holder).tvSubmitter.setText("提交人:" + bean.getAuthor());
            ((NewsViewHolder) holder).tvTime.setText("提交时间: " + bean.getCreateTime());
            setStatus(((NewsViewHolder) holder).tvStatus, bean.getAuthorId(), bean.getStatus());
        } else if (itemType == ITEM_TYPE_VIDEO) {
            YPic.with(context).into(((VideoViewHolder) holder).ivCover)
                    .shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).load(bean.getCover());
            ((VideoViewHolder) holder).tvCount.setVisibility(View.GONE);
            ((VideoViewHolder) holder).ivPlay.setVisibility(View.GONE);
            if (bean.getUniqueType() == AppType.TYPE_VIDEO_VOD) {
                ((VideoViewHolder) holder).tvTypeName.setText("点播视频");
                // In detail mode, an on-demand video replaces its cover with the embedded player,
                // set up with the link URL, an empty title and the JZMediaIjk backend; its poster
                // is the same cover.
                if (isInDetail) {
                    ((VideoViewHolder) holder).jzVideo.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).ivCover.setVisibility(View.GONE);
                    ((VideoViewHolder) holder).jzVideo.setUp(bean.getLinkUrl(), "");
                    ((VideoViewHolder) holder).jzVideo.setMediaInterface(JZMediaIjk.class);
                    YPic.with(context).into(((VideoViewHolder) holder).jzVideo.posterImageView).load(bean.getCover());
                } else {
                    ((VideoViewHolder) holder).jzVideo.setVisibility(View.GONE);
                    ((VideoViewHolder) holder).ivCover.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
                }
            } else if (bean.getUniqueType() == AppType.TYPE_VIDEO_COLLECTION) {
                ((VideoViewHolder) holder).tvTypeName.setText("视频合集");
                ((VideoViewHolder) holder).jzVideo.setVisibility(View.GONE);
                ((VideoViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
                ((VideoViewHolder) holder).ivCover.setVisibility(View.VISIBLE);
            }
            ((VideoViewHolder) holder).tvTitle.setText(bean.getResourceTitle());
            ((VideoViewHolder) holder).tvCount.setText(bean.getResourceNum() + "集");
            ((VideoViewHolder) holder).tvSubmitter.setText("提交人:" + bean.getAuthor());
            ((VideoViewHolder) holder).tvTime.setText("提交时间: " + bean.getCreateTime());
            setStatus(((VideoViewHolder) holder).tvStatus, bean.getAuthorId(), bean.getStatus());
        } else if (itemType == ITEM_TYPE_IMAGE_TEXT_LIVE) {
            // A resourceType of 0 is bound as pictures from the covers list; any other value is
            // bound as a video played from the link URL.
            if (bean.getResourceType() == 0) {
                ((ImageTextLiveViewHolder) holder).jzVideo.setVisibility(View.GONE);
                ((ImageTextLiveViewHolder) holder).ivPlay.setVisibility(View.GONE);
                // With a null or empty covers list, neither picture container has its visibility
                // changed on this bind.
                if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                    // One cover is shown in the large single box; two or more go into the grid.
                    if (bean.getCovers().size() == 1) {
                        ((ImageTextLiveViewHolder) holder).rlCovers.setVisibility(View.GONE);
                        ((ImageTextLiveViewHolder) holder).rlCover.setVisibility(View.VISIBLE);
                        YPic.with(context).into(((ImageTextLiveViewHolder) holder).ivCover)
                                .shape(YPic.Shape.ROUND_CORNER).load(bean.getCovers().get(0).getUrl());
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageTextLiveViewHolder) holder).rlCover.getLayoutParams();
                        // The first cover's aspect picks the box: wider than tall gives 293x163
                        // dp, otherwise 192x288 dp, so a 1920x1080 image lands in the wide box and
                        // a square 1080x1080 image lands in the tall one.
                        if (bean.getCovers().get(0).getWidth() > bean.getCovers().get(0).getHeight()) {
                            // dip2px turns the dp sizes into pixels for this screen before they go
                            // into the layout params.
                            layoutParams.width = Util.dip2px(context, 293);
                            layoutParams.height = Util.dip2px(context, 163);
                        } else {
                            layoutParams.width = Util.dip2px(context, 192);
                            layoutParams.height = Util.dip2px(context, 288);
                        }
                        ((ImageTextLiveViewHolder) holder).rlCover.setLayoutParams(layoutParams);
                    } else {
                        ((ImageTextLiveViewHolder) holder).rlCover.setVisibility(View.GONE);
                        ((ImageTextLiveViewHolder) holder).rlCovers.setVisibility(View.VISIBLE);
                        ((ImageTextLiveViewHolder) holder).gridView.setAdapter(new PicGridAverageAdapter(context, bean.getCovers()));
                        ((ImageTextLiveViewHolder) holder).gridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                            @Override
                            public boolean onTouchInvalidPosition(int motionEvent) {
                                return false;
                            }
                        });
                        ((ImageTextLiveViewHolder) holder).gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // Grid item taps are handled here rather than by the row click. In
                                // detail mode, the tapped picture's index opens the preview over
                                // all covers. In list mode, the tap opens the same detail screen
                                // the row click would.
                                if (isInDetail) {
                                    // Bounds are computed from the grid's iv_pic views against the
                                    // cover list before the preview activity starts.
                                    ComputeBoundsUtil.computeBoundsBackward(((ImageTextLiveViewHolder) holder).gridView, R.id.iv_pic, bean.getCovers());
                                    PreviewImageUtil.startActivity(context, bean.getCovers(), position);
                                } else {
                                    JumpUtil.jumpAuditDetail(context, bean.getAuditRecordId(), bean.getUniqueType());
                                }
                            }
                        });
                    }
                }
            } else {
                // In detail mode the video row shows only the embedded player; the picture
                // containers are hidden.
                if (isInDetail) {
                    ((ImageTextLiveViewHolder) holder).jzVideo.setVisibility(View.VISIBLE);
                    ((ImageTextLiveViewHolder) holder).rlCovers.setVisibility(View.GONE);
                    ((ImageTextLiveViewHolder) holder).rlCover.setVisibility(View.GONE);
                    ((ImageTextLiveViewHolder) holder).jzVideo.setUp(bean.getLinkUrl(), "");
                    ((ImageTextLiveViewHolder) holder).jzVideo.setMediaInterface(JZMediaIjk.class);
                    // The player's poster and size come from the first cover, using the same
                    // wide/tall rule as pictures; with no covers, the player keeps its current
                    // layout size.
                    if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                        YPic.with(context).into(((ImageTextLiveViewHolder) holder).jzVideo.posterImageView)
                                .load(bean.getCovers().get(0).getUrl());
                        // The cast requires the player's parent in this layout to be a
                        // LinearLayout; another parent type would throw ClassCastException here.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageTextLiveViewHolder) holder).jzVideo.getLayoutParams();
                        if (bean.getCovers().get(0).getWidth() > bean.getCovers().get(0).getHeight()) {
                            layoutParams.width = Util.dip2px(context, 293);
                            layoutParams.height = Util.dip2px(context, 163);
                        } else {
                            layoutParams.width = Util.dip2px(context, 192);
                            layoutParams.height = Util.dip2px(context, 288);
                        }
                        ((ImageTextLiveViewHolder) holder).jzVideo.setLayoutParams(layoutParams);
                    }
                } else {
                    ((ImageTextLiveViewHolder) holder).jzVideo.setVisibility(View.GONE);
                    ((ImageTextLiveViewHolder) holder).rlCovers.setVisibility(View.GONE);
                    ((ImageTextLiveViewHolder) holder).rlCover.setVisibility(View.VISIBLE);
                    ((ImageTextLiveViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
                    if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                        YPic.with(context).into(((ImageTextLiveViewHolder) holder).ivCover).load(bean.getCovers().get(0).getUrl());
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageTextLiveViewHolder) holder).rlCover.getLayoutParams();
                        if (bean.getCovers().get(0).getWidth() > bean.getCovers().get(0).getHeight()) {
                            layoutParams.width = Util.dip2px(context, 293);
                            layoutParams.height = Util.dip2px(context, 163);
                        } else {
                            layoutParams.width = Util.dip2px(context, 192);
                            layoutParams.height = Util.dip2px(context, 288);
                        }
                        ((ImageTextLiveViewHolder) holder).rlCover.setLayoutParams(layoutParams);
                    }
                }
            }
            ((ImageTextLiveViewHolder) holder).tvTypeName.setText("图文直播");
            ((ImageTextLiveViewHolder) holder).tvContent.setText(bean.getResourceTitle());
            ((ImageTextLiveViewHolder) holder).tvSubmitter.setText("提交人:" + bean.getAuthor());
            ((ImageTextLiveViewHolder) holder).tvTime.setText("提交时间: " + bean.getCreateTime());
            setStatus(((ImageTextLiveViewHolder) holder).tvStatus, bean.getAuthorId(), bean.getStatus());
        } else if (itemType == ITEM_TYPE_DYNAMIC) {
            // resourceType 0 shows the text with its pictures; any other value shows a link card
            // with icon and title instead.
            if (bean.getResourceType() == 0) {
                ((DynamicViewHolder) holder).tvContent.setText(bean.getResourceTitle());
                ((DynamicViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                ((DynamicViewHolder) holder).rlLink.setVisibility(View.GONE);
                ((DynamicViewHolder) holder).rlCovers.setVisibility(View.VISIBLE);
                // Same one-versus-many rule as the image-text live rows, but the single picture is
                // the ImageView itself, whose parent here is a RelativeLayout.
                if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                    if (bean.getCovers().size() == 1) {
                        ((DynamicViewHolder) holder).ivCover.setVisibility(View.VISIBLE);
                        ((DynamicViewHolder) holder).gridView.setVisibility(View.GONE);
                        YPic.with(context).into(((DynamicViewHolder) holder).ivCover)
                                .shape(YPic.Shape.ROUND_CORNER).load(bean.getCovers().get(0).getUrl());
                        // The cast requires ivCover's parent in the dynamic layout to be a
                        // RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((DynamicViewHolder) holder).ivCover.getLayoutParams();
                        if (bean.getCovers().get(0).getWidth() > bean.getCovers().get(0).getHeight()) {
                            layoutParams.width = Util.dip2px(context, 293);
                            layoutParams.height = Util.dip2px(context, 163);
                        } else {
                            layoutParams.width = Util.dip2px(context, 192);
                            layoutParams.height = Util.dip2px(context, 288);
                        }
                        ((DynamicViewHolder) holder).ivCover.setLayoutParams(layoutParams);
                    } else {
                        ((DynamicViewHolder) holder).ivCover.setVisibility(View.GONE);
                        ((DynamicViewHolder) holder).gridView.setVisibility(View.VISIBLE);
                        ((DynamicViewHolder) holder).gridView.setVisibility(View.VISIBLE);
                        ((DynamicViewHolder) holder).gridView.setAdapter(new PicGridAverageAdapter(context, bean.getCovers()));
                        ((DynamicViewHolder) holder).gridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                            @Override
                            public boolean onTouchInvalidPosition(int motionEvent) {
                                return false;
                            }
                        });
                        ((DynamicViewHolder) holder).gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                if (isInDetail) {
                                    ComputeBoundsUtil.computeBoundsBackward(((DynamicViewHolder) holder).gridView, R.id.iv_pic, bean.getCovers());
                                    PreviewImageUtil.startActivity(context, bean.getCovers(), position);
                                } else {
                                    JumpUtil.jumpAuditDetail(context, bean.getAuditRecordId(), bean.getUniqueType());
                                }
                            }
                        });
                    }
                }
            } else {
                // The link icon is a 107x107 image rounded only on its left corners, with the
                // default placeholder while loading.
                YPic.with(context).into(((DynamicViewHolder) holder).ivLinkIcon).resize(107, 107)
                        .shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).cornerType(RoundCornerTransform.CornerType.LEFT).load(bean.getCover());
                ((DynamicViewHolder) holder).tvContent.setVisibility(View.GONE);
                ((DynamicViewHolder) holder).rlLink.setVisibility(View.VISIBLE);
                ((DynamicViewHolder) holder).rlCovers.setVisibility(View.GONE);
                ((DynamicViewHolder) holder).tvLinkTitle.setText(bean.getResourceTitle());
            }

            ((DynamicViewHolder) holder).tvTypeName.setText("主持人动态");
            ((DynamicViewHolder) holder).tvSubmitter.setText("提交人:" + bean.getAuthor());
            ((DynamicViewHolder) holder).tvTime.setText("提交时间: " + bean.getCreateTime());
            setStatus(((DynamicViewHolder) holder).tvStatus, bean.getAuthorId(), bean.getStatus());
        }

        // The row click is set on every bind for every layout, including blank rows; it does
        // nothing in detail mode and otherwise opens the detail screen for this record's audit id
        // and unique type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean == null ) return;
                if (!isInDetail) {
                    JumpUtil.jumpAuditDetail(context, bean.getAuditRecordId(), bean.getUniqueType());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Song, album and short audio share the audio layout, on-demand video and collection share
        // the video layout, and each other known type has its own; for example, TYPE_SHORT_AUDIO
        // maps to 0.
        int type = dataList.get(position).getUniqueType();
        if (type == AppType.TYPE_SONG || type == AppType.TYPE_ALBUM) {
            return ITEM_TYPE_AUDIO;
        } else if (type == AppType.TYPE_VIDEO_VOD || type == AppType.TYPE_VIDEO_COLLECTION) {
            return ITEM_TYPE_VIDEO;
        } else if (type == AppType.TYPE_IMG_TEXT) {
            return ITEM_TYPE_NEWS;
        } else if (type == AppType.TYPE_ANCHOR_DYNAMIC) {
            return ITEM_TYPE_DYNAMIC;
        } else if (type == AppType.TYPE_IMAGE_TEXT_LIVE) {
            return ITEM_TYPE_IMAGE_TEXT_LIVE;
        } else if (type == AppType.TYPE_SHORT_AUDIO){
            return ITEM_TYPE_AUDIO;
        } else { // 隐藏其他布局项
            return ITEM_TYPE_BLANK;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, but onBindViewHolder and getItemViewType do not guard
        // against null on their own.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Caches the audio row's views; the play button, seek bar and time labels are the ones updated
     * by onStateChange and onPosChange.
     */
    private static class AudioViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvCount;
        private TextView tvTypeName;
        private LinearLayout seekBarLayout;
        private ImageView ivPlay;
        private TextView tvCurrentTime;
        private SeekBar seekBar;
        private TextView tvTotalTime;
        private TextView tvSpeed;
        private TextView tvTime;
        private TextView tvSubmitter;
        private TextView tvStatus;

        public AudioViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            seekBarLayout = itemView.findViewById(R.id.seek_bar_layout);
            ivPlay = itemView.findViewById(R.id.iv_play);
            tvCurrentTime = itemView.findViewById(R.id.tv_current_time);
            seekBar = itemView.findViewById(R.id.seek_bar);
            tvTotalTime = itemView.findViewById(R.id.tv_total_time);
            tvSpeed = itemView.findViewById(R.id.tvSpeed);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSubmitter = itemView.findViewById(R.id.tv_submitter);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Caches the video row's views; the bind shows either the embedded player or the cover image,
     * not both.
     */
    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        private CustomJzvdStd jzVideo;
        private ImageView ivCover;
        private ImageView ivPlay;
        private TextView tvTitle;
        private TextView tvCount;
        private TextView tvTypeName;
        private TextView tvTime;
        private TextView tvSubmitter;
        private TextView tvStatus;

        public VideoViewHolder(View itemView) {
            super(itemView);
            jzVideo = itemView.findViewById(R.id.jz_video);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlay = itemView.findViewById(R.id.iv_play);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSubmitter = itemView.findViewById(R.id.tv_submitter);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Caches the news row's cover, title and the shared submitter, time and status labels.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvTypeName;
        private TextView tvTime;
        private TextView tvSubmitter;
        private TextView tvStatus;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSubmitter = itemView.findViewById(R.id.tv_submitter);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Caches the image-text live row's views. rlCover is the single-picture box, rlCovers holds
     * the grid, and jzVideo is the embedded player; each bind shows at most one of them.
     */
    private static class ImageTextLiveViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private RelativeLayout rlCovers;
        private AtMostGridView gridView;
        private RelativeLayout rlCover;
        private ImageView ivCover;
        private ImageView ivPlay;
        private CustomJzvdStd jzVideo;
        private TextView tvTypeName;
        private TextView tvTime;
        private TextView tvSubmitter;
        private TextView tvStatus;

        public ImageTextLiveViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            rlCovers = itemView.findViewById(R.id.rl_covers);
            gridView = itemView.findViewById(R.id.grid_view);
            rlCover = itemView.findViewById(R.id.rl_cover);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivPlay = itemView.findViewById(R.id.iv_play);
            jzVideo = itemView.findViewById(R.id.jz_video);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSubmitter = itemView.findViewById(R.id.tv_submitter);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Caches the dynamic row's views: text with a single image or a grid, or a link card made of
     * rlLink, ivLinkIcon and tvLinkTitle.
     */
    private static class DynamicViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private AtMostGridView gridView;
        private RelativeLayout rlLink;
        private RelativeLayout rlCovers;
        private ImageView ivLinkIcon;
        private ImageView ivCover;
        private TextView tvLinkTitle;
        private TextView tvTypeName;
        private TextView tvTime;
        private TextView tvSubmitter;
        private TextView tvStatus;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            gridView = itemView.findViewById(R.id.grid_view);
            rlLink = itemView.findViewById(R.id.rl_link);
            rlCovers = itemView.findViewById(R.id.rl_covers);
            ivLinkIcon = itemView.findViewById(R.id.iv_link_icon);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvLinkTitle = itemView.findViewById(R.id.tv_link_title);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSubmitter = itemView.findViewById(R.id.tv_submitter);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Shows the audit status label in list mode only. The grey style is reset first because
     * holders are reused. Status 1 switches to red text and a red background. Statuses 2 to 4 set
     * their own text in grey. Any other code keeps the grey style and leaves the previous text.
     * userId is not read.
     */
    private void setStatus(TextView tvStatus, String userId, int status) {
        if (isInDetail) {
            tvStatus.setVisibility(View.GONE);
            return;
        }
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setTextColor(context.getResources().getColor(R.color.font_content));
        tvStatus.setBackgroundResource(R.drawable.shape_corner_round_gray);
        if (status == 1) {
            tvStatus.setText("待审核");
            tvStatus.setTextColor(context.getResources().getColor(R.color.font_red));
            tvStatus.setBackgroundResource(R.drawable.shape_corner_round_red_fb5250);
        } else if (status == 2) {
            tvStatus.setText("已审核");
        } else if (status == 3) {
            tvStatus.setText("已驳回");
        } else if (status == 4) {
            tvStatus.setText("已撤回");
        }
    }

    /**
     * Clearing isRun ends the polling loop, since PositionRunnable reposts itself only while the
     * flag is set.
     */
    private void pausePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            isRun = false;
        }
    }

    /**
     * Starts or resumes the shared player. An empty URL only shows a toast. The first call creates
     * the player and starts it asynchronously once it is prepared. Later calls resume the existing
     * player, which keeps its first data source.
     */
    private void startPlay(final AudioViewHolder holder, String url) {
        if (TextUtils.isEmpty(url)) {
            YToast.shortToast(context, "播放地址为空！");
        } else {
            // The app's other player is stopped first, so two audio sources do not play at once.
            MyPlayer.getInstance().mStop();
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Playback, the running flag and the first position poll all begin
                            // only after preparation, because starting earlier would be an invalid
                            // state for MediaPlayer.
                            mp.start();
                            isRun = true;
                            handler.post(positionRunnable);
                        }
                    });
                } catch (IOException e) {
                    // setDataSource failed, so the half-built player is released and the field
                    // cleared; the next click then tries to create a new one.
                    e.printStackTrace();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    YToast.shortToast(context, "播放失败！");
                    return;
                }
            } else {
                // Resume path: the existing player continues from its position and polling
                // restarts.
                mediaPlayer.start();
                isRun = true;
                handler.post(positionRunnable);
            }
            // The completion listener is re-set on each call. At the end of the track, it stops
            // polling and switches the icon back to play; state 4 falls into the non-playing
            // branch.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isRun = false;
                    onStateChange(holder, 4);
                    handler.removeCallbacks(positionRunnable);
                }
            });
        }
    }

    /**
     * Changes the playback rate of the shared player only on API 23 and above, where
     * PlaybackParams exists, and only while it is playing. Any exception from the player is caught
     * and only printed.
     */
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mediaPlayer.isPlaying()) {
                        PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                        playbackParams.setSpeed(speed);
                        mediaPlayer.setPlaybackParams(playbackParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放状态发生变化
     *
     * @param state [1:PLAYING] ; [2:PAUSE] ; [4:STOP]
     */
    private void onStateChange(AudioViewHolder ptListHolder, int state) {
        // Without a shared player the icon is left as is. State 1 shows the pause image with tag
        // "1"; every other value, including 2 and 4, shows the play image with tag "0".
        if (mediaPlayer == null) {
            return;
        }
        YLog.e("====onStateChange===" + state);
        if (state == 1) {
            ptListHolder.ivPlay.setTag("1");
            ptListHolder.ivPlay.setImageResource(R.drawable.icon_news_pause);
        } else {
            ptListHolder.ivPlay.setTag("0");
            ptListHolder.ivPlay.setImageResource(R.drawable.icon_news_play);
        }
    }

    /**
     * 播放进度发生变化
     */
    public void onPosChange(AudioViewHolder ptListHolder, int position, int duration) {
        // Durations of 1000 ms or less, including the -1 that MediaPlayer reports for an unknown
        // length, set the seek bar max to 0. Longer tracks get max and progress in milliseconds,
        // and the labels in whole seconds. For example, position 65400 and duration 200000 give 65
        // and 200 seconds.
        if (mediaPlayer == null) {
            return;
        }
        if (duration <= 1000) {
            ptListHolder.seekBar.setMax(0);
        } else {
            //只有开始播放了才允许拖拽
            ptListHolder.seekBar.setEnabled(true);
            // Resetting the max only when it differs avoids redoing it on every 500 ms tick.
            if (ptListHolder.seekBar.getMax() != duration)
                ptListHolder.seekBar.setMax(duration);
            ptListHolder.seekBar.setProgress(position);
            ptListHolder.tvCurrentTime.setText(TimerUtils.secToTime(position / 1000));
            ptListHolder.tvTotalTime.setText(TimerUtils.secToTime(duration / 1000));
        }
    }

    /**
     * Stops and releases the shared player, cancels any pending position poll and passes the video
     * player to Jzvd.goOnPlayOnPause(). The handler is dropped only if a poll was ever created.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (positionRunnable != null) {
            handler.removeCallbacks(positionRunnable);
            handler = null;
        }
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Polling loop for one audio row. Each run marks the row as playing, copies the player's
     * position and duration into the seek bar and labels, then reposts itself after 500 ms.
     */
    private class PositionRunnable implements Runnable {
        AudioViewHolder holder;

        public PositionRunnable(AudioViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            // Once isRun is false, the loop ends without reposting; startPlay posts it again on
            // the next play.
            if (isRun) {
                if (mediaPlayer != null) {
                    onStateChange(holder, 1);
                    onPosChange(holder, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, 500);
            }
        }
    }

    /**
     * Reads the track length only to fill the total time and the seek bar range before anything
     * plays. prepareAsync() keeps binding from waiting on the source; the length is filled in once
     * it is prepared. It uses its own MediaPlayer, separate from the shared one, released once the
     * length is read or the source fails.
     */
    private void setDuration(final SeekBar seekBar, final TextView tvTotalTime, String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The length is read before the player is released, because a released
                    // MediaPlayer can no longer be queried.
                    int duration = mp.getDuration();
                    mp.release();
                    // A zero length leaves the seek bar and label untouched. A value of 1000 ms or
                    // less, such as -1 for an unknown length, zeroes the max, the same rule as
                    // onPosChange. For example, 183500 ms sets max 183500 and a label of 183
                    // seconds.
                    if (duration == 0) {
                        return;
                    }
                    if (duration <= 1000) {
                        seekBar.setMax(0);
                    } else {
                        seekBar.setEnabled(true);
                        if (seekBar.getMax() != duration)
                            seekBar.setMax(duration);
                        tvTotalTime.setText(TimerUtils.secToTime(duration / 1000));
                    }
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener for this throwaway player.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    /**
     * Rows of unsupported unique types use this empty layout; onBindViewHolder fills nothing for
     * it but still sets the row click.
     */
    private static class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
