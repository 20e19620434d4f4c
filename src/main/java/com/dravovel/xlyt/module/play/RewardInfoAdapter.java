/*
 * List adapter that shows, for each anchor, an avatar, a name and up to two reward totals taken
 * from RewardTotalBean entries. The caller's list is held directly, not copied. Rows are inflated
 * once and reused through a ViewHolder stored as the view's tag.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.gift.RewardTotalBean;
import com.dravovel.xlyt.Api.live.mode.AnchorAccountBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

public class RewardInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor argument, which must be non-null because getCount calls size()
     * on it.
     */
    private List<RewardTotalBean.AnchorAccountListBean> list = new ArrayList<>();

    public RewardInfoAdapter(Context context, List<RewardTotalBean.AnchorAccountListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are the row positions, so they do not stay fixed when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.reward_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both totals are hidden first so a reused row doesn't keep values from a previous anchor.
        // Each is shown again only if a matching account is found.
        viewHolder.tvRewardJf.setVisibility(View.GONE);
        viewHolder.tvRewardRmb.setVisibility(View.GONE);
        List<AnchorAccountBean> anchorAccountPo = list.get(i).getAnchorAccountPo();
        // Accounts of type "JF" fill the first total and "XNB" the second, each as name,
        // full-width colon and sum. Other types are ignored, and a repeated type overwrites the
        // earlier text.
        for (int j = 0; j < anchorAccountPo.size(); j++) {
            if (anchorAccountPo.get(j).getMoneyType().equals("JF")) {

                viewHolder.tvRewardJf.setVisibility(View.VISIBLE);
                viewHolder.tvRewardJf.setText(anchorAccountPo.get(j).getMoneyName() + "：" + anchorAccountPo.get(j).getSummoney());

            } else if (anchorAccountPo.get(j).getMoneyType().equals("XNB")) {
                viewHolder.tvRewardRmb.setVisibility(View.VISIBLE);
                viewHolder.tvRewardRmb.setText(anchorAccountPo.get(j).getMoneyName() + "：" + anchorAccountPo.get(j).getSummoney());
            }

        }

        // The avatar loads as a 24 by 24 circle, with a default head image as placeholder.
        YPic.with(context)
                .shape(YPic.Shape.CIRCLE)
                .into(viewHolder.ivHost)
                .resize(24, 24)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(list.get(i).getAnchorImg());

        viewHolder.tvRewordHostName.setText(list.get(i).getAnchorName());
        return convertView;
    }

    /**
     * Caches the four row views, looked up once when a row is inflated.
     */
    class ViewHolder {
        private ImageView ivHost;
        private TextView tvRewordHostName;
        private TextView tvRewardRmb;
        private TextView tvRewardJf;

        public ViewHolder(View view) {
            ivHost = (ImageView) view.findViewById(R.id.iv_host);
            tvRewordHostName = (TextView) view.findViewById(R.id.tv_reward_host_name);
            tvRewardJf = (TextView) view.findViewById(R.id.tv_reward_jf);
            tvRewardRmb = (TextView) view.findViewById(R.id.tv_reward_rmb);
        }
    }
}
