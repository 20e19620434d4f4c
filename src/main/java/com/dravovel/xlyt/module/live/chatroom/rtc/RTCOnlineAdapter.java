/*
 * Binds the avatar row of linked users: four slots filled from the front of a list of queue
 * entries, with unused slots blanked. Each filled slot shows name, round avatar and a mic icon
 * chosen by priority: a global control type of "1" forces the red mute icon, then the entry's
 * controlType "1" gives red, then its muteType "1" gives gray, and otherwise the icon is hidden.
 * Callers change the global flag through notifyDataSetChanged(String), which stores it and
 * rebinds.
 */
package com.dravovel.xlyt.module.live.chatroom.rtc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 连麦主页头像列表用到
 */
public class RTCOnlineAdapter extends YAdapter<RTCQueueListBean.RTCQueueBean> {
    private String fullControlType = "0";   // 全局禁麦的条件，为1时禁麦，否则不禁麦

    public RTCOnlineAdapter(Context context, int res, List<RTCQueueListBean.RTCQueueBean> list) {
        super(context, list, res, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View v, ViewGroup parent, boolean newView) {
                // Row views are reused, so the holder is created once and kept in the view's tag.
                ViewHolder holder;
                if (newView) {
                    holder = new ViewHolder(v);
                    v.setTag(holder);
                } else {
                    holder = (ViewHolder) v.getTag();
                }
                // getCount is fixed at 4, so positions past the list's end are blanked: with two
                // entries, slots 2 and 3 show no name, avatar or icon, and entries past the fourth
                // are never shown.
                if (getList().size() > position) {
                    RTCQueueListBean.RTCQueueBean liveListBean = getList().get(position);
                    if (liveListBean != null) {
                        holder.tvAnchorName.setText(liveListBean.getUserName());
                        YPic.with(context)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .resize(60, 60)
                                .shape(YPic.Shape.CIRCLE)
                                .into(holder.ivAnchorHead)
                                .load(liveListBean.getUserIcon());
                        holder.ivAnchorHead.setVisibility(View.VISIBLE);
                        holder.ivMic.setVisibility(View.VISIBLE);
                        // The global flag is checked first, so it overrides each user's own state.
                        if ("1".equals(fullControlType)) {
                            holder.ivMic.setImageResource(R.drawable.ic_mic_mute_red);
                        } else if ("1".equals(liveListBean.getControlType())) {
                            holder.ivMic.setImageResource(R.drawable.ic_mic_mute_red);
                        } else if ("1".equals(liveListBean.getMuteType())) {
                            holder.ivMic.setImageResource(R.drawable.ic_mic_mute_gray);
                        } else {
                            holder.ivMic.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.tvAnchorName.setText("");
                    holder.ivAnchorHead.setVisibility(View.GONE);
                    holder.ivMic.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the global control type before rebinding, so every slot reads the new value.
     */
    public void notifyDataSetChanged(String type) {
        fullControlType = type;
        notifyDataSetChanged();

    }

    public String getFullControlType() {
        return fullControlType;
    }

    @Override
    public int getCount() {
        // Always four slots whatever the list size.
        return 4;
    }

    static class ViewHolder {
        private RelativeLayout headLayout;
        private TextView tvAnchorName;
        private ImageView ivAnchorHead, ivMic;

        ViewHolder(View v) {
            headLayout = v.findViewById(R.id.head_layout);
            ivAnchorHead = v.findViewById(R.id.iv_anchor_head);
            ivMic = v.findViewById(R.id.iv_mic);
            tvAnchorName = v.findViewById(R.id.tv_anchor_name);
        }
    }
}
