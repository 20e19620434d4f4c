/*
 * Feeds a RecyclerView with a mixed list of banner adverts and headline content beans, choosing
 * one of ten view types per row and binding text, cover images, inline video players and click
 * navigation. getItemViewType classifies each element by its class and then by its unique type or
 * its cover count. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * element and the holder back to the same pair. The list is held by reference, so the caller must
 * notify the adapter after changing it. Tapping a content row opens its detail screen, records its
 * id as read in shared preferences and rebinds every row so title colours are recomputed.
 */
package com.dravovel.xlyt.module.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.UserReadNewsBean;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.module.headLine.HeadLineNewsListBean;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ThemeHeadLineRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating, image loading, colours, preferences and navigation, and held for the
     * adapter's whole lifetime.
     */
    private Context context;
    /**
     * Elements are either RecommendBean.BannerListBean or HeadLineNewsListBean.ConBean;
     * getItemViewType casts anything that is not a banner to ConBean. The empty list here is
     * replaced by the constructor argument.
     */
    private List<Object> totalList = new ArrayList<>();

    /**
     * View type ids returned by getItemViewType and handed back by RecyclerView to
     * onCreateViewHolder; they only need to be distinct from one another within this adapter.
     */
    private static final int ITEM_TYPE_NO_IMG = 0;
    private static final int ITEM_TYPE_ONE_IMG = 1;
    private static final int ITEM_TYPE_THREE_IMG = 2;
    private static final int ITEM_TYPE_ALBUM = 3;
    private static final int ITEM_TYPE_SONG = 4;
    private static final int ITEM_TYPE_VIDEO = 5;
    private static final int ITEM_TYPE_VIDEO_COLLECTION = 6;
    /**
     * Assigned to content whose unique type is -1; it inflates an empty layout and the bind switch
     * fills nothing for it.
     */
    private static final int ITEM_TYPE_BLANK = 7;
    private static final int ITEM_TYPE_ADVERT = 8; //广告
    private static final int ITEM_TYPE_THEME = 9; //专题


    /**
     * Stores the given list reference without copying it, so the caller's later edits show up on
     * the next count and bind. A null list yields zero items in getItemCount.
     */
    public ThemeHeadLineRecyclerAdapter(Context context,List<Object> totalList) {
        this.context = context;
        this.totalList = totalList;
    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself. The holder class
     * returned for each id must match the cast made for the same id in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Several view types share a layout: album and song both use the audio row, and single
        // video and video collection both use the video row.
        if (viewType == ITEM_TYPE_ADVERT) {
            view = LayoutInflater.from(context).inflate(R.layout.headline_advert_item, parent, false);
            return new ThemeHeadLineRecyclerAdapter.AdvertViewHolder(view);
        }else if (viewType == ITEM_TYPE_ALBUM || viewType == ITEM_TYPE_SONG) {
            view = LayoutInflater.from(context).inflate(R.layout.headline_audio_item, parent, false);
            return new ThemeHeadLineRecyclerAdapter.AudioViewHolder(view);
        }else if (viewType == ITEM_TYPE_VIDEO || viewType == ITEM_TYPE_VIDEO_COLLECTION) {
            view = LayoutInflater.from(context).inflate(R.layout.headline_video_item, parent, false);
            return new ThemeHeadLineRecyclerAdapter.VideoViewHolder(view);
        } else {
            if (viewType == ITEM_TYPE_NO_IMG) {
                view = LayoutInflater.from(context).inflate(R.layout.headline_news_no_img_adapter, parent, false);
                return new ThemeHeadLineRecyclerAdapter.NoImgViewHolder(view);
            } else if (viewType == ITEM_TYPE_ONE_IMG) {
                view = LayoutInflater.from(context).inflate(R.layout.headline_news_one_img_adapter, parent, false);
                return new ThemeHeadLineRecyclerAdapter.OneImgViewHolder(view);
            } else if (viewType == ITEM_TYPE_THREE_IMG) {
                view = LayoutInflater.from(context).inflate(R.layout.headline_news_three_img_adapter, parent, false);
                return new ThemeHeadLineRecyclerAdapter.ThreeImgViewHolder(view);
            }
            else if(viewType == ITEM_TYPE_THEME){
                view = LayoutInflater.from(context).inflate(R.layout.template_single_bigimg_theme_item,parent,false);
                return new ThemeHeadLineRecyclerAdapter.SingleViewHolder(view);
            }
                // Blank and any id not matched above end here, so an unknown view type still gets
                // a valid holder with an empty layout.
                view = LayoutInflater.from(context).inflate(R.layout.layout_blank, parent, false);
                return new BlankViewHolder(view);
            }

        }


    /**
     * Binds in three stages: the switch fills the type-specific views, video rows then get their
     * player set up, and every row finally gets a fresh item click listener.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // At most one of these is set, depending on the element's class; each case below checks
        // the one it needs before casting the holder.
        HeadLineNewsListBean.ConBean bean = null;
        RecommendBean.BannerListBean advertBean = null;
        if (totalList.get(position) instanceof RecommendBean.BannerListBean) {
            advertBean = (RecommendBean.BannerListBean) totalList.get(position);
        } else if (totalList.get(position) instanceof HeadLineNewsListBean.ConBean) {
            bean = (HeadLineNewsListBean.ConBean) totalList.get(position);
        }
        // Recomputed so the switch, the player setup and the click listener all use the same id
        // that onCreateViewHolder used for this holder, which keeps the holder casts valid.
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case ITEM_TYPE_ADVERT:
                //广告
                if (advertBean != null) {
                    AdvertViewHolder holder2l = (ThemeHeadLineRecyclerAdapter.AdvertViewHolder) holder;
                    // Set visible on every bind; the advert row shows only the banner image,
                    // loaded with round corners and a placeholder.
                    holder2l.ivCover.setVisibility(View.VISIBLE);
                    YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).into(holder2l.ivCover).load(advertBean.getUrl());
                }
                break;
            case ITEM_TYPE_ALBUM://专辑
            case ITEM_TYPE_SONG://歌曲
                if (bean == null) {
                    break;
                }
                ThemeHeadLineRecyclerAdapter.AudioViewHolder holder2k = (ThemeHeadLineRecyclerAdapter.AudioViewHolder) holder;
                // The topping label is hidden in every layout here that has one.
                holder2k.tvTopping.setVisibility(View.GONE);
                holder2k.tvTitle.setText(bean.getResourceTitle());
                // Title colour marks read state: gray once Util.newsHaveRead reports the resource
                // id, brown otherwise. Both branches set a colour because a recycled holder keeps
                // the colour from its previous row.
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    holder2k.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    holder2k.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                // Each optional field sets visibility in both branches for the same recycling
                // reason; an empty author hides the view instead of leaving a blank gap.
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    holder2k.tvAuthor.setVisibility(View.VISIBLE);
                    holder2k.tvAuthor.setText(bean.getAuthor());
                } else {
                    holder2k.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    holder2k.tvAuthorFrom.setVisibility(View.VISIBLE);
                    holder2k.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    holder2k.tvAuthorFrom.setVisibility(View.GONE);
                }
                holder2k.tvAuthorFrom.setVisibility(View.GONE);
                // An empty creation time clears the text so a recycled row does not show the
                // previous row's date; otherwise TimerUtils.YMDHmsToYMD shortens the date-time
                // string to a date.
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    holder2k.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    holder2k.tvTime.setText("");
                }
                // Audio covers are requested at 108 by 69 with round corners; the placeholder
                // shows until the load completes.
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).resize(108, 69).placeHolder(R.drawable.default_play).into(holder2k.imgCover).load(bean.getCover());
                //专辑显示集数
                if (bean.getUniqueType() == AppType.TYPE_ALBUM) {
                    holder2k.tvNum.setVisibility(View.VISIBLE);
                    holder2k.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    holder2k.tvNum.setVisibility(View.GONE);
                }
                break;
            case ITEM_TYPE_VIDEO://视频
            case ITEM_TYPE_VIDEO_COLLECTION://系列视频
                if (bean == null) {
                    break;
                }
                // Only text and cover are bound in this case; the player itself is set up after
                // the switch.
                ThemeHeadLineRecyclerAdapter.VideoViewHolder holder2l = (ThemeHeadLineRecyclerAdapter.VideoViewHolder) holder;
                holder2l.tvTopping.setVisibility(View.GONE);
                holder2l.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    holder2l.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    holder2l.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    holder2l.tvAuthor.setVisibility(View.VISIBLE);
                    holder2l.tvAuthor.setText(bean.getAuthor());
                } else {
                    holder2l.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    holder2l.tvAuthorFrom.setVisibility(View.VISIBLE);
                    holder2l.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    holder2l.tvAuthorFrom.setVisibility(View.GONE);
                }
                holder2l.tvAuthorFrom.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    holder2l.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    holder2l.tvTime.setText("");
                }

                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).into(holder2l.imgCover).load(bean.getCover());
                //系列视频显示集数
                if (bean.getUniqueType() == AppType.TYPE_VIDEO_COLLECTION) {
                    holder2l.tvNum.setVisibility(View.VISIBLE);
                    holder2l.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    holder2l.tvNum.setVisibility(View.GONE);
                }
                break;
            case ITEM_TYPE_NO_IMG:
                if ((bean == null)) {
                    break;
                }
                ThemeHeadLineRecyclerAdapter.NoImgViewHolder holder2n = (ThemeHeadLineRecyclerAdapter.NoImgViewHolder) holder;
                // No-image rows bind title, author and time only.
                holder2n.tvTopping.setVisibility(View.GONE);
                holder2n.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    holder2n.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    holder2n.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    holder2n.tvAuthor.setVisibility(View.VISIBLE);
                    holder2n.tvAuthor.setText(bean.getAuthor());
                } else {
                    holder2n.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    holder2n.tvAuthorFrom.setVisibility(View.VISIBLE);
                    holder2n.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    holder2n.tvAuthorFrom.setVisibility(View.GONE);
                }
                holder2n.tvAuthorFrom.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    holder2n.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    holder2n.tvTime.setText("");
                }

                break;
            case ITEM_TYPE_THEME:
                //专题主页
                if(bean != null) {
                    SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
                    singleViewHolder.llLiveTag.setVisibility(View.GONE);
                    // The height comes from a dimension resource in pixels, truncated to int; the
                    // width is YPic.screenWidthPx, and only the top corners are rounded.
                    int imageHeight = (int) (context.getResources().getDimension(R.dimen.template_big_image_height));
                    YPic.with(context).into(singleViewHolder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(YPic.screenWidthPx, imageHeight, false).placeHolder(R.drawable.default_play_square).load(bean.getCover());
                    singleViewHolder.tvTag.setText("专题");
                    singleViewHolder.tvName.setText(bean.getResourceTitle());
                    singleViewHolder.tvDes.setText(bean.getResourceDes());
                    //跳转专题详情
                    final String id = bean.getResourceId();
                    singleViewHolder.imgCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtil.jumpThemeDetailById(context, id);
                        }
                    });
                }
                break;
            case ITEM_TYPE_ONE_IMG:
                if (bean == null) {
                    break;
                }
                // getItemViewType gives this type only when covers has one or two entries, so
                // index 0 exists; a second cover, if present, is not shown.
                ThemeHeadLineRecyclerAdapter.OneImgViewHolder holder2p = (ThemeHeadLineRecyclerAdapter.OneImgViewHolder) holder;
                holder2p.tvTopping.setVisibility(View.GONE);
                holder2p.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    holder2p.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    holder2p.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    holder2p.tvAuthor.setVisibility(View.VISIBLE);
                    holder2p.tvAuthor.setText(bean.getAuthor());
                } else {
                    holder2p.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    holder2p.tvAuthorFrom.setVisibility(View.VISIBLE);
                    holder2p.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    holder2p.tvAuthorFrom.setVisibility(View.GONE);
                }
                holder2p.tvAuthorFrom.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    holder2p.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    holder2p.tvTime.setText("");
                }
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).into(holder2p.imgCover).resize(108, 69).load(bean.getCovers().get(0).getUrl());
                break;
            case ITEM_TYPE_THREE_IMG:
                if (bean == null) {
                    break;
                }
                // This type is given only for three or more covers, so indices 0 to 2 exist and
                // covers past the third are ignored. No break follows, so control runs into
                // default, which only breaks.
                ThemeHeadLineRecyclerAdapter.ThreeImgViewHolder holder2r = (ThemeHeadLineRecyclerAdapter.ThreeImgViewHolder) holder;
                holder2r.tvTopping.setVisibility(View.GONE);
                holder2r.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    holder2r.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    holder2r.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    holder2r.tvAuthor.setVisibility(View.VISIBLE);
                    holder2r.tvAuthor.setText(bean.getAuthor());
                } else {
                    holder2r.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    holder2r.tvAuthorFrom.setVisibility(View.VISIBLE);
                    holder2r.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    holder2r.tvAuthorFrom.setVisibility(View.GONE);
                }
                holder2r.tvAuthorFrom.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    holder2r.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    holder2r.tvTime.setText("");
                }
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play_square).into(holder2r.imgCover1).load(bean.getCovers().get(0).getUrl());
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play_square).into(holder2r.imgCover2).load(bean.getCovers().get(1).getUrl());
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play_square).into(holder2r.imgCover3).load(bean.getCovers().get(2).getUrl());

            default:
                break;
        }

        // Runs on every bind of a video row, so a recycled holder is reset to show the cover and
        // play icon with the live player hidden.
        if (itemViewType == ITEM_TYPE_VIDEO || itemViewType == ITEM_TYPE_VIDEO_COLLECTION) {
            final VideoViewHolder holder2l = (VideoViewHolder) holder;
            holder2l.JzvdVideoLive.setVisibility(View.GONE);
            holder2l.JzvdVideo.setVisibility(View.VISIBLE);
            holder2l.imgCover.setVisibility(View.VISIBLE);
            holder2l.imgPlay.setVisibility(View.VISIBLE);
            // Collections play the broadcast URL from their video info, single videos play their
            // link URL. Any exception while reading the collection URL is printed and the setUp
            // call is skipped for this bind.
            if(itemViewType == ITEM_TYPE_VIDEO_COLLECTION){
                try {
                    ((VideoViewHolder) holder).JzvdVideo.setUp(bean.getVideoInfo().getBroadcastUrl(), "");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                holder2l.JzvdVideo.setUp(bean.getLinkUrl(), "");
            }

            // Selects the JZMediaIjk media implementation for this player.
            holder2l.JzvdVideo.setMediaInterface(JZMediaIjk.class);
            // For any status other than 0 the listener hides the cover, play icon and episode
            // badge so the player shows through; on status 4 it calls startVideo again. A new
            // listener replaces the old one on each bind.
            holder2l.JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
                @Override
                public void status(int status) {
                    if(status != 0) {
                        ((VideoViewHolder) holder).imgCover.setVisibility(View.GONE);
                        ((VideoViewHolder) holder).imgPlay.setVisibility(View.GONE);
                        ((VideoViewHolder) holder).tvNum.setVisibility(View.GONE);
                    }
                    if(status == 4){
                        ((VideoViewHolder) holder).JzvdVideo.startVideo();
                    }
                }
            });
            //当设置不自动播放
            if(!ViewUtil.isVideoAutoPlay()){
                holder2l.imgPlay.setClickable(false);
                holder2l.JzvdVideoLive.setClickable(false);
                holder2l.JzvdVideo.setClickable(false);
            }
        }

        // Final copies for the anonymous listener; the listener is replaced on every bind, so it
        // always refers to this row's bean.
        final HeadLineNewsListBean.ConBean finalBean = bean;
        final RecommendBean.BannerListBean finalAdvertBean = advertBean;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advert taps go to BannerClickHandler with the fixed source value 6 and skip read
                // tracking.
                if (itemViewType == ITEM_TYPE_ADVERT) {
                    if (finalAdvertBean == null) {
                        return;
                    }
                    BannerClickHandler.getInstance().onBannerClick(context, finalAdvertBean, 6);
                } else {
                    if (finalBean == null) {
                        return;
                    }
                    // Navigation depends on the unique type; a type with no case here opens
                    // nothing but still reaches the read marking below.
                    switch (finalBean.getUniqueType()) {
                        case AppType.TYPE_IMG_TEXT://图文
                            // Plain image-text items hold a relative link, so the base address and
                            // a slash are prefixed: link "a/1.html" becomes BaseAddr +
                            // "/a/1.html". The link variant below passes the URL unchanged.
                            JumpUtil.jumpImgNews(context, HttpClentLinkNet.BaseAddr + "/" + finalBean.getLinkUrl(), finalBean.getResourceTitle(), finalBean.getResourceId(),
                                    finalBean.getCover(), finalBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                            break;
                        case AppType.TYPE_IMG_TEXT_LINK:
                            JumpUtil.jumpImgNews(context, finalBean.getLinkUrl(), finalBean.getResourceTitle(), finalBean.getResourceId(),
                                    finalBean.getCover(), finalBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                            break;
                        case AppType.TYPE_VIDEO_VOD://视频播放界面
                            // Resource type 0 opens jumpVideo and any other value jumpVideoPort;
                            // the first numeric argument is 12 for single videos and 16 for
                            // collections, passed through as given.
                            if (finalBean.getResourceType() == 0) {
                                JumpUtil.jumpVideo(context, 12, finalBean.getResourceId());
                            } else {
                                JumpUtil.jumpVideoPort(context, 12,finalBean.getResourceId());
                            }
                            break;
                        case AppType.TYPE_VIDEO_COLLECTION://系列视频
                            if (finalBean.getResourceType() == 0) {
                                JumpUtil.jumpVideo(context, 16, finalBean.getResourceId());
                            } else {
                                JumpUtil.jumpVideoPort(context, 16, finalBean.getResourceId());
                            }
                            break;
                        case AppType.TYPE_ALBUM://专辑
                            JumpUtil.jumpAlbum(context, finalBean.getResourceId(), "3010",false);
                            break;
                        case AppType.TYPE_SONG://歌曲
                            JumpUtil.jumpSong(context, finalBean.getResourceId());
                            break;
                        case AppType.TYPE_THEME://专题
                            JumpUtil.jumpThemeDetailById(context, finalBean.getResourceId());
                            break;
                    }
                    //设置已读
                    if (!Util.newsHaveRead(context, finalBean.getResourceId())) {
                        UserReadNewsBean readNewsBean = SPUtils.getInstance(context).getObj("key_user_read_news", UserReadNewsBean.class);
                        if (readNewsBean == null) {
                            readNewsBean = new UserReadNewsBean();
                        }
                        readNewsBean.getIds().add(finalBean.getResourceId());
                        SPUtils.getInstance(context).putObj("key_user_read_news", readNewsBean);
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * RecyclerView calls this to pick a holder to create or reuse, and onBindViewHolder calls it
     * again; both give the same id for a position only while the list is unchanged between the
     * calls.
     */
    @Override
    public int getItemViewType(int position) {
        // Banner beans are recognised by class first; every other element is cast to ConBean.
        if(totalList.get(position) instanceof RecommendBean.BannerListBean)return ITEM_TYPE_ADVERT;
        HeadLineNewsListBean.ConBean listBean =  ((HeadLineNewsListBean.ConBean) totalList.get(position));
        // Resource kinds with their own layouts are matched by unique type, and -1 marks a blank
        // row. Anything else, such as image-text items, is classified by cover count below.
        switch (listBean.getUniqueType()) {
            case AppType.TYPE_VIDEO_VOD://视频
                return ITEM_TYPE_VIDEO;
            case AppType.TYPE_VIDEO_COLLECTION://系列视频
                return ITEM_TYPE_VIDEO_COLLECTION;
            case AppType.TYPE_ALBUM://专辑
                return ITEM_TYPE_ALBUM;
            case AppType.TYPE_SONG://单曲
                return ITEM_TYPE_SONG;
            case AppType.TYPE_THEME://专题
                return ITEM_TYPE_THEME;
            case -1:
                return ITEM_TYPE_BLANK;
        }
        // Null covers count as zero. For example 0 covers gives the no-image row, 1 or 2 the
        // one-image row, and 3 or more the three-image row.
        int size = listBean.getCovers() != null ? listBean.getCovers().size() : 0;
        if (size == 0) {
            return ITEM_TYPE_NO_IMG;
        }
        if (size >= 1 && size < 3) {
            return ITEM_TYPE_ONE_IMG;
        } else {
            return ITEM_TYPE_THREE_IMG;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return totalList == null ? 0 : totalList.size();
    }

    //广告
    private static class AdvertViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so binding avoids repeated findViewById
         * calls.
         */
        private ImageView ivCover;
        public AdvertViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.ivCover);
        }
    }

    //音频
    private static class AudioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the audio row, shared by album and song items; tvNum carries the album episode
         * count.
         */
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvTime;
        private TextView tvTopping;
        private TextView tvAuthorFrom;
        private ImageView imgCover;
        private TextView tvNum;

        public AudioViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) itemView.findViewById(R.id.tv_author_from);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            tvTopping = (TextView) itemView.findViewById(R.id.tv_topping);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
        }
    }

    //视频
    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTopping;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private ImageView imgPlay;
        private ImageView imgCover;
        private TextView tvTime;
        private TextView tvNum;
        /**
         * Two players share the video layout; binding shows JzvdVideo and hides JzvdVideoLive.
         */
        CustomJzvdStd_NoCover JzvdVideo;
        CustomJzvdStd_Live JzvdVideoLive;
        LinearLayout wifiLayout;
        TextView tvCancel;
        TextView tvOk;

        public VideoViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) itemView.findViewById(R.id.tv_author_from);
            tvTopping = (TextView) itemView.findViewById(R.id.tv_topping);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            imgPlay = (ImageView) itemView.findViewById(R.id.imgPlay);
            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            // These casts expect the layout ids to resolve to these player classes; a mismatch
            // fails with ClassCastException when the holder is created.
            JzvdVideo = (CustomJzvdStd_NoCover) itemView.findViewById(R.id.Jzvd_video);
            JzvdVideoLive = (CustomJzvdStd_Live) itemView.findViewById(R.id.Jzvd_videoLive);
            wifiLayout = (LinearLayout) itemView.findViewById(R.id.wifi_layout);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
            tvOk = itemView.findViewById(R.id.tv_ok);
        }
    }

    //无图
    private static class NoImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Text-only row with no image views.
         */
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private TextView tvTime;
        private TextView tvTopping;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) itemView.findViewById(R.id.tv_author_from);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTopping = (TextView) itemView.findViewById(R.id.tv_topping);
        }
    }

    //一图
    private static class OneImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * imgCover is loaded from the first cover entry.
         */
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private TextView tvTime;
        private ImageView imgCover;
        private TextView tvTopping;

        public OneImgViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) itemView.findViewById(R.id.tv_author_from);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            tvTopping = (TextView) itemView.findViewById(R.id.tv_topping);
        }
    }

    //三图
    private static class ThreeImgViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private TextView tvTime;
        /**
         * Filled from the first three cover entries, in order.
         */
        private ImageView imgCover1;
        private ImageView imgCover2;
        private ImageView imgCover3;
        private TextView tvTopping;

        public ThreeImgViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) itemView.findViewById(R.id.tv_author_from);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTopping = (TextView) itemView.findViewById(R.id.tv_topping);
            imgCover1 = (ImageView) itemView.findViewById(R.id.img_cover1);
            imgCover2 = (ImageView) itemView.findViewById(R.id.img_cover2);
            imgCover3 = (ImageView) itemView.findViewById(R.id.img_cover3);
        }
    }

    //专题
    static class SingleViewHolder extends RecyclerView.ViewHolder {

        /**
         * imgCover shows the full-width theme image and also carries the theme detail click.
         */
        private ImageView imgCover;
        private TextView tvTag;
        //直播视频标签
        private LinearLayout llLiveTag;
        /**
         * Bound to the resource title and description.
         */
        private TextView tvName;
        private TextView tvDes;

        SingleViewHolder(View view) {
            super(view);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
            llLiveTag = (LinearLayout) view.findViewById(R.id.ll_live_tag);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDes = (TextView) view.findViewById(R.id.tv_des);
        }
    }

    //空白区域
    private static class BlankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps an empty layout; the bind switch fills nothing, though the item click listener is
         * still attached.
         */
        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }

}
