/*
 * Binds a list of portrait videos into full-screen RecyclerView pages. Each page has a video view,
 * a cover image, a rotating row of anchor avatars, and like, comment and share buttons.
 * onBindViewHolder picks the layout variant from videoUIType and videoType, asks the shared
 * PreloadManager for the item's play URL, and queues preloads for up to five following items.
 * onViewDetachedFromWindow removes the detached item's task again. setPraise writes the server's
 * answer back into videoList, so later binds show it, and posts a VideoPlayPraiseEvent. The share
 * and follow requests are built from the bound bean and the optional collection-level videoInfo.
 */
package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.video.BaseMediaControl;
import com.dravovel.xlyt.module.video.cache.PreloadManager;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoListPortAdapter extends RecyclerView.Adapter<VideoListPortAdapter.VideoViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's list reference, so the like state that setPraise writes
     * into items is visible to the caller. getItemCount returns 0 while the list is null.
     */
    private List<VideosBean> videoList = new ArrayList<>();
    private int videoType;
    private int videoUIType;//0：默认视频列表 1：预加载第一个视频列表 2：刷新和加载更多
    /**
     * Collection-level bean that may be null. When videoType is 16, share reads its id as gatherId
     * and correlate id, and its title and icon as the share content and cover. A null value
     * becomes an empty id.
     */
    private VideosBean videoInfo;
    /**
     * Receives tvChild clicks with the position captured at bind time. While it is null, those
     * clicks do nothing. It is set through setOnChildClickListener.
     */
    OnChildClickListener listener;

    public VideoListPortAdapter(Context context, List<VideosBean> videoList, int videoType, int videoUIType, VideosBean videoInfo) {
        this.context = context;
        this.videoList = videoList;
        this.videoType = videoType;
        this.videoUIType = videoUIType;
        this.videoInfo = videoInfo;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_port, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with the addPreloadTask calls in onBindViewHolder. The detached item is found
        // through its current layout position, and the preload task for its URL is removed.
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(videoList.get(holder.getLayoutPosition()).getVideoUrl());
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        final VideosBean bean = videoList.get(position);

        //视频列表UI效果
        if (videoUIType == VideoUIType.DEFAULT) {
            // In the DEFAULT variant the child button appears only when videoType is 16. The right
            // column sits 108dp from the bottom, against 71dp in PRE_LOAD, where the bottom
            // comment bar is hidden.
            if (videoType == 16) {
                holder.tvChild.setVisibility(View.VISIBLE);
            } else {
                holder.tvChild.setVisibility(View.GONE);
            }
            holder.tvBottomComment.setVisibility(View.VISIBLE);
            ViewUtil.setMargins(holder.rightLayout, 0, 0, 0, Util.dip2px(context, 108));
        } else {
            holder.tvChild.setVisibility(View.GONE);
            // PRE_LOAD shows the top gradient, hides the bottom comment bar and drops the right
            // column to 71dp. Every other non-default value, such as REFRESH_LOAD_MORE, keeps the
            // bar and the 108dp margin.
            if (videoUIType == VideoUIType.PRE_LOAD) {
                holder.topGradientLayout.setVisibility(View.VISIBLE);
                holder.tvBottomComment.setVisibility(View.GONE);
                ViewUtil.setMargins(holder.rightLayout, 0, 0, 0, Util.dip2px(context, 71));
            } else {
                holder.tvBottomComment.setVisibility(View.VISIBLE);
                ViewUtil.setMargins(holder.rightLayout, 0, 0, 0, Util.dip2px(context, 108));
            }
        }

        //预加载
        //当前视频如果没被缓存，添加预加载任务
        PreloadManager.getInstance(context).addPreloadTask(videoList.get(position).getVideoUrl(), position);
        // getPlayUrl is called after this item's task is queued. The URL it returns, not the raw
        // video URL, is what the video view is given.
        String playUrl = PreloadManager.getInstance(context).getPlayUrl(bean.getVideoUrl());
        holder.videoView.setVideoPath(playUrl);
        holder.videoView.setRender(2);
        holder.videoView.setMediaController(holder.mediaController);
        // Worked example: binding position 3 of a 6-item list queues positions 4 and 5 only,
        // because the bound check stops at getItemCount(). Items with an empty URL get no preload
        // task, but their first-frame picture is still requested.
        for (int next = 1; next <= 5; next++) {//加载当前项下面五个内容
            if (position + next < getItemCount()) {
                String preUrl = videoList.get(position + next).getVideoUrl();
                if (!TextUtils.isEmpty(preUrl)) {
                    PreloadManager.getInstance(context).addPreloadTask(preUrl, position + next);
                }
                // This ImageView is created here and never added to any layout, so the only effect
                // of the call is the load of that item's first-frame picture.
                YPic.with(context).into(new ImageView(context)).load(videoList.get(position + next).getFirFramePic());
            }
        }

        holder.videoView.setEnableTouch(false);
        // 重置控制器状态，并设置为不自动隐藏。
        holder.mediaController.setEnableAutoHide(false);
        // Resetting the controller on every bind matters because a recycled holder may still carry
        // the controller state of the item it showed before.
        holder.mediaController.setType(BaseMediaControl.PlayType.REPLAY);
        holder.mediaController.show();
        // 需要增加含4：3比例的sizeType处理
        if (bean.getSizeType() == 0) {
            // sizeType 0 selects aspect-ratio mode 0. Every other sizeType selects mode 1.
            holder.videoView.setAspectRatio(0);
        } else {
            holder.videoView.setAspectRatio(1);
        }
        //加载封面图
        Glide.with(context).load(bean.getFirFramePic()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.coverImg);
        //名称
        holder.tvAnchor.setAtText(UserInfo.getAnchorName(bean.getAnchorpersonList()), new AtTextView.OnAtClickListener() {
            @Override
            public void onClickAt(int position) {
                // This position indexes the bean's anchor list, not the adapter, and it shadows
                // the outer position parameter.
                JumpUtil.jumpAnchorDetail(context, bean.getAnchorpersonList().get(position).getAnchorpersonId(), "1");
            }
        });

        //标题
        holder.tvTitle.setText(bean.getVideoTitle());
        //评论
        holder.tvBottomComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfo.isLogin()) {
                    // The anchor list is cast to Serializable for the extra. A list whose
                    // implementation is not serializable would throw ClassCastException here.
                    Intent intent = new Intent(context, ReplyActivity.class);
                    intent.putExtra("correlateId", bean.getId());
                    intent.putExtra("type", "10");
                    intent.putExtra("anchorpersonList",(Serializable)bean.getAnchorpersonList());
                    intent.putExtra("videoShowType",1);//1为竖屏 2为横屏
                    context.startActivity(intent);
                } else {
                    gotoLogin();
                }
            }
        });

        //控制视频播放布局显示与不显示
        holder.layoutAboveVideo.setTag("1");
        // The tag on layoutAboveVideo, reset to "1" on each bind, records whether the overlay is
        // shown. Each tap on the page flips both the visibility and the tag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(holder.layoutAboveVideo.getTag())) {
                    holder.layoutAboveVideo.setVisibility(View.GONE);
                    holder.layoutAboveVideo.setTag("0");
                } else {
                    holder.layoutAboveVideo.setVisibility(View.VISIBLE);
                    holder.layoutAboveVideo.setTag("1");
                }
            }
        });

        //查看合集回放选集
        holder.tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is the bind-time value captured by this listener, not the
                    // holder's current position.
                    listener.onChildClick(position);
                }
            }
        });

        //点赞
        if (bean.getIsPraise() == 1) {
            //已赞
            holder.tvPraise.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_video_praise_selecet,0,0);
        } else {
            //未赞
            if (bean.getIsPraise() == 0) {
                // Only 0 selects the normal icon. Any value other than 1 or 0 leaves the drawable
                // the holder had for its previous item.
                holder.tvPraise.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_video_praise_normal,0,0);
            }
        }
        // The bean's count is kept in step with the server sum by setPraise, so a rebind shows the
        // latest value.
        holder.tvPraise.setText(FormatUtil.getTenThousandNum(bean.getPraiseNum()));
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfo.isLogin()) {
                    // The TextView is passed so that the response can update the icon and the
                    // count in place without a rebind.
                    setPraise(position,holder.tvPraise);
                } else {
                    gotoLogin();
                }
            }
        });

        //评论
        holder.tvComment.setText(FormatUtil.getTenThousandNum(bean.getCommentNum()));
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the bottom comment bar, this opens the comment screen without a login
                // check. It reads the id from videoList by position at click time rather than from
                // the bound bean.
                Intent intent = new Intent(context, VerticalVideoCommentActivity.class);
                intent.putExtra("correlateId",videoList.get(position).getId());
                context.startActivity(intent);
            }
        });

        //分享
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(bean);
            }
        });

        //加载主播信息列表
        initViewFlipper(holder.viewFlipper, bean.getAnchorpersonList());

    }

    /**
     * 分享
     *
     * @param bean
     */
    private void share(VideosBean bean) {
        // A logged-out user is sent as mobileId -1.
        String id = "-1";
        if (UserInfo.isLogin()) {
            id = UserInfo.getBase().getAppUserId();
        }
        String shareUrl;
        int type;
        boolean isSingleVideo = true;
        // The collection URL is used only when videoType is 16 and the UI is DEFAULT. It carries
        // videoInfo's id as gatherId (empty when videoInfo is null) plus the item id, and the
        // share is marked as a collection. Every other case shares the single video by videoId.
        if (videoType == 16 && videoUIType == VideoUIType.DEFAULT) {
            shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/video?" + "mobileId=" + id + "&providerCode=3010&inApp=0" +
                    "&version=6.5.0&appCode=3010" + "&showType=1" + "&gatherId=" + (videoInfo == null ? "" : videoInfo.getId()) + "&id=" + bean.getId();
            type = AppUserRecord.ObjType.VIDEO_COLLECTION.getType();
            isSingleVideo = false;
        } else {
            shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/video?" + "mobileId=" + id + "&providerCode=3010&inApp=0" +
                    "&version=6.5.0&appCode=3010" + "&showType=1" + "&videoId=" + bean.getId();
            type = AppUserRecord.ObjType.VIDEO_MEDIA.getType();
        }

        String anchorIds = "";

        if (bean.getAnchorpersonList() != null) {
            // Builds a comma-separated list of anchor ids and skips null entries. Example: ids a,
            // null, b give "a,b,", and the cut below turns it into "a,b". A null list or an
            // all-null list leaves anchorIds empty.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bean.getAnchorpersonList().size(); i++) {
                if (bean.getAnchorpersonList().get(i) == null) {
                    continue;
                }
                sb.append(bean.getAnchorpersonList().get(i).getAnchorpersonId()).append(",");
            }
            // 去掉末尾的逗号；列表为空时保持空串
            if (sb.length() > 0) {
                anchorIds = sb.toString().substring(0, sb.length() - 1);
            }
        }
        String title = bean.getVideoTitle();
        String content = bean.getVideoIntroduce();
        String imgUrl = bean.getVideoIcon();

        // With videoType 16 and videoInfo present, the title stays the item's own, but the content
        // text and cover image come from the collection bean.
        if (videoType == 16 && videoInfo != null) {
            title = bean.getVideoTitle();
            content = videoInfo.getVideoTitle();
            imgUrl = videoInfo.getVideoIcon();
        }


        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(shareUrl);
        shareBean.setImgUrl(imgUrl);
        shareBean.setTitle(title);
        shareBean.setContent(content);
        shareBean.setAnchorpersonId(anchorIds);
        // The correlate id follows the same single-or-collection split as the URL: the item id, or
        // videoInfo's id (empty if null).
        if (isSingleVideo) {
            shareBean.setCorrelateId(bean.getId());
        } else {
            shareBean.setCorrelateId(videoInfo == null ? "" : videoInfo.getId());
        }
        shareBean.setType(type);
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(isSingleVideo ? AppUserRecord.ObjType.VIDEO_MEDIA : AppUserRecord.ObjType.VIDEO_COLLECTION);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        shareBean.setShowPoster(1);

        ShareBean.ResourceBean resourceBean = new ShareBean.ResourceBean();
        resourceBean.setUniqueType(isSingleVideo ? AppType.TYPE_VIDEO_VOD : AppType.TYPE_VIDEO_COLLECTION);
        resourceBean.setResourceTitle(title);
        resourceBean.setResourceCover(imgUrl);
        if (!isSingleVideo) {
            // Only collection shares carry a count. It is the number of items currently loaded in
            // this adapter's list, not a total from the server.
            resourceBean.setCount(videoList.size());
        }
        shareBean.setResourceBean(resourceBean);

        ShareDialog.showDialog(context, shareBean, null, null);
    }

    /**
     * 关注取消关注
     */
    public void followAnchor(final String type, final String anchorId, final ImageView imgFollow) {
        // The user id comes from UserInfo.getBase(), so the only caller in this file checks login
        // first. Only type "1" has a success branch. It shows a toast, calls
        // UserInfo.setFollowNums(true), posts a FollowEvent with the anchor id on the default
        // EventBus, and hides the badge passed in.
        new AnchorListApi().followAnchor(context, anchorId, type, UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(context, true) {
            @Override
            public void onResultOk(AnchorFollowBean t) {
                super.onResultOk(t);
                if (type.equals("1")) {
                    YToast.shortToast(context, "关注成功");
                    UserInfo.setFollowNums(true);
                    FollowEvent event = new FollowEvent();
                    event.setAnchorId(anchorId);
                    event.setFollow(true);
                    EventBus.getDefault().post(event);
                    imgFollow.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onResultError(AnchorFollowBean baseEntity) {
                super.onResultError(baseEntity);
                // On failure, the description text from the server response is shown as a toast.
                YToast.shortToast(context, baseEntity.getDes());
            }
        });

    }

    /**
     * Rebuilds the flipper on every bind: old children are removed, then one avatar view is added
     * per anchor. A null or empty list hides the flipper instead.
     */
    public void initViewFlipper(ViewFlipper viewFlipper, final List<AnchorpersonListEntity> anchorList) {
        if (anchorList != null && anchorList.size() > 0) {
            viewFlipper.removeAllViews();
            viewFlipper.setVisibility(View.VISIBLE);
            for (int i = 0; i < anchorList.size(); i++) {
                View view = View.inflate(context, R.layout.item_video_port_anchor, null);
                final ImageView headImg = view.findViewById(R.id.img_head);
                final ImageView imgFollow = view.findViewById(R.id.img_follow);

                // The index is copied into a final local so that each click handler keeps its own
                // anchor rather than the loop's last value.
                final int index = i;
                YPic.with(context)
                        .shape(YPic.Shape.CIRCLE)
                        .resize(42, 42)
                        .into(headImg)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorList.get(i).getAnchorpersonPic());

                viewFlipper.addView(view);
                // The follow badge is shown only when the anchor is not the user's own anchor id
                // and isFollow is 0. Both other cases hide it.
                if (UserInfo.getAnchorId().equals(anchorList.get(i).getAnchorpersonId())) {
                    imgFollow.setVisibility(View.GONE);
                } else if (anchorList.get(i).getIsFollow() == 0) {
                    imgFollow.setVisibility(View.VISIBLE);
                } else {
                    imgFollow.setVisibility(View.GONE);
                }

                headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.jumpAnchorDetail(context, anchorList.get(index).getAnchorpersonId(), "1");
                    }
                });
                imgFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserInfo.isLogin()) {
                            // The self-follow check is repeated at click time before any request
                            // is sent.
                            if (UserInfo.getAnchorId().equals(anchorList.get(index).getAnchorpersonId())) {
                                YToast.shortToast(context, "不能关注自己");
                                return;
                            }
                            // Always sends type "1", so this view can only follow, never unfollow.
                            // A successful follow hides this badge.
                            followAnchor("1", anchorList.get(index).getAnchorpersonId(), imgFollow);
                        } else {
                            gotoLogin();
                        }
                    }
                });
            }

            // With one anchor, flipping is stopped and auto-start is turned off, since a recycled
            // flipper may still be running from an item with several. With two or more, the
            // avatars rotate every 5000 ms, leaving to the left and entering from the right.
            if (anchorList.size() == 1) {
                viewFlipper.stopFlipping();
                viewFlipper.setAutoStart(false);
            } else {
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(5000); // 设置时间间隔
                viewFlipper.startFlipping(); // 开始播放
                viewFlipper.setOutAnimation(context, R.anim.out_to_left);
                viewFlipper.setInAnimation(context, R.anim.in_from_right);
            }
        } else {
            viewFlipper.setVisibility(View.GONE);
        }
    }

    private void gotoLogin() {
        JumpUtil.jumpLogin(context);
    }


    //点赞
    private void setPraise(final int pos, final TextView tvPraise) {
        // The server toggles the like. Tag 1 means liked now and -1 means unliked. The list item,
        // the icon and the count are all set from the response, not ahead of it. Any other tag
        // still updates the count but leaves the icon and isPraise as they were.
        if (UserInfo.isLogin()) {
            new CommentApi().sendPraise(context, videoList.get(pos).getId(),
                    "6", "3010", "", "", new AppCallBack<PraiseBean>(context) {
                        @Override
                        public void onResultOk(final PraiseBean entity) {
                            super.onResultOk(entity);
                            if (entity.getTag() == 1) {
                                //已赞
                                videoList.get(pos).setIsPraise(1);
                                tvPraise.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_video_praise_selecet,0,0);
                            } else if (entity.getTag() == -1) {
                                videoList.get(pos).setIsPraise(0);
                                tvPraise.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_video_praise_normal,0,0);
                            }

                            videoList.get(pos).setPraiseNum(entity.getSum());
                            tvPraise.setText(FormatUtil.getTenThousandNum(entity.getSum()));

                            // Posted on the default EventBus with the adapter position and the
                            // item's updated isPraise and praise count.
                            VideoPlayPraiseEvent event = new VideoPlayPraiseEvent();
                            event.setPosition(pos);
                            event.setIsPraise(videoList.get(pos).getIsPraise());
                            event.setPraiseNum(videoList.get(pos).getPraiseNum());
                            EventBus.getDefault().post(event);

                            ReportActionEntity reportActionEntity = new ReportActionEntity();
                            reportActionEntity.setAction_type(ReportActionType.LIKE.getValue());
                            // An empty id is reported as 0. A non-numeric id would make
                            // Long.parseLong throw inside this callback.
                            reportActionEntity.setOrigin_item_id(StringUtils.isEmpty(videoList.get(pos).getId()) ? 0 : Long.parseLong(videoList.get(pos).getId()));
                            reportActionEntity.setItem_type(2);
                            Map<String, Object> map = new HashMap<>();
                            // action_status is "1" only for tag 1. Both -1 and any other tag
                            // report "0".
                            if (entity.getTag() == 1) {
                                map.put("action_status", "1");
                            } else {
                                map.put("action_status", "0");
                            }
                            reportActionEntity.setExtra(map);
                            NewBlueRecord.action(reportActionEntity);
                        }

                    });
        } else {
            gotoLogin();
        }
    }

    /**
     * Looks up the item layout's views once per holder, so each bind reuses them instead of
     * searching the view tree again.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layoutAboveVideo;
        private IjkVideoView videoView;
        private PortMediaControl mediaController;
        private ImageView coverImg;
        private LinearLayout loadingView;
        private LinearLayout rightLayout;
        private LinearLayout topGradientLayout;
        private ViewFlipper viewFlipper;
        private TextView tvChild;
        private TextView tvPraise;
        private TextView tvComment;
        private TextView tvShare;
        private TextView tvTitle;
        private AtTextView tvAnchor;
        private TextView tvBottomComment;

        private VideoViewHolder(View itemView) {
            super(itemView);
            layoutAboveVideo = itemView.findViewById(R.id.layout_above_video);
            videoView = itemView.findViewById(R.id.video_view);
            mediaController = itemView.findViewById(R.id.media_controller);
            coverImg = itemView.findViewById(R.id.cover_img);
            loadingView = itemView.findViewById(R.id.loading_view);
            rightLayout = itemView.findViewById(R.id.right_layout);
            topGradientLayout = itemView.findViewById(R.id.top_gradient_layout);
            viewFlipper = itemView.findViewById(R.id.view_flipper);
            tvChild = itemView.findViewById(R.id.tv_child);
            tvPraise = itemView.findViewById(R.id.tv_praise);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvShare = itemView.findViewById(R.id.tv_share);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAnchor = itemView.findViewById(R.id.tv_anchor);
            tvBottomComment = itemView.findViewById(R.id.tv_bottom_comment);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns child-button clicks into no-ops.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the child button. It receives the adapter position from bind time.
     */
    interface OnChildClickListener {
        void onChildClick(int pos);
    }

}
