/*
 * Adapts a mixed list of banner beans to the banner widget, showing each position either as a
 * plain image page or as a video page with a cover and a volume toggle. getItemViewType picks the
 * page kind, onCreateHolder inflates the matching layout, and onBindView fills it according to the
 * bean's concrete class. Every bound holder is recorded in mVHMap by position so outside code can
 * reach the live views. Shape and padding are fixed by the constructor, while colorList is
 * supplied separately through setColorList and only serves the color getters at the end.
 */
package com.dravovel.xlyt.module.banner;

import android.content.Context;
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
import com.dravovel.xlyt.util.ViewUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import net.csdn.roundview.RoundRelativeLayout;

public class BannerImageLoader extends BannerAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Per-position colors read by the color getters; it stays null until setColorList is called,
     * so those getters must not run before then.
     */
    private List<ColorInfo> colorList;

    private final int VIEW_TYPE_IMAGE = 0;
    private final int VIEW_TYPE_VIDEO = 1;
    /**
     * Taken from the parent in onCreateHolder; onBindView depends on it already being set for
     * image loading and ad display.
     */
    private Context context;
    /**
     * Starts at 0 and only becomes defPadding on the first bind with setPadding true; nothing else
     * in this class assigns it.
     */
    private int padding;
    private final YPic.Shape shape;
    private final boolean setPadding;

    /**
     * Re-read from the base_page_edge dimension each time a holder is created.
     */
    private int defPadding;
    /**
     * One flag shared by all video pages; every bind reloads it from that page's bean, and a
     * volume click sets it to the opposite of that page's bean.
     */
    private boolean volumeOpen;

    /**
     * Uses a square shape and no side padding; the unchecked cast admits any element type, which
     * onBindView later sorts out with instanceof checks.
     */
    public BannerImageLoader(List<?> list) {
        super((List<Object>) list);
        shape = YPic.Shape.SQUARE;
        setPadding = false;
    }

    public BannerImageLoader(List<?> list, YPic.Shape shape, boolean setPadding) {
        super((List<Object>) list);
        this.shape = shape;
        this.setPadding = setPadding;
    }


    /**
     * Keeps the most recently bound holder for each position, so a rebind at the same position
     * replaces the earlier entry.
     */
    private final SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    public void setColorList(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    @Override
    public int getItemViewType(int position) {
        if (ViewUtil.isVideoAutoPlay()) {
            if (getRealData(position) instanceof RecommendBean.BannerListBean) {
                RecommendBean.BannerListBean bannerListBean = (RecommendBean.BannerListBean) getRealData(position);
                if (bannerListBean.getUniqueType() == AppType.TYPE_VIDEO_VOD) {
                    int isOpenCommon = bannerListBean.getIsOpenCommon();
                    if (isOpenCommon == 1) {
                        return VIEW_TYPE_VIDEO;
                    }
                }
            }
            if (getRealData(position) instanceof VideoBannerBean.BannerListBean) {
                VideoBannerBean.BannerListBean bannerListBean = (VideoBannerBean.BannerListBean) getRealData(position);
                if (bannerListBean.getLinkType() == 12) {
                    int isOpenCommon = bannerListBean.getIsOpenCommon();
                    if (isOpenCommon == 1) {
                        return VIEW_TYPE_VIDEO;
                    }
                }
            }
        }

        return VIEW_TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        defPadding = (int) context.getResources().getDimension(R.dimen.base_page_edge);
        if (viewType == VIEW_TYPE_VIDEO) {
            View view = BannerUtils.getView(parent, R.layout.banner_video);
            return new VideoHolder(view);
        } else {
            View view = BannerUtils.getView(parent, R.layout.banner_image);
            return new ImageHolder(view);
        }
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int pageSize) {
        int viewType = holder.getItemViewType();
        if (viewType == VIEW_TYPE_IMAGE) {
            ImageHolder imageHolder = (ImageHolder) holder;
            mVHMap.append(position, imageHolder);
            ImageView imageView = imageHolder.imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only the left and right edges are padded; top and bottom stay 0.
            if (setPadding) {
                if (this.padding == 0) {
                    this.padding = defPadding;
                }
                imageView.setPadding(padding, 0, padding, 0);
            }
            if (data != null) {
                if (data instanceof RecommendBean.BannerListBean) {
                    RecommendBean.BannerListBean bannerListBean = (RecommendBean.BannerListBean) data;
                    // An ad-flagged bean renders a native ad into the view instead of loading its
                    // URL.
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
                        // Ad covers are loaded with a 120 by 70 resize; the other bean types are
                        // loaded without one.
                        YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).resize(120, 70).load(adBean.getAdCover());
                    }
                } else if (data instanceof GoodsBannerBean) {
                    GoodsBannerBean goodsBannerBean = (GoodsBannerBean) data;
                    YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).load(goodsBannerBean.getUrl());
                } else if (data instanceof ImgListBean) {
                    ImgListBean imgListBean = (ImgListBean) data;
                    YPic.with(context).into(imageView).shape(shape).placeHolder(R.drawable.default_play).load(imgListBean.getUrl());
                } else if (data instanceof VideoBannerBean.BannerListBean) {
                    VideoBannerBean.BannerListBean bannerListBean = (VideoBannerBean.BannerListBean) data;
                    // Unlike the other branches, no placeholder is set here.
                    YPic.with(context).into(imageView).shape(shape).load(bannerListBean.getUrl());
                }
            } else {
                // A null item falls back to the default drawable, so a recycled view never keeps
                // an old image.
                imageView.setImageResource(R.drawable.default_play);
            }
        } else {
            // A null item on a video page leaves the holder unbound and out of mVHMap.
            if (data == null) {
                return;
            }
            if (data instanceof RecommendBean.BannerListBean) {
                RecommendBean.BannerListBean bannerListBean = (RecommendBean.BannerListBean) data;
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                videoHolder.player.setVideoPath(bannerListBean.getVideo().getUrl());
                // The initial mute state comes from the bean at this position, so each video page
                // keeps its own setting even though the field is shared.
                volumeOpen = ((RecommendBean.BannerListBean) mDatas.get(position)).isVolumeOpen();
                videoHolder.player.mute(!volumeOpen);
                videoHolder.volume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
                // A click flips the state stored in the bean, applies it to the player, stores it
                // back into the bean and requests a rebind. The rebind reads the stored value, so
                // the icon and the player stay consistent.
                videoHolder.volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        volumeOpen = !((RecommendBean.BannerListBean) mDatas.get(position)).isVolumeOpen();
                        videoHolder.player.mute(!volumeOpen);
                        ((RecommendBean.BannerListBean) mDatas.get(position)).setVolumeOpen(volumeOpen);
                        notifyItemChanged(position);
                        videoHolder.volume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
                    }
                });
                // A radius of 8 is applied only for rounded shapes; other shapes keep the root's
                // existing radius.
                if (shape == YPic.Shape.ROUND_CORNER) {
                    videoHolder.root.setRadius(8);
                }
                if (setPadding) {
                    if (padding == 0) {
                        padding = defPadding;
                    }
                    // Video pages are inset with margins on the root rather than view padding.
                    ViewUtil.setMargins(videoHolder.root, padding, 0, padding, 0);
                } else {
                    // Margins are cleared explicitly because holders are recycled and may still
                    // carry an inset from an earlier bind.
                    ViewUtil.setMargins(videoHolder.root, 0, 0, 0, 0);
                }
                YPic.with(context)
                        .shape(shape)
                        .into(videoHolder.cover)
                        .load(bannerListBean.getUrl());
            }

            if (data instanceof VideoBannerBean.BannerListBean) {
                VideoBannerBean.BannerListBean bannerListBean = (VideoBannerBean.BannerListBean) data;
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // Same binding as the RecommendBean branch, except that the stream URL comes from
                // getVideoExpand().getVideoUrl().
                videoHolder.player.setVideoPath(bannerListBean.getVideoExpand().getVideoUrl());
                volumeOpen = ((VideoBannerBean.BannerListBean) mDatas.get(position)).isVolumeOpen();
                videoHolder.player.mute(!volumeOpen);
                videoHolder.volume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
                videoHolder.volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        volumeOpen = !((VideoBannerBean.BannerListBean) mDatas.get(position)).isVolumeOpen();
                        videoHolder.player.mute(!volumeOpen);
                        ((VideoBannerBean.BannerListBean) mDatas.get(position)).setVolumeOpen(volumeOpen);
                        notifyItemChanged(position);
                        videoHolder.volume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
                    }
                });
                if (shape == YPic.Shape.ROUND_CORNER) {
                    videoHolder.root.setRadius(8);
                }
                if (setPadding) {
                    if (padding == 0) {
                        padding = defPadding;
                    }
                    ViewUtil.setMargins(videoHolder.root, padding, 0, padding, 0);
                } else {
                    ViewUtil.setMargins(videoHolder.root, 0, 0, 0, 0);
                }
                YPic.with(context)
                        .shape(shape)
                        .into(videoHolder.cover)
                        .load(bannerListBean.getUrl());
            }
        }
    }


    /**
     * This and the getters below index colorList directly by position, so the list needs an entry
     * for every position queried.
     */
    public int getVibrantColor(int position) {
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
