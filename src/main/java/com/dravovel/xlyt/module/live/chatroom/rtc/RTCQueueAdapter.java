/*
 * Binds each queue entry to a row showing its name, a round 42-pixel avatar with a placeholder,
 * and its place in the queue. Row views are reused, keeping the holder in the view's tag.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;

import java.util.List;

public class RTCQueueAdapter extends YAdapter<RTCQueueListBean.RTCQueueBean> {

    public RTCQueueAdapter(Context context, List<RTCQueueListBean.RTCQueueBean> list) {
        super(context, list, com.dravovel.xlyt.R.layout.rtc_item_queue, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View v, ViewGroup parent, boolean newView) {
                ViewHolder holder;
                if (newView) {
                    holder = new ViewHolder(v);
                    v.setTag(holder);
                } else {
                    holder = (ViewHolder) v.getTag();
                }
                // Reads the entry straight from the list at this position, with no range check as
                // in the avatar adapter.
                RTCQueueListBean.RTCQueueBean ent = getList().get(position);
                holder.tvName.setText(ent.getUserName());
                YPic.with(context)
                        .resize(42, 42)
                        .shape(YPic.Shape.CIRCLE)
                        .into(holder.ivHead)
                        .placeHolder(com.dravovel.xlyt.R.drawable.icon_default_head_circle)
                        .load(ent.getUserIcon());
                // Shown 1-based, so the first row reads 1, matching the order text the popup
                // builds from the same list.
                holder.tvNum.setText(String.valueOf(position + 1));
            }
        });
    }

    static class ViewHolder {
        private ImageView ivHead;
        private TextView tvNum, tvName;

        ViewHolder(View v) {
            ivHead = v.findViewById(com.dravovel.xlyt.R.id.iv_head);
            tvNum = v.findViewById(com.dravovel.xlyt.R.id.tv_num);
            tvName = v.findViewById(com.dravovel.xlyt.R.id.tv_name);
        }
    }
}
