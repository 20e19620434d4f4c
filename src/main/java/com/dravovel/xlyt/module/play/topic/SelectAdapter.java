/*
 * Lists the choices of a vote as rows with a name and a radio icon. The icon is drawn as selected
 * only for items whose isCheck is 1. The binder reuses each row's view holder, which is stored in
 * the view tag.
 */
package com.dravovel.xlyt.module.play.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.topic.bean.OptionBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class SelectAdapter extends YAdapter<OptionBean> {

    public SelectAdapter(Context context, List<OptionBean> list) {
        super(context, list, R.layout.item_vote_select, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean first) {
                ViewHolder holder;
                // first is true for a newly inflated row, which gets a new holder; a recycled row
                // reuses the one stored in its tag.
                if (first) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                OptionBean item = getList().get(position);
                holder.contentTxt.setText(item.getName());
                // The icon is set on both branches so a recycled row never keeps the previous
                // item's state.
                if (item.getIsCheck() == 1) {
                    holder.voteImg.setImageResource(R.drawable.vote_radio_selected);
                } else {
                    holder.voteImg.setImageResource(R.drawable.vote_radio_normal);
                }
            }
        });
    }


    static class ViewHolder {
        ImageView voteImg;
        TextView contentTxt;

        ViewHolder(View v) {
            voteImg = (ImageView) v.findViewById(R.id.vote_img);
            contentTxt = (TextView) v.findViewById(R.id.content_txt);
        }
    }
}
