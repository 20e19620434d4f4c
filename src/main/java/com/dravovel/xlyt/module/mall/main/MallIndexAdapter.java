/*
 * Binds each mall section into a list row holding the section name, a goods grid and a more link;
 * MallFragment places these rows under its banner header. Each bind gives the row's grid a new
 * GoodsGridAdapter over that section's detail list, so a recycled row never shows the previous
 * section's goods.
 */
package com.dravovel.xlyt.module.mall.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.mall.MallIndexBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.List;

/**
 * 商城首页
 */

public class MallIndexAdapter extends YBaseAdapter<MallIndexBean.SectionListBean> {

    public MallIndexAdapter(Context context, List<MallIndexBean.SectionListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvClassifyName.setText(dataList.get(position).getSectionName());
        // Because a new adapter is created on each bind, the grid rebuilds its cells every time
        // the row is bound again.
        holder.gridView.setAdapter(new GoodsGridAdapter(context, dataList.get(position).getSectionDetail()));

        // The more link passes the section id and name to MoreGoodsActivity; position is final, so
        // a recycled row's listener targets its current section.
        holder.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MoreGoodsActivity.class);
                intent.putExtra("sectionId", dataList.get(position).getSectionId());
                intent.putExtra("sectionName", dataList.get(position).getSectionName());
                context.startActivity(intent);
            }
        });

        // Only the last row hides its divider, and the else branch restores it on recycled rows;
        // with 3 sections, row 2 hides it while rows 0 and 1 show it.
        if (position == dataList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView tvClassifyName;
        private LinearLayout layoutMore;
        private AtMostGridView gridView;
        private View divider;

        public ViewHolder(View convertView) {
            tvClassifyName = (TextView) convertView.findViewById(R.id.tv_classify_name);
            layoutMore = (LinearLayout) convertView.findViewById(R.id.layout_more);
            gridView = (AtMostGridView) convertView.findViewById(R.id.grid_view);
            divider = convertView.findViewById(R.id.divider);
        }
    }

}
