/*
 * Binds each works entry to a list row that shows its cover, its name and a review-status label.
 * It reads from the list object handed in by its creator, so changes to that list appear once
 * notifyDataSetChanged is called.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.audioedit.WorksListBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class MyWorksListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The constructor replaces this initializer with the caller's list, so the adapter shares that
     * list rather than holding its own.
     */
    private List<WorksListBean.ConBean> worksList = new ArrayList<>();

    public MyWorksListAdapter(Context context, List<WorksListBean.ConBean> worksList) {
        this.context = context;
        this.worksList = worksList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return worksList.size();
    }

    @Override
    public Object getItem(int position) {
        return worksList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the item id, so ids shift when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        WorksViewHolder holder;
        // Rows are recycled: a new view gets a holder stored as its tag, and a reused view returns
        // the holder it already carries.
        if (convertView == null) {
            holder = new WorksViewHolder();
            view = inflater.inflate(R.layout.item_my_works, null);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (WorksViewHolder) convertView.getTag();
        }
        // Child views are looked up on every call, for reused views too, and the holder is stored
        // again.
        holder.ivCover = (ImageView) view.findViewById(R.id.ivCover);
        holder.tvName = (TextView) view.findViewById(R.id.tvName);
        holder.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        view.setTag(holder);

        WorksListBean.ConBean bean = worksList.get(position);
        String cover = "";
        String name = "";
        // Entries with isDelete 1 show their icon, name and a status label. All others get an
        // empty cover, no label and the name "已被删除".
        if (bean.getIsDelete() == 1){
            cover = bean.getWorksIcon();
            name = bean.getWorksName();
            holder.tvStatus.setVisibility(View.VISIBLE);
            // Status 2 hides the label, 1 shows "审核中" in white and 3 shows "不通过" in red. The label
            // is made visible first, so a recycled row that had hidden it shows it again.
            if (bean.getWorksStatus() == 2) {
                holder.tvStatus.setVisibility(View.GONE);
            } else if (bean.getWorksStatus() == 1) {
                holder.tvStatus.setText("审核中");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
            } else if (bean.getWorksStatus() == 3) {
                holder.tvStatus.setText("不通过");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.font_red_status));
            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
            name = "已被删除";
        }
        // The cover is drawn at 61 by 61, rounded and center-cropped, with default_play as the
        // placeholder; deleted entries pass an empty string.
        YPic.with(context).into(holder.ivCover)
                .resize(61, 61)
                .shape(YPic.Shape.ROUND_CORNER).scaleType(YPic.Scale.CENTER_CROP)
                .placeHolder(R.drawable.default_play).load(cover);
        holder.tvName.setText(name);
        return view;
    }

    private class WorksViewHolder {
        private  ImageView ivCover;
        private TextView tvName;
        private TextView tvStatus;
    }
}
