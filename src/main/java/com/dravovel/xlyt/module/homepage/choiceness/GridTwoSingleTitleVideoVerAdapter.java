/*
 * Fills an AdapterView with vertical video cells from a DetailListBean list, each showing a cover
 * sized from dimension resources, a title and at most one status icon. getView reuses convertView
 * with a tagged holder, binds the cover and title, and then picks the icon from the bean's style
 * and video type. The list can be swapped through setList and read back through getList; both work
 * on the same reference.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GridTwoSingleTitleVideoVerAdapter extends BaseAdapter {
    /**
     * Backing list; null or empty reports a count of 0.
     */
    private List<RecommendBean.ConBean.DetailListBean> dataList;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * Creates the inflater once and keeps the list reference unchanged.
     */
    public GridTwoSingleTitleVideoVerAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        super();
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Null and empty lists both report 0, so no rows are requested.
        if (dataList != null && dataList.size() > 0) return dataList.size();
        return 0;
    }

    /**
     * Reference swap only; the owner must notify the AdapterView to redraw.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> dataList) {
        this.dataList = dataList;
    }

    public List<RecommendBean.ConBean.DetailListBean> getList() {
        return dataList;
    }

    @Override
    public Object getItem(int i) {
        // Direct index into the list; valid for i below getCount.
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row index is used as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // No recycled view: inflate a new row and tag it with an empty holder.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Null root means the item root's layout params are not applied at inflate time.
            view = layoutInflater.inflate(R.layout.grid_two_single_title_video_ver_item, null);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Lookups repeat on every call, including for reused rows.
        viewHolder.ivCover = (ImageView) view.findViewById(R.id.ivCover);
        viewHolder.ivLiveTag = (ImageView) view.findViewById(R.id.ivLiveTag);
        viewHolder.ivPause = (ImageView) view.findViewById(R.id.ivPause);
        viewHolder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        view.setTag(viewHolder);

        // Bean for this row; i comes from the AdapterView and stays below getCount.
        RecommendBean.ConBean.DetailListBean bean = dataList.get(i);
        int styleId = bean.getStyle();
        int videotype = bean.getVideoType();

        // Width comes from a square-height dimension and height from the vertical rectangle
        // dimension, both converted to pixels and truncated.
        int picWidth = (int) context.getResources().getDimension(R.dimen.template_double_square_height);
        int picHeight = (int) context.getResources().getDimension(R.dimen.template_double_rec_height_ver);
        // Loads the logo at that width and height, with default_play shown until it arrives.
        YPic.with(context)
                .into(viewHolder.ivCover)
                .resize(picWidth, picHeight, false)
                .placeHolder(R.drawable.default_play)
                .load(bean.getLogo());
        viewHolder.tvTitle.setText(bean.getName());
        // The style check comes first in each branch, so style 10 shows the live tag even when
        // videotype is 12 or 16. Values that match neither branch hide both icons.
        if (styleId == 10 || videotype == 11) {
            viewHolder.ivLiveTag.setVisibility(View.VISIBLE);
            viewHolder.ivPause.setVisibility(View.GONE);
        } else if (styleId == 11 || videotype == 12 || videotype == 16) {
            viewHolder.ivLiveTag.setVisibility(View.GONE);
            viewHolder.ivPause.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivLiveTag.setVisibility(View.GONE);
            viewHolder.ivPause.setVisibility(View.GONE);
        }

        // The bound row is returned, whether it was reused or freshly inflated.
        return view;
    }

    /**
     * Field-only holder; getView refills its four views on every bind.
     */
    private class ViewHolder {
        private ImageView ivCover;
        private ImageView ivLiveTag;
        private ImageView ivPause;
        private TextView tvTitle;
    }
}
