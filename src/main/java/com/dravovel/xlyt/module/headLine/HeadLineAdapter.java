/*
 * Binds a mixed feed list to ListView rows in ten layouts; the list holds news beans and embedded
 * lists of banner beans. getItemViewType classifies each element: a List whose first entry is a
 * BannerListBean becomes a banner row, and a ConBean is placed by its uniqueType or else by its
 * number of covers. getView reuses the holder stored in a recycled row's tag for that type, binds
 * the element and installs a row click listener. That listener opens a JumpUtil screen chosen by
 * uniqueType, appends the resource id to a read list saved through SPUtils, and calls
 * notifyDataSetChanged so titles are rebound with the read colour.
 */
package com.dravovel.xlyt.module.headLine;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.dravovel.xlyt.module.banner.BannerIndicator;
import com.dravovel.xlyt.module.banner.BannerStyle;
import com.dravovel.xlyt.module.banner.BannerUtil;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_Live;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HeadLineAdapter extends BaseAdapter {

    private final static String TAG = "HeadLineAdapter";
    /**
     * Used for image loads, colour and dimension lookups, and as the first argument of every
     * navigation call.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so caller changes appear after notifyDataSetChanged. Each
     * element must be either a ConBean or a List whose first entry is a BannerListBean; any other
     * element makes the cast in getItemViewType throw ClassCastException.
     */
    private List<Object> totalList;

    // 视图类型 (注意:每种视图需有自己的类型，从0开始)
    private static final int ITEM_TYPE_NO_IMG = 0;//无图
    private static final int ITEM_TYPE_ONE_IMG = 1;//一张图
    private static final int ITEM_TYPE_THREE_IMG = 2;//三张图
    private static final int ITEM_TYPE_ALBUM = 3;//专辑
    private static final int ITEM_TYPE_SONG = 4;//单曲
    private static final int ITEM_TYPE_VIDEO = 5;//单个视频
    private static final int ITEM_TYPE_VIDEO_COLLECTION = 6;//视频合集
    private static final int ITEM_TYPE_BLANK = 7;//空白 占位
    private static final int ITEM_TYPE_ADVERT_BANNER = 8;//广告轮播图
    private static final int ITEM_TYPE_THEME = 9;//专题
    //这个值必须设置，否则指定每个item的类型的方法将不会被调用
    private static final int VIEW_TYPE_COUNT = 10;

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mInflater;

    public HeadLineAdapter(Context context, List<Object> totalList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.totalList = totalList;
    }

    /**
     * Chooses the layout type from the element alone. getView calls this same method, so the
     * holder stored on a recycled row always matches the branch that binds it.
     */
    @Override
    public int getItemViewType(int position) {
        // Only the first entry is checked, and the rest of the list is taken to hold banner beans
        // as well; getView later casts the whole list to List<BannerListBean>.
        if (totalList.get(position) instanceof List &&
                ((List<Object>) totalList.get(position)).get(0) instanceof RecommendBean.BannerListBean) {
            return ITEM_TYPE_ADVERT_BANNER;
        } else {
            HeadLineNewsListBean.ConBean headLineNews = (HeadLineNewsListBean.ConBean) totalList.get(position);
            switch (headLineNews.getUniqueType()) {
                // A uniqueType of -1 marks a placeholder row, which getView inflates but leaves
                // unbound.
                case -1:
                    return ITEM_TYPE_BLANK;
                case AppType.TYPE_ALBUM:
                    return ITEM_TYPE_ALBUM;
                case AppType.TYPE_SONG:
                    return ITEM_TYPE_SONG;
                case AppType.TYPE_VIDEO_VOD:
                    return ITEM_TYPE_VIDEO;
                case AppType.TYPE_VIDEO_COLLECTION:
                    return ITEM_TYPE_VIDEO_COLLECTION;
                case AppType.TYPE_THEME:
                    return ITEM_TYPE_THEME;
                default:
                    // Null covers count as zero. Worked cases: 0 covers gives NO_IMG; 1 or 2 give
                    // ONE_IMG, which draws only the first; 3 or more give THREE_IMG, which draws
                    // the first three and ignores the rest. getView relies on these ranges when it
                    // indexes covers without a bounds check.
                    int imgCount = headLineNews.getCovers() != null ? headLineNews.getCovers().size() : 0;
                    if (imgCount == 0) {
                        return ITEM_TYPE_NO_IMG;
                    } else if (imgCount >= 1 && imgCount < 3) {
                        return ITEM_TYPE_ONE_IMG;
                    } else {
                        return ITEM_TYPE_THREE_IMG;
                    }
            }
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so ListView does not call getView for it.
        return totalList == null ? 0 : totalList.size();
    }

    @Override
    public Object getItem(int position) {
        return totalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever elements are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Builds or reuses the row for this position's type, binds the element's fields, then installs
     * a fresh row click listener. ListView hands back a row that was used for another element of
     * the same type, so each branch resets every visibility, text and listener it touches instead
     * of relying on the inflated defaults.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /**---------数据处理------*/
        HeadLineNewsListBean.ConBean bean = null;
        // For a classified element, exactly one of bean and advertList ends up non-null. The
        // banner branch reads advertList and every other branch reads bean.
        List<RecommendBean.BannerListBean> advertList = null;
        if (totalList.get(position) instanceof List &&
                ((List<Object>) totalList.get(position)).get(0) instanceof RecommendBean.BannerListBean) {
            advertList = (List<RecommendBean.BannerListBean>) totalList.get(position);
        } else {
            // The instanceof check leaves bean null instead of throwing. The branches below then
            // skip binding, and the row click listener returns early.
            if (totalList.get(position) instanceof HeadLineNewsListBean.ConBean) {
                bean = (HeadLineNewsListBean.ConBean) totalList.get(position);
            }
        }
        /**---------数据处理end------*/
        ThreeImgViewHolder threeImgViewHolder;
        OneImgViewHolder oneImgViewHolder;
        NoImgViewHolder noImgViewHolder;
        BlankViewHolder blankViewHolder;
        AudioViewHolder audioViewHolder;
        VideoViewHolder videoViewHolder;
        AdvertViewHolder advertViewHolder;
        SingleViewHolder singleViewHolder;
        // Computed once here and read again inside the row click listener at the end.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case ITEM_TYPE_ADVERT_BANNER:
                // Every branch follows the same pattern: on first use it inflates the layout and
                // stores a new holder in the view's tag; otherwise it takes the holder back from
                // the tag. The cast holds because ListView only recycles a view into a position of
                // the same type. Inflating with a null parent means the layout root's own layout_
                // attributes are not applied.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_advert_item, null);
                    advertViewHolder = new AdvertViewHolder(convertView);
                    convertView.setTag(advertViewHolder);
                } else {
                    advertViewHolder = (AdvertViewHolder) convertView.getTag();
                }
                // On each bind the banner is made visible, its image loader, indicator and click
                // listener are replaced, and it is started again.
                advertViewHolder.banner.setVisibility(View.VISIBLE);
                if (advertList != null && advertList.size() > 0) {
                    BannerUtil.handleImageLoader(advertViewHolder.banner, advertList, BannerStyle.ROUND_CORNER, true);
                    advertViewHolder.banner.setIndicator(new BannerIndicator(context));
                    // Copied into a final local so the anonymous listener can capture it.
                    // position1 is the banner's own page index and is used directly as an index
                    // into this list; the 6 is passed through unchanged to BannerClickHandler.
                    final List<RecommendBean.BannerListBean> finalAdvertList = advertList;
                    advertViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position1) {
                            BannerClickHandler.getInstance().onBannerClick(context, finalAdvertList.get(position1), 6);
                        }
                    });
                    // start runs on every bind, including the rebinds that follow
                    // notifyDataSetChanged.
                    advertViewHolder.banner.start();
                }


                break;
            case ITEM_TYPE_VIDEO:
            case ITEM_TYPE_VIDEO_COLLECTION:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_video_item, null);
                    videoViewHolder = new VideoViewHolder(convertView);
                    convertView.setTag(videoViewHolder);
                } else {
                    videoViewHolder = (VideoViewHolder) convertView.getTag();
                }
                // Without a ConBean, the recycled video row keeps whatever the previous element
                // bound into it.
                if (bean == null) {
                    break;
                }
                // The topping label is hidden on every bind in this adapter, in every news row
                // type.
                videoViewHolder.tvTopping.setVisibility(View.GONE);
                videoViewHolder.tvTitle.setText(bean.getResourceTitle());
                //标题颜色表示是否阅读过
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    // The title is gray when Util.newsHaveRead reports the id as read and brown
                    // otherwise. After a row click marks an id as read, notifyDataSetChanged
                    // reruns this check and the title turns gray.
                    videoViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    videoViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                //作者
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    videoViewHolder.tvAuthor.setVisibility(View.VISIBLE);
                    videoViewHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    videoViewHolder.tvAuthor.setVisibility(View.GONE);
                }
                //作者来源
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    // The text set here is kept, but the unconditional GONE after this if/else
                    // hides the label whatever the organization is.
                    videoViewHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    videoViewHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    videoViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                //不显示作者来源
                videoViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                //发布时间
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    // The create time is converted by TimerUtils.YMDHmsToYMD. An empty value
                    // clears the text so a recycled row does not keep an older date.
                    videoViewHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    videoViewHolder.tvTime.setText("");
                }
                // Loads the cover into the overlay image shown before playback; the same cover is
                // loaded again into the player's own poster view further down.
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(videoViewHolder.imgCover)
                        .load(bean.getCover());
                // Shows the episode count for collections, e.g. a resourceNum of 12 shows as 12集;
                // single videos hide the label.
                if (bean.getUniqueType() == AppType.TYPE_VIDEO_COLLECTION) {
                    videoViewHolder.tvNum.setVisibility(View.VISIBLE);
                    videoViewHolder.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    videoViewHolder.tvNum.setVisibility(View.GONE);
                }

                // These four visibilities are reset on every bind because the listeners below hide
                // the cover, play icon and count once a row has started playing, and that row may
                // be recycled. The live player is only ever set to GONE in this adapter.
                videoViewHolder.JzvdVideoLive.setVisibility(View.GONE);
                videoViewHolder.JzvdVideo.setVisibility(View.VISIBLE);
                videoViewHolder.imgCover.setVisibility(View.VISIBLE);
                videoViewHolder.imgPlay.setVisibility(View.VISIBLE);


                // Final copy captured by the listeners below, which act on this holder and not on
                // the position.
                final  VideoViewHolder  videoViewHolder1 = videoViewHolder;


                // 6 is ITEM_TYPE_VIDEO_COLLECTION. Collections play the broadcast URL from
                // videoInfo and single videos play linkUrl; the title passed to setUp is empty in
                // both cases.
                if (itemViewType == 6) {//视频合集
                    Log.d(TAG, "getView:视频合集 " + bean.getVideoInfo().getBroadcastUrl() + "\n" + bean.getResourceTitle());
                    videoViewHolder.JzvdVideo.setUp(bean.getVideoInfo().getBroadcastUrl(), "");
                } else {//单个视频
                    Log.d(TAG, "getView:视频合集 " + bean.getLinkUrl() + "\n" + bean.getResourceTitle());
                    videoViewHolder.JzvdVideo.setUp(bean.getLinkUrl(), "");
                }


                // Sets the playback engine after setUp. The poster load below fills the player's
                // own image view with the same cover as the overlay.
                videoViewHolder.JzvdVideo.setMediaInterface(JZMediaIjk.class);
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(videoViewHolder.JzvdVideo.posterImageView)
                        .load(bean.getCover());

                // Cancel only hides the wifi prompt layout; no path in this adapter makes that
                // layout visible.
                videoViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoViewHolder1.wifiLayout.setVisibility(View.GONE);
                    }
                });


                // Handles player state callbacks, compared as raw ints from CustomJzvdStd_NoCover.
                // Any state other than 0 hides the overlay cover, play icon and episode count so
                // the video shows through. A state of 4 also calls startVideo.
                videoViewHolder.JzvdVideo.setPlayListener(new CustomJzvdStd_NoCover.PlayStatusListener() {
                    @Override
                    public void status(int state) {
                        if (state != 0){
                            videoViewHolder1.imgCover.setVisibility(View.GONE);
                            videoViewHolder1.imgPlay.setVisibility(View.GONE);
                            videoViewHolder1.tvNum.setVisibility(View.GONE);
                        }


                        if (state == 4) {
                            videoViewHolder1.JzvdVideo.startVideo();
                        }
                    }
                });

                // Tapping the play icon starts the player unless its state is already 5, then
                // hides the overlay in either case.
                videoViewHolder.imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(videoViewHolder1.JzvdVideo.state != 5){
                            videoViewHolder1.JzvdVideo.startVideo();
                        }
                        videoViewHolder1.imgCover.setVisibility(View.GONE);
                        videoViewHolder1.imgPlay.setVisibility(View.GONE);
                        videoViewHolder1.tvNum.setVisibility(View.GONE);
                    }
                });

                // This check must come after setOnClickListener, because setting a listener makes
                // a view clickable again. With auto-play off, the icon and both players stop
                // taking taps. On the next bind, setOnClickListener turns the icon's clickability
                // back on before this check runs again.
                if (!ViewUtil.isVideoAutoPlay()) {
                    videoViewHolder.imgPlay.setClickable(false);
                    videoViewHolder.JzvdVideo.setClickable(false);
                    videoViewHolder.JzvdVideoLive.setClickable(false);
                }
                break;
            case ITEM_TYPE_ALBUM:
            case ITEM_TYPE_SONG:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_audio_item, null);
                    audioViewHolder = new AudioViewHolder(convertView);
                    convertView.setTag(audioViewHolder);
                } else {
                    audioViewHolder = (AudioViewHolder) convertView.getTag();
                }
                // Album and song rows share one layout and differ only in the count label.
                if (bean == null) {
                    break;
                }
                audioViewHolder.tvTopping.setVisibility(View.GONE);
                audioViewHolder.tvTitle.setText(bean.getResourceTitle());
                //标题颜色表示是否阅读过
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    audioViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    audioViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                //作者
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    audioViewHolder.tvAuthor.setVisibility(View.VISIBLE);
                    audioViewHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    audioViewHolder.tvAuthor.setVisibility(View.GONE);
                }
                //作者来源
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    audioViewHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    audioViewHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    audioViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                //不显示作者来源
                audioViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                //发布时间
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    audioViewHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    audioViewHolder.tvTime.setText("");
                }
                // Unlike the video row, the cover here is loaded at a fixed 108×69.
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .resize(108, 69)//FIXME 尺寸
                        .placeHolder(R.drawable.default_play)
                        .into(audioViewHolder.imgCover)
                        .load(bean.getCover());
                // Albums show the episode count, e.g. a resourceNum of 8 shows as 8集. Songs hide
                // the label so a recycled album row does not keep its count.
                if (bean.getUniqueType() == AppType.TYPE_ALBUM) {//专辑
                    audioViewHolder.tvNum.setVisibility(View.VISIBLE);
                    audioViewHolder.tvNum.setText(bean.getResourceNum() + "集");
                } else {
                    audioViewHolder.tvNum.setVisibility(View.GONE);
                }
                break;
            case ITEM_TYPE_NO_IMG:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_no_img_adapter, null);
                    noImgViewHolder = new NoImgViewHolder(convertView);
                    convertView.setTag(noImgViewHolder);
                } else {
                    noImgViewHolder = (NoImgViewHolder) convertView.getTag();
                }
                if (bean == null) {
                    break;
                }
                // Text-only row: it binds the title, read colour, author and date like the other
                // news rows, with no image.
                noImgViewHolder.tvTopping.setVisibility(View.GONE);
                noImgViewHolder.tvTitle.setText(bean.getResourceTitle());
                //标题颜色表示是否阅读过
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    noImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    noImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                //作者
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    noImgViewHolder.tvAuthor.setVisibility(View.VISIBLE);
                    noImgViewHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    noImgViewHolder.tvAuthor.setVisibility(View.GONE);
                }
                //作者来源
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    noImgViewHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    noImgViewHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    noImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                //不显示作者来源
                noImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                //发布时间
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    noImgViewHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    noImgViewHolder.tvTime.setText("");
                }
                break;
            case ITEM_TYPE_ONE_IMG:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_one_img_adapter, null);
                    oneImgViewHolder = new OneImgViewHolder(convertView);
                    convertView.setTag(oneImgViewHolder);
                } else {
                    oneImgViewHolder = (OneImgViewHolder) convertView.getTag();
                }
                if (bean == null) {
                    break;
                }
                oneImgViewHolder.tvTopping.setVisibility(View.GONE);
                oneImgViewHolder.tvTitle.setText(bean.getResourceTitle());
                //标题颜色表示是否阅读过
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    oneImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    oneImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                //作者
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    oneImgViewHolder.tvAuthor.setVisibility(View.VISIBLE);
                    oneImgViewHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    oneImgViewHolder.tvAuthor.setVisibility(View.GONE);
                }
                //作者来源
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    oneImgViewHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    oneImgViewHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    oneImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                //不显示作者来源
                oneImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                //发布时间
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    oneImgViewHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    oneImgViewHolder.tvTime.setText("");
                }
                // getItemViewType routes only elements with 1 or 2 covers here, so index 0 exists;
                // a second cover is not drawn.
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(oneImgViewHolder.imgCover)
                        .resize(108, 69)//FIXME 尺寸
                        .load(bean.getCovers().get(0).getUrl());
                break;
            case ITEM_TYPE_THREE_IMG:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.headline_news_three_img_adapter, null);
                    threeImgViewHolder = new ThreeImgViewHolder(convertView);
                    convertView.setTag(threeImgViewHolder);
                } else {
                    threeImgViewHolder = (ThreeImgViewHolder) convertView.getTag();
                }
                if (bean == null) {
                    break;
                }
                threeImgViewHolder.tvTopping.setVisibility(View.GONE);
                threeImgViewHolder.tvTitle.setText(bean.getResourceTitle());
                //标题颜色表示是否阅读过
                if (Util.newsHaveRead(context, bean.getResourceId())) {
                    threeImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    threeImgViewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                //作者
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    threeImgViewHolder.tvAuthor.setVisibility(View.VISIBLE);
                    threeImgViewHolder.tvAuthor.setText(bean.getAuthor());
                } else {
                    threeImgViewHolder.tvAuthor.setVisibility(View.GONE);
                }
                //作者来源
                if (StringUtils.isNotEmpty(bean.getOrganization())) {
                    threeImgViewHolder.tvAuthorFrom.setVisibility(View.VISIBLE);
                    threeImgViewHolder.tvAuthorFrom.setText(bean.getOrganization());
                } else {
                    threeImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                }
                //不显示作者来源
                threeImgViewHolder.tvAuthorFrom.setVisibility(View.GONE);
                //发布时间
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    threeImgViewHolder.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                } else {
                    threeImgViewHolder.tvTime.setText("");
                }
                // This branch is reached only with at least three covers, so indices 0–2 exist.
                // These images use the square placeholder rather than the play placeholder used by
                // the other rows.
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play_square)
                        .into(threeImgViewHolder.imgCover1)
                        .load(bean.getCovers().get(0).getUrl());
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play_square)
                        .into(threeImgViewHolder.imgCover2)
                        .load(bean.getCovers().get(1).getUrl());
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play_square)
                        .into(threeImgViewHolder.imgCover3)
                        .load(bean.getCovers().get(2).getUrl());
                break;
            case ITEM_TYPE_BLANK:
                // Placeholder row for uniqueType -1: it is inflated and tagged, but nothing is
                // bound. It still receives the row click listener below.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.layout_blank, null);
                    blankViewHolder = new BlankViewHolder(convertView);
                    convertView.setTag(blankViewHolder);
                } else {
                    blankViewHolder = (BlankViewHolder) convertView.getTag();
                }
                break;
            case ITEM_TYPE_THEME:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.template_single_bigimg_theme_item, null);
                    singleViewHolder = new SingleViewHolder(convertView);
                    convertView.setTag(singleViewHolder);
                } else {
                    singleViewHolder = (SingleViewHolder) convertView.getTag();
                }
                // The theme card binds only when a ConBean is present; its live tag is hidden on
                // every bind.
                if (bean != null) {
                    singleViewHolder.llLiveTag.setVisibility(View.GONE);

                    // The height comes from a dimension resource, in pixels from getDimension,
                    // truncated to int. The width is the full screen width, so the cover spans the
                    // row with only its top corners rounded; the false given to resize is passed
                    // through unchanged.
                    int imgHeight = (int) context.getResources().getDimension(R.dimen.template_big_image_height);

                    YPic.with(context)
                            .into(singleViewHolder.imgCover)
                            .cornerType(RoundCornerTransform.CornerType.TOP)
                            .resize(YPic.screenWidthPx, imgHeight, false)
                            .placeHolder(R.drawable.default_play_square)
                            .load(bean.getCover());

                    singleViewHolder.tvTag.setText("专题");
                    singleViewHolder.tvName.setText(bean.getResourceTitle());
                    singleViewHolder.tvDes.setText(bean.getResourceDes());
                    // The click count is formatted by FormatUtil.getTenThousandNum and followed by
                    // 人看过.
                    singleViewHolder.tvNum.setText(FormatUtil.getTenThousandNum(bean.getClickCount()) + "人看过");
                    // The cover opens the theme detail itself and consumes the tap. Unlike a tap
                    // on the rest of the row, this path does not mark the id as read.
                    final String id = bean.getResourceId();
                    singleViewHolder.imgCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpThemeDetailById(context, id);
                        }
                    });
                }


                break;
            // Every one of the ten type constants has a case above, so with the shown
            // getItemViewType this branch is not reached and convertView is non-null below.
            default:
                break;
        }

        // A new listener replaces the recycled row's previous one on every bind, so it always acts
        // on this position's element.
        final HeadLineNewsListBean.ConBean finalBean = bean;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banner rows do nothing here; taps on banner pages go to the banner's own
                // listener.
                if (itemViewType != ITEM_TYPE_ADVERT_BANNER) {
                    if (finalBean == null) {
                        return;
                    }
                    // Routes by uniqueType. A type without a case skips navigation but still
                    // reaches the read-marking step after the switch.
                    switch (finalBean.getUniqueType()) {
                        case AppType.TYPE_ALBUM://专辑
                            // The literal arguments here and in the video cases ("3010", 16, 12)
                            // are passed unchanged to JumpUtil.
                            JumpUtil.jumpAlbum(context, finalBean.getResourceId(), "3010", false);
                            break;
                        case AppType.TYPE_VIDEO_COLLECTION://微视频合集
                            if (finalBean.getResourceType() == 0) {//横屏
                                JumpUtil.jumpVideo(context, 16, finalBean.getResourceId());
                            } else {//竖屏
                                JumpUtil.jumpVideoPort(context, 16, finalBean.getResourceId());
                            }
                            break;
                        case AppType.TYPE_VIDEO_VOD://微视频
                            if (finalBean.getResourceType() == 0) {//横屏
                                JumpUtil.jumpVideo(context, 12, finalBean.getResourceId());
                            } else {//竖屏
                                JumpUtil.jumpVideoPort(context, 12, finalBean.getResourceId());
                            }
                            break;
                        case AppType.TYPE_THEME:
                            JumpUtil.jumpThemeDetailById(context, finalBean.getResourceId());
                            break;
                        case AppType.TYPE_SONG://单曲

                            JumpUtil.jumpSong(context, finalBean.getResourceId());
                            break;
                        case AppType.TYPE_IMG_TEXT_LINK://图文资讯
                            JumpUtil.jumpImgNews(context, finalBean.getLinkUrl(),
                                    finalBean.getResourceTitle(),
                                    finalBean.getResourceId(), finalBean.getCover(), finalBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                            break;
                        case AppType.TYPE_IMG_TEXT://图文新闻
                            // Plain news stores a relative path, so a linkUrl of "a/b.html"
                            // becomes BaseAddr + "/a/b.html"; the link type above passes linkUrl
                            // unchanged.
                            String url = HttpClentLinkNet.BaseAddr + "/" + finalBean.getLinkUrl();
                            JumpUtil.jumpImgNews(context, url,
                                    finalBean.getResourceTitle(),
                                    finalBean.getResourceId(), finalBean.getCover(), finalBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                            break;
                    }
                    //保存已读新闻id
                    if (!Util.newsHaveRead(context, finalBean.getResourceId())) {
                        //读取已经读  或者初始化 后面追加 再保存
                        UserReadNewsBean userReadNewsBean = SPUtils.getInstance(context).getObj("key_user_read_news", UserReadNewsBean.class);
                        // A null result is replaced by a fresh bean before the id is added. The
                        // newsHaveRead guard above keeps the same id from being appended twice,
                        // and the whole object is written back under the same key.
                        if (userReadNewsBean == null) {
                            userReadNewsBean = new UserReadNewsBean();
                        }
                        userReadNewsBean.getIds().add(finalBean.getResourceId());
                        SPUtils.getInstance(context).putObj("key_user_read_news", userReadNewsBean);
                        notifyDataSetChanged();//  刷新UI 列表点击后标题变色
                    }

                }
            }
        });


        // Non-null for every type getItemViewType produces, since each case inflates a view when
        // no recycled one is given.
        return convertView;
    }


    /**
     * Holder for the news row with 1 or 2 covers. Its views are looked up once at inflation and
     * kept in the row's tag.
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
     * Holds three separate cover views, filled from covers 0, 1 and 2 in order.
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
     * Holder for the text-only news row; it has no image view.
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
     * Keeps no views. It exists so blank rows carry a tag like every other row type.
     */
    private static class BlankViewHolder {

        public BlankViewHolder(View view) {
        }
    }

    /**
     * Shared by album and song rows. Its ids (imgCover, tvNum) differ from the img_cover used by
     * the news layouts, so each holder matches only its own layout.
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
     * Holds the on-demand player, the live player, the cover overlay and the wifi prompt; getView
     * resets their visibilities on each bind.
     */
    private static class VideoViewHolder {
        private TextView tvTitle, tvAuthor, tvAuthorFrom, tvTime, tvTopping;
        private ImageView imgCover, imgPlay;
        private TextView tvNum;
        CustomJzvdStd_NoCover JzvdVideo;// 点播
        CustomJzvdStd_Live JzvdVideoLive;//直播
        LinearLayout wifiLayout;
        TextView tvCancel, tvOk;

        public VideoViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvAuthorFrom = (TextView) view.findViewById(R.id.tv_author_from);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTopping = (TextView) view.findViewById(R.id.tv_topping);
            imgCover = (ImageView) view.findViewById(R.id.imgCover);
            imgPlay = (ImageView) view.findViewById(R.id.imgPlay);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            JzvdVideo = (CustomJzvdStd_NoCover) view.findViewById(R.id.Jzvd_video);
            JzvdVideoLive = (CustomJzvdStd_Live) view.findViewById(R.id.Jzvd_videoLive);
            wifiLayout = view.findViewById(R.id.wifi_layout);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvOk = view.findViewById(R.id.tv_ok);

        }
    }


    /**
     * Holds the single Banner view of the advert row.
     */
    private static class AdvertViewHolder {
        private Banner banner;

        public AdvertViewHolder(View view) {
            banner = (Banner) view.findViewById(R.id.banner);
        }
    }

    /**
     * Holder for the theme card layout. getView binds its cover, tag, name, description, count and
     * live tag.
     */
    static class SingleViewHolder {

        private LinearLayout llContent;
        private ImageView imgCover;
        private LinearLayout llLiveTag;
        private ImageView ivVideoSign;
        private TextView tvStatus;
        private TextView tvTag;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvDes;

        SingleViewHolder(View view) {
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
            llLiveTag = (LinearLayout) view.findViewById(R.id.ll_live_tag);
            ivVideoSign = (ImageView) view.findViewById(R.id.iv_video_sign);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDes = (TextView) view.findViewById(R.id.tv_des);
        }
    }
}
