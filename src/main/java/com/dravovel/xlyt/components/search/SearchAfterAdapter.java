/*
 * Backs the search results list with one flat sequence of rows built from fourteen result lists.
 * Each list appears as a title row followed by its items, and a list that is empty is left out
 * entirely. getCount recomputes each section's length (its items plus one title row) into fields.
 * getItemViewType and getView then turn a row position into a section and an item index using
 * those fields, so getCount must run before either of them whenever the lists change. Sections
 * always appear in the order recommend, service, square, anchor, album, column, song, picture,
 * video, album mix, video mix, goods, score goods and theme. Square items use four dedicated
 * layouts chosen from their text and image count, while every other item shares one layout; taps
 * open a more-results screen, a square detail screen, or go to ClickHotSearch with a search-result
 * report.
 */
package com.dravovel.xlyt.components.search;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.square.SquareDetailActivity;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.EllipseTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAfterAdapter extends BaseAdapter {
    /**
     * The fourteen result lists are held by reference, not copied, and are not null-checked here.
     * Each must be non-null, because getCount calls size() on every one of them. Changes the
     * caller makes to their contents take effect the next time the ListView calls getCount, for
     * example after notifyDataSetChanged.
     */
    private List<HotSearchBean.hotSearchItem> recommendList;
    private List<HotSearchBean.hotSearchItem> anchorList;
    private List<HotSearchBean.hotSearchItem> albumList;
    private List<HotSearchBean.hotSearchItem> columnList;
    private List<HotSearchBean.hotSearchItem> songList;
    private List<HotSearchBean.hotSearchItem> pictureList;
    private List<HotSearchBean.hotSearchItem> videoList;
    private List<HotSearchBean.hotSearchItem> albumMixList;
    private List<HotSearchBean.hotSearchItem> videoMixList;
    private List<HotSearchBean.hotSearchItem> goodsList;
    private List<HotSearchBean.hotSearchItem> scoreGoodsList;
    private List<HotSearchBean.hotSearchItem> serviceList;
    private List<HotSearchBean.hotSearchItem> themeList;
    private List<HotSearchBean.hotSearchItem> squareList;
    /**
     * Per-section row counts: the list size plus one for the title row, or 0 when the list is
     * empty. Only getCount writes them. getItemViewType and getView read them to find section
     * boundaries, so their values stay as of the last getCount call.
     */
    private int recommendCount;
    private int anchorCount;
    private int albumCount;
    private int columnCount;
    private int songCount;
    private int pictureCount;
    private int videoCount;
    private int albumMixCount;
    private int videoMixCount;
    private int goodsCount;
    private int scoreGoodsCount;
    private int serviceCount;
    private int themeCount;
    private int squareCount;
    /**
     * Used to inflate every row, to load images through YPic and to start activities from the
     * click listeners.
     */
    private Context context;

    //广场的四种不同类型的布局
    private static final int ITEM_TYPE_NO_IMG=13;
    /**
     * Square layouts use view types 13 to 16. These sit after the section title types 0 to 12 and
     * before the plain item type 17, so every type stays below the 18 returned by
     * getViewTypeCount.
     */
    private static final int ITEM_TYPE_ONE_IMG=14;
    private static final int ITEM_TYPE_THREE_IMG=15;
    private static final int ITEM_TYPE_NO_TEXT=16;

    /**
     * Current search term. It is read when a click happens, not when the row is built, so the most
     * recent value passed to setKeyWord goes into the more-results intent and the report extras.
     * It stays null until setKeyWord is called.
     */
    private String keyWord;

    private static final int VIEW_TYPE_COUNT = 4;

    /**
     * The lists can arrive in this argument order, but the on-screen section order comes only from
     * the offsets used in getItemViewType and getView, where square follows service.
     */
    public SearchAfterAdapter(Context context, List<HotSearchBean.hotSearchItem> recommendList,
                              List<HotSearchBean.hotSearchItem> anchorList,
                              List<HotSearchBean.hotSearchItem> albumList,
                              List<HotSearchBean.hotSearchItem> columnList,
                              List<HotSearchBean.hotSearchItem> songList,
                              List<HotSearchBean.hotSearchItem> pictureList,
                              List<HotSearchBean.hotSearchItem> videoList,
                              List<HotSearchBean.hotSearchItem> albumMixList,
                              List<HotSearchBean.hotSearchItem> videoMixList,
                              List<HotSearchBean.hotSearchItem> goodsList,
                              List<HotSearchBean.hotSearchItem> scoreGoodsList,
                              List<HotSearchBean.hotSearchItem> serviceList,
                              List<HotSearchBean.hotSearchItem> themeList,
                              List<HotSearchBean.hotSearchItem> squareList) {
        this.context = context;
        this.recommendList = recommendList;
        this.anchorList = anchorList;
        this.albumList = albumList;
        this.columnList = columnList;
        this.songList = songList;
        this.pictureList = pictureList;
        this.videoList = videoList;
        this.albumMixList = albumMixList;
        this.videoMixList = videoMixList;
        this.goodsList = goodsList;
        this.scoreGoodsList = scoreGoodsList;
        this.serviceList = serviceList;
        this.themeList = themeList;
        this.squareList = squareList;
    }

    /**
     * Needs no refresh of the list, since the keyword is only read inside click listeners at tap
     * time.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /***
     * 各类型数量
     */
    @Override
    public int getCount() {
        // Every count is reset before it is recomputed, so a section whose list has become empty
        // drops to 0 instead of keeping a stale length. Example: recommend has 2 items, service
        // none, square 1 and anchor 3, giving counts 3, 0, 2 and 4 and a total of 9 rows.
        recommendCount = 0;
        anchorCount = 0;
        albumCount = 0;
        columnCount = 0;
        songCount = 0;
        pictureCount = 0;
        videoCount = 0;
        albumMixCount = 0;
        videoMixCount = 0;
        goodsCount = 0;
        scoreGoodsCount = 0;
        serviceCount = 0;
        themeCount = 0;
        squareCount = 0;
        // A section is counted only when its list has items, so empty sections contribute neither
        // a title row nor item rows.
        if (recommendList.size() > 0) {
            recommendCount = recommendList.size() + 1;
        }
        if (serviceList.size() > 0) {
            serviceCount = serviceList.size() + 1;
        }
        if (anchorList.size() > 0) {
            anchorCount = anchorList.size() + 1;
        }
        if (albumList.size() > 0) {
            albumCount = albumList.size() + 1;
        }
        if (columnList.size() > 0) {
            columnCount = columnList.size() + 1;
        }
        if (songList.size() > 0) {
            songCount = songList.size() + 1;
        }
        if (pictureList.size() > 0) {
            pictureCount = pictureList.size() + 1;
        }
        if (videoList.size() > 0) {
            videoCount = videoList.size() + 1;
        }
        if (albumMixList.size() > 0) {
            albumMixCount = albumMixList.size() + 1;
        }
        if (videoMixList.size() > 0) {
            videoMixCount = videoMixList.size() + 1;
        }
        if (goodsList.size() > 0) {
            goodsCount = goodsList.size() + 1;
        }
        if (scoreGoodsList.size() > 0) {
            scoreGoodsCount = scoreGoodsList.size() + 1;
        }
        if (themeList.size() > 0) {
            themeCount = themeList.size() + 1;
        }
        if (squareList.size() > 0) {
            squareCount = squareList.size() + 1;
        }
        // Addition does not depend on order, so listing square last in this sum does not conflict
        // with square being laid out third.
        return recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount + scoreGoodsCount + themeCount + squareCount;
    }

    /***
     * item 类型
     */
    @Override
    public int getItemViewType(int position) {
        // Types are decided by position alone. A section's title sits at the running total of the
        // counts of all sections before it; any other position falls through to 17. With counts 3,
        // 0, 2 and 4: position 0 gives 0, position 3 is the square title, position 5 gives 2, and
        // positions 1, 2, 4 and 6 to 8 give 17.
        if (recommendList.size() > 0 && position == 0) {
            return 0;
        }
        // Service follows recommend directly. recommendCount is 0 when recommend is empty, so this
        // test then matches position 0.
        if (serviceList.size() > 0 && position == recommendCount) {
            return 1;
        }
        // Square title row. Its type is one of the four square layout types, not a dedicated title
        // type, and getView treats all four as the square title.
        if (squareList.size() > 0 && position == (recommendCount+serviceCount)){
            int num=0;
            // Here position equals recommendCount + serviceCount, so index is always 0 and the
            // type depends only on the first square item.
            int index=position-recommendCount-serviceCount;
            // Same rule as getType: an empty description selects NO_TEXT before any images are
            // counted.
            if(TextUtils.isEmpty(squareList.get(index).getResourceDes())){

                return ITEM_TYPE_NO_TEXT;
            }else {
                if(StringUtils.isNotEmpty(squareList.get(index).getResourceImages()))
                {
                    // The image JSON is parsed into ImgListBean entries only so they can be
                    // counted; parsing is done by fastjson.
                    List<ImgListBean> listBean = com.alibaba.fastjson.JSONArray.parseArray(squareList.get(index).getResourceImages(), ImgListBean.class);
                    num=listBean.size();
                }
                // 0 images gives NO_IMG, 1 or 2 give ONE_IMG, and 3 or more give THREE_IMG. For
                // example, a described item with 2 images yields ONE_IMG.
                if(num==0)
                {
                    return ITEM_TYPE_NO_IMG;
                }else if(num<3)
                {
                    return ITEM_TYPE_ONE_IMG;
                }else {
                    return ITEM_TYPE_THREE_IMG;
                }
            }

        }
        // From the anchor section on, every offset also adds squareCount, because the square
        // section lies between service and all later sections.
        if (anchorList.size() > 0 && position == (recommendCount + serviceCount+squareCount)) {
            return 2;
        }
        // Each later title position adds the previous section's count to the anchor offset. With
        // counts 3, 0, 2 and 4, the album title sits at 3 + 0 + 4 + 2 = 9.
        if (albumList.size() > 0 && position == (recommendCount + serviceCount + anchorCount+squareCount)) {
            return 3;
        }
        if (columnList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount+squareCount)) {
            return 4;
        }
        if (songList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount+squareCount)) {
            return 5;
        }
        if (pictureList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount+squareCount)) {
            return 6;
        }
        if (videoList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount+squareCount)) {
            return 7;
        }
        if (albumMixList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount+squareCount)) {
            return 8;
        }
        if (videoMixList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount+squareCount)) {
            return 9;
        }
        if (goodsList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount+squareCount)) {
            return 10;
        }
        if (scoreGoodsList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount+squareCount)) {
            return 11;
        }
        if (themeList.size() > 0 && position == (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount + scoreGoodsCount+squareCount)) {
            return 12;
        }

        // Every item row, square items included, returns 17. getView tells square items from
        // others by comparing the position with the square section's range.
        return 17;
    }

    /**
     * Returns the boxed position rather than a result item; rows read their data directly from the
     * lists inside getView.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * The row id is simply the position, so ids are unique only while positions stay fixed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /***
     * 主方法
     * 1、标题
     * 2、记录
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // resourceId and curPos are set by whichever item branch runs and are captured later by
        // the item click listener. For title rows they stay empty and 0, and no listener reads
        // them.
        String resourceId = "";
        int curPos = 0;
        ViewHolder holder = null;
        // Type 17 means an item row. Any other value is a title row, handled by the chain of
        // branches after this block.
        final int type = getItemViewType(position);
        if (type == 17) {

            // Square item rows lie strictly between the square title at recommendCount +
            // serviceCount and the next section's title, so they skip this shared layout and leave
            // holder null. Every other item row inflates search_after_item. With counts 3, 0, 2
            // and 4, position 4 is a square item and positions 6 to 8 are anchor items.
            if ( position < recommendCount + serviceCount ||  position>recommendCount + serviceCount+ squareCount) {

                holder = new ViewHolder();

                // A fresh row is inflated on every call and the passed-in view is overwritten, so
                // the holder stored as the tag is never read back.
                view = LayoutInflater.from(context).inflate(R.layout.search_after_item, null);
                holder.tvVipStatus = view.findViewById(R.id.tvVipStatus);
                holder.ivLogo = view.findViewById(R.id.iv_logo);
                holder.tvName = view.findViewById(R.id.tv_name);
                holder.tvCount = view.findViewById(R.id.tv_count);
                holder.viewClick = view.findViewById(R.id.view_click);
                view.setTag(holder);
                // The VIP badge starts hidden. Only album and album mix rows call
                // PlayerUtil.showVIP on it afterwards.
                holder.tvVipStatus.setVisibility(View.GONE);
            }


            //推荐
            if (recommendList.size() > 0 && position < recommendCount) {
                // One is subtracted for the recommend title row, so position 1 maps to index 0 and
                // position 2 to index 1.
                int index = position - 1;
                curPos = index;
                resourceId = recommendList.get(index).getResourceId();
                // The logo is loaded at 52 by 52, with default_play shown until it arrives. Every
                // non-square section repeats this same call.
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(recommendList.get(index).getResourceLogo());
                holder.tvName.setText(recommendList.get(index).getResourceName());//设置名称
                // The item itself is stored as the tag of the click area, and the listener set at
                // the end of getView reads it back.
                holder.viewClick.setTag(recommendList.get(index));
                int resourceType = recommendList.get(index).getResourceType();
                String audthorName;
                // An empty or null author is replaced with 暂无 in the second line.
                if (!TextUtils.isEmpty(recommendList.get(index).getAuthor())) {
                    audthorName = recommendList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                // The second line's format depends on resourceType: 3, 4, 11 and 33 show plays; 5
                // and 6 show creation time; 7 shows an online count; 12 shows followers only; 62
                // shows listens; 70 shows a price; 71 shows a points price. Any other value leaves
                // tv_count as inflated.
                if (resourceType == AppType.TYPE_ALBUM) {
                    holder.tvCount.setText(audthorName + "，播放" + recommendList.get(index).getClickNum() + "次");

                } else if (resourceType == AppType.TYPE_SONG) {
                    holder.tvCount.setText(audthorName + "，播放" + recommendList.get(index).getClickNum() + "次");

                } else if (resourceType == AppType.TYPE_EVENT) {
                    holder.tvCount.setText(audthorName + "，" + recommendList.get(index).getCreateTime());

                } else if (resourceType == AppType.TYPE_IMG_TEXT) {
                    holder.tvCount.setText(audthorName + "，" + recommendList.get(index).getCreateTime());

                } else if (resourceType == 7) {
                    holder.tvCount.setText(audthorName + "，" + recommendList.get(index).getClickNum() + "在线");

                } else if (resourceType == AppType.TYPE_VIDEO_VOD) {
                    holder.tvCount.setText(audthorName + "，播放" + recommendList.get(index).getClickNum() + "次");

                } else if (resourceType == AppType.TYPE_ANCHOR) {
                    holder.tvCount.setText(recommendList.get(index).getClickNum() + "关注");

                } else if (resourceType == AppType.TYPE_ALBUM_COLLECTION) {
                    holder.tvCount.setText(audthorName + "，收听" + recommendList.get(index).getClickNum() + "次");

                } else if (resourceType == AppType.TYPE_VIDEO_COLLECTION) {
                    holder.tvCount.setText(audthorName + "，播放" + recommendList.get(index).getClickNum() + "次");

                    //商品
                } else if (resourceType == AppType.TYPE_GOODS) {
                    // A zero or negative amount is replaced by 0.0, so the text always shows a
                    // non-negative amount followed by 元.
                    double mAmount = 0.0;
                    if (recommendList.get(index).getAmount() > 0) {
                        mAmount = recommendList.get(index).getAmount();
                    }
                    holder.tvCount.setText(FormatUtil.getFormatMoney(mAmount) + "元");

                } else if (resourceType == AppType.TYPE_SCORE_GOODS) {
                    // A points price is built as the points and scoreName, followed by an optional
                    // coin part and an optional cash part, each present only when its value is
                    // positive. Example: 100 points, 5 coins and amount 0 give 100 + scoreName +
                    // "+5" + xnbName, with no cash part.
                    long integral = 0;
                    if (recommendList.get(index).getGoodsIntegral() > 0) {
                        integral = recommendList.get(index).getGoodsIntegral();
                    }
                    String xnb = "";
                    if (recommendList.get(index).getGoodsXnb() > 0) {
                        xnb = "+" + recommendList.get(index).getGoodsXnb() + Constants.xnbName;
                    }
                    String cash = xnb;
                    if (recommendList.get(index).getAmount() > 0) {
                        cash = xnb + "+" + FormatUtil.getFormatMoney(recommendList.get(index).getAmount()) + "元";
                    }
                    holder.tvCount.setText(integral + Constants.scoreName + cash);

                }
            } else if (serviceList.size() > 0 && position < (recommendCount + serviceCount)) {
                //服务
                int index = position - recommendCount - 1;
                // Service rows: the service title is subtracted along with recommendCount. The
                // description fills the second line as is, with no 暂无 fallback for the name.
                curPos = index;
                resourceId = serviceList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(serviceList.get(index).getResourceLogo());
                holder.tvName.setText(serviceList.get(index).getResourceName());//设置名称
                holder.tvCount.setText(serviceList.get(index).getResourceDes());
                holder.viewClick.setTag(serviceList.get(index));
            }
            else if (squareList.size() > 0 && position < (recommendCount + serviceCount+squareCount)) {
                // Square item index: recommend, service and the square title are subtracted. With
                // counts 3, 0 and 2, position 4 gives index 0.
                int index = position - recommendCount - serviceCount-1;
                curPos = index;
                resourceId = squareList.get(index).getResourceId();
                //广场
                BrokeNewsBean bean = new BrokeNewsBean();
                HotSearchBean.hotSearchItem hotSearchItem=squareList.get(index);
                bean.setBrokeAutherName(hotSearchItem.getAuthor());//设置作者名称
                // The image JSON is parsed again here for drawing. getType only chooses ONE_IMG
                // with at least one image and THREE_IMG with at least three, and the get(0) to
                // get(2) calls below depend on that.
                List<ImgListBean> listBean = com.alibaba.fastjson.JSONArray.parseArray(hotSearchItem.getResourceImages(), ImgListBean.class);
                if (listBean == null) {
                    listBean = new ArrayList<>();
                }
                bean.setBrokeLogo(listBean);//设置图片
                bean.setBrokeAutherIcon(hotSearchItem.getResourceLogo());//设置头像
                bean.setBrokeContent(hotSearchItem.getResourceDes());//设置内容
                bean.setBrokeTime(hotSearchItem.getCreateTime());
                bean.setCategoryName(hotSearchItem.getLinkName());
                bean.setBrokeId(hotSearchItem.getResourceId());
                // The click count is parsed only when it is non-empty; otherwise the bean keeps
                // its default. A non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                if(StringUtils.isNotEmpty(hotSearchItem.getClickNum())){
                    bean.setClickNum(Integer.parseInt(hotSearchItem.getClickNum()));
                }
                // getType applies the same rule as the title row, but to this item, so each square
                // item chooses its own layout.
                switch (getType(hotSearchItem))
                {
                    case ITEM_TYPE_NO_IMG:
                        view = LayoutInflater.from(context).inflate(R.layout.square_news_no_img_adapter, null);
                        NoImgViewHolder noImgViewHolder = new NoImgViewHolder(view);
                        view.setTag(noImgViewHolder);
                        noImgViewHolder.tvName.setText(bean.getBrokeAutherName());
                        YPic.with(context).resize(38, 38)
                                .into(noImgViewHolder.ivHead)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(bean.getBrokeAutherIcon());
                        noImgViewHolder.tvContent.setText(bean.getBrokeContent());
                        noImgViewHolder.tvContent.replaceText(3);
                        // Content is capped at three lines in every square layout that shows text.
                        noImgViewHolder.tvContent.setMaxLines(3);
                        noImgViewHolder.tvContent.getFreezesText();
                        // The click count is turned into a string and passed through
                        // FormatUtil.addComma before display.
                        noImgViewHolder.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));
                        noImgViewHolder.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                        // The category line reads 来自： followed by the name. The span starts at 3,
                        // the length of that prefix, so only the name is coloured font_gray_dark.
                        // Example: the name 音乐 gives a 5-character string with the colour on
                        // characters 3 and 4.
                        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                            SpannableString spannableString = new SpannableString("来自：" + bean.getCategoryName());
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark)), 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            noImgViewHolder.tvTag.setText(spannableString);
                        } else {
                            // With no category name the tag text is set to empty.
                            noImgViewHolder.tvTag.setText("");
                        }
                        break;
                    case ITEM_TYPE_ONE_IMG:
                        // Used for items with text and one or two images. Only the first image is
                        // drawn, as a single cover.
                        view = LayoutInflater.from(context).inflate(R.layout.square_news_one_img_adapter, null);
                        OneImgViewHolder oneImgViewHolder = new OneImgViewHolder(view);
                        oneImgViewHolder.tvName.setText(bean.getBrokeAutherName());
                        YPic.with(context).resize(38, 38)
                                .into(oneImgViewHolder.ivHead)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(bean.getBrokeAutherIcon());
                        oneImgViewHolder.tvContent.setText(bean.getBrokeContent());
                        oneImgViewHolder.tvContent.replaceText(3);
                        oneImgViewHolder.tvContent.setMaxLines(3);
                        oneImgViewHolder.tvContent.getFreezesText();
                        oneImgViewHolder.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                        oneImgViewHolder.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));

                        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                            SpannableString spannableString = new SpannableString("来自：" + bean.getCategoryName());
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark)), 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            oneImgViewHolder.tvTag.setText(spannableString);
                        } else {
                            oneImgViewHolder.tvTag.setText("");
                        }
                        // The single cover comes from the first image; getType guarantees it
                        // exists for this layout.
                        YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                .placeHolder(R.drawable.default_play)
                                .into(oneImgViewHolder.imgCover)
                                .load(bean.getBrokeLogo().get(0).getUrl());
                        // The image-count badge is shown only when there are more images than the
                        // single cover, that is, when there are 2. The count text is set in both
                        // cases.
                        if (listBean.size() < 2) {
                            oneImgViewHolder.layoutImgSize.setVisibility(View.GONE);
                        } else {
                            oneImgViewHolder.layoutImgSize.setVisibility(View.VISIBLE);
                        }
                        //设置图片总数
                        oneImgViewHolder.tvImgSize.setText(String.valueOf(listBean.size()));
                        break;
                    case ITEM_TYPE_THREE_IMG:
                        // Used for items with text and three or more images.
                        view = LayoutInflater.from(context).inflate(R.layout.square_news_three_img_adapter, null);
                        ThreeImgViewHolder threeImgViewHolder = new ThreeImgViewHolder(view);
                        view.setTag(threeImgViewHolder);
                        threeImgViewHolder.tvName.setText(bean.getBrokeAutherName());
                        YPic.with(context).resize(38, 38)
                                .into(threeImgViewHolder.ivHead)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(bean.getBrokeAutherIcon());
                        //因为三图横版广场状态消息有无文本这一可能值~所以，文本需要判空
                        if (TextUtils.isEmpty(bean.getBrokeContent()))
                        {
                            threeImgViewHolder.tvContent.setVisibility(View.GONE);
                        }else {
                            threeImgViewHolder.tvContent.setVisibility(View.VISIBLE);
                            threeImgViewHolder.tvContent.setText(bean.getBrokeContent());
                            threeImgViewHolder.tvContent.replaceText(3);
                            threeImgViewHolder.tvContent.setMaxLines(3);
                            threeImgViewHolder.tvContent.getFreezesText();
                        }

                        // Time and click count are shown whether or not the content text is
                        // hidden.
                        threeImgViewHolder.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                        threeImgViewHolder.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));

                        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                            SpannableString spannableString = new SpannableString("来自：" + bean.getCategoryName());
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark)), 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            threeImgViewHolder.tvTag.setText(spannableString);
                        } else {
                            threeImgViewHolder.tvTag.setText("");
                        }
                        // The first three images fill the three covers. getType chooses this
                        // layout only with three or more images, so indices 0 to 2 exist.
                        YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                .placeHolder(R.drawable.default_play)
                                .into(threeImgViewHolder.imgCover1)
                                .load(bean.getBrokeLogo().get(0).getUrl());
                        YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                .placeHolder(R.drawable.default_play)
                                .into(threeImgViewHolder.imgCover2)
                                .load(bean.getBrokeLogo().get(1).getUrl());
                        YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                .placeHolder(R.drawable.default_play)
                                .into(threeImgViewHolder.imgCover3)
                                .load(bean.getBrokeLogo().get(2).getUrl());
                        // The badge appears only when there are more images than the three covers.
                        // For example, five images show the badge with the text 5.
                        if (listBean.size() <= 3) {
                            threeImgViewHolder.layoutImgSize.setVisibility(View.GONE);
                        } else {
                            threeImgViewHolder.layoutImgSize.setVisibility(View.VISIBLE);
                        }
                        //设置图片总数
                        threeImgViewHolder.tvImgSize.setText(String.valueOf(listBean.size()));
                        break;
                    case ITEM_TYPE_NO_TEXT:
                        // NO_TEXT is chosen whenever the description is empty, whatever the image
                        // count, so this layout must handle anything from zero images upward.
                        view=LayoutInflater.from(context).inflate(R.layout.square_news_no_text,null);
                        NoTextViewHolder noTextViewHolder=new NoTextViewHolder(view);
                        view.setTag(noTextViewHolder);
                        noTextViewHolder.tvName.setText(bean.getBrokeAutherName());
                        YPic.with(context).resize(38, 38)
                                .into(noTextViewHolder.ivHead)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(bean.getBrokeAutherIcon());
                        noTextViewHolder.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                        noTextViewHolder.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));

                        // Here an empty category name leaves tv_tag as inflated, unlike the other
                        // square layouts, which set it to empty.
                        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                            SpannableString spannableString = new SpannableString("来自：" + bean.getCategoryName());
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark)), 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            noTextViewHolder.tvTag.setText(spannableString);
                        }
                        // All three covers start INVISIBLE, which keeps their space in the layout.
                        // Each one is then shown and loaded only if its image exists. For example,
                        // two images show covers 1 and 2 and leave 3 blank.
                        noTextViewHolder.imgCover1.setVisibility(View.INVISIBLE);
                        noTextViewHolder.imgCover2.setVisibility(View.INVISIBLE);
                        noTextViewHolder.imgCover3.setVisibility(View.INVISIBLE);

                        if (listBean.size() >= 1)
                        {

                            noTextViewHolder.imgCover1.setVisibility(View.VISIBLE);
                            YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                    .placeHolder(R.drawable.default_play)
                                    .into(noTextViewHolder.imgCover1)
                                    .load(bean.getBrokeLogo().get(0).getUrl());
                        }
                        if (listBean.size() >= 2)
                        {
                            noTextViewHolder.imgCover2.setVisibility(View.VISIBLE);
                            YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                    .placeHolder(R.drawable.default_play)
                                    .into(noTextViewHolder.imgCover2)
                                    .load(bean.getBrokeLogo().get(1).getUrl());
                        }
                        if (listBean.size() >= 3)
                        {
                            noTextViewHolder.imgCover3.setVisibility(View.VISIBLE);
                            YPic.with(context).shape(YPic.Shape.ROUND_CORNER)
                                    .placeHolder(R.drawable.default_play)
                                    .into(noTextViewHolder.imgCover3)
                                    .load(bean.getBrokeLogo().get(2).getUrl());
                        }

                        // The image-count badge follows the same more-than-three rule as
                        // THREE_IMG.
                        if (listBean.size() <= 3) {
                            noTextViewHolder.layoutImgSize.setVisibility(View.GONE);
                        } else {
                            noTextViewHolder.layoutImgSize.setVisibility(View.VISIBLE);
                        }
                        //设置图片总数
                        noTextViewHolder.tvImgSize.setText(String.valueOf(listBean.size()));

                        break;
                    default:
                        break;

                }
                // Tapping anywhere on a square row opens SquareDetailActivity with the item's
                // resource id as brokeId. Square rows have no holder, so the shared item listener
                // below is never attached to them.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent=new Intent(context, SquareDetailActivity.class);
                        intent.putExtra("brokeId",bean.getBrokeId());
                        context.startActivity(intent);

                    }
                });

            } else if (anchorList.size() > 0 && position < (recommendCount + serviceCount + anchorCount+squareCount)) {
                //减去推荐、服务、广场的数量后即为主播
                int index = position - recommendCount - serviceCount - 1-squareCount;
                // Anchor rows: the resource name falls back to 暂无, and the second line shows only
                // the follower count.
                curPos = index;
                resourceId = anchorList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(anchorList.get(index).getResourceLogo());
                String anchorName;
                if (!TextUtils.isEmpty(anchorList.get(index).getResourceName())) {
                    anchorName = anchorList.get(index).getResourceName();
                } else {
                    anchorName = "暂无";
                }
                holder.tvName.setText(anchorName);//设置名称
                holder.tvCount.setText(anchorList.get(index).getClickNum() + "关注");//设置内容
                holder.viewClick.setTag(anchorList.get(index));
            } else if (albumList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount+squareCount)) {
                // Each section after square subtracts all earlier counts, squareCount included,
                // plus one for its own title. Continuing counts 3, 0, 2 and 4 with album: position
                // 9 is the album title, and position 10 gives 10 - 3 - 0 - 4 - 1 - 2 = 0.
                int index = position - recommendCount - serviceCount - anchorCount - 1-squareCount;
                curPos = index;
                resourceId = albumList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(albumList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(albumList.get(index).getResourceName())) {
                    name = albumList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(albumList.get(index).getAuthor())) {
                    audthorName = albumList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                holder.tvCount.setText(audthorName + "，播放" + albumList.get(index).getClickNum() + "次");//设置内容
                holder.viewClick.setTag(albumList.get(index));
                // The VIP badge is applied only to album and album mix rows; it stays hidden in
                // all other sections.
                PlayerUtil.showVIP(holder.tvVipStatus, albumList.get(index).getVipStatus());
            } else if (columnList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - 1-squareCount;
                curPos = index;
                resourceId = columnList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(columnList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(columnList.get(index).getResourceName())) {
                    name = columnList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(columnList.get(index).getAuthor())) {
                    audthorName = columnList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                // Column rows show the click count as an online figure rather than as plays.
                holder.tvCount.setText(audthorName + "，" + columnList.get(index).getClickNum() + "在线");//设置内容
                holder.viewClick.setTag(columnList.get(index));
            } else if (songList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - 1-squareCount;
                curPos = index;
                resourceId = songList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(songList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(songList.get(index).getResourceName())) {
                    name = songList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(songList.get(index).getAuthor())) {
                    audthorName = songList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                holder.tvCount.setText(audthorName + "，播放" + songList.get(index).getClickNum() + "次");//设置内容
                holder.viewClick.setTag(songList.get(index));
            } else if (pictureList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - 1-squareCount;
                curPos = index;
                resourceId = pictureList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(pictureList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(pictureList.get(index).getResourceName())) {
                    name = pictureList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(pictureList.get(index).getAuthor())) {
                    audthorName = pictureList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                // Picture rows show the creation time instead of a count.
                holder.tvCount.setText(audthorName + "，" + pictureList.get(index).getCreateTime());//设置内容
                holder.viewClick.setTag(pictureList.get(index));
            } else if (videoList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - 1-squareCount;
                curPos = index;
                resourceId = videoList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(videoList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(videoList.get(index).getResourceName())) {
                    name = videoList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(videoList.get(index).getAuthor())) {
                    audthorName = videoList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                holder.tvCount.setText(audthorName + "，播放" + videoList.get(index).getClickNum() + "次");//设置内容
                holder.viewClick.setTag(videoList.get(index));
            } else if (albumMixList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - videoCount - 1-squareCount;
                curPos = index;
                resourceId = albumMixList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(albumMixList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(albumMixList.get(index).getResourceName())) {
                    name = albumMixList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(albumMixList.get(index).getAuthor())) {
                    audthorName = albumMixList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                // Album mix rows show listens and, like albums, the VIP badge.
                holder.tvCount.setText(audthorName + "，收听" + albumMixList.get(index).getClickNum() + "次");//设置内容
                holder.viewClick.setTag(albumMixList.get(index));
                PlayerUtil.showVIP(holder.tvVipStatus, albumMixList.get(index).getVipStatus());
            } else if (videoMixList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - videoCount - albumMixCount - 1-squareCount;
                curPos = index;
                resourceId = videoMixList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(videoMixList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(videoMixList.get(index).getResourceName())) {
                    name = videoMixList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                String audthorName;
                if (!TextUtils.isEmpty(videoMixList.get(index).getAuthor())) {
                    audthorName = videoMixList.get(index).getAuthor();
                } else {
                    audthorName = "暂无";
                }
                holder.tvCount.setText(audthorName + "，播放" + videoMixList.get(index).getClickNum() + "次");//设置内容
                holder.viewClick.setTag(videoMixList.get(index));
            } else if (goodsList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - videoCount - albumMixCount - videoMixCount - 1-squareCount;
                curPos = index;
                resourceId = goodsList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(goodsList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(goodsList.get(index).getResourceName())) {
                    name = goodsList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                // Goods rows clamp the amount at 0 in the same way as recommend items of type 70.
                double mAmount = 0.0;
                if (goodsList.get(index).getAmount() > 0) {
                    mAmount = goodsList.get(index).getAmount();
                }
                holder.tvCount.setText(FormatUtil.getFormatMoney(mAmount) + "元");//设置内容
                holder.viewClick.setTag(goodsList.get(index));
            } else if (scoreGoodsList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount + scoreGoodsCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - videoCount - albumMixCount - videoMixCount - goodsCount - 1-squareCount;
                curPos = index;
                resourceId = scoreGoodsList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(scoreGoodsList.get(index).getResourceLogo());
                String name;
                if (!TextUtils.isEmpty(scoreGoodsList.get(index).getResourceName())) {
                    name = scoreGoodsList.get(index).getResourceName();
                } else {
                    name = "暂无";
                }
                holder.tvName.setText(name);//设置名称
                // Score goods rows build the same points, coin and cash string as recommend items
                // of type 71.
                long integral = 0;
                if (scoreGoodsList.get(index).getGoodsIntegral() > 0) {
                    integral = scoreGoodsList.get(index).getGoodsIntegral();
                }
                String xnb = "";
                if (scoreGoodsList.get(index).getGoodsXnb() > 0) {
                    xnb = "+" + scoreGoodsList.get(index).getGoodsXnb() + Constants.xnbName;
                }
                String cash = xnb;
                if (scoreGoodsList.get(index).getAmount() > 0) {
                    cash = xnb + "+" + FormatUtil.getFormatMoney(scoreGoodsList.get(index).getAmount()) + "元";
                }
                holder.tvCount.setText(integral + Constants.scoreName + cash);//设置内容
                holder.viewClick.setTag(scoreGoodsList.get(index));
            } else if (themeList.size() > 0 && position < (recommendCount + serviceCount + anchorCount + albumCount + columnCount + songCount + pictureCount + videoCount + albumMixCount + videoMixCount + goodsCount + scoreGoodsCount + themeCount+squareCount)) {
                int index = position - recommendCount - serviceCount - anchorCount - albumCount - columnCount - songCount - pictureCount - videoCount - albumMixCount - videoMixCount - goodsCount - scoreGoodsCount - 1-squareCount;
                curPos = index;
                resourceId = themeList.get(index).getResourceId();
                YPic.with(context).placeHolder(R.drawable.default_play).into(holder.ivLogo).resize(52, 52).load(themeList.get(index).getResourceLogo());
                // Theme rows, like service rows, show the name and description without the 暂无
                // fallback.
                holder.tvName.setText(themeList.get(index).getResourceName());//设置名称
                holder.tvCount.setText(themeList.get(index).getResourceDes());
                holder.viewClick.setTag(themeList.get(index));
            }

        } else if (type == 0) {
            // Title rows use search_after_top. The recommend title never shows a more link.
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            tvClassify.setText("推荐");
        } else if (type == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("服务");
            // The more link appears only when the section's first item has showMore equal to 1.
            // Its tag is the type value that clickMore forwards.
            if (serviceList.size() > 0 && serviceList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(83);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == ITEM_TYPE_NO_IMG||type==ITEM_TYPE_NO_TEXT||type==ITEM_TYPE_ONE_IMG||type==ITEM_TYPE_THREE_IMG) {
                // All four square types arrive here because getItemViewType returns them only at
                // the square title position; square item rows are type 17.
                view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
                TextView tvClassify = view.findViewById(R.id.iv_classify);
                TextView tvMore = view.findViewById(R.id.iv_more);
                tvClassify.setText("广场");
                if (squareList.size() > 0 && squareList.get(0).getShowMore() == 1) {
                    tvMore.setVisibility(View.VISIBLE);

                    // 16 is the only tag value that clickMore sends to SearchSquareMoreActivity.
                    tvMore.setTag(16);
                    tvMore.setOnClickListener(clickMore);
                }
        }else if (type == 2) {
            // Each remaining title branch repeats the same pattern with its own label and the tag
            // value passed to clickMore: anchor 12, album 3, column 7, song 4, picture 6, video
            // 11, album mix 62, video mix 33, goods 70, score goods 71 and theme 90.
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("主播");
            if (anchorList.size() > 0 && anchorList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(12);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("专辑");
            if (albumList.size() > 0 && albumList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(3);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("栏目");
            if (columnList.size() > 0 && columnList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(7);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 5) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("单曲");
            if (songList.size() > 0 && songList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(4);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 6) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("资讯");
            if (pictureList.size() > 0 && pictureList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(6);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 7) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("视频");
            if (videoList.size() > 0 && videoList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(11);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 8) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("专辑合集");
            if (albumMixList.size() > 0 && albumMixList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(62);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 9) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("视频合集");
            if (videoMixList.size() > 0 && videoMixList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(33);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 10) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("实物商品");
            if (goodsList.size() > 0 && goodsList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(70);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 11) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("积分商品");
            if (scoreGoodsList.size() > 0 && scoreGoodsList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(71);
                tvMore.setOnClickListener(clickMore);
            }
        } else if (type == 12) {
            view = LayoutInflater.from(context).inflate(R.layout.search_after_top, null);
            TextView tvClassify = view.findViewById(R.id.iv_classify);
            TextView tvMore = view.findViewById(R.id.iv_more);
            tvClassify.setText("专题");
            if (themeList.size() > 0 && themeList.get(0).getShowMore() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setTag(90);
                tvMore.setOnClickListener(clickMore);
            }
        }


        // holder is non-null only for non-square item rows, so only they get the click listener
        // that navigates and reports.
        if (holder != null) {
            // These values are copied into final locals for the anonymous listener, so each row's
            // listener keeps the values of the row it was built for.
            final String finalResourceId = resourceId;
            final int finalSearchPos = curPos;
            holder.viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked item comes from the tag set in the item branch, so the listener
                    // does no position lookup.
                    HotSearchBean.hotSearchItem bean = (HotSearchBean.hotSearchItem) view.getTag();
                    ClickHotSearch.clickHotSearch(context, bean);

                    ReportActionEntity actionEntity = new ReportActionEntity();
                    actionEntity.setAction_type(ReportActionType.SEARCH_RESULT.getValue());
                    // An empty id is reported as 0. A non-numeric id makes Long.parseLong throw
                    // after clickHotSearch has already run, so the report is not sent.
                    actionEntity.setOrigin_item_id(StringUtils.isEmpty(finalResourceId)
                            ? 0 : Long.parseLong(finalResourceId));
                    actionEntity.setItem_type(55);
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("keywords", keyWord);
                    // click_index is the zero-based index within the item's own section, not the
                    // row position in the list.
                    extra.put("click_index", finalSearchPos);
                    actionEntity.setExtra(extra);
                    NewBlueRecord.action(actionEntity);
                }
            });
        }
        return view;
    }

    /**
     * Chooses the square layout for one item. An empty description gives NO_TEXT whatever the
     * images. Otherwise the number of entries in the image JSON gives NO_IMG for 0, ONE_IMG for 1
     * or 2 and THREE_IMG for 3 or more. For example, text with 4 images gives THREE_IMG.
     */
    private int getType(HotSearchBean.hotSearchItem bean)
    {
        if(TextUtils.isEmpty(bean.getResourceDes()))
        {

            return ITEM_TYPE_NO_TEXT ;
        }else {
            int imgSize=0;

            // Blank image JSON counts as zero images and is not parsed.
            if (StringUtils.isNotEmpty(bean.getResourceImages()))
            {
                List<ImgListBean> listBean = com.alibaba.fastjson.JSONArray.parseArray(bean.getResourceImages(), ImgListBean.class);
                imgSize=listBean.size();
            }
            if (imgSize==0)
            {
                return ITEM_TYPE_NO_IMG;
            }
            else if(imgSize<3){
               return ITEM_TYPE_ONE_IMG;
            }else {
                return ITEM_TYPE_THREE_IMG;
            }
        }
    }


    /**
     * 点击更多
     */
    private View.OnClickListener clickMore = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag was set by getView on a title's more link and must be an Integer, or the
            // cast throws. Tag 16 opens SearchSquareMoreActivity; every other value opens
            // SearchMoreActivity.
            int type = (int) view.getTag();
            Intent intent;
            if(type==16){
                intent=new Intent(context,SearchSquareMoreActivity.class);
            }else {
                intent = new Intent(context, SearchMoreActivity.class);
            }
            // Both screens receive the section type and the keyword as it stands when the link is
            // tapped.
            intent.putExtra("type", type);
            intent.putExtra("keyWord", keyWord);
            context.startActivity(intent);
        }
    };

    /***
     * 点击条目
     */
    private View.OnClickListener clickItem = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HotSearchBean.hotSearchItem bean = (HotSearchBean.hotSearchItem) view.getTag();
            ClickHotSearch.clickHotSearch(context, bean);
        }
    };

    //类型取值0~17
    @Override
    public int getViewTypeCount() {
        // Must be greater than the largest type getItemViewType returns, 17, because AdapterView
        // requires view types from 0 to this count minus one.
        return 18;
    }

    /***
     * 普通条目
     */
    private static final class ViewHolder {
        /**
         * Views of search_after_item, shared by every non-square item row. viewClick carries the
         * row's item as its tag for the click listener.
         */
        private ImageView ivLogo;
        private TextView tvName;
        private TextView tvCount;
        private TextView tvVipStatus;
        private View viewClick;
    }

    /**
     * Views of square_news_three_img_adapter: author, text, time, category, click count, three
     * covers and the image-count badge.
     */
    private static class ThreeImgViewHolder
    {

        private EllipseTextView tvContent;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;
        private ImageView imgCover1;
        private ImageView imgCover2;
        private ImageView imgCover3;
        private LinearLayout layoutImgSize;
        private TextView tvImgSize;
        public ThreeImgViewHolder(final View itemView) {
            tvContent = (EllipseTextView) itemView.findViewById(R.id.tv_content);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            tvClickNum = (TextView) itemView.findViewById(R.id.tv_click_num);
            imgCover1 = (ImageView) itemView.findViewById(R.id.img_cover1);
            imgCover2 = (ImageView) itemView.findViewById(R.id.img_cover2);
            imgCover3 = (ImageView) itemView.findViewById(R.id.img_cover3);
            layoutImgSize = (LinearLayout) itemView.findViewById(R.id.layout_img_size);
            tvImgSize = (TextView) itemView.findViewById(R.id.tv_img_size);
        }
    }

    /**
     * Views of square_news_one_img_adapter: the same fields as the three-image holder, but with a
     * single cover.
     */
    private static class OneImgViewHolder
    {

        private EllipseTextView tvContent;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;
        private ImageView imgCover;
        private LinearLayout layoutImgSize;
        private TextView tvImgSize;
        public OneImgViewHolder(final View itemView) {
            tvContent = (EllipseTextView) itemView.findViewById(R.id.tv_content);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            tvClickNum = (TextView) itemView.findViewById(R.id.tv_click_num);
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            layoutImgSize = (LinearLayout) itemView.findViewById(R.id.layout_img_size);
            tvImgSize = (TextView) itemView.findViewById(R.id.tv_img_size);
        }
    }

    /**
     * Views of square_news_no_img_adapter: text, author, time, category and click count, with no
     * covers or badge.
     */
    private static class NoImgViewHolder
    {
        private EllipseTextView tvContent;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;


        public NoImgViewHolder(View view)
        {
            tvContent = (EllipseTextView) view.findViewById(R.id.tv_content);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            tvClickNum = (TextView) view.findViewById(R.id.tv_click_num);
        }


    }

    /***
     * 无文本的
     */
    private static class NoTextViewHolder
    {

        /**
         * Views of square_news_no_text: no content view, three covers that are filled as far as
         * images exist, and the image-count badge.
         */
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;
        private ImageView imgCover1;
        private ImageView imgCover2;
        private ImageView imgCover3;
        private LinearLayout layoutImgSize;
        private TextView tvImgSize;

        public NoTextViewHolder(View view)
        {
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            tvClickNum = (TextView) view.findViewById(R.id.tv_click_num);
            imgCover1 = (ImageView) view.findViewById(R.id.img_cover1);
            imgCover2 = (ImageView) view.findViewById(R.id.img_cover2);
            imgCover3 = (ImageView) view.findViewById(R.id.img_cover3);
            layoutImgSize = (LinearLayout) view.findViewById(R.id.layout_img_size);
            tvImgSize = (TextView) view.findViewById(R.id.tv_img_size);
        }

    }
}
