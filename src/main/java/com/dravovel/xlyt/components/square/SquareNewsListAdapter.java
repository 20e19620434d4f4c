/*
 * Fills a list of square news items, choosing one of four row layouts per item from whether it has
 * body text and how many images its logo list holds. getItemViewType makes that choice, and
 * getView calls it again to pick the layout, holder class and binding steps, so the two must
 * agree. getViewTypeCount tells the list how many kinds of recycled row exist. Each kind has a
 * holder that caches the views found once per inflated row. Every bound row gets a click listener
 * that opens SquareDetailActivity for that item's id.
 */
package com.dravovel.xlyt.components.square;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.EllipseTextView;

import java.util.Collections;
import java.util.List;

/**
 * @ description：广场资讯列表adapter
 */
public class SquareNewsListAdapter extends YBaseAdapter<BrokeNewsBean> {

    /**
     * The type values run from 0 to 3. A list view requires getItemViewType to return values from
     * 0 up to, but not including, getViewTypeCount, so adding a type means raising VIEW_TYPE_COUNT
     * as well.
     */
    private static final int ITEM_TYPE_NO_IMG = 0;
    private static final int ITEM_TYPE_ONE_IMG = 1;
    private static final int ITEM_TYPE_THREE_IMG = 2;
    private static final int ITEM_TYPE_NO_TEXT = 3;
    /**
     * Must equal the number of distinct type constants above. The list hands back a convertView
     * only of the same type, and the holder casts in getView rely on that.
     */
    private static final int VIEW_TYPE_COUNT = 4;

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mInflater;

    public SquareNewsListAdapter(Context context, List<BrokeNewsBean> dataList) {
        super(context, dataList);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Text is checked first, so an item with null or empty content gets the no-text layout
     * whatever its image count. Otherwise a null logo list counts as zero images: 0 images gives
     * the no-image type, 1 or 2 the one-image type, and 3 or more the three-image type. For
     * example, content "hi" with 2 logos yields ITEM_TYPE_ONE_IMG.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(dataList.get(position).getBrokeContent())) {
            return ITEM_TYPE_NO_TEXT;
        }

        final int imgSize = dataList.get(position).getBrokeLogo() != null ? dataList.get(position).getBrokeLogo().size() : 0;
        // The count is compared against ITEM_TYPE_NO_IMG, whose value is 0, so this branch is
        // taken when the list is empty.
        if (imgSize == ITEM_TYPE_NO_IMG) {
            return ITEM_TYPE_NO_IMG;
        } else if (imgSize < 3) {
            return ITEM_TYPE_ONE_IMG;
        } else {
            return ITEM_TYPE_THREE_IMG;
        }
    }

    /**
     * Reported to the list so it keeps a separate pool of recycled rows for each type.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Each case inflates its layout when there is no view to reuse, or else takes the holder
     * stored in the reused view's tag. The row is then bound with the author, avatar, time, click
     * count and category tag, plus the content and images that belong to its type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final BrokeNewsBean bean = dataList.get(position);
        // A null logo list counts as zero images, as in getItemViewType.
        final List<ImgListBean> logoList = bean.getBrokeLogo() != null ? bean.getBrokeLogo() : Collections.<ImgListBean>emptyList();

        // Recomputed here so the chosen case matches the type the list used when it picked
        // convertView.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            case ITEM_TYPE_NO_IMG:
                NoImgViewHolder holder0;
                if (convertView == null) {
                    view = mInflater.inflate(R.layout.square_news_no_img_adapter, null);
                    holder0 = new NoImgViewHolder(view);
                    view.setTag(holder0);
                } else {
                    view = convertView;
                    holder0 = (NoImgViewHolder) view.getTag();
                }

                // The avatar below is resized to 38 by 38 and cropped to a circle, with the
                // default head drawable as its placeholder.
                holder0.tvName.setText(bean.getBrokeAutherName());
                //头像
                YPic.with(context)
                        .resize(38, 38)
                        .into(holder0.ivHead)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(bean.getBrokeAutherIcon());

                holder0.tvContent.setText(bean.getBrokeContent());
                // The content text is set first, then replaceText and a three-line cap are applied
                // on the EllipseTextView.
                holder0.tvContent.replaceText(3);
                holder0.tvContent.setMaxLines(3);
                holder0.tvContent.getFreezesText();
                //被访量
                holder0.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));
                //发布时间
                holder0.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                //广场名称
                if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                    // The prefix "来自：" is three characters long, so the span from index 3 to the
                    // end colors only the category name. For example, the name "News" gives a
                    // 7-character string whose indices 3 to 6 are drawn in font_gray_dark.
                    SpannableString span = new SpannableString("来自：" + bean.getCategoryName());
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark));
                    span.setSpan(greenSpan, 3, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder0.tvTag.setText(span);
                } else {
                    // Cleared explicitly because a reused row may still show the previous item's
                    // category.
                    holder0.tvTag.setText("");
                }
                break;
            case ITEM_TYPE_ONE_IMG:
                // This case inflates a new row and holder on every call; it neither reads
                // convertView nor sets a tag.
                view = mInflater.inflate(R.layout.square_news_one_img_adapter, null);
                OneImgViewHolder holder1 = new OneImgViewHolder(view);
                holder1.tvName.setText(bean.getBrokeAutherName());
                //头像
                YPic.with(context)
                        .resize(38, 38)
                        .into(holder1.ivHead)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(bean.getBrokeAutherIcon());

                holder1.tvContent.setText(bean.getBrokeContent());
                holder1.tvContent.replaceText(3);
                holder1.tvContent.setMaxLines(3);
                holder1.tvContent.getFreezesText();
                //发布时间
                holder1.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                //被访量
                holder1.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));
                //广场名称
                if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                    SpannableString span = new SpannableString("来自：" + bean.getCategoryName());
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark));
                    span.setSpan(greenSpan, 3, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder1.tvTag.setText(span);
                } else {
                    holder1.tvTag.setText("");
                }
                //图片
                //imgCover
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(holder1.imgCover)
                        .load(logoList.get(0).getUrl());

                //图片数量角标
                if (logoList.size() < 2) {
                    // The cover above loads index 0, which exists because this type requires 1 or
                    // 2 images. The count badge is hidden for one image and shown for two, because
                    // this layout displays only the first image.
                    holder1.layoutImgSize.setVisibility(View.GONE);
                } else {
                    holder1.layoutImgSize.setVisibility(View.VISIBLE);
                }
                // The count is written whatever the badge's visibility, for example "2" for two
                // images.
                holder1.tvImgSize.setText(String.valueOf(logoList.size()));
                break;
            case ITEM_TYPE_THREE_IMG:
                // This case is reached only with non-empty content and at least three images, so
                // indexes 0 to 2 below exist.
                ThreeImgViewHolder holder2;
                if (convertView == null) {
                    view = mInflater.inflate(R.layout.square_news_three_img_adapter, null);
                    holder2 = new ThreeImgViewHolder(view);
                    view.setTag(holder2);
                } else {
                    view = convertView;
                    holder2 = (ThreeImgViewHolder) view.getTag();
                }

                holder2.tvName.setText(bean.getBrokeAutherName());
                //头像
                YPic.with(context)
                        .resize(38, 38)
                        .into(holder2.ivHead)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(bean.getBrokeAutherIcon());

                //内容
                if (TextUtils.isEmpty(bean.getBrokeContent())) {
                    holder2.tvContent.setVisibility(View.GONE);
                } else {
                    // Visibility is restored here because a reused row may have had its content
                    // hidden.
                    holder2.tvContent.setVisibility(View.VISIBLE);
                    holder2.tvContent.setText(bean.getBrokeContent());
                    holder2.tvContent.replaceText(3);
                    holder2.tvContent.setMaxLines(3);
                    holder2.tvContent.getFreezesText();
                }
                //发布时间
                holder2.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                //被访量
                holder2.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));
                //广场名称
                if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                    SpannableString span = new SpannableString("来自：" + bean.getCategoryName());
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark));
                    span.setSpan(greenSpan, 3, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder2.tvTag.setText(span);
                } else {
                    holder2.tvTag.setText("");
                }
                //图片
                //imgCover1
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(holder2.imgCover1)
                        .load(bean.getBrokeLogo().get(0).getUrl());
                //imgCover2
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(holder2.imgCover2)
                        .load(bean.getBrokeLogo().get(1).getUrl());
                //imgCover3
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(holder2.imgCover3)
                        .load(bean.getBrokeLogo().get(2).getUrl());

                //图片数量角标
                if (logoList.size() <= 3) {
                    // The three covers show the first three images, and the badge appears only
                    // when there are more. For example, 5 images make the badge visible with the
                    // text "5".
                    holder2.layoutImgSize.setVisibility(View.GONE);
                } else {
                    holder2.layoutImgSize.setVisibility(View.VISIBLE);
                }
                holder2.tvImgSize.setText(String.valueOf(logoList.size()));
                break;
            case ITEM_TYPE_NO_TEXT:
                // No-text rows have empty content, so their layout has no content view and shows
                // up to three images instead.
                NoTextViewHolder holder3;
                if (convertView == null) {
                    view = mInflater.inflate(R.layout.square_news_no_text, null);
                    holder3 = new NoTextViewHolder(view);
                    view.setTag(holder3);
                } else {
                    view = convertView;
                    holder3 = (NoTextViewHolder) view.getTag();
                }

                holder3.tvName.setText(bean.getBrokeAutherName());
                //头像
                YPic.with(context)
                        .resize(38, 38)
                        .into(holder3.ivHead)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(bean.getBrokeAutherIcon());
                //发布时间
                holder3.tvTime.setText(TimerUtils.getFormatTime(bean.getBrokeTime()));
                //被访量
                holder3.tvClickNum.setText(FormatUtil.addComma(String.valueOf(bean.getClickNum())));
                //广场名称
                if (StringUtils.isNotEmpty(bean.getCategoryName())) {
                    SpannableString span = new SpannableString("来自：" + bean.getCategoryName());
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.font_gray_dark));
                    span.setSpan(greenSpan, 3, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder3.tvTag.setText(span);
                } else {
                    holder3.tvTag.setText("");
                }

                //图片，按数量显示
                holder3.imgCover1.setVisibility(View.INVISIBLE);
                // All three covers are first made INVISIBLE, which keeps their space, so a reused
                // row that held three images shows none left over. Each cover is then made visible
                // only if the list has that many images; for example, 2 images show covers 1 and
                // 2.
                holder3.imgCover2.setVisibility(View.INVISIBLE);
                holder3.imgCover3.setVisibility(View.INVISIBLE);
                //imgCover1
                if (logoList.size() >= 1) {
                    holder3.imgCover1.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play)
                            .into(holder3.imgCover1)
                            .load(bean.getBrokeLogo().get(0).getUrl());
                }
                //imgCover2
                if (logoList.size() >= 2) {
                    holder3.imgCover2.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play)
                            .into(holder3.imgCover2)
                            .load(bean.getBrokeLogo().get(1).getUrl());
                }
                //imgCover3
                if (logoList.size() >= 3) {
                    holder3.imgCover3.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .shape(YPic.Shape.ROUND_CORNER)
                            .placeHolder(R.drawable.default_play)
                            .into(holder3.imgCover3)
                            .load(bean.getBrokeLogo().get(2).getUrl());
                }

                //图片数量角标
                if (logoList.size() <= 3) {
                    // Same rule as the three-image layout: the badge shows only when there are
                    // more than three images.
                    holder3.layoutImgSize.setVisibility(View.GONE);
                } else {
                    holder3.layoutImgSize.setVisibility(View.VISIBLE);
                }
                holder3.tvImgSize.setText(String.valueOf(logoList.size()));

                break;
            // getItemViewType returns only the four types above, so this branch is not reached
            // through it.
            default:
                view = convertView;
                break;
        }

        // 点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind and captures this call's bean, so a
                // reused row opens the detail page for the item it now shows and passes that
                // item's brokeId.
                Intent intent = new Intent(context, SquareDetailActivity.class);
                intent.putExtra("brokeId", bean.getBrokeId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * 无文字视图
     */
    private static class NoTextViewHolder {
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

        /**
         * Looks up the views once per inflated row; the holder is stored as the row's tag and
         * fetched back on reuse. It has no content view, matching the no-text layout.
         */
        public NoTextViewHolder(View view) {
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTag = view.findViewById(R.id.tv_tag);
            tvClickNum = view.findViewById(R.id.tv_click_num);
            imgCover1 = view.findViewById(R.id.img_cover1);
            imgCover2 = view.findViewById(R.id.img_cover2);
            imgCover3 = view.findViewById(R.id.img_cover3);
            layoutImgSize = view.findViewById(R.id.layout_img_size);
            tvImgSize = view.findViewById(R.id.tv_img_size);
        }
    }

    /**
     * 多图视图
     */
    private static class ThreeImgViewHolder {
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

        /**
         * Caches the content view, three cover views and the count badge for rows with three or
         * more images.
         */
        public ThreeImgViewHolder(View view) {
            tvContent = view.findViewById(R.id.tv_content);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTag = view.findViewById(R.id.tv_tag);
            tvClickNum = view.findViewById(R.id.tv_click_num);
            imgCover1 = view.findViewById(R.id.img_cover1);
            imgCover2 = view.findViewById(R.id.img_cover2);
            imgCover3 = view.findViewById(R.id.img_cover3);
            layoutImgSize = view.findViewById(R.id.layout_img_size);
            tvImgSize = view.findViewById(R.id.tv_img_size);
        }
    }

    /**
     * Holds a single cover and the count badge. Unlike the other holders it is never stored as a
     * tag, because getView builds a fresh one on each call.
     */
    private static class OneImgViewHolder {
        private EllipseTextView tvContent;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;
        private ImageView imgCover;
        private LinearLayout layoutImgSize;
        private TextView tvImgSize;

        public OneImgViewHolder(View view) {
            tvContent = view.findViewById(R.id.tv_content);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTag = view.findViewById(R.id.tv_tag);
            tvClickNum = view.findViewById(R.id.tv_click_num);
            imgCover = view.findViewById(R.id.img_cover);
            layoutImgSize = view.findViewById(R.id.layout_img_size);
            tvImgSize = view.findViewById(R.id.tv_img_size);
        }
    }

    /**
     * Holds only the text and avatar views, for items that have content but no images.
     */
    private static class NoImgViewHolder {
        private EllipseTextView tvContent;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvTag;
        private TextView tvClickNum;

        public NoImgViewHolder(View view) {
            tvContent = view.findViewById(R.id.tv_content);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTag = view.findViewById(R.id.tv_tag);
            tvClickNum = view.findViewById(R.id.tv_click_num);
        }
    }
}
