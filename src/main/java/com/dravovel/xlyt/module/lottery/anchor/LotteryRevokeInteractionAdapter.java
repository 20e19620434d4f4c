/*
 * Lists a lottery's interactions as numbered lines, keeping a holder on each row's tag so recycled
 * rows skip the findViewById lookup.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class LotteryRevokeInteractionAdapter extends YAdapter<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> {

    public LotteryRevokeInteractionAdapter(Context context, List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> interactionList) {
        super(context, interactionList, R.layout.lottery_interaction_item, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View v, ViewGroup parent, boolean isInflate) {
                InteractionViewHolder interactionViewHolder;
                if (isInflate) {
                    interactionViewHolder = new InteractionViewHolder(v);
                    v.setTag(interactionViewHolder);
                } else {
                    interactionViewHolder = (InteractionViewHolder) v.getTag();
                }

                // Numbering is 1-based, so position 0 with description "Gift" shows "1、Gift". The
                // text is read from the list passed to the constructor.
                String content = (position + 1) + "、" + interactionList.get(position).getDesc();
                interactionViewHolder.contentTv.setText(content);
            }
        });
    }

    static class InteractionViewHolder {
        private TextView contentTv;

        public InteractionViewHolder(View itemView) {
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }
}
