/*
 * Adapts a mixed list of banner items to a Youth Banner pager. getItemViewType inspects each
 * item's class, plus a type field on two bean kinds, to pick one of three holder layouts;
 * onCreateHolder inflates the matching holder; onBindView either loads a picture or ad into an
 * ImageView or prepares a muted TV-channel video player with its cover and view-count label. Bound
 * image and TV-video holders are recorded by position in a shared SparseArray that callers read
 * through getVHMap. A separately supplied ColorInfo list is indexed by the same positions for the
 * color getters.
 */
package com.dravovel.xlyt.module.tv.main;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.mall.GoodsBannerBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.topic.bean.AdBean;
import com.dravovel.xlyt.Api.video.bean.VideoBannerBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AdHubConstant;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.banner.ColorInfo;
import com.dravovel.xlyt.module.banner.ImageHolder;
import com.dravovel.xlyt.module.banner.VideoHolder;
import com.dravovel.xlyt.module.banner.VideoHolderTv;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStdTv;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Items are typed Object because the list mixes unrelated bean classes, and every branch below
 * dispatches with instanceof.
 */
public class TvBannerImageLoader extends BannerAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and compared in onCreateHolder and onBindView;
     * they only need to differ from each other.
     */
    private final int VIEW_TYPE_IMAGE = 0;
    private final int VIEW_TYPE_VIDEO = 1;
    private final int VIEW_TYPE_VIDEO_TV = 2;

    /**
     * When true, image items get horizontal padding equal to base_page_edge; fixed at
     * construction.
     */
    private final boolean setPadding;
    /**
     * Cached pixel value of base_page_edge, read on the first padded image bind; 0 means not yet
     * read, so a resource value of 0 would be re-read on each bind.
     */
    private int padding;
    /**
     * Position-to-holder map filled in onBindView; SparseArray.append replaces the entry when a
     * position is bound again, so it keeps the latest holder per position, and VIEW_TYPE_VIDEO
     * holders are never recorded.
     */
    private final SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    private List<Object> mData;
    /**
     * Picture shape for image items only; the TV video cover is always drawn round-cornered.
     */
    private final YPic.Shape shape;

    /**
     * Set separately from the data; the color getters index it by banner position, so it must be
     * set and cover every position queried.
     */
    private List<ColorInfo> colorList;

    /**
     * Defaults to square pictures without padding; the unchecked cast accepts any element class,
     * and a non-null item of an unlisted class loads nothing in onBindView.
     */
    public TvBannerImageLoader(List<?> data) {
        super((List<Object>) data);
        mData = (List<Object>) data;
        this.shape = YPic.Shape.SQUARE;
        this.setPadding = false;
    }

    public TvBannerImageLoader(List<?> data, YPic.Shape shape, boolean setPadding) {
        super((List<Object>) data);
        mData = (List<Object>) data;
        this.shape = shape;
        this.setPadding = setPadding;
    }

    /**
     * Returns the field itself, so callers also see holders bound after the call.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    public void setColorList(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    /*****************播放视频相关 start ******************/
    private VideoPlayListener playListener;

    /**
     * Callback type for video status reports, stored by setVideoPlayListener.
     */
    public interface VideoPlayListener {
        void status(int status);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and each reads the item through getRealData, which maps the pager
        // position to the data index. Example: a VideoBannerBean.BannerListBean with link type 12
        // becomes VIEW_TYPE_VIDEO; with any other link type it falls through to VIEW_TYPE_IMAGE
        // and is drawn as a picture.
        if (getRealData(position) instanceof RecommendBean.BannerListBean && ((RecommendBean.BannerListBean) getRealData(position)).getUniqueType() == AppType.TYPE_VIDEO_VOD) {//表示视频类型
            return VIEW_TYPE_VIDEO;
        } else if (getRealData(position) instanceof TvMainTopVideoData.ConDTO) {
            return VIEW_TYPE_VIDEO_TV;
        } else if (getRealData(position) instanceof VideoBannerBean.BannerListBean && ((VideoBannerBean.BannerListBean) getRealData(position)).getLinkType() == 12) {
            return VIEW_TYPE_VIDEO;
        } else {
            return VIEW_TYPE_IMAGE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any code that is not one of the two video codes, including unexpected values, gets the
        // image holder.
        if (viewType == VIEW_TYPE_VIDEO) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        } else if (viewType == VIEW_TYPE_VIDEO_TV) {
            return new VideoHolderTv(BannerUtils.getView(parent, R.layout.banner_video_tv));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {


        // Branches on the holder's own view type, so each cast below matches the holder
        // onCreateHolder built for that type.
        int viewType = holder.getItemViewType();
        if (viewType == VIEW_TYPE_IMAGE) {
            ImageHolder imageHolder = (ImageHolder) holder;
            mVHMap.append(position, imageHolder);
            Context context = imageHolder.imageView.getContext();
            ImageView imageView = imageHolder.imageView;
            // FIT_XY stretches every picture to the full slot regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (setPadding) {
                if (padding == 0) {
                    padding = (int) context.getResources().getDimension(R.dimen.base_page_edge);
                }
                imageView.setPadding(padding, 0, padding, 0);
            }
            // A null item shows the default_play drawable; a non-null item of a class not listed
            // below issues no load.
            if (data != null) {
                if (data instanceof RecommendBean.BannerListBean) {
                    RecommendBean.BannerListBean bannerListBean = (RecommendBean.BannerListBean) data;
                    // Ad-hub items are filled by AdHubConstant instead of a URL; recommend banners
                    // and AdBean items use different ad unit ids.
                    if (bannerListBean.isAdHub()) {
                        AdHubConstant.showNativeAdHub(context, imageView, AdHubConstant.NATIVE_AD_UNIT_ID);
                    } else {
                        YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).load(bannerListBean.getUrl());
                    }
                } else if (data instanceof AdBean) {
                    AdBean adBean = (AdBean) data;
                    if (adBean.isAdHub()) {
                        AdHubConstant.showNativeAdHub(context, imageView, AdHubConstant.LIVE_AD_UNIT_ID);
                    } else {
                        // AdBean covers are resized to 120 by 70 before display, then stretched by
                        // FIT_XY.
                        YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).resize(120, 70).load(adBean.getAdCover());
                    }
                } else if (data instanceof GoodsBannerBean) {
                    GoodsBannerBean adBean = (GoodsBannerBean) data;
                    YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).load(adBean.getUrl());
                } else if (data instanceof ImgListBean) {
                    ImgListBean adBean = (ImgListBean) data;
                    YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).load(adBean.getUrl());
                } else if (data instanceof VideoBannerBean.BannerListBean) {
                    VideoBannerBean.BannerListBean bannerListBean = (VideoBannerBean.BannerListBean) data;

                    // Unlike the other branches, no placeholder is set here.
                    YPic.with(context).into(imageView).shape(shape).load(bannerListBean.getUrl());
                }
            } else {
                imageView.setImageResource(R.drawable.default_play);
            }
        } else if (viewType == VIEW_TYPE_VIDEO) {
        } else if (viewType == VIEW_TYPE_VIDEO_TV) {
            // Repeats getItemViewType's test, so a mismatched item leaves the holder unbound.
            if (data instanceof TvMainTopVideoData.ConDTO) {
                TvMainTopVideoData.ConDTO bean = (TvMainTopVideoData.ConDTO) data;
                VideoHolderTv videoHolder = (VideoHolderTv) holder;
                mVHMap.append(position, videoHolder);

                // The player gets the video URL with an empty title and the IJK media interface,
                // and is muted before playback can report any status.
                videoHolder.player.setUp(bean.getVideoPlayUrl(), "");
                videoHolder.player.setMediaInterface(JZMediaIjk.class);
                videoHolder.player.setVolumeOpen(false);
                Log.d("音量", "onBindView: 设置静音 ");
                // Label is the click count followed by a fixed suffix; a null count prints as the
                // word null under Java string concatenation.
                videoHolder.player.setLiveOrPlayback(0, bean.getClickCount() + "人次观看");

                // The channel logo is drawn over the player as a cover with radius-8 corners,
                // while the player's own poster gets the local video_bg resource with radius-2
                // corners.
                YPic.with(videoHolder.itemView.getContext()).into(videoHolder.imgCover).shape(YPic.Shape.ROUND_CORNER).setRadius(8).load(bean.getLogoUrl());
                //占位图片
                YPic.with(videoHolder.itemView.getContext()).into(videoHolder.player.posterImageView).shape(YPic.Shape.ROUND_CORNER).setRadius(2).loadRes(R.drawable.video_bg);


                // A new listener is attached on each bind and captures this holder. On status 1 or
                // 6 the logo cover is hidden; on status 2 the volume is set from the static
                // CustomJzvdStdTv.volumeOpen, replacing the mute applied above with that shared
                // setting.
                videoHolder.player.setPlayListener(new CustomJzvdStdTv.PlayStatusListener() {
                    @Override
                    public void status(int status) {
                        if (status == 1 || status == 6) {
                            videoHolder.imgCover.setVisibility(View.GONE);
                        }
                        if (status == 2) {
                            videoHolder.player.setVolumeOpen(CustomJzvdStdTv.volumeOpen);
                        }
                    }
                });
            }
        }
    }

    public void setVideoPlayListener(VideoPlayListener playListener) {
        this.playListener = playListener;
    }
    /*****************播放视频相关 end ******************/

    public int getVibrantColor(int position) {
        // Each color getter reads colorList at the given position; a null list throws
        // NullPointerException and a position past its end throws IndexOutOfBoundsException.
        return colorList.get(position).getVibrantColor();
    }

    public int getVibrantDarkColor(int position) {
        return colorList.get(position).getVibrantDarkColor();
    }

    public int getVibrantLightColor(int position) {
        return colorList.get(position).getVibrantLightColor();
    }

    public int getMutedColor(int position) {
        return colorList.get(position).getMutedColor();
    }

    public int getMutedDarkColor(int position) {
        return colorList.get(position).getMutedDarkColor();
    }

    public int getMutedLightColor(int position) {
        return colorList.get(position).getMutedLightColor();
    }

}
