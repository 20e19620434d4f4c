/*
 * Binds recommendation items into cards that show a rounded-top cover, a title and a click count,
 * and for live, on-demand and collection videos it embeds one of two inline players. onBindingData
 * first resets the badges. A first switch on the parsed unique type then picks the badges and the
 * statistics type string, and a second switch wires playback through livePlay or videoPlay. The
 * status listeners those helpers install hide the cover and the overlay once any nonzero status
 * arrives. Tapping the cover opens the landscape or portrait video page and reports the click with
 * the chosen type.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.Style273031PicItemBinding;
import com.dravovel.xlyt.module.homepage.event.StopBannerVideoEvent;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Style_27_30_31_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style273031PicItemBinding> {
    private static final String TAG = "Style_27_30_31_PicAdapt";

    public Style_27_30_31_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style273031PicItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        // The binding is final because the click lambdas and player listeners below capture it.
        final Style273031PicItemBinding vb = holder.getVb();

        // Badges and cover are reset before anything else because a holder can be rebound to
        // another item, and a live tag from an earlier binding would otherwise stay visible.
        vb.tvTagCollection.setVisibility(View.GONE);
        vb.tvTagLive.setVisibility(View.GONE);
        vb.imgCover.setVisibility(View.VISIBLE);

        // 331x186 with top-only rounding matches the poster loads in livePlay and videoPlay, so
        // the cover and the player poster line up when one replaces the other.
        YPic.with(context).into(vb.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(331, 186).placeHolder(R.drawable.default_play_square).load(bean.getLogo());

        if (dataList.size() > 0) {
            vb.tvTitle.setText(bean.getName());
            if (Util.notShowVideoClickNum()) {
                vb.tvClickNum.setVisibility(View.GONE);
            } else {
                vb.tvClickNum.setVisibility(View.VISIBLE);
            }
            // For collection items the count text is still set here, but the collection case below
            // hides the view whatever the global setting says.
            vb.tvClickNum.setText(FormatUtil.getTenThousandNum(bean.getClickCount()));
        }
        // parseInt throws NumberFormatException if getUniqueType is not numeric. The type string
        // defaults to "1": on-demand gives "0", live keeps "1", and collections and unmatched
        // types also report "1".
        int uniqueType = Integer.parseInt(bean.getUniqueType());
        String type = "1";
        switch (uniqueType) {
            case AppType.TYPE_VIDEO_VOD:
                type = "0";
                vb.imgVideoLive.setVisibility(View.VISIBLE);
                break;
            case AppType.TYPE_VIDEO_LIVE:
                vb.tvTagLive.setVisibility(View.VISIBLE);
                vb.imgVideoLive.setVisibility(View.GONE);
                type = "1";
                break;
            case AppType.TYPE_VIDEO_COLLECTION:
                vb.tvClickNum.setVisibility(View.GONE);
                vb.imgVideoLive.setVisibility(View.VISIBLE);
                vb.tvTagCollection.setVisibility(View.VISIBLE);
                break;
        }


        // Only a live item with status 1 gets a player. Any other live status hides both players
        // and leaves the cover showing.
        switch (uniqueType) {
            case AppType.TYPE_VIDEO_LIVE:
                if (bean.getVideoLiveStatus() == 1) {
                    livePlay(vb, bean);
                } else {
                    vb.JzvdVideo.setVisibility(View.GONE);
                    vb.JzvdVideoLive.setVisibility(View.GONE);
                }
                break;
            case AppType.TYPE_VIDEO_VOD:
                // Posting StopBannerVideoEvent before startVideo lets the banner's own video stop,
                // so two videos do not play at once.
                vb.imgVideoLive.setOnClickListener(view -> {
                    StopBannerVideoEvent stopBannerVideoEvent = new StopBannerVideoEvent();
                    EventBus.getDefault().post(stopBannerVideoEvent);
                    vb.JzvdVideo.startVideo();
                });
                videoPlay(vb, bean);
                break;
            case AppType.TYPE_VIDEO_COLLECTION:
                // A collection without a play URL gets its overlay listener cleared, so a reused
                // holder cannot start the previous item's video.
                if (bean.getPlayUrl() != null && !bean.getPlayUrl().equals("")) {
                    vb.imgVideoLive.setOnClickListener(view -> {
                        EventBus.getDefault().post(new StopBannerVideoEvent());
                        vb.JzvdVideo.startVideo();
                    });

                    videoPlay(vb, bean);
                } else {
                    vb.imgVideoLive.setOnClickListener(null);
                }
                break;
        }
        // Copied into an effectively final local so the cover lambda can capture it.
        String finalType = type;
        vb.imgCover.setOnClickListener(view -> {
            if (bean.getShowType() == 0) {
                JumpUtil.jumpVideo(context, bean.getVideoType(), bean.getId());
            } else {// 视频竖版
                JumpUtil.jumpVideoPort(context, bean.getVideoType(), bean.getId());
            }
            // The final argument is the "0"/"1" type from the first switch, so on-demand clicks
            // are told apart from the rest.
            UserBehaviourHttp.countVideo(bean.getId(), bean.getName(), "2", finalType);
        });

        // setOnClickListener above makes the views clickable, so disabling them has to come after
        // it to block manual starts.
        if (!ViewUtil.isVideoAutoPlay()) {//非自动播放
            vb.imgVideoLive.setClickable(false);
            vb.JzvdVideo.setClickable(false);
            vb.JzvdVideoLive.setClickable(false);
        }
    }

    @Override
    protected Style273031PicItemBinding onBindingView(ViewGroup parent) {
        return Style273031PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    /**
     * Shows the live player, hides the on-demand one, sets the stream URL with an empty title,
     * plays through the IJK media backend and loads the poster the same way as the cover.
     */
    private void livePlay(Style273031PicItemBinding vb, RecommendBean.ConBean.DetailListBean bean) {
        vb.JzvdVideo.setVisibility(View.GONE);
        vb.JzvdVideoLive.setVisibility(View.VISIBLE);
        vb.JzvdVideoLive.setUp(bean.getPlayUrl(), "");
        vb.JzvdVideoLive.setMediaInterface(JZMediaIjk.class);
        YPic.with(context).into(vb.JzvdVideoLive.posterImageView).cornerType(RoundCornerTransform.CornerType.TOP).resize(331,186).placeHolder(R.drawable.default_play_square).load(bean.getLogo());
        vb.JzvdVideoLive.setPlayListener(new CustomJzvdStd_Live.PlayStatusListener() {
            @Override
            public void status(int status) {
                // Any nonzero status clears the live tag, cover and overlay. Status 0 leaves them
                // as bound.
                if (status != 0) {
                    vb.tvTagLive.setVisibility(View.GONE);
                    vb.imgCover.setVisibility(View.GONE);
                    vb.imgVideoLive.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The on-demand counterpart of livePlay, driving JzvdVideo instead of JzvdVideoLive.
     */
    private void videoPlay(Style273031PicItemBinding vb, RecommendBean.ConBean.DetailListBean bean) {
        vb.JzvdVideoLive.setVisibility(View.GONE);
        vb.JzvdVideo.setVisibility(View.VISIBLE);
        vb.JzvdVideo.setUp(bean.getPlayUrl(), "");
        vb.JzvdVideo.setMediaInterface(JZMediaIjk.class);
        YPic.with(context).into(vb.JzvdVideo.posterImageView).cornerType(RoundCornerTransform.CornerType.TOP).resize(331, 186).placeHolder(R.drawable.default_play_square).load(bean.getLogo());
        vb.JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
            @Override
            public void status(int status) {
                Log.d(TAG, "status() called with: status = [" + status + "]");

                if (status != 0) {
                    vb.imgCover.setVisibility(View.GONE);
                    vb.imgVideoLive.setVisibility(View.GONE);
                }

                // A status of 4 calls startVideo again from inside the listener.
                if (status == 4) {
                    vb.JzvdVideo.startVideo();
                }
            }
        });
    }


}
