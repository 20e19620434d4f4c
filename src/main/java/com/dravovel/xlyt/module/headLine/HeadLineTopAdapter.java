/*
 * Binds a list of news, audio and video rows into a ListView-style adapter, picking one of eight
 * row layouts per item from its unique type and cover count. getItemViewType decides the layout,
 * and getView inflates or reuses a row, fills it through a per-layout holder stored in the view's
 * tag, and attaches a click handler. The click handler routes to a detail screen through JumpUtil
 * by unique type, then records the resource id in a read list kept in SPUtils and refreshes the
 * list. The refresh matters because getView greys titles whose ids Util.newsHaveRead reports as
 * read. Video rows also set up an embedded player and keep its cover and play-button overlays in
 * step with the player's state.
 */
package com.dravovel.xlyt.module.headLine;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.UserReadNewsBean;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * @desc 置顶新闻adapter
 */
public class HeadLineTopAdapter extends YBaseAdapter<HeadLineNewsListBean.ConBean> {

    private static final String TAG = "HeadLineTopAdapter";

    /**
     * Row layout ids returned by getItemViewType; they must stay dense from 0 up to
     * VIEW_TYPE_COUNT - 1, because the list indexes its recycle pools by these values.
     */
    private static final int ITEM_TYPE_NO_IMG = 0;
    private static final int ITEM_TYPE_ONE_IMG = 1;
    private static final int ITEM_TYPE_THREE_IMG = 2;
    private static final int ITEM_TYPE_ALBUM = 3;
    private static final int ITEM_TYPE_SONG = 4;
    private static final int ITEM_TYPE_VIDEO = 5;
    private static final int ITEM_TYPE_VIDEO_COLLECTION = 6;
    private static final int ITEM_TYPE_BLANK = 7;
    /**
     * Must be greater than the largest ITEM_TYPE value, currently 7; adding a type without raising
     * this count would give the list an out-of-range type.
     */
    private static final int VIEW_TYPE_COUNT = 8;

    /**
     * Created once from the constructor's context and reused for every row inflation in getView.
     */
    private final LayoutInflater mInflater;

    /**
     * The super call is expected to keep context and dataList as the inherited fields that
     * getItemViewType, getView and the click handler read.
     */
    public HeadLineTopAdapter(Context context, List<HeadLineNewsListBean.ConBean> dataList) {
        super(context, dataList);
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Chooses the layout first by unique type and only then by cover count. A unique type of -1 or
     * any of the four media types returns straight away, whatever covers the item has. Otherwise a
     * null cover list counts as zero. For example, covers of size 0 give ITEM_TYPE_NO_IMG, size 1
     * or 2 give ITEM_TYPE_ONE_IMG, and size 3 or more gives ITEM_TYPE_THREE_IMG.
     */
    @Override
    public int getItemViewType(int position) {
        //自定义资源类型
        switch (dataList.get(position).getUniqueType()) {
            // A unique type of -1 marks a placeholder entry that is drawn with the empty blank
            // layout.
            case -1:
                return ITEM_TYPE_BLANK;
            case AppType.TYPE_VIDEO_VOD:
                return ITEM_TYPE_VIDEO;

            case AppType.TYPE_SONG:
                return ITEM_TYPE_SONG;
            case AppType.TYPE_ALBUM:
                return ITEM_TYPE_ALBUM;
            case AppType.TYPE_VIDEO_COLLECTION:
                return ITEM_TYPE_VIDEO_COLLECTION;
            // Any other unique type, including the image-text types handled in the click handler,
            // falls through to the cover-count rules below.
            default:
                break;
        }
        int imgSize = 0;
        if (dataList.get(position).getCovers() != null) {
            imgSize = dataList.get(position).getCovers().size();
        }
        // Two covers still use the single-image layout, which loads only the first cover; the
        // three-image layout needs at least three entries because getView reads indices 0, 1 and
        // 2.
        if (imgSize == 0) {
            return ITEM_TYPE_NO_IMG;
        } else if (imgSize >= 1 && imgSize < 3) {
            return ITEM_TYPE_ONE_IMG;
        } else {
            return ITEM_TYPE_THREE_IMG;
        }
    }

    /**
     * The list keeps a separate recycle pool per type, so a convertView passed to getView always
     * comes from a row of the same type, and the holder cast on its tag matches.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Each case follows the same pattern: inflate and tag a new holder when convertView is null,
     * otherwise reuse the tagged holder, and then reset every field. Fields are set on every bind,
     * including empty or hidden states, so a recycled row never shows values left over from an
     * earlier item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The bean is final so the listeners created below capture this position's item, not
        // whichever item the row shows later.
        final HeadLineNewsListBean.ConBean bean = dataList.get(position);
        // The same type that the list used to choose the recycled view, so the holder casts below
        // line up with the layouts they were created for.
        int type = getItemViewType(position);

        switch (type) {
            // Albums and songs share one audio layout; the episode count further down is the only
            // field that depends on which of the two this is.
            case ITEM_TYPE_ALBUM:
            case ITEM_TYPE_SONG:
                AudioViewHolder audioHolder;
                if (convertView == null) {
                    // With a null parent the root's layout parameters from the XML are not
                    // resolved against the list, so the row gets default sizing for its root.
                    convertView = mInflater.inflate(R.layout.headline_audio_item, null);
                    audioHolder = new AudioViewHolder(convertView);
                    convertView.setTag(audioHolder);
                } else {
                    audioHolder = (AudioViewHolder) convertView.getTag();
                }
                // Every non-blank row shown by this adapter shows the topping label.
                audioHolder.tvTopping.setVisibility(View.VISIBLE);
                audioHolder.tvTitle.setText(bean.getResourceTitle());
                // Read state is looked up on every bind, so after the click handler saves an id
                // and calls notifyDataSetChanged, the title turns from font_brown to font_gray.
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    audioHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    audioHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    audioHolder.tvAuthor.setVisibility(View.VISIBLE);
                    audioHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    audioHolder.tvAuthor.setVisibility(View.GONE);
                }

                // The organization text is set here, but the unconditional GONE right after means
                // the field always ends up hidden, whatever this branch chose.
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    audioHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    audioHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    audioHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                audioHolder.tvAuthorFrom.setVisibility(View.GONE);

                // An empty creation time clears the text, so a recycled row does not keep the
                // previous item's date; otherwise the value goes through TimerUtils.YMDHmsToYMD
                // before display.
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    audioHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    audioHolder.tvTime.setText("");
                }

                // The audio cover is loaded with rounded corners at a size of 108 by 69 and uses
                // the default_play placeholder until the image from getCover arrives.
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).resize(108, 69).
                        placeHolder(R.drawable.default_play).into(audioHolder.imgCover).load(bean.getCover());

                // This checks the bean's unique type again, not the row type, so only albums show
                // the count, formed as getResourceNum followed by the 集 suffix; songs hide the
                // field.
                if (bean.getUniqueType() == AppType.TYPE_ALBUM) {
                    audioHolder.tvNum.setVisibility(View.VISIBLE);
                    audioHolder.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    audioHolder.tvNum.setVisibility(View.GONE);
                }
                break;
            // Single videos and video collections share the video layout, which has an embedded
            // player alongside the static cover and play button.
            case ITEM_TYPE_VIDEO:
            case ITEM_TYPE_VIDEO_COLLECTION:
                VideoViewHolder videoHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_video_item, null);
                    videoHolder = new VideoViewHolder(convertView);
                    convertView.setTag(videoHolder);
                } else {
                    videoHolder = (VideoViewHolder) convertView.getTag();
                }
                videoHolder.tvTopping.setVisibility(View.VISIBLE);
                videoHolder.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    videoHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    videoHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    videoHolder.tvAuthor.setVisibility(View.VISIBLE);
                    videoHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    videoHolder.tvAuthor.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    videoHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    videoHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    videoHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                videoHolder.tvAuthorFrom.setVisibility(View.GONE);

                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    videoHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    videoHolder.tvTime.setText("");
                }

                // The same cover is loaded twice: once into the static imgCover overlay here, and
                // once into the player's own poster image below.
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play).into(videoHolder.imgCover).load(bean.getCover());
                // These overlays may have been hidden by the play listener or play click while the
                // row showed another item, so they are made visible again on every bind.
                videoHolder.imgCover.setVisibility(View.VISIBLE);
                videoHolder.imgPlay.setVisibility(View.VISIBLE);
                if (bean.getUniqueType() == AppType.TYPE_VIDEO_COLLECTION) {
                    videoHolder.tvNum.setVisibility(View.VISIBLE);
                    videoHolder.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    videoHolder.tvNum.setVisibility(View.GONE);
                }

                // Only the non-live player is used in this adapter; the live player view in the
                // same layout is hidden on every bind.
                videoHolder.JzvdVideoLive.setVisibility(View.GONE);
                videoHolder.JzvdVideo.setVisibility(View.VISIBLE);
                // A video collection plays the broadcast URL from its video info, while a single
                // video plays its link URL. The title passed to setUp is always empty.
                if (type == ITEM_TYPE_VIDEO_COLLECTION) {
                    Log.d(TAG, "getView:视频合集 " + bean.getVideoInfo().getBroadcastUrl() + "\n" + bean.getResourceTitle());
                    videoHolder.JzvdVideo.setUp(bean.getVideoInfo().getBroadcastUrl(), "");
                } else {
                    Log.d(TAG, "getView:视频合集 " + bean.getLinkUrl() + "\n" + bean.getResourceTitle());
                    videoHolder.JzvdVideo.setUp(bean.getLinkUrl(), "");
                }
                // The media backend is set after setUp on each bind, so a recycled player is
                // configured with JZMediaIjk again each time.
                videoHolder.JzvdVideo.setMediaInterface(JZMediaIjk.class);
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play).into(videoHolder.JzvdVideo.posterImageView).load(bean.getCover());


                // Cancel only hides the wifi layout; its visibility is not reset on bind, so a
                // recycled row keeps whatever state it had before.
                videoHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoHolder.wifiLayout.setVisibility(View.GONE);
                    }
                });

                // A new listener replaces the previous one on each bind, so state changes always
                // act on this row's current holder.
                videoHolder.JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
                    @Override
                    public void status(int state) {
                        //播放器状态变化后隐藏封面、播放按钮和集数
                        if (state != 0) {
                            videoHolder.imgCover.setVisibility(View.GONE);
                            videoHolder.imgPlay.setVisibility(View.GONE);
                            videoHolder.tvNum.setVisibility(View.GONE);
                        }
                        // When the player reports state 4, playback is started again from inside
                        // the listener.
                        if (state == 4) {
                            videoHolder.JzvdVideo.startVideo();
                        }
                    }
                });
                // A tap on the play button starts the player unless its state is already 5, and
                // hides the overlays in either case, so a second tap does not call startVideo
                // again from that state.
                videoHolder.imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoHolder.JzvdVideo.state != 5) {
                            videoHolder.JzvdVideo.startVideo();
                        }
                        videoHolder.imgCover.setVisibility(View.GONE);
                        videoHolder.imgPlay.setVisibility(View.GONE);
                        videoHolder.tvNum.setVisibility(View.GONE);

                    }
                });
                break;
            // The no-image layout has only text fields: title, author, the hidden organization
            // field, time and the topping label.
            case ITEM_TYPE_NO_IMG:
                NoImgViewHolder noImgHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_no_img_adapter, null);
                    noImgHolder = new NoImgViewHolder(convertView);
                    convertView.setTag(noImgHolder);
                } else {
                    noImgHolder = (NoImgViewHolder) convertView.getTag();
                }
                noImgHolder.tvTopping.setVisibility(View.VISIBLE);
                noImgHolder.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    noImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    noImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    noImgHolder.tvAuthor.setVisibility(View.VISIBLE);
                    noImgHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    noImgHolder.tvAuthor.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    noImgHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    noImgHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    noImgHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                noImgHolder.tvAuthorFrom.setVisibility(View.GONE);

                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    noImgHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    noImgHolder.tvTime.setText("");
                }
                break;
            // Reached only when the cover list has one or two entries, so index 0 below is always
            // present.
            case ITEM_TYPE_ONE_IMG:
                OneImgViewHolder oneImgHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_one_img_adapter, null);
                    oneImgHolder = new OneImgViewHolder(convertView);
                    convertView.setTag(oneImgHolder);
                } else {
                    oneImgHolder = (OneImgViewHolder) convertView.getTag();
                }
                oneImgHolder.tvTopping.setVisibility(View.VISIBLE);
                oneImgHolder.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    oneImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    oneImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    oneImgHolder.tvAuthor.setVisibility(View.VISIBLE);
                    oneImgHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    oneImgHolder.tvAuthor.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    oneImgHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    oneImgHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    oneImgHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                oneImgHolder.tvAuthorFrom.setVisibility(View.GONE);

                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    oneImgHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    oneImgHolder.tvTime.setText("");
                }

                // Only the first cover is shown, resized to 108 by 69 like the audio cover; any
                // second cover is ignored.
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play).into(oneImgHolder.imgCover).resize(108, 69).load(bean.getCovers().get(0).getUrl());
                break;
            // Reached only with three or more covers, so indices 0 to 2 exist; covers after the
            // third are not shown.
            case ITEM_TYPE_THREE_IMG:
                ThreeImgViewHolder threeImgHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_three_img_adapter, null);
                    threeImgHolder = new ThreeImgViewHolder(convertView);
                    convertView.setTag(threeImgHolder);
                } else {
                    threeImgHolder = (ThreeImgViewHolder) convertView.getTag();
                }
                threeImgHolder.tvTopping.setVisibility(View.VISIBLE);
                threeImgHolder.tvTitle.setText(bean.getResourceTitle());
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    threeImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    threeImgHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }

                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    threeImgHolder.tvAuthor.setVisibility(View.VISIBLE);
                    threeImgHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    threeImgHolder.tvAuthor.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    threeImgHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    threeImgHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    threeImgHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                threeImgHolder.tvAuthorFrom.setVisibility(View.GONE);

                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    threeImgHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    threeImgHolder.tvTime.setText("");
                }

                // The three thumbnails use the square placeholder, unlike the other layouts, which
                // use default_play.
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play_square).into(threeImgHolder.imgCover1).load(bean.getCovers().get(0).getUrl());
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play_square).into(threeImgHolder.imgCover2).load(bean.getCovers().get(1).getUrl());
                YPic.with(context).shape(YPic.Shape.ROUND_CORNER).
                        placeHolder(R.drawable.default_play_square).into(threeImgHolder.imgCover3).load(bean.getCovers().get(2).getUrl());
                break;
            // The blank row inflates layout_blank and binds no data; it still receives the click
            // handler below.
            case ITEM_TYPE_BLANK:
                BlankViewHolder blankViewHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.layout_blank, null);
                    blankViewHolder = new BlankViewHolder(convertView);
                    convertView.setTag(blankViewHolder);
                } else {
                    blankViewHolder = (BlankViewHolder) convertView.getTag();
                }
                break;
            default:
                break;
        }

        // The click handler is reattached on every bind, so a recycled row routes to the item it
        // currently shows. Blank rows get it too.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自定义资源类型

                switch (bean.getUniqueType()) {
                    //视频
                    case AppType.TYPE_VIDEO_VOD:
                        // A resource type of 0 opens the landscape video screen and any other
                        // value opens the portrait screen; 12 is the value this code passes for
                        // single videos.
                        if (bean.getResourceType() == 0) {
                            //横屏跳转
                            JumpUtil.jumpVideo(context, 12, bean.getResourceId());
                        } else {
                            //竖屏跳转
                            JumpUtil.jumpVideoPort(context, 12, bean.getResourceId());
                        }
                        break;

                    //音频
                    case AppType.TYPE_ALBUM:
                        //跳转3010 公共专辑
                        JumpUtil.jumpAlbum(context, bean.getResourceId(), "3010", false);
                        // Albums open through jumpAlbum with the fixed value 3010 and false.
                        break;
                    // Songs open directly by resource id.
                    case AppType.TYPE_SONG:
                        JumpUtil.jumpSong(context, bean.getResourceId());
                        break;
                    //视频合集
                    case AppType.TYPE_VIDEO_COLLECTION:
                        // Video collections take the same landscape or portrait choice as single
                        // videos but pass 16 instead of 12.
                        if (bean.getResourceType() == 0) {
                            //横屏跳转
                            JumpUtil.jumpVideo(context, 16, bean.getResourceId());
                        } else {
                            //竖屏跳转
                            JumpUtil.jumpVideoPort(context, 16, bean.getResourceId());
                        }
                        break;
                    //外链新闻
                    case AppType.TYPE_IMG_TEXT_LINK:
                        // Link news passes its link URL to the image-news screen unchanged.
                        JumpUtil.jumpImgNews(context, bean.getLinkUrl(), bean.getResourceTitle(), bean.getResourceId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                        break;
                    //图片新闻
                    case AppType.TYPE_IMG_TEXT:
                        // Image-text news stores a relative path, so it is joined to BaseAddr with
                        // a slash; for example, a link URL of a/b.html becomes BaseAddr followed
                        // by /a/b.html.
                        String url = HttpClentLinkNet.BaseAddr + "/" + bean.getLinkUrl();
                        JumpUtil.jumpImgNews(context, url, bean.getResourceTitle(), bean.getResourceId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                        break;
                    // Unique types not listed above open no screen, but they still go through the
                    // read-marking step below.
                    default:
                        break;
                }


                // The id is saved only if it is not already read, which keeps a repeated tap from
                // adding the same id again.
                if (!Util.newsHaveRead(context, bean.getResourceId())) {
                    //添加已读id
                    UserReadNewsBean userReadNewsBean = SPUtils.getInstance(context).getObj("key_user_read_news", UserReadNewsBean.class);
                    // When nothing is stored yet under key_user_read_news, a new empty bean starts
                    // the list.
                    if (userReadNewsBean == null) {
                        userReadNewsBean = new UserReadNewsBean();
                    }
                    // The id is added to the loaded list, and the whole bean is then written back,
                    // so every id saved earlier is kept.
                    userReadNewsBean.getIds().add(bean.getResourceId());
                    SPUtils.getInstance(context).putObj("key_user_read_news", userReadNewsBean);
                    // Redraws the list so getView recolors this title with font_gray on the next
                    // bind.
                    notifyDataSetChanged();
                }
            }
        });
        // Every switch case assigns convertView when it starts out null, so a row is returned for
        // all eight types.
        return convertView;
    }

    /**
     * Holds no views; it exists so blank rows follow the same tag-and-reuse pattern as the other
     * layouts.
     */
    private static class BlankViewHolder {
        public BlankViewHolder(View convertView) {

        }
    }

    /**
     * Each holder looks up its views once when the row is inflated, so rebinding a recycled row
     * skips the findViewById calls.
     */
    private static class NoImgViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping;

        public NoImgViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
        }
    }

    /**
     * Looks up the same text ids as the no-image holder, plus the img_cover image.
     */
    private static class OneImgViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping;
        private ImageView imgCover;

        public OneImgViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
        }
    }

    /**
     * The three image ids must exist in headline_news_three_img_adapter; a missing id would leave
     * its field null, and getView would then fail when it loads that cover.
     */
    private static class ThreeImgViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping;
        private ImageView imgCover1, imgCover2, imgCover3;

        public ThreeImgViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
            imgCover1 = (ImageView) view.findViewById(R.id.img_cover1);
            imgCover2 = (ImageView) view.findViewById(R.id.img_cover2);
            imgCover3 = (ImageView) view.findViewById(R.id.img_cover3);
        }
    }

    /**
     * The audio layout uses the camelCase ids imgCover and tvNum, unlike the img_cover id in the
     * news layouts, so these lookups must match the audio row XML.
     */
    private static class AudioViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping, tvNum;
        private ImageView imgCover;

        public AudioViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            imgCover = (ImageView) view.findViewById(R.id.imgCover);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
            tvNum = (TextView) view.findViewById(R.id.tvNum);

        }
    }

    /**
     * Besides the text fields, this holds both players, the wifi layout with its cancel and ok
     * buttons, and the cover and play overlays that the play listener toggles.
     */
    private static class VideoViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping, tvNum, tvCancel, tvOk;
        /**
         * Left package-visible so getView can reach the player and read its state field.
         */
        CustomJzvdStd_NoCover JzvdVideo;
        CustomJzvdStd_Live JzvdVideoLive;
        LinearLayout wifiLayout;
        private ImageView imgCover;
        private ImageView imgPlay;

        public VideoViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
            imgCover = (ImageView) view.findViewById(R.id.imgCover);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            imgPlay = (ImageView) view.findViewById(R.id.imgPlay);


            // Both players are found in one layout; getView shows this one and hides the live one
            // on each bind.
            JzvdVideo = (CustomJzvdStd_NoCover) view.findViewById(R.id.Jzvd_video);
            JzvdVideoLive = (CustomJzvdStd_Live) view.findViewById(R.id.Jzvd_videoLive);
            wifiLayout = (LinearLayout) view.findViewById(R.id.wifi_layout);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvOk = (TextView) view.findViewById(R.id.tv_ok);
        }
    }



}
