/*
 * Binds each points-mall section to a row that shows its name, a grid of its goods and a more
 * button. Rows reuse views through a ViewHolder kept in the view's tag: a new view gets a holder
 * built and stored, and a recycled view reads its holder back. Each bind gives the grid a fresh
 * GoodsScoreGridAdapter over that section's detail list. The more button opens
 * MoreScoreGoodsActivity with the section's id and name.
 */
package com.dravovel.xlyt.module.mall.score;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.mall.MallIndexBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.mall.main.GoodsScoreGridAdapter;
import com.dravovel.xlyt.module.mall.main.MoreScoreGoodsActivity;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.List;

public class MallScoreClassifyListAdapter extends YAdapter<MallIndexBean.SectionListBean> {
    public MallScoreClassifyListAdapter(final Context context, List<MallIndexBean.SectionListBean> list) {
        super(context, list, R.layout.item_goods_list_score_adapter, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isNew) {
                ViewHolder holder = null;
                if (isNew) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                final MallIndexBean.SectionListBean bean = getList().get(position);
                holder.tvClassifyName.setText(bean.getSectionName());
                holder.gridView.setAdapter(new GoodsScoreGridAdapter(context, bean.getSectionDetail()));

                // A new listener is made on each bind and captures this row's bean, so a recycled
                // view opens the section it now shows.
                holder.layoutMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MoreScoreGoodsActivity.class);
                        intent.putExtra("sectionId", bean.getSectionId());
                        intent.putExtra("sectionName", bean.getSectionName());
                        context.startActivity(intent);
                    }
                });

                // The divider is hidden under the last row only. Both cases must be set, because a
                // recycled view may come from the last position.
                if (position == getList().size() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    static class ViewHolder {
        TextView tvClassifyName;
        LinearLayout layoutMore;
        AtMostGridView gridView;
        View divider;

        ViewHolder(View convertView) {
            tvClassifyName = (TextView) convertView.findViewById(R.id.tv_classify_name);
            layoutMore = convertView.findViewById(R.id.layout_more);
            gridView = convertView.findViewById(R.id.grid_view);
            divider = convertView.findViewById(R.id.divider);
        }
    }
}
