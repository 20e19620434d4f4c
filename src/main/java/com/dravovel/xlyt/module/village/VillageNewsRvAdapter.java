/*
 * Binds news rows for VillageNewsFragment's list and picks a layout for each row: an item without
 * a cover uses the text-only layout, and one with a cover uses the image layout. When the list is
 * empty the adapter still reports one row, which is a web row when a URL was given and an
 * empty-data placeholder otherwise. Tapping a news row opens it through JumpUtil and adds its id
 * to a read list stored in SPUtils under "key_user_read_news". On every bind, titles are greyed
 * when Util.newsHaveRead reports the id as read. The activity supplies the fragment manager for
 * the web row.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.community.CommunityNewsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.InfoWebFragment;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.UserReadNewsBean;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class VillageNewsRvAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference: the fragment that passed it in adds and clears items and then calls
     * notifyDataSetChanged.
     */
    private List<CommunityNewsBean.ConBean> dataList;
    private final LayoutInflater mInflater;
    /**
     * Layout codes that getItemViewType returns and onCreateViewHolder matches.
     */
    private final static int ITEM_TYPE_NO_IMG = 0x00000000;
    private final static int ITEM_TYPE_ONE_IMG = 0x00000001;
    private final static int ITEM_TYPE_EMPTY = 0x00000002;
    private final static int ITEM_TYPE_HTML = 0x00000003;
    /**
     * The number of layout codes above, returned by getViewTypeCount.
     */
    private final static int VIEW_TYPE_COUNT = 4;
    private FragmentActivity activity;
    /**
     * Only decides which row an empty list shows and is passed to the web fragment. News rows
     * build their own link from each item.
     */
    private String url;

    public VillageNewsRvAdapter(Context context, List<CommunityNewsBean.ConBean> dataList, String url, FragmentActivity activity) {
        this.context = context;
        this.dataList = dataList;
        this.url = url;
        this.activity = activity;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the three checked here, including ITEM_TYPE_EMPTY, gets the
        // empty-data layout.
        if (viewType == ITEM_TYPE_ONE_IMG) {
            View v = mInflater.inflate(R.layout.headline_news_one_img_adapter, parent, false);
            return new OneImgViewHolder(v);
        } else if (viewType == ITEM_TYPE_NO_IMG) {
            View v = mInflater.inflate(R.layout.headline_news_no_img_adapter, parent, false);
            return new NoImgViewHolder(v);
        } else if (viewType == ITEM_TYPE_HTML) {
            View v = mInflater.inflate(R.layout.village_info_web, parent, false);
            return new HtmlViewHolder(v);
        } else {
            View v = mInflater.inflate(R.layout.layout_empty_data, parent, false);
            return new EmptyViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // News holders exist only while the list has items, so only this branch reads dataList.
        // With an empty list, the single row is the web row or the placeholder.
        if (dataList.size() > 0) {
            final CommunityNewsBean.ConBean bean = dataList.get(position);
            if (holder instanceof NoImgViewHolder) {
                NoImgViewHolder h = (NoImgViewHolder) holder;
                h.tvTitle.setText(bean.getTitle());

                // An isTop of 1 shows the pin label and any other value hides it, so a recycled
                // row never keeps the label of an earlier item.
                if (bean.getIsTop() == 1) {
                    h.tvTop.setVisibility(View.VISIBLE);
                } else {
                    h.tvTop.setVisibility(View.GONE);
                }

                // Read titles are grey and unread ones brown. The colour is set on every bind, so
                // recycled rows take the colour of their current item.
                if (Util.newsHaveRead(context, bean.getId())) {
                    h.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    h.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    h.tvAuthor.setVisibility(View.VISIBLE);
                    h.tvAuthor.setText(bean.getAuthor());
                } else {
                    h.tvAuthor.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getCreateTime())) {
                    h.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                }
                // The source label is hidden in both kinds of news row.
                h.tvAuthorFrom.setVisibility(View.GONE);
                h.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For type 1, con is passed on as the link itself with TYPE_IMG_TEXT_LINK.
                        // For any other type, con is a path joined to the base address, so
                        // "n/7.html" becomes BaseAddr + "/n/7.html", opened as TYPE_IMG_TEXT.
                        if (bean.getType() == 1) {
                            JumpUtil.jumpImgNews(context, bean.getCon(), bean.getTitle(), bean.getId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                        } else {
                            String url = HttpClentLinkNet.BaseAddr + "/" + bean.getCon();
                            JumpUtil.jumpImgNews(context, url, bean.getTitle(), bean.getId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                        }
                        //存储已读文章
                        if (!Util.newsHaveRead(context, bean.getId())) {
                            // The read list is created on first use when nothing is stored yet. An
                            // id is added only when Util.newsHaveRead reports it as unread.
                            UserReadNewsBean userReadNewsBean = SPUtils.getInstance(context).getObj("key_user_read_news", UserReadNewsBean.class);
                            if (userReadNewsBean == null) {
                                userReadNewsBean = new UserReadNewsBean();
                            }
                            userReadNewsBean.getIds().add(bean.getId());
                            SPUtils.getInstance(context).putObj("key_user_read_news", userReadNewsBean);
                            // Rebinding the rows recolours the tapped title grey right away.
                            notifyDataSetChanged();
                        }
                    }
                });
            } else if (holder instanceof OneImgViewHolder) {
                OneImgViewHolder h = (OneImgViewHolder) holder;
                h.tvTitle.setText(bean.getTitle());
                if (bean.getIsTop() == 1) {
                    h.tvTop.setVisibility(View.VISIBLE);
                } else {
                    h.tvTop.setVisibility(View.GONE);
                }
                if (Util.newsHaveRead(context, bean.getId())) {
                    h.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                } else {
                    h.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_brown));
                }
                // The time shows only the date part from TimerUtils.YMDHmsToYMD, and only when
                // createTime is not empty.
                if (!StringUtils.isEmpty(bean.getCreateTime())) {
                    h.tvTime.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
                }
                if (StringUtils.isNotEmpty(bean.getAuthor())) {
                    h.tvAuthor.setVisibility(View.VISIBLE);
                    h.tvAuthor.setText(bean.getAuthor());
                } else {
                    h.tvAuthor.setVisibility(View.GONE);
                }
                h.tvAuthorFrom.setVisibility(View.GONE);
                // The cover loads with rounded corners and shows the default_play drawable until
                // the image arrives.
                YPic.with(context)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(h.imgCover)
                        .load(bean.getCover());
                h.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same opening and read-tracking steps as the text-only row.
                        if (bean.getType() == 1) {
                            JumpUtil.jumpImgNews(context, bean.getCon(), bean.getTitle(), bean.getId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                        } else {
                            String url = HttpClentLinkNet.BaseAddr + "/" + bean.getCon();
                            JumpUtil.jumpImgNews(context, url, bean.getTitle(), bean.getId(), bean.getCover(), bean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                        }
                        //存储已读文章
                        if (!Util.newsHaveRead(context, bean.getId())) {
                            UserReadNewsBean userReadNewsBean = SPUtils.getInstance(context).getObj("key_user_read_news", UserReadNewsBean.class);
                            if (userReadNewsBean == null) {
                                userReadNewsBean = new UserReadNewsBean();
                            }
                            userReadNewsBean.getIds().add(bean.getId());
                            SPUtils.getInstance(context).putObj("key_user_read_news", userReadNewsBean);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (holder instanceof HtmlViewHolder) {
            //富文本
            // Replaces the activity's frameLayout with a web fragment for url and adds the step to
            // the back stack, unless this row's frameLayout already shows a web fragment or state
            // is saved.
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment shown = fragmentManager.findFragmentById(R.id.frameLayout);
            if (!fragmentManager.isStateSaved() && !(shown instanceof InfoWebFragment && shown.getView() != null
                    && shown.getView().getParent() == holder.itemView.findViewById(R.id.frameLayout))) {
                InfoWebFragment fragment = InfoWebFragment.newInstance(url);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayout, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Adding the step to the back stack lets Back reverse the replace.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, so the web row or the placeholder has a place to
        // appear.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With items, the layout depends only on the cover: an empty cover gives the text-only
        // row, and any other cover gives the image row, whatever the item's type.
        if (dataList != null && dataList.size() > 0) {
            if (StringUtils.isEmpty(dataList.get(position).getCover())) {
                return ITEM_TYPE_NO_IMG;
            } else {
                return ITEM_TYPE_ONE_IMG;
            }
        } else {
            // With no items, a non-empty url makes the single row a web row; otherwise it is the
            // empty-data placeholder.
            if (StringUtils.isNotEmpty(url)) {
                return ITEM_TYPE_HTML;
            } else {
                return ITEM_TYPE_EMPTY;
            }
        }
    }

    public static int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }


    static class NoImgViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private LinearLayout llRoot;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private TextView tvTop;

        /**
         * Both news holders look up the same ids, so both layouts must contain tv_title, tv_time,
         * llRoot, tv_author, tv_author_from and tv_topping. The image layout also needs img_cover.
         */
        public NoImgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            llRoot = itemView.findViewById(R.id.llRoot);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = itemView.findViewById(R.id.tv_author_from);
            tvTop = itemView.findViewById(R.id.tv_topping);
        }
    }

    static class OneImgViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView imgCover;
        private TextView tvTime;
        private LinearLayout llRoot;
        private TextView tvAuthor;
        private TextView tvAuthorFrom;
        private TextView tvTop;

        public OneImgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            imgCover = itemView.findViewById(R.id.img_cover);
            llRoot = itemView.findViewById(R.id.llRoot);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvAuthorFrom = itemView.findViewById(R.id.tv_author_from);
            tvTop = itemView.findViewById(R.id.tv_topping);
        }
    }

    /**
     * Binds nothing, so the inflated layout is shown as it is.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds no views; onBindViewHolder places the web fragment into frameLayout.
     */
    static class HtmlViewHolder extends RecyclerView.ViewHolder {
        public HtmlViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
