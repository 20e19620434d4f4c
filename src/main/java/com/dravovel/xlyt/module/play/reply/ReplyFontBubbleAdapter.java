/*
 * Shows every bubble style held in Constants.bubbleMap as a list row whose background previews the
 * style and whose checkbox marks the style the user has now. The list is filled once in the
 * constructor in the map's iteration order. The binder then reads rows by position from that same
 * list, so the row order follows the map.
 */
package com.dravovel.xlyt.module.play.reply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class ReplyFontBubbleAdapter extends YAdapter<GuardBubble> {
    public ReplyFontBubbleAdapter(Context context, String isGuard) {
        super(context, new ArrayList<GuardBubble>(), R.layout.reply_item_font_bubble, null);
        // Each value is looked up again by its own key, so the list holds the same GuardBubble
        // objects as the map, one per key.
        for (Map.Entry<String, GuardBubble> entry : Constants.bubbleMap.entrySet()) {
            getList().add(Constants.bubbleMap.get(entry.getKey()));
        }
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isFirstBind) {
                ViewHolder holder = null;
                // Child views are looked up only on a row's first bind and cached in a ViewHolder
                // tag, so recycled rows reuse the tag instead of searching again.
                if (isFirstBind) {
                    holder = new ViewHolder();
                    holder.chkBuble = (CheckBox) convertView.findViewById(R.id.checkbox);
                    holder.rlBubble =  convertView.findViewById(R.id.rl_bubble);
                    holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                GuardBubble itemData = getList().get(position);
                holder.tvName.setText(itemData.getGuardBubbleName());
                // The two names matched literally here get fixed local drawables, and every other
                // bubble supplies its own resource id through getBubblePic.
                if ("默认".equals(itemData.getGuardBubbleName())) {
                    holder.rlBubble.setBackgroundResource(R.drawable.reply_bg_bubble_0);
                } else if ("爱心守护".equals(itemData.getGuardBubbleName())) {
                    holder.rlBubble.setBackgroundResource(R.drawable.reply_bg_bubble_1);
                } else {
                    holder.rlBubble.setBackgroundResource(itemData.getBubblePic());
                }
                // The checkbox is hidden first because rows are recycled, so a row that was
                // checked before does not stay checked. It is shown again only when the row's name
                // equals the name of the bubble UserInfo returns for isGuard.
                holder.chkBuble.setVisibility(View.GONE);
                if (itemData.getGuardBubbleName().equals(UserInfo.getUserBubble(isGuard).getGuardBubbleName())) {
                    holder.chkBuble.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    class ViewHolder {
        CheckBox chkBuble;
        View rlBubble;
        TextView tvName;
    }
}
